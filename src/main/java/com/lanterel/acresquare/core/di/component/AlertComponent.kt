/*
 * Declares an empty Dagger component with no modules, dependencies or exposed bindings.
 */
package com.lanterel.acresquare.core.di.component

import dagger.Component

@Component
interface AlertComponent
