/*
 * Hands the App instance to the dependency graph by delegating to
 * DatabaseModule.provideApplication. get() and the static provideApplication share one null check,
 * so both fail alike on a null.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.core.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideApplicationFactory implements Factory<App> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideApplicationFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApplication(module);
  }

  public static DatabaseModule_ProvideApplicationFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideApplicationFactory(module);
  }

  public static App provideApplication(DatabaseModule instance) {
    // The module is asked again on every call, so any reuse of one App object depends on the
    // module, not on this class.
    return Preconditions.checkNotNull(instance.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
