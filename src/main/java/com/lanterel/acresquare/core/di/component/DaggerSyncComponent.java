/*
 * Supplies the sync tasks with repositories, passing along the parent AppComponent's context and
 * database. Each accessor asks SyncModule or AppComponent for its object at call time, and the
 * component holds no result. The three lists come from SyncModule on every call, syncLogRepository
 * constructs a new object each time, and lookUpRepository and farmerCropRepository return whatever
 * AppComponent supplies. inject fills all six SyncTasks fields in one pass.
 */
package com.lanterel.acresquare.core.di.component;

import com.lanterel.acresquare.core.di.module.SyncModule;
import com.lanterel.acresquare.core.di.module.SyncModule_ProvidePostLoginRepositoryFactory;
import com.lanterel.acresquare.core.di.module.SyncModule_ProvidePreLoginRepositoryFactory;
import com.lanterel.acresquare.core.di.module.SyncModule_ProvideRepositoryFactory;
import com.lanterel.acresquare.core.repository.BaseRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.SyncLogRepository;
import com.lanterel.acresquare.core.sync.SyncTasks;
import com.lanterel.acresquare.core.sync.SyncTasks_MembersInjector;

import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DaggerSyncComponent implements SyncComponent {
  private final AppComponent appComponent;

  /**
   * Holds the module given to the Builder, or a default one made in build; all three list
   * accessors call into it.
   */
  private final SyncModule syncModule;

  private DaggerSyncComponent(SyncModule syncModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.syncModule = syncModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ArrayList<BaseRepository> repository() {
    // The context and database are checked for null before SyncModule receives them, so a null
    // from AppComponent throws NullPointerException here, with the given message.
    return SyncModule_ProvideRepositoryFactory.provideRepository(syncModule, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ArrayList<BaseRepository> preLoginSyncRepository() {
    // Receives the same context and database as repository(); which repositories the list holds is
    // decided inside SyncModule.
    return SyncModule_ProvidePreLoginRepositoryFactory.providePreLoginRepository(syncModule, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ArrayList<BaseRepository> postLoginSyncRepository() {
    return SyncModule_ProvidePostLoginRepositoryFactory.providePostLoginRepository(syncModule, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SyncLogRepository syncLogRepository() {
    return new SyncLogRepository(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public LookupValueRepository lookUpRepository() {
    // Returns AppComponent's instance unchanged; the check only guards against null.
    return Preconditions.checkNotNull(appComponent.lookupValueRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FarmerCropRepository farmerCropRepository() {
    return Preconditions.checkNotNull(appComponent.farmerCropRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(SyncTasks syncTask) {
    injectSyncTasks(syncTask);
  }

  /**
   * Calls syncLogRepository() and the three list accessors once each for this SyncTasks, so each
   * injection gets a new SyncLogRepository and lists freshly requested from SyncModule.
   */
  private SyncTasks injectSyncTasks(SyncTasks instance) {
    SyncTasks_MembersInjector.injectSyncLogRepository(instance, syncLogRepository());
    SyncTasks_MembersInjector.injectLookupValueRepository(instance, Preconditions.checkNotNull(appComponent.lookupValueRepository(), "Cannot return null from a non-@Nullable component method"));
    SyncTasks_MembersInjector.injectRepositories(instance, repository());
    SyncTasks_MembersInjector.injectPreLoginRepositories(instance, preLoginSyncRepository());
    SyncTasks_MembersInjector.injectPostLoginRepositories(instance, postLoginSyncRepository());
    SyncTasks_MembersInjector.injectFarmerCropRepository(instance, Preconditions.checkNotNull(appComponent.farmerCropRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SyncModule syncModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder syncModule(SyncModule syncModule) {
      // Null is rejected at the setter. Leaving the setter uncalled is allowed and falls back to a
      // default module in build.
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SyncComponent build() {
      // SyncModule is optional and a new one is created when none was given. A missing
      // AppComponent still fails with IllegalStateException on the next line.
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSyncComponent(syncModule, appComponent);
    }
  }
}
