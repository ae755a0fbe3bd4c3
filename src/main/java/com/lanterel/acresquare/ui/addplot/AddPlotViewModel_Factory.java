/*
 * Builds AddPlotViewModel instances from three providers: a FarmerCropRepository, a
 * GeoLocationRepository and a CoroutineScope. create wraps the providers. get pulls one value from
 * each provider and passes them in that order to newInstance, which calls the constructor.
 * newInstance can be used on its own when the three values are already at hand.
 */
package com.lanterel.acresquare.ui.addplot;

import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.GeoLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AddPlotViewModel_Factory implements Factory<AddPlotViewModel> {
  private final Provider<FarmerCropRepository> repositoryProvider;

  private final Provider<GeoLocationRepository> geoRepositoryProvider;

  private final Provider<CoroutineScope> ioCoroutineScopeProvider;

  public AddPlotViewModel_Factory(Provider<FarmerCropRepository> repositoryProvider,
      Provider<GeoLocationRepository> geoRepositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public AddPlotViewModel get() {
    // Every call asks each provider again, so whether two view models share a repository or scope
    // depends only on how those providers are scoped.
    return newInstance(repositoryProvider.get(), geoRepositoryProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static AddPlotViewModel_Factory create(Provider<FarmerCropRepository> repositoryProvider,
      Provider<GeoLocationRepository> geoRepositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    return new AddPlotViewModel_Factory(repositoryProvider, geoRepositoryProvider, ioCoroutineScopeProvider);
  }

  public static AddPlotViewModel newInstance(FarmerCropRepository repository, GeoLocationRepository geoRepository, CoroutineScope ioCoroutineScope) {
    return new AddPlotViewModel(repository, geoRepository, ioCoroutineScope);
  }
}
