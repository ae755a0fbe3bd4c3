/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and adds OnBoardingViewModel and
 * AddPlotViewModel to a map keyed by their class through @IntoMap and @ViewModelKey. Dagger
 * gathers these entries into one map that anything in the graph can inject.
 */
package com.lanterel.acresquare.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanterel.acresquare.core.di.ViewModelFactory
import com.lanterel.acresquare.core.di.ViewModelKey
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel
import com.lanterel.acresquare.ui.addplot.AddPlotViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Provides [ViewModelProvider.Factory]  bindings to inject view models
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * onBoard view model
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    abstract fun bindOnBoardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    /**
     * add plot view model
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPlotViewModel::class)
    abstract fun bindAddPlotViewModel(viewModel: AddPlotViewModel): ViewModel

}
