/*
 * Lets the component obtain the AcreSquareDatabase by calling the module's provideDatabase with a
 * Context taken from contextProvider, and rejects a null result.
 */
package com.lanterel.acresquare.core.di.module;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the database from DatabaseModule; each get() opens it again, so the component keeps
 * it behind DoubleCheck to have one instance.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AcreSquareDatabase> {
  /**
   * The module instance the component was built with; provideDatabase is an instance method of it.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcreSquareDatabase get() {
    // A Context is fetched from the provider on each call and passed straight to the module.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * Static, so the database can be built from a module and a context without creating this
   * factory.
   */
  public static AcreSquareDatabase provideDatabase(DatabaseModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
