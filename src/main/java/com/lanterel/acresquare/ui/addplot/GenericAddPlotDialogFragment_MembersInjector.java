/*
 * Sets the ViewModelProvider.Factory on a GenericAddPlotDialogFragment. injectMembers fetches a
 * factory from the held provider on each call and passes it to the static injectViewModelFactory,
 * which writes the fragment's viewModelFactory field.
 */
package com.lanterel.acresquare.ui.addplot;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericAddPlotDialogFragment_MembersInjector implements MembersInjector<GenericAddPlotDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GenericAddPlotDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenericAddPlotDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GenericAddPlotDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenericAddPlotDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GenericAddPlotDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field must be visible to this package, and
    // each injection overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
