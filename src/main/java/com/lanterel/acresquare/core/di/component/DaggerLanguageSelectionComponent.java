/*
 * Wires the language selection screen. It draws Context and AcreSquareDatabase from a parent
 * AppComponent and builds the three repositories that inject places into
 * LanguageSelectionActivity. LanguageRepository is created on first request and then kept for the
 * life of this component. ConfigurationRepository and SyncLogRepository are constructed anew on
 * every request from the same context and database. Instances come only from Builder, which must
 * be given an AppComponent before build.
 */
package com.lanterel.acresquare.core.di.component;

import android.content.Context;

import com.lanterel.acresquare.core.db.AcreSquareDatabase;
import com.lanterel.acresquare.core.repository.ConfigurationRepository;
import com.lanterel.acresquare.core.repository.LanguageRepository;
import com.lanterel.acresquare.core.repository.LanguageRepository_Factory;
import com.lanterel.acresquare.core.repository.SyncLogRepository;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguageSelectionComponent implements LanguageSelectionComponent {
  /**
   * Set once by initialize and read only by the LanguageRepository factory.
   */
  private Provider<Context> contextProvider;

  private Provider<AcreSquareDatabase> databaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the LanguageRepository and every later
   * get() on this component returns that same instance, even when the first calls run
   * concurrently.
   */
  private Provider<LanguageRepository> languageRepositoryProvider;

  private final AppComponent appComponent;

  /**
   * initialize must run here, before languageRepository() or inject can read the provider fields.
   */
  private DaggerLanguageSelectionComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SyncLogRepository on every call. checkNotNull throws NullPointerException with
   * the given message if AppComponent returns null.
   */
  private SyncLogRepository getSyncLogRepository() {
    return new SyncLogRepository(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final AppComponent appComponentParam) {
    this.contextProvider = new ContextProvider(appComponentParam);
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    // The factory receives providers rather than values, so the context and database are fetched
    // from AppComponent only when the repository is first built.
    this.languageRepositoryProvider = DoubleCheck.provider(LanguageRepository_Factory.create(contextProvider, databaseProvider));
  }

  @Override
  public ConfigurationRepository configurationRepository() {
    // Not cached: each call, including the one made inside inject, constructs a separate
    // ConfigurationRepository.
    return new ConfigurationRepository(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public LanguageRepository languageRepository() {
    return languageRepositoryProvider.get();
  }

  @Override
  public void inject(LanguageSelectionActivity languageSelectionActivity) {
    injectLanguageSelectionActivity(languageSelectionActivity);
  }

  /**
   * Sets the activity's three fields. The activity gets the component's shared LanguageRepository
   * and fresh instances of the other two.
   */
  private LanguageSelectionActivity injectLanguageSelectionActivity(
      LanguageSelectionActivity instance) {
    LanguageSelectionActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    LanguageSelectionActivity_MembersInjector.injectConfigurationRepository(instance, configurationRepository());
    LanguageSelectionActivity_MembersInjector.injectSyncLogRepository(instance, getSyncLogRepository());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so a null parent fails at the setter rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LanguageSelectionComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLanguageSelectionComponent(appComponent);
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Queries AppComponent again on every get(), so this class never stores the Context.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DatabaseProvider implements Provider<AcreSquareDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AcreSquareDatabase get() {
      return Preconditions.checkNotNull(appComponent.database(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
