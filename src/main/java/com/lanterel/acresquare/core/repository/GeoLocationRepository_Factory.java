/*
 * Builds GeoLocationRepository objects for dependency injection. get reads a Context and a
 * database from the two providers held by the factory, then passes them to newInstance. The static
 * create is the usual way to build a factory.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GeoLocationRepository; each get() returns a fresh instance.
 */
public final class GeoLocationRepository_Factory implements Factory<GeoLocationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public GeoLocationRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public GeoLocationRepository get() {
    // The providers are asked again on every call, so whether the Context and database are shared
    // is up to them.
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static GeoLocationRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    // Only stores the providers; nothing is read from them until get is called.
    return new GeoLocationRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Constructor argument order is Context then database, matching the repository constructor.
   */
  public static GeoLocationRepository newInstance(Context context, AcreSquareDatabase db) {
    return new GeoLocationRepository(context, db);
  }
}
