/*
 * Fills the dependency fields of a SyncTasks object from six stored providers. injectMembers
 * resolves each provider once per call and writes the result straight into the matching
 * package-private field, which is why this class must share the sync package. The three repository
 * lists share one type and differ only by the Sync, PreLogin and PostLogin qualifiers, so swapping
 * their providers would inject the wrong list without any type error.
 */
package com.lanterel.acresquare.core.sync;

import com.lanterel.acresquare.core.di.PostLogin;
import com.lanterel.acresquare.core.di.PreLogin;
import com.lanterel.acresquare.core.di.Sync;
import com.lanterel.acresquare.core.repository.BaseRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.LookupValueRepository;
import com.lanterel.acresquare.core.repository.SyncLogRepository;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SyncTasks_MembersInjector implements MembersInjector<SyncTasks> {
  /**
   * Set once in the constructor and never changed.
   */
  private final Provider<SyncLogRepository> syncLogRepositoryProvider;

  private final Provider<LookupValueRepository> lookupValueRepositoryProvider;

  /**
   * Source of the Sync-qualified list that syncData iterates.
   */
  private final Provider<ArrayList<BaseRepository>> repositoriesProvider;

  /**
   * Source of the list used by pullPreLoginData.
   */
  private final Provider<ArrayList<BaseRepository>> preLoginRepositoriesProvider;

  /**
   * Source of the list used by pullPostLoginData.
   */
  private final Provider<ArrayList<BaseRepository>> postLoginRepositoriesProvider;

  private final Provider<FarmerCropRepository> farmerCropRepositoryProvider;

  /**
   * Providers are only stored; none is called until injectMembers.
   */
  public SyncTasks_MembersInjector(Provider<SyncLogRepository> syncLogRepositoryProvider,
      Provider<LookupValueRepository> lookupValueRepositoryProvider,
      Provider<ArrayList<BaseRepository>> repositoriesProvider,
      Provider<ArrayList<BaseRepository>> preLoginRepositoriesProvider,
      Provider<ArrayList<BaseRepository>> postLoginRepositoriesProvider,
      Provider<FarmerCropRepository> farmerCropRepositoryProvider) {
    this.syncLogRepositoryProvider = syncLogRepositoryProvider;
    this.lookupValueRepositoryProvider = lookupValueRepositoryProvider;
    this.repositoriesProvider = repositoriesProvider;
    this.preLoginRepositoriesProvider = preLoginRepositoriesProvider;
    this.postLoginRepositoriesProvider = postLoginRepositoriesProvider;
    this.farmerCropRepositoryProvider = farmerCropRepositoryProvider;
  }

  /**
   * Same as the constructor. Arguments must be passed in the same order, since three of them share
   * a type.
   */
  public static MembersInjector<SyncTasks> create(
      Provider<SyncLogRepository> syncLogRepositoryProvider,
      Provider<LookupValueRepository> lookupValueRepositoryProvider,
      Provider<ArrayList<BaseRepository>> repositoriesProvider,
      Provider<ArrayList<BaseRepository>> preLoginRepositoriesProvider,
      Provider<ArrayList<BaseRepository>> postLoginRepositoriesProvider,
      Provider<FarmerCropRepository> farmerCropRepositoryProvider) {
    return new SyncTasks_MembersInjector(syncLogRepositoryProvider, lookupValueRepositoryProvider, repositoriesProvider, preLoginRepositoriesProvider, postLoginRepositoriesProvider, farmerCropRepositoryProvider);
  }

  /**
   * Each call asks all six providers again and overwrites every field with whatever they return,
   * so a second injection replaces what the first set.
   */
  @Override
  public void injectMembers(SyncTasks instance) {
    injectSyncLogRepository(instance, syncLogRepositoryProvider.get());
    injectLookupValueRepository(instance, lookupValueRepositoryProvider.get());
    injectRepositories(instance, repositoriesProvider.get());
    injectPreLoginRepositories(instance, preLoginRepositoriesProvider.get());
    injectPostLoginRepositories(instance, postLoginRepositoriesProvider.get());
    injectFarmerCropRepository(instance, farmerCropRepositoryProvider.get());
  }

  /**
   * These static setters let other injection code set a single field without a provider; they
   * perform no null check.
   */
  public static void injectSyncLogRepository(SyncTasks instance,
      SyncLogRepository syncLogRepository) {
    instance.syncLogRepository = syncLogRepository;
  }

  public static void injectLookupValueRepository(SyncTasks instance,
      LookupValueRepository lookupValueRepository) {
    instance.lookupValueRepository = lookupValueRepository;
  }

  /**
   * The qualifier mirrors the one on the target field.
   */
  @Sync
  public static void injectRepositories(SyncTasks instance,
      ArrayList<BaseRepository> repositories) {
    instance.repositories = repositories;
  }

  @PreLogin
  public static void injectPreLoginRepositories(SyncTasks instance,
      ArrayList<BaseRepository> preLoginRepositories) {
    instance.preLoginRepositories = preLoginRepositories;
  }

  @PostLogin
  public static void injectPostLoginRepositories(SyncTasks instance,
      ArrayList<BaseRepository> postLoginRepositories) {
    instance.postLoginRepositories = postLoginRepositories;
  }

  public static void injectFarmerCropRepository(SyncTasks instance,
      FarmerCropRepository farmerCropRepository) {
    instance.farmerCropRepository = farmerCropRepository;
  }
}
