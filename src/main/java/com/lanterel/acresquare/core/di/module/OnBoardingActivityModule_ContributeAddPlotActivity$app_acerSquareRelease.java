/*
 * Declares how AddPlotActivity receives its dependencies. A subcomponent for the activity is
 * declared, and its factory is bound into a map keyed by the activity class, which dagger.android
 * consults when the activity asks to be injected.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.ui.addplot.AddPlotActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease.AddPlotActivitySubcomponent.class
)
public abstract class OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease {
  /**
   * The class only carries binding declarations, so the private constructor blocks instantiation.
   */
  private OnBoardingActivityModule_ContributeAddPlotActivity$app_acerSquareRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AddPlotActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPlotActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddPlotActivitySubcomponent extends AndroidInjector<AddPlotActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPlotActivity> {}
  }
}
