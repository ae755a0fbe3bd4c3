/*
 * Sets the activity's viewModelFactory field as a Dagger MembersInjector. create or the
 * constructor stores the Provider. Each injectMembers call gets a factory from it and passes both
 * objects to the static injectViewModelFactory. That setter only assigns the field, so callers can
 * also supply a factory they built themselves.
 */
package com.lanterel.acresquare.ui.onboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordSuccessActivity_MembersInjector implements MembersInjector<CreatePasswordSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePasswordSuccessActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePasswordSuccessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePasswordSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePasswordSuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePasswordSuccessActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
