/*
 * Supplies the activity's viewModelFactory field through Dagger's MembersInjector interface. The
 * stored Provider is consulted once per injectMembers call, and the factory it returns goes to the
 * static setter. That setter does the plain field assignment and can be called alone with any
 * factory.
 */
package com.lanterel.acresquare.ui.onboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardActivity_MembersInjector implements MembersInjector<OnBoardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnBoardActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnBoardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnBoardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
