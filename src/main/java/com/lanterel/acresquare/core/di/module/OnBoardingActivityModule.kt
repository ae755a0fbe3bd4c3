/*
 * Registers Android injectors for the onboarding, password and add-plot screens. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent that injects that
 * activity or fragment. AppComponent includes this module, so those subcomponents can use its
 * bindings.
 */
package com.lanterel.acresquare.core.di.module

import com.lanterel.acresquare.ui.addplot.AddPlotActivity
import com.lanterel.acresquare.ui.addplot.GenericAddPlotDialogFragment
import com.lanterel.acresquare.ui.onboard.CreatePasswordActivity
import com.lanterel.acresquare.ui.onboard.CreatePasswordSuccessActivity
import com.lanterel.acresquare.ui.onboard.OnBoardActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger Module for declaring various activities for injection
 */
@Module
abstract class OnBoardingActivityModule {

    /**
     * A new screen that calls AndroidInjection needs its own method like this, or injection finds
     * no registered factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOnBoardingActivity(): OnBoardActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAddPlotActivity(): AddPlotActivity

    @ContributesAndroidInjector
    internal abstract fun contributeGenericAddPlotDialogFragment(): GenericAddPlotDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCreatePasswordActivity(): CreatePasswordActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCreatePasswordSuccessActivity(): CreatePasswordSuccessActivity

}
