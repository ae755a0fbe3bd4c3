/*
 * Supplies OnBoardingRepository instances to Dagger. It keeps a Context provider and a database
 * provider and resolves neither until get() is called.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public OnBoardingRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the Context provider and then the database provider, and hands both to
   * newInstance, which always constructs a fresh repository.
   */
  @Override
  public OnBoardingRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static OnBoardingRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new OnBoardingRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Static path for callers that already hold both values.
   */
  public static OnBoardingRepository newInstance(Context context, AcreSquareDatabase db) {
    return new OnBoardingRepository(context, db);
  }
}
