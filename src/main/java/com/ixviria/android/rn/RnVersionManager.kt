package com.ixviria.android.rn

import android.content.Context
import unnamed.ZipUtils

/** The versions of the React modules installed on this device. */
object RnVersionManager {
    /** The downloaded version of [name], or null when only the assets' bundle is there. */
    @JvmStatic
    fun getLocalVersion(name: String): String? = RnHelper.getLocalModuleVersion(name)

    /** Drops each downloaded bundle that the app's assets (after an app update) hold in a newer version. */
    @JvmStatic
    fun checkInstalledLocalRnVersion(context: Context?) {
        RnHelper.getModuleDir("").listFiles()?.forEach {
            val name = it.name
            val saved = RnHelper.getModuleVersion(name, false)
            val assets = RnHelper.getAssetsVersion(context, name, null)
            if (saved.isEmpty() || RnHelper.getLatestVersion(assets, saved) != saved) {
                ZipUtils.deleteRecursively(it)
                RnHelper.saveModuleVersion(name, "", false)
                RnHelper.saveModuleMd5(name, "")
            }
        }
    }
}
