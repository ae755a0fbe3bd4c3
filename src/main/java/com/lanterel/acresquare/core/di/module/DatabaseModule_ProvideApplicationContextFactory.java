/*
 * Supplies an Android Context to the dependency graph by asking DatabaseModule for its application
 * context. Both get() and the static provideApplicationContext pass through one null check, so a
 * null is rejected the same way on either path.
 */
package com.lanterel.acresquare.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideApplicationContextFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static DatabaseModule_ProvideApplicationContextFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(DatabaseModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
