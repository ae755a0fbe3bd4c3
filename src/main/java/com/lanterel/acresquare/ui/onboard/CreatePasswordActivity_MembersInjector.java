/*
 * Fills the activity's viewModelFactory field with a ViewModelProvider.Factory through Dagger's
 * MembersInjector contract. The injector keeps one Provider, asks it for a factory on each
 * injectMembers call and hands that factory to the static setter. Callers that already hold a
 * factory can use the setter directly and skip the Provider.
 */
package com.lanterel.acresquare.ui.onboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
