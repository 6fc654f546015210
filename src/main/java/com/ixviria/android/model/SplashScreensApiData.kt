/*
 * Wraps a nullable list of SplashAdvertisingData items; a missing list stays null.
 */
package com.ixviria.android.model

data class SplashScreensApiData(
    val splash_screens: ArrayList<SplashAdvertisingData>?
)
