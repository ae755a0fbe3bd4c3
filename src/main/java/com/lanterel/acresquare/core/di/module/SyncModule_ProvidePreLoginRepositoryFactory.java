/*
 * Produces the pre-login repository list from SyncModule.providePreLoginRepository, feeding it a
 * Context and an AcreSquareDatabase obtained from the two providers. Nothing is cached here: every
 * get() asks both providers and the module again. The static method lets the same construction and
 * null check run with arguments the caller already holds.
 */
package com.lanterel.acresquare.core.di.module;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;
import com.lanterel.acresquare.core.repository.BaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SyncModule_ProvidePreLoginRepositoryFactory implements Factory<ArrayList<BaseRepository>> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> acreSquareDatabaseProvider;

  public SyncModule_ProvidePreLoginRepositoryFactory(SyncModule module,
      Provider<Context> contextProvider, Provider<AcreSquareDatabase> acreSquareDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acreSquareDatabaseProvider = acreSquareDatabaseProvider;
  }

  @Override
  public ArrayList<BaseRepository> get() {
    // The context is fetched before the database, by Java's left-to-right argument order; an
    // exception from either provider stops the call before the module runs.
    return providePreLoginRepository(module, contextProvider.get(), acreSquareDatabaseProvider.get());
  }

  public static SyncModule_ProvidePreLoginRepositoryFactory create(SyncModule module,
      Provider<Context> contextProvider, Provider<AcreSquareDatabase> acreSquareDatabaseProvider) {
    return new SyncModule_ProvidePreLoginRepositoryFactory(module, contextProvider, acreSquareDatabaseProvider);
  }

  public static ArrayList<BaseRepository> providePreLoginRepository(SyncModule instance,
      Context context, AcreSquareDatabase acreSquareDatabase) {
    // A null list is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreLoginRepository(context, acreSquareDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
