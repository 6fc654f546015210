package com.ixviria.android.rn

/** The React modules' versions, as the order pages reach them. */
object ReactNativePreloader {
    @JvmField
    val RnVersionManager = com.ixviria.android.rn.RnVersionManager
}
