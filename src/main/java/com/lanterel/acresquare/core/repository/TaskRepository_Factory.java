/*
 * Provides TaskRepository instances to Dagger by combining a Context and an AcreSquareDatabase
 * obtained from two stored providers.
 */
package com.lanterel.acresquare.core.repository;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AcreSquareDatabase> dbProvider;

  public TaskRepository_Factory(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Resolves contextProvider before dbProvider on every call and returns a newly constructed
   * TaskRepository, never a shared one.
   */
  @Override
  public TaskRepository get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static TaskRepository_Factory create(Provider<Context> contextProvider,
      Provider<AcreSquareDatabase> dbProvider) {
    return new TaskRepository_Factory(contextProvider, dbProvider);
  }

  /**
   * Lets callers build the repository directly without going through the providers.
   */
  public static TaskRepository newInstance(Context context, AcreSquareDatabase db) {
    return new TaskRepository(context, db);
  }
}
