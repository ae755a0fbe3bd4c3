/*
 * An activity-scoped Dagger component that depends on AppComponent, so it can draw on the bindings
 * AppComponent exposes. It hands out the language and configuration repositories and injects
 * LanguageSelectionActivity.
 */
package com.lanterel.acresquare.core.di.component

import com.lanterel.acresquare.core.di.PerActivity
import com.lanterel.acresquare.core.repository.ConfigurationRepository
import com.lanterel.acresquare.core.repository.LanguageRepository
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity

import dagger.Component

/**
 * Dagger Component for injection of Language repository
 */
@PerActivity
@Component(dependencies = [AppComponent::class])
interface LanguageSelectionComponent {
    /**
     * A provision method; Dagger must find a binding for this type or the component fails to
     * compile.
     */
    fun languageRepository(): LanguageRepository
    fun configurationRepository(): ConfigurationRepository
    //Injects for Language SelectionActivity
    fun inject(languageSelectionActivity: LanguageSelectionActivity)
}
