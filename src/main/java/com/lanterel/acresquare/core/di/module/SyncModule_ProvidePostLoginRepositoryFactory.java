/*
 * Produces the post-login repository list by giving SyncModule.providePostLoginRepository a
 * Context and an AcreSquareDatabase, each taken from its provider. get() pulls both dependencies
 * anew on every call and caches nothing, so whether one list is shared depends on the module and
 * on how the providers are scoped. The static method runs the same construction and null check
 * with arguments that are already resolved.
 */
package com.lanterel.acresquare.core.di.module;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;
import com.lanterel.acresquare.core.repository.BaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SyncModule_ProvidePostLoginRepositoryFactory implements Factory<ArrayList<BaseRepository>> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> acreSquareDatabaseProvider;

  public SyncModule_ProvidePostLoginRepositoryFactory(SyncModule module,
      Provider<Context> contextProvider, Provider<AcreSquareDatabase> acreSquareDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acreSquareDatabaseProvider = acreSquareDatabaseProvider;
  }

  @Override
  public ArrayList<BaseRepository> get() {
    // Arguments are evaluated left to right, so the context provider is queried before the
    // database provider; a failure in either leaves the module uncalled.
    return providePostLoginRepository(module, contextProvider.get(), acreSquareDatabaseProvider.get());
  }

  public static SyncModule_ProvidePostLoginRepositoryFactory create(SyncModule module,
      Provider<Context> contextProvider, Provider<AcreSquareDatabase> acreSquareDatabaseProvider) {
    return new SyncModule_ProvidePostLoginRepositoryFactory(module, contextProvider, acreSquareDatabaseProvider);
  }

  public static ArrayList<BaseRepository> providePostLoginRepository(SyncModule instance,
      Context context, AcreSquareDatabase acreSquareDatabase) {
    return Preconditions.checkNotNull(instance.providePostLoginRepository(context, acreSquareDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
