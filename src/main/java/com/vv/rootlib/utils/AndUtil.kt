/*
 * Reports device facts: whether a su binary exists, the preferred system locale, and whether a
 * VPN-style network interface is up. The root check caches its string result in a shared field, so
 * only the first read touches the file system. The locale and VPN checks query the platform on
 * every call.
 */
package com.vv.rootlib.utils

import android.os.Build
import android.os.LocaleList

import java.io.File
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object AndUtil {
    var root: String? = null

    val isRoot: String?
        get() {
            // Any non-null value is returned without rechecking, including one assigned from
            // outside.
            if (root != null) {
                return root
            }
            try {
                if (File("/system/bin/su").exists() || File("/system/xbin/su").exists()) {
                    root = "1"
                } else {
                    root = "0"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // "-1" marks a failed check, distinct from "0" for no binary found.
                root = "-1"
            }

            return root
        }

    fun getSystemLocale(): Locale? {
        var locale: Locale? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the first entry of the locale list is the preferred one.
                locale = LocaleList.getDefault().get(0)
            } else {
                locale = Locale.getDefault()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (locale == null) {
            locale = Locale.getDefault()
        }
        return locale
    }

    fun isVpnConnected(): Boolean {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            if (interfaces != null) {
                for (anInterface in Collections.list(interfaces)) {
                    if (anInterface != null) {
                        if (anInterface.isUp) {
                            if (anInterface.interfaceAddresses.size == 0) {
                                continue
                            }
                            // Only the names tun0 and ppp0 count; any other interface, or any
                            // error, yields false.
                            if (anInterface.name == "tun0" || anInterface.name == "ppp0") {
                                return true
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return false
    }
}
