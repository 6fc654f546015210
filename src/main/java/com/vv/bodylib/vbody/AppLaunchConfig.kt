package com.vv.bodylib.vbody

/** The intent actions the app's launch screens answer to. */
object AppLaunchConfig {
    object Actions {
        /** The logo (splash) screen, which starts the app afresh. */
        @JvmStatic
        fun getLogoActy(): String = "com.ixviria.android.action.LOGO"
    }
}
