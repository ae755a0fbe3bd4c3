/*
 * Produces UserRepository instances for Dagger from a Context and an AcreSquareDatabase, each
 * drawn from its provider at the moment an instance is requested.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call queries both providers and returns a new UserRepository built by newInstance.
   */
  @Override
  public UserRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new UserRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Direct constructor call used by get(); callers that already hold both values can also use it.
   */
  public static UserRepository newInstance(Context context, AcreSquareDatabase db) {
    return new UserRepository(context, db);
  }
}
