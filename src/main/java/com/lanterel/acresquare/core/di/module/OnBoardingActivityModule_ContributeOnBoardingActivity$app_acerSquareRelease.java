/*
 * Registers injection for OnBoardActivity: the module names a subcomponent for the activity and
 * binds its factory into the injector map keyed by OnBoardActivity's class.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.ui.onboard.OnBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease.OnBoardActivitySubcomponent.class
)
public abstract class OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease {
  /**
   * Blocks instantiation; only the annotations and abstract binding here are used.
   */
  private OnBoardingActivityModule_ContributeOnBoardingActivity$app_acerSquareRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardActivitySubcomponent.Factory builder);

  /**
   * The nested Factory is the object stored under the OnBoardActivity class key.
   */
  @Subcomponent
  public interface OnBoardActivitySubcomponent extends AndroidInjector<OnBoardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardActivity> {}
  }
}
