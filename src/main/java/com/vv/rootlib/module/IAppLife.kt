/*
 * Hooks a module into the application's lifecycle: attaching the base context, creation and
 * termination.
 */
package com.vv.rootlib.module

import android.app.Application
import android.content.Context

interface IAppLife {
    fun attachBaseContext(base: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
}
