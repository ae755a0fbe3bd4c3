/*
 * Fills the three @Inject fields of LanguageSelectionActivity from Providers. injectMembers calls
 * get on each provider and writes the result straight into the matching package-private field, so
 * those fields cannot be private. The static inject methods set one field each, and create is a
 * factory that does the same as the constructor.
 */
package com.lanterel.acresquare.ui.language.activity;

import com.lanterel.acresquare.core.repository.ConfigurationRepository;
import com.lanterel.acresquare.core.repository.LanguageRepository;
import com.lanterel.acresquare.core.repository.SyncLogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SyncLogRepository> syncLogRepositoryProvider;

  public LanguageSelectionActivity_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SyncLogRepository> syncLogRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.syncLogRepositoryProvider = syncLogRepositoryProvider;
  }

  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SyncLogRepository> syncLogRepositoryProvider) {
    return new LanguageSelectionActivity_MembersInjector(languageRepositoryProvider, configurationRepositoryProvider, syncLogRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    // Fields are assigned in the order language, configuration, sync log; each call to
    // injectMembers calls each provider's get once.
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectSyncLogRepository(instance, syncLogRepositoryProvider.get());
  }

  public static void injectLanguageRepository(LanguageSelectionActivity instance,
      LanguageRepository languageRepository) {
    // Writes the field directly; this needs the field to be visible within the package.
    instance.languageRepository = languageRepository;
  }

  public static void injectConfigurationRepository(LanguageSelectionActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectSyncLogRepository(LanguageSelectionActivity instance,
      SyncLogRepository syncLogRepository) {
    instance.syncLogRepository = syncLogRepository;
  }
}
