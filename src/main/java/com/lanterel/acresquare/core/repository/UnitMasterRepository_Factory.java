/*
 * Builds UnitMasterRepository objects for Dagger. The factory keeps just a Context provider and a
 * database provider and defers both lookups to get().
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitMasterRepository_Factory implements Factory<UnitMasterRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public UnitMasterRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call fetches both dependencies and constructs a separate UnitMasterRepository via
   * newInstance.
   */
  @Override
  public UnitMasterRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  /**
   * Only wraps the providers in a factory; nothing is resolved yet.
   */
  public static UnitMasterRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new UnitMasterRepository_Factory(contextProvider, dbProvider);
  }

  public static UnitMasterRepository newInstance(Context context, AcreSquareDatabase db) {
    return new UnitMasterRepository(context, db);
  }
}
