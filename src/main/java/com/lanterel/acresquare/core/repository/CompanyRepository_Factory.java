/*
 * Builds CompanyRepository objects for dependency injection. get reads a Context and a database
 * from the two providers held by the factory, then passes them to newInstance. The static create
 * is the usual way to build a factory.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CompanyRepository; each get() returns a fresh instance.
 */
public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public CompanyRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CompanyRepository get() {
    // The providers are asked again on every call, so whether the Context and database are shared
    // is up to them.
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static CompanyRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    // Only stores the providers; nothing is read from them until get is called.
    return new CompanyRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Constructor argument order is Context then database, matching the repository constructor.
   */
  public static CompanyRepository newInstance(Context context, AcreSquareDatabase db) {
    return new CompanyRepository(context, db);
  }
}
