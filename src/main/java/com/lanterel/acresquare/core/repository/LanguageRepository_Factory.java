/*
 * Builds LanguageRepository objects for dependency injection. get reads a Context and a database
 * from the two providers held by the factory, then passes them to newInstance. The static create
 * is the usual way to build a factory.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LanguageRepository; each get() returns a fresh instance.
 */
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public LanguageRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageRepository get() {
    // The providers are asked again on every call, so whether the Context and database are shared
    // is up to them.
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    // Only stores the providers; nothing is read from them until get is called.
    return new LanguageRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Constructor argument order is Context then database, matching the repository constructor.
   */
  public static LanguageRepository newInstance(Context context, AcreSquareDatabase db) {
    return new LanguageRepository(context, db);
  }
}
