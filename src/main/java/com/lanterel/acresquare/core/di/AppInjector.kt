/*
 * Creates the Dagger app component from the App and a DatabaseModule, injects the App, then hooks
 * activity and fragment creation so that screens marked Injectable get their fields filled.
 * Lifecycle callbacks only report activities created after they are registered, so init has to run
 * before the first activity is created. A second call would register a second set of callbacks and
 * inject each screen twice. Each new activity goes through handleActivity. It injects the activity
 * if it is Injectable and, for any FragmentActivity, registers a recursive fragment callback that
 * injects Injectable fragments.
 */
package com.lanterel.acresquare.core.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.di.component.AppComponent
import com.lanterel.acresquare.core.di.component.DaggerAppComponent
import com.lanterel.acresquare.core.di.module.DatabaseModule

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the app graph, injects [App], and injects each [Injectable] activity and fragment as it is
 * created.
 */
object AppInjector {
    /**
     * Returns the component it built so the caller can keep it; the App is already injected when
     * this returns.
     */
    fun init(app: App): AppComponent {
        // The App is bound into the graph and is also handed to the DatabaseModule instance built
        // here.
        val appComponent = DaggerAppComponent.builder().application(app)
            .databaseComponent(DatabaseModule(app)).build()
        // The App is injected before the callbacks are registered, so its fields are set before
        // any activity can reach handleActivity.
        appComponent.inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            // Only creation matters for injection; the other lifecycle events do nothing.
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
        return appComponent
    }

    private fun handleActivity(activity: Activity) {
        if (activity is Injectable) {
            // Runs from onActivityCreated, which fires inside the activity's super.onCreate, so
            // injected fields are ready once super.onCreate returns.
            AndroidInjection.inject(activity)
        }
        // Fragment callbacks are attached to every FragmentActivity, even one that is not
        // Injectable itself, so its Injectable fragments are still injected.
        if (activity is FragmentActivity) {
            // The trailing true makes the callbacks recursive, so fragments nested in child
            // fragment managers are covered too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            // onFragmentCreated fires after the fragment's own onCreate returns,
                            // so fields injected here are not yet set inside onCreate but are by
                            // onCreateView.
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
