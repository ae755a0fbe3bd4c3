/*
 * Creates SyncLogRepository objects from a Context and an AcreSquareDatabase, which are looked up
 * through providers only when get() runs.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncLogRepository_Factory implements Factory<SyncLogRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public SyncLogRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * No instance is kept here: every call pulls both providers and builds a new SyncLogRepository
   * through newInstance.
   */
  @Override
  public SyncLogRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  /**
   * Static wrapper around the constructor; the providers are stored, not called.
   */
  public static SyncLogRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new SyncLogRepository_Factory(contextProvider, dbProvider);
  }

  public static SyncLogRepository newInstance(Context context, AcreSquareDatabase db) {
    return new SyncLogRepository(context, db);
  }
}
