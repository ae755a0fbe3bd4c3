/*
 * Fills the sixteen injected fields of an App instance from javax.inject Providers: one
 * DispatchingAndroidInjector and fifteen repositories. The constructor and create only store the
 * providers, and nothing is obtained from them until injectMembers runs. injectMembers calls get()
 * on each provider once, in a fixed order, and passes each result to a public static inject method
 * that performs a single field write. The providers are asked again on every injectMembers call,
 * so whether App shares an instance with other classes depends on how each binding is scoped, not
 * on this class.
 */
package com.lanterel.acresquare.core.app;

import com.lanterel.acresquare.core.repository.AgroChemicalIssueMappingRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalPictureRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalRepository;
import com.lanterel.acresquare.core.repository.CompanyRepository;
import com.lanterel.acresquare.core.repository.CropTypeChemicalMappingsRepository;
import com.lanterel.acresquare.core.repository.CropTypeIssueMappingRepository;
import com.lanterel.acresquare.core.repository.DataMigrationRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.repository.IssueKmdbRepository;
import com.lanterel.acresquare.core.repository.IssueMapperRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.TaskRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for App; it writes package-private fields directly, so those fields must
 * not become private.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Holding Providers rather than objects delays creating every dependency until injectMembers, so
   * constructing this injector never builds a repository. Each provider field here pairs with
   * exactly one App field of the same type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FarmerRepository> farmerRepositoryProvider;

  private final Provider<LookupValueRepository> lookupValueRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<FieldAlertRepository> fieldAlertRepositoryProvider;

  private final Provider<DataMigrationRepository> dataMigrationRepositoryProvider;

  private final Provider<IssueMapperRepository> issueMapperRepositoryProvider;

  private final Provider<IssueKmdbRepository> issueKmdbRepositoryProvider;

  private final Provider<IssueMasterRepository> issueMasterRepositoryProvider;

  private final Provider<CropTypeIssueMappingRepository> cropTypeIssueMappingRepositoryProvider;

  private final Provider<FarmerCropRepository> farmerCropRepositoryProvider;

  private final Provider<AgroChemicalRepository> agroChemicalRepositoryProvider;

  private final Provider<AgroChemicalPictureRepository> agroChemicalPictureRepositoryProvider;

  private final Provider<AgroChemicalIssueMappingRepository> agroChemicalIssueMappingRepositoryProvider;

  private final Provider<CropTypeChemicalMappingsRepository> cropTypeChemicalMappingsRepositoryProvider;

  /**
   * Assigns the providers in parameter order without calling or checking them. A null provider is
   * accepted here and only fails, with a NullPointerException, when injectMembers calls get() on
   * it. Every parameter has a distinct Provider type, so passing two in swapped order fails to
   * compile instead of filling the wrong field.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FarmerRepository> farmerRepositoryProvider,
      Provider<LookupValueRepository> lookupValueRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<FieldAlertRepository> fieldAlertRepositoryProvider,
      Provider<DataMigrationRepository> dataMigrationRepositoryProvider,
      Provider<IssueMapperRepository> issueMapperRepositoryProvider,
      Provider<IssueKmdbRepository> issueKmdbRepositoryProvider,
      Provider<IssueMasterRepository> issueMasterRepositoryProvider,
      Provider<CropTypeIssueMappingRepository> cropTypeIssueMappingRepositoryProvider,
      Provider<FarmerCropRepository> farmerCropRepositoryProvider,
      Provider<AgroChemicalRepository> agroChemicalRepositoryProvider,
      Provider<AgroChemicalPictureRepository> agroChemicalPictureRepositoryProvider,
      Provider<AgroChemicalIssueMappingRepository> agroChemicalIssueMappingRepositoryProvider,
      Provider<CropTypeChemicalMappingsRepository> cropTypeChemicalMappingsRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.farmerRepositoryProvider = farmerRepositoryProvider;
    this.lookupValueRepositoryProvider = lookupValueRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.fieldAlertRepositoryProvider = fieldAlertRepositoryProvider;
    this.dataMigrationRepositoryProvider = dataMigrationRepositoryProvider;
    this.issueMapperRepositoryProvider = issueMapperRepositoryProvider;
    this.issueKmdbRepositoryProvider = issueKmdbRepositoryProvider;
    this.issueMasterRepositoryProvider = issueMasterRepositoryProvider;
    this.cropTypeIssueMappingRepositoryProvider = cropTypeIssueMappingRepositoryProvider;
    this.farmerCropRepositoryProvider = farmerCropRepositoryProvider;
    this.agroChemicalRepositoryProvider = agroChemicalRepositoryProvider;
    this.agroChemicalPictureRepositoryProvider = agroChemicalPictureRepositoryProvider;
    this.agroChemicalIssueMappingRepositoryProvider = agroChemicalIssueMappingRepositoryProvider;
    this.cropTypeChemicalMappingsRepositoryProvider = cropTypeChemicalMappingsRepositoryProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list, forwarded in the same order.
   * Returning the MembersInjector<App> interface keeps callers from depending on this concrete
   * class.
   */
  public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FarmerRepository> farmerRepositoryProvider,
      Provider<LookupValueRepository> lookupValueRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<FieldAlertRepository> fieldAlertRepositoryProvider,
      Provider<DataMigrationRepository> dataMigrationRepositoryProvider,
      Provider<IssueMapperRepository> issueMapperRepositoryProvider,
      Provider<IssueKmdbRepository> issueKmdbRepositoryProvider,
      Provider<IssueMasterRepository> issueMasterRepositoryProvider,
      Provider<CropTypeIssueMappingRepository> cropTypeIssueMappingRepositoryProvider,
      Provider<FarmerCropRepository> farmerCropRepositoryProvider,
      Provider<AgroChemicalRepository> agroChemicalRepositoryProvider,
      Provider<AgroChemicalPictureRepository> agroChemicalPictureRepositoryProvider,
      Provider<AgroChemicalIssueMappingRepository> agroChemicalIssueMappingRepositoryProvider,
      Provider<CropTypeChemicalMappingsRepository> cropTypeChemicalMappingsRepositoryProvider) {
    // Builds a new injector on every call, so two injectors from separate create calls share
    // nothing except the providers passed in.
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, farmerRepositoryProvider, lookupValueRepositoryProvider, taskRepositoryProvider, companyRepositoryProvider, fieldAlertRepositoryProvider, dataMigrationRepositoryProvider, issueMapperRepositoryProvider, issueKmdbRepositoryProvider, issueMasterRepositoryProvider, cropTypeIssueMappingRepositoryProvider, farmerCropRepositoryProvider, agroChemicalRepositoryProvider, agroChemicalPictureRepositoryProvider, agroChemicalIssueMappingRepositoryProvider, cropTypeChemicalMappingsRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The dispatching injector is set first, but nothing in this class depends on that order,
    // since each step is an independent get() followed by a field write.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFarmerRepository(instance, farmerRepositoryProvider.get());
    injectLookupValueRepository(instance, lookupValueRepositoryProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectFieldAlertRepository(instance, fieldAlertRepositoryProvider.get());
    injectDataMigrationRepository(instance, dataMigrationRepositoryProvider.get());
    injectIssueMapperRepository(instance, issueMapperRepositoryProvider.get());
    injectIssueKmdbRepository(instance, issueKmdbRepositoryProvider.get());
    injectIssueMasterRepository(instance, issueMasterRepositoryProvider.get());
    injectCropTypeIssueMappingRepository(instance, cropTypeIssueMappingRepositoryProvider.get());
    injectFarmerCropRepository(instance, farmerCropRepositoryProvider.get());
    injectAgroChemicalRepository(instance, agroChemicalRepositoryProvider.get());
    injectAgroChemicalPictureRepository(instance, agroChemicalPictureRepositoryProvider.get());
    injectAgroChemicalIssueMappingRepository(instance, agroChemicalIssueMappingRepositoryProvider.get());
    injectCropTypeChemicalMappingsRepository(instance, cropTypeChemicalMappingsRepositoryProvider.get());
  }

  /**
   * Each static inject method is one unchecked field assignment. It stores null if given null and
   * replaces any earlier value. It can be called on its own to set a single field, for example
   * with a substitute in a test, without running the rest of injectMembers.
   */
  public static void injectDispatchingAndroidInjector(App instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectFarmerRepository(App instance, FarmerRepository farmerRepository) {
    // Until this line runs, App.farmerRepository holds whatever App set itself, which for a
    // reference field with no initializer is null; App code that reads the field earlier sees that
    // value.
    instance.farmerRepository = farmerRepository;
  }

  public static void injectLookupValueRepository(App instance, LookupValueRepository lookupValueRepository) {
    instance.lookupValueRepository = lookupValueRepository;
  }

  public static void injectTaskRepository(App instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectCompanyRepository(App instance, CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectFieldAlertRepository(App instance, FieldAlertRepository fieldAlertRepository) {
    instance.fieldAlertRepository = fieldAlertRepository;
  }

  public static void injectDataMigrationRepository(App instance, DataMigrationRepository dataMigrationRepository) {
    instance.dataMigrationRepository = dataMigrationRepository;
  }

  public static void injectIssueMapperRepository(App instance, IssueMapperRepository issueMapperRepository) {
    instance.issueMapperRepository = issueMapperRepository;
  }

  public static void injectIssueKmdbRepository(App instance, IssueKmdbRepository issueKmdbRepository) {
    instance.issueKmdbRepository = issueKmdbRepository;
  }

  public static void injectIssueMasterRepository(App instance, IssueMasterRepository issueMasterRepository) {
    instance.issueMasterRepository = issueMasterRepository;
  }

  public static void injectCropTypeIssueMappingRepository(App instance, CropTypeIssueMappingRepository cropTypeIssueMappingRepository) {
    instance.cropTypeIssueMappingRepository = cropTypeIssueMappingRepository;
  }

  public static void injectFarmerCropRepository(App instance, FarmerCropRepository farmerCropRepository) {
    instance.farmerCropRepository = farmerCropRepository;
  }

  public static void injectAgroChemicalRepository(App instance, AgroChemicalRepository agroChemicalRepository) {
    instance.agroChemicalRepository = agroChemicalRepository;
  }

  public static void injectAgroChemicalPictureRepository(App instance, AgroChemicalPictureRepository agroChemicalPictureRepository) {
    instance.agroChemicalPictureRepository = agroChemicalPictureRepository;
  }

  public static void injectAgroChemicalIssueMappingRepository(App instance, AgroChemicalIssueMappingRepository agroChemicalIssueMappingRepository) {
    instance.agroChemicalIssueMappingRepository = agroChemicalIssueMappingRepository;
  }

  public static void injectCropTypeChemicalMappingsRepository(App instance, CropTypeChemicalMappingsRepository cropTypeChemicalMappingsRepository) {
    // This is the last field written, so once this returns, injectMembers has assigned every field
    // that it covers.
    instance.cropTypeChemicalMappingsRepository = cropTypeChemicalMappingsRepository;
  }
}
