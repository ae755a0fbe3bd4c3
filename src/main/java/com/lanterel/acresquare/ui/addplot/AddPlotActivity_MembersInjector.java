/*
 * Supplies an AddPlotActivity with its ViewModelProvider.Factory by writing into the activity's
 * viewModelFactory field. injectMembers asks the stored provider for a factory on every call and
 * hands it to the static setter, which callers can also use directly.
 */
package com.lanterel.acresquare.ui.addplot;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlotActivity_MembersInjector implements MembersInjector<AddPlotActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPlotActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPlotActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPlotActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPlotActivity instance) {
    // Calling get() on each injection means the activity receives whatever instance the provider
    // yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPlotActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the activity's viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
