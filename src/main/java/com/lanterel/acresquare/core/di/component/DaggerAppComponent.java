/*
 * Builds and holds the app's dependency graph with Dagger. A Builder takes the App and a
 * DatabaseModule, and the private constructor runs initialize once to create every provider. The
 * context, database, CompanyRepository and ViewModelFactory providers are wrapped in DoubleCheck,
 * so each yields one shared instance for the life of this component. The other repositories built
 * here are constructed anew on each request, around that shared context and database. injectApp
 * fills the App's fields, including a DispatchingAndroidInjector keyed by five screen classes;
 * each screen's subcomponent then injects the same shared ViewModelFactory, whose map holds
 * providers for the onboarding and add-plot view models.
 */
package com.lanterel.acresquare.core.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.app.App_MembersInjector;
import com.lanterel.acresquare.core.db.AcreSquareDatabase;
import com.lanterel.acresquare.core.di.ViewModelFactory;
import com.lanterel.acresquare.core.di.ViewModelFactory_Factory;
import com.lanterel.acresquare.core.di.module.DatabaseModule;
import com.lanterel.acresquare.core.di.module.DatabaseModule_ProvideApplicationContextFactory;
import com.lanterel.acresquare.core.di.module.DatabaseModule_ProvideCoroutineScopeIOFactory;
import com.lanterel.acresquare.core.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease;
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease;
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease;
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease;
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease;
import com.lanterel.acresquare.core.repository.AgroChemicalIssueMappingRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalPictureRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalRepository;
import com.lanterel.acresquare.core.repository.CompanyCustomerCareRepository;
import com.lanterel.acresquare.core.repository.CompanyMessageRepository;
import com.lanterel.acresquare.core.repository.CompanyRepository;
import com.lanterel.acresquare.core.repository.CompanyRepository_Factory;
import com.lanterel.acresquare.core.repository.CropTypeChemicalMappingsRepository;
import com.lanterel.acresquare.core.repository.CropTypeIssueMappingRepository;
import com.lanterel.acresquare.core.repository.DataMigrationRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository_Factory;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.repository.GeoLocationRepository;
import com.lanterel.acresquare.core.repository.GeoLocationRepository_Factory;
import com.lanterel.acresquare.core.repository.IssueKmdbRepository;
import com.lanterel.acresquare.core.repository.IssueMapperRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.OnBoardingRepository;
import com.lanterel.acresquare.core.repository.OnBoardingRepository_Factory;
import com.lanterel.acresquare.core.repository.TaskRepository;
import com.lanterel.acresquare.core.repository.UnitMasterRepository;
import com.lanterel.acresquare.core.repository.UserRepository;
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel;
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel_Factory;
import com.lanterel.acresquare.ui.addplot.AddPlotActivity;
import com.lanterel.acresquare.ui.addplot.AddPlotActivity_MembersInjector;
import com.lanterel.acresquare.ui.addplot.AddPlotViewModel;
import com.lanterel.acresquare.ui.addplot.AddPlotViewModel_Factory;
import com.lanterel.acresquare.ui.addplot.GenericAddPlotDialogFragment;
import com.lanterel.acresquare.ui.addplot.GenericAddPlotDialogFragment_MembersInjector;
import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity;
import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity_MembersInjector;
import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity;
import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity_MembersInjector;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity;
import com.lanterel.acresquare.ui.onboard.OnBoardActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The raw Provider casts below store providers of specific subcomponent factory or view model
 * types in maps typed for their supertypes, and those casts produce the unchecked and rawtypes
 * warnings silenced here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Set in initialize as a DoubleCheck-wrapped provider, so the module's context method runs at
  // most once and every repository in this component receives the same Context.
  private Provider<Context> provideApplicationContextProvider;

  // Each of these five subcomponent factory providers is an anonymous Provider whose get() builds
  // a new factory object; together they become the values of the class-keyed map given to the
  // DispatchingAndroidInjector.
  private Provider<OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent.Factory> onBoardActivitySubcomponentFactoryProvider;

  private Provider<OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent.Factory> createPasswordActivitySubcomponentFactoryProvider;

  private Provider<OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent.Factory> createPasswordSuccessActivitySubcomponentFactoryProvider;

  private Provider<OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent.Factory> genericAddPlotDialogFragmentSubcomponentFactoryProvider;

  private Provider<OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent.Factory> addPlotActivitySubcomponentFactoryProvider;

  // Cached through DoubleCheck: the first get() builds the database from the module and the shared
  // context, and every later get() returns that same instance, so all repositories below share one
  // database.
  private Provider<AcreSquareDatabase> provideDatabaseProvider;

  // Cached as well, so App injection and companyRepository() both hand out one shared
  // CompanyRepository.
  private Provider<CompanyRepository> companyRepositoryProvider;

  // Not wrapped in DoubleCheck: each get() builds a new OnBoardingRepository, so every
  // OnBoardingViewModel gets its own repository.
  private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  // Not cached here, so each get() calls the module's scope method again instead of reusing an
  // earlier result.
  private Provider<CoroutineScope> provideCoroutineScopeIOProvider;

  // Unscoped: each get() creates a new OnBoardingViewModel from a fresh repository and a scope
  // obtained from the provider above.
  private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  // Unscoped; it feeds only the AddPlotViewModel provider, while farmerCropRepository() constructs
  // its instances directly without it.
  private Provider<FarmerCropRepository> farmerCropRepositoryProvider;

  // Unscoped like the farmer-crop provider, and likewise read only by the AddPlotViewModel
  // provider.
  private Provider<GeoLocationRepository> geoLocationRepositoryProvider;

  // Each get() builds a new AddPlotViewModel from newly built farmer-crop and geolocation
  // repositories and a scope from the scope provider.
  private Provider<AddPlotViewModel> addPlotViewModelProvider;

  // Its get() yields a map from view model class to that class's provider, with two entries,
  // OnBoardingViewModel and AddPlotViewModel; it is the only input to the ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every screen injected through the subcomponents below receives the same
  // ViewModelFactory instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private so instances come only from Builder.build(), which has already checked that both
  // arguments were supplied.
  private DaggerAppComponent(DatabaseModule databaseModuleParam, App applicationParam) {
    initialize(databaseModuleParam, applicationParam);

  }

  // Callers must call both application(...) and databaseComponent(...) on the returned builder
  // before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a new immutable map on every call from the five subcomponent factory providers.
  // ImmutableMap.of rejects duplicate keys, so each screen class may appear once. A new injectable
  // screen needs its own field, a provider assigned in initialize and an entry here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(OnBoardActivity.class, (Provider) onBoardActivitySubcomponentFactoryProvider, CreatePasswordActivity.class, (Provider) createPasswordActivitySubcomponentFactoryProvider, CreatePasswordSuccessActivity.class, (Provider) createPasswordSuccessActivitySubcomponentFactoryProvider, GenericAddPlotDialogFragment.class, (Provider) genericAddPlotDialogFragmentSubcomponentFactoryProvider, AddPlotActivity.class, (Provider) addPlotActivitySubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Each call makes a new DispatchingAndroidInjector from the class-keyed map and an empty
    // string-keyed map. It is called only from injectApp, so an App holds the instance created
    // during its own injection.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // These nine private getters, like the public repository accessors below, construct a new
  // repository on every call. Only the context and database they receive are shared, because those
  // providers are cached; calling one getter twice gives two distinct repositories over the same
  // database.
  private IssueMapperRepository getIssueMapperRepository() {
    return new IssueMapperRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private IssueMasterRepository getIssueMasterRepository() {
    return new IssueMasterRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private AgroChemicalIssueMappingRepository getAgroChemicalIssueMappingRepository() {
    return new AgroChemicalIssueMappingRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private AgroChemicalRepository getAgroChemicalRepository() {
    return new AgroChemicalRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private AgroChemicalPictureRepository getAgroChemicalPictureRepository() {
    return new AgroChemicalPictureRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private CropTypeIssueMappingRepository getCropTypeIssueMappingRepository() {
    return new CropTypeIssueMappingRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private IssueKmdbRepository getIssueKmdbRepository() {
    return new IssueKmdbRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private CropTypeChemicalMappingsRepository getCropTypeChemicalMappingsRepository() {
    return new CropTypeChemicalMappingsRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  private DataMigrationRepository getDataMigrationRepository() {
    return new DataMigrationRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  // Order matters: each provider must be assigned before any factory that captures it, because the
  // factories keep the provider objects passed in at creation. Moving the database line above the
  // context line would hand a null provider to the database factory.
  @SuppressWarnings("unchecked")
  private void initialize(final DatabaseModule databaseModuleParam, final App applicationParam) {
    // Created first because the database and every repository factory below take this provider as
    // an argument.
    this.provideApplicationContextProvider = DoubleCheck.provider(DatabaseModule_ProvideApplicationContextFactory.create(databaseModuleParam));
    // No caching: each get() returns a new factory object, and each factory's create(...) returns
    // a new subcomponent for a single screen instance.
    this.onBoardActivitySubcomponentFactoryProvider = new Provider<OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent.Factory>() {
      @Override
      public OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent.Factory get(
          ) {
        return new OnBoardActivitySubcomponentFactory();
      }
    };
    this.createPasswordActivitySubcomponentFactoryProvider = new Provider<OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent.Factory>() {
      @Override
      public OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent.Factory get(
          ) {
        return new CreatePasswordActivitySubcomponentFactory();
      }
    };
    this.createPasswordSuccessActivitySubcomponentFactoryProvider = new Provider<OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent.Factory>() {
      @Override
      public OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent.Factory get(
          ) {
        return new CreatePasswordSuccessActivitySubcomponentFactory();
      }
    };
    this.genericAddPlotDialogFragmentSubcomponentFactoryProvider = new Provider<OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent.Factory>() {
      @Override
      public OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent.Factory get(
          ) {
        return new GenericAddPlotDialogFragmentSubcomponentFactory();
      }
    };
    // Last of the five subcomponent factory providers; none of them reads another provider, so
    // their place before the database line is not forced by any dependency.
    this.addPlotActivitySubcomponentFactoryProvider = new Provider<OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent.Factory>() {
      @Override
      public OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent.Factory get(
          ) {
        return new AddPlotActivitySubcomponentFactory();
      }
    };
    // DoubleCheck makes the first get() call the module's database method with the cached context
    // and reuse that result afterwards; nothing is built until something first asks for the
    // database.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideApplicationContextProvider));
    // Same lazy single-instance pattern, so the App and companyRepository() share one
    // CompanyRepository.
    this.companyRepositoryProvider = DoubleCheck.provider(CompanyRepository_Factory.create(provideApplicationContextProvider, provideDatabaseProvider));
    // Left unscoped, so each OnBoardingViewModel built below gets a new repository, separate from
    // any built by onBoardingRepository().
    this.onBoardingRepositoryProvider = OnBoardingRepository_Factory.create(provideApplicationContextProvider, provideDatabaseProvider);
    // Unwrapped module provider: every view model creation calls the module's scope method again.
    this.provideCoroutineScopeIOProvider = DatabaseModule_ProvideCoroutineScopeIOFactory.create(databaseModuleParam);
    // Receives providers, not instances, so nothing is built until an OnBoardingViewModel is
    // actually requested.
    this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onBoardingRepositoryProvider, provideCoroutineScopeIOProvider);
    this.farmerCropRepositoryProvider = FarmerCropRepository_Factory.create(provideApplicationContextProvider, provideDatabaseProvider);
    this.geoLocationRepositoryProvider = GeoLocationRepository_Factory.create(provideApplicationContextProvider, provideDatabaseProvider);
    // Takes three providers; each get() builds new farmer-crop and geolocation repositories for
    // the new view model.
    this.addPlotViewModelProvider = AddPlotViewModel_Factory.create(farmerCropRepositoryProvider, geoLocationRepositoryProvider, provideCoroutineScopeIOProvider);
    // builder(2) presizes the map for the two entries put here, and the raw casts let a provider
    // of a concrete view model stand where a Provider of ViewModel is expected. For example, the
    // value stored under AddPlotViewModel.class is addPlotViewModelProvider, so each get() on it
    // builds a new AddPlotViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(OnBoardingViewModel.class, (Provider) onBoardingViewModelProvider).put(AddPlotViewModel.class, (Provider) addPlotViewModelProvider).build();
    // Assigned last because it needs the map provider; DoubleCheck keeps one factory, though the
    // view models reachable through its map stay unscoped.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public Context context() {
    // Returns the cached context, the same object passed to every repository this component
    // builds.
    return provideApplicationContextProvider.get();
  }

  // Fills the given App's fields. Calling it again on the same App replaces them with a new
  // dispatching injector and newly built repositories, but the same CompanyRepository.
  @Override
  public void inject(App application) {
    injectApp(application);
  }

  @Override
  public AcreSquareDatabase database() {
    // Returns the single cached database, building it on this call if nothing has asked for it
    // yet.
    return provideDatabaseProvider.get();
  }

  @Override
  public CompanyRepository companyRepository() {
    // Returns the shared instance that injectApp also places on the App.
    return companyRepositoryProvider.get();
  }

  // Unlike companyRepository(), this and the following repository accessors construct a new object
  // on every call; two calls give two repositories over the same context and database.
  @Override
  public UnitMasterRepository unitMasterRepository() {
    return new UnitMasterRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public CompanyMessageRepository companyMessageRepository() {
    return new CompanyMessageRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public CompanyCustomerCareRepository companyCustomerCareRepository() {
    return new CompanyCustomerCareRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public FarmerCropRepository farmerCropRepository() {
    // Builds a repository separate from the ones farmerCropRepositoryProvider makes for
    // AddPlotViewModel; the two never share an instance.
    return new FarmerCropRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public FarmerRepository farmerRepository() {
    return new FarmerRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public LookupValueRepository lookupValueRepository() {
    return new LookupValueRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public FieldAlertRepository fieldAlertRepository() {
    return new FieldAlertRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public TaskRepository taskRepository() {
    return new TaskRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public OnBoardingRepository onBoardingRepository() {
    // Constructs directly rather than through onBoardingRepositoryProvider, so the result is never
    // the instance held by an OnBoardingViewModel.
    return new OnBoardingRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public UserRepository userRepository() {
    return new UserRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  @Override
  public GeoLocationRepository geoRepository() {
    // Independent of the geolocation repositories built through geoLocationRepositoryProvider for
    // AddPlotViewModel.
    return new GeoLocationRepository(provideApplicationContextProvider.get(), provideDatabaseProvider.get());
  }

  // Assigns the App's injected members one by one, the dispatching injector first and then the
  // repositories. Only the CompanyRepository is the component-wide shared one; every other
  // repository here is newly constructed for this call, though all wrap the same context and
  // database.
  private App injectApp(App instance) {
    // Gives the App the injector that routes each of the five screen classes to its subcomponent
    // factory; dagger.android rejects an inject call for a class missing from that map.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectCompanyRepository(instance, companyRepositoryProvider.get());
    // Obtained through the public accessor, so it is a new instance and not the one an
    // AddPlotViewModel receives.
    App_MembersInjector.injectFarmerCropRepository(instance, farmerCropRepository());
    App_MembersInjector.injectFarmerRepository(instance, farmerRepository());
    App_MembersInjector.injectLookupValueRepository(instance, lookupValueRepository());
    App_MembersInjector.injectFieldAlertRepository(instance, fieldAlertRepository());
    App_MembersInjector.injectIssueMapperRepository(instance, getIssueMapperRepository());
    App_MembersInjector.injectIssueMasterRepository(instance, getIssueMasterRepository());
    App_MembersInjector.injectTaskRepository(instance, taskRepository());
    App_MembersInjector.injectAgroChemicalIssueMappingRepository(instance, getAgroChemicalIssueMappingRepository());
    App_MembersInjector.injectAgroChemicalRepository(instance, getAgroChemicalRepository());
    App_MembersInjector.injectAgroChemicalPictureRepository(instance, getAgroChemicalPictureRepository());
    App_MembersInjector.injectCropTypeIssueMappingRepository(instance, getCropTypeIssueMappingRepository());
    App_MembersInjector.injectIssueKmdbRepository(instance, getIssueKmdbRepository());
    App_MembersInjector.injectCropTypeChemicalMappingsRepository(instance, getCropTypeChemicalMappingsRepository());
    App_MembersInjector.injectDataMigrationRepository(instance, getDataMigrationRepository());
    return instance;
  }

  // Collects the two required inputs; each setter rejects null at once with checkNotNull, and
  // build() rejects one that was never set, so the component is never constructed without both.
  private static final class Builder implements AppComponent.Builder {
    private DatabaseModule databaseModule;

    private App application;

    /**
     * Calling a setter twice keeps only the last value.
     */
    @Override
    public DaggerAppComponent.Builder application(App application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder databaseComponent(
        DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called, which catches a forgotten call at build time rather than when a provider
      // first runs.
      Preconditions.checkBuilderRequirement(application, App.class);
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Each build() creates a new component with its own cached context, database,
      // CompanyRepository and ViewModelFactory, so building twice yields two independent sets.
      return new DaggerAppComponent(databaseModule, application);
    }
  }

  // Each of the five factories below rejects a null screen with checkNotNull and returns a new
  // subcomponent for that one screen instance; the DispatchingAndroidInjector calls create and
  // then inject on the result.
  private final class OnBoardActivitySubcomponentFactory implements OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent.Factory {
    @Override
    public OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent create(
        OnBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardActivitySubcomponentImpl(activity);
    }
  }

  private final class CreatePasswordActivitySubcomponentFactory implements OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent.Factory {
    @Override
    public OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent create(
        CreatePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreatePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class CreatePasswordSuccessActivitySubcomponentFactory implements OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent.Factory {
    @Override
    public OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent create(
        CreatePasswordSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreatePasswordSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class GenericAddPlotDialogFragmentSubcomponentFactory implements OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent.Factory {
    @Override
    public OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent create(
        GenericAddPlotDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericAddPlotDialogFragmentSubcomponentImpl(fragment);
    }
  }

  // Serves AddPlotActivity; like the others it is reached only through the map built in
  // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
  private final class AddPlotActivitySubcomponentFactory implements OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent.Factory {
    @Override
    public OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent create(
        AddPlotActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddPlotActivitySubcomponentImpl(activity);
    }
  }

  // Injects one OnBoardActivity. The only member set is its view model factory, taken from the
  // cached provider, so it is the same factory every other screen receives.
  private final class OnBoardActivitySubcomponentImpl implements OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent {
    private OnBoardActivitySubcomponentImpl(OnBoardActivity activity) {

    }

    @Override
    public void inject(OnBoardActivity activity) {
      injectOnBoardActivity(activity);
    }

    private OnBoardActivity injectOnBoardActivity(OnBoardActivity instance) {
      OnBoardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Follows the onboarding pattern: CreatePasswordActivity gets only the shared ViewModelFactory.
  private final class CreatePasswordActivitySubcomponentImpl implements OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent {
    private CreatePasswordActivitySubcomponentImpl(CreatePasswordActivity activity) {

    }

    @Override
    public void inject(CreatePasswordActivity activity) {
      injectCreatePasswordActivity(activity);
    }

    private CreatePasswordActivity injectCreatePasswordActivity(CreatePasswordActivity instance) {
      CreatePasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // CreatePasswordSuccessActivity likewise receives just the shared ViewModelFactory and nothing
  // else.
  private final class CreatePasswordSuccessActivitySubcomponentImpl implements OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent {
    private CreatePasswordSuccessActivitySubcomponentImpl(CreatePasswordSuccessActivity activity) {

    }

    @Override
    public void inject(CreatePasswordSuccessActivity activity) {
      injectCreatePasswordSuccessActivity(activity);
    }

    private CreatePasswordSuccessActivity injectCreatePasswordSuccessActivity(
        CreatePasswordSuccessActivity instance) {
      CreatePasswordSuccessActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // The dialog fragment is injected the same way as the activities, so it shares the same
  // ViewModelFactory object with all four of them.
  private final class GenericAddPlotDialogFragmentSubcomponentImpl implements OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent {
    private GenericAddPlotDialogFragmentSubcomponentImpl(GenericAddPlotDialogFragment fragment) {

    }

    @Override
    public void inject(GenericAddPlotDialogFragment fragment) {
      injectGenericAddPlotDialogFragment(fragment);
    }

    private GenericAddPlotDialogFragment injectGenericAddPlotDialogFragment(
        GenericAddPlotDialogFragment instance) {
      GenericAddPlotDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // AddPlotActivity gets the shared factory too; the AddPlotViewModel reachable through that
  // factory's map is built anew on each provider get().
  private final class AddPlotActivitySubcomponentImpl implements OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent {
    private AddPlotActivitySubcomponentImpl(AddPlotActivity activity) {

    }

    @Override
    public void inject(AddPlotActivity activity) {
      injectAddPlotActivity(activity);
    }

    private AddPlotActivity injectAddPlotActivity(AddPlotActivity instance) {
      AddPlotActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
