/*
 * Lets a module supply its own application and activity lifecycle callbacks, and either may be
 * null.
 */
package com.vv.rootlib.module

import android.app.Application
import android.content.Context

interface IModuleConfig {
    fun injectAppLifecycle(context: Context) : IAppLife?
    fun injectActivityLifecycle(context: Context) : Application.ActivityLifecycleCallbacks?
}
