/*
 * Uses the deprecated activeNetworkInfo. A missing service or no active network gives false.
 */
package com.vv.rootlib.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isConnected == true
}
