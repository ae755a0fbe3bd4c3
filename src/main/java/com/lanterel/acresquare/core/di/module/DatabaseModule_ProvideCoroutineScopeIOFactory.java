/*
 * Exposes the CoroutineScope built by DatabaseModule.provideCoroutineScopeIO to injection sites.
 * get() keeps no copy and defers to the static method, which calls the module and refuses a null.
 */
package com.lanterel.acresquare.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DatabaseModule_ProvideCoroutineScopeIOFactory implements Factory<CoroutineScope> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideCoroutineScopeIOFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScopeIO(module);
  }

  public static DatabaseModule_ProvideCoroutineScopeIOFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideCoroutineScopeIOFactory(module);
  }

  public static CoroutineScope provideCoroutineScopeIO(DatabaseModule instance) {
    // Each call reaches the module again, so whether callers share one scope is decided by the
    // module; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCoroutineScopeIO(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
