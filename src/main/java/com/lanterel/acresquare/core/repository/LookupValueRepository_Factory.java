/*
 * Builds LookupValueRepository objects for Dagger from a Context and an AcreSquareDatabase. It
 * holds only the two providers and asks them for values when an instance is needed.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupValueRepository_Factory implements Factory<LookupValueRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public LookupValueRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Asks both providers afresh on each call and passes their results to newInstance, so every call
   * returns a new repository.
   */
  @Override
  public LookupValueRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static LookupValueRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new LookupValueRepository_Factory(contextProvider, dbProvider);
  }

  public static LookupValueRepository newInstance(Context context, AcreSquareDatabase db) {
    return new LookupValueRepository(context, db);
  }
}
