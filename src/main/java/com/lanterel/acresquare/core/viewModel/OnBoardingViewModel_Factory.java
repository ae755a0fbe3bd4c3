/*
 * Builds OnBoardingViewModel instances for Dagger's graph. create() wraps the two providers in a
 * factory, and each get() asks them for a repository and an IO coroutine scope and hands both to
 * newInstance, which can also be called directly with ready objects. Whether the providers return
 * shared or new objects depends on their bindings, not on this class.
 */
package com.lanterel.acresquare.core.viewModel;

import com.lanterel.acresquare.core.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for OnBoardingViewModel; every get() builds a new view model, pulling each
 * dependency from its provider at that moment.
 */
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  private final Provider<CoroutineScope> ioCoroutineScopeProvider;

  public OnBoardingViewModel_Factory(Provider<OnBoardingRepository> repositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The arguments follow the view model's constructor: repository first, then the scope.
    return newInstance(repositoryProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<OnBoardingRepository> repositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    return new OnBoardingViewModel_Factory(repositoryProvider, ioCoroutineScopeProvider);
  }

  public static OnBoardingViewModel newInstance(OnBoardingRepository repository,
      CoroutineScope ioCoroutineScope) {
    return new OnBoardingViewModel(repository, ioCoroutineScope);
  }
}
