/*
 * Declares how CreatePasswordActivity gets injected by pairing a dedicated subcomponent with a map
 * entry keyed by the activity class.
 */
package com.lanterel.acresquare.core.di.module;

import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease.CreatePasswordActivitySubcomponent.class
)
public abstract class OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease {
  /**
   * Private constructor, since this abstract class is read only for its binding declarations.
   */
  private OnBoardingActivityModule_ContributeCreatePasswordActivity$app_acerSquareRelease() {}

  /**
   * Puts the CreatePasswordActivity subcomponent factory into the injector map under the
   * CreatePasswordActivity class key. A second entry under that key in the same graph would be
   * rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePasswordActivitySubcomponent extends AndroidInjector<CreatePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePasswordActivity> {}
  }
}
