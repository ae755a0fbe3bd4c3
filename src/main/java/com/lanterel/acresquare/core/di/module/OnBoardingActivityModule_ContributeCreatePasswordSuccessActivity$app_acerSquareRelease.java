/*
 * Wires injection for CreatePasswordSuccessActivity: a subcomponent for the activity is listed on
 * the module, and its factory is stored in the dagger.android injector map under the activity
 * class.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease.CreatePasswordSuccessActivitySubcomponent.class
)
public abstract class OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease {
  /**
   * Never instantiated; the private constructor enforces that for this declaration-only class.
   */
  private OnBoardingActivityModule_ContributeCreatePasswordSuccessActivity$app_acerSquareRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePasswordSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePasswordSuccessActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's injector fills CreatePasswordSuccessActivity's injected members; its
   * Factory is what the map entry above hands out.
   */
  @Subcomponent
  public interface CreatePasswordSuccessActivitySubcomponent extends AndroidInjector<CreatePasswordSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePasswordSuccessActivity> {}
  }
}
