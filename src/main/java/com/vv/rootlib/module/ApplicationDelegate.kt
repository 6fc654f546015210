package com.vv.rootlib.module

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

/**
 * Hands the application's lifecycle to each module named in the manifest by a meta-data entry
 * whose value is "IModuleConfig" and whose name is the module's IModuleConfig class.
 */
class ApplicationDelegate {
    private val appLifes = ArrayList<IAppLife>()
    private val configs = ArrayList<IModuleConfig>()

    fun attachBaseContext(base: Context) {
        val info = base.packageManager.getApplicationInfo(base.packageName, PackageManager.GET_META_DATA)
        info.metaData?.keySet()?.filter { info.metaData.get(it) == "IModuleConfig" }?.forEach {
            val config = Class.forName(it).newInstance() as IModuleConfig
            configs.add(config)
            config.injectAppLifecycle(base)?.let { life -> appLifes.add(life) }
        }
        appLifes.forEach { it.attachBaseContext(base) }
    }

    fun onCreate(application: Application) {
        configs.forEach { config ->
            config.injectActivityLifecycle(application)?.let { application.registerActivityLifecycleCallbacks(it) }
        }
        appLifes.forEach { it.onCreate(application) }
    }

    fun onTerminate(application: Application) {
        appLifes.forEach { it.onTerminate(application) }
    }
}
