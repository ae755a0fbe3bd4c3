/*
 * Sets up injection for GenericAddPlotDialogFragment by declaring a subcomponent for the fragment
 * and binding that subcomponent's factory into the dagger.android map under the fragment's class.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.ui.addplot.GenericAddPlotDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease.GenericAddPlotDialogFragmentSubcomponent.class
)
public abstract class OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease {
  /**
   * The private constructor keeps this declaration-only class from being created.
   */
  private OnBoardingActivityModule_ContributeGenericAddPlotDialogFragment$app_acerSquareRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GenericAddPlotDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenericAddPlotDialogFragmentSubcomponent.Factory builder);

  /**
   * Injector scoped to a single GenericAddPlotDialogFragment; its nested Factory is the type the
   * map entry above refers to.
   */
  @Subcomponent
  public interface GenericAddPlotDialogFragmentSubcomponent extends AndroidInjector<GenericAddPlotDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericAddPlotDialogFragment> {}
  }
}
