/*
 * Finds a device MAC address string and caches it in mac. getMac picks a source by API level:
 * below 23 it asks WifiManager's connection info, on 23 it reads the wlan0 sysfs file through a
 * shell cat, and from 24 it finds the first non-loopback IPv4 address, gets its interface and
 * formats that interface's hardware address. A null or empty result becomes "", and because only a
 * non-empty cache short-circuits, a failed lookup runs again on the next call.
 */
package com.vv.bodylib.vbody.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

/**
 * mac地址工具类
 */
object MacUtil {
    /**
     * Cache shared by all callers; "" means not found yet.
     */
    var mac: String? = ""

    /**
     * Returns the first non-loopback address with no ":" (so IPv6 is skipped) across interfaces in
     * enumeration order, or null if none is found or a SocketException occurs.
     */
    private fun getLocalInetAddress(): InetAddress? {
        var ip: InetAddress? = null
        try {
            val en_netInterface = NetworkInterface
                .getNetworkInterfaces()
            while (en_netInterface?.hasMoreElements() == true) {
                val ni = en_netInterface.nextElement()
                val en_ip = ni.inetAddresses
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement()
                    if (!ip.isLoopbackAddress
                        && ip.hostAddress?.contains(":") == false
                    ) break
                    else ip = null
                }
                if (ip != null) {
                    break
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ip
    }

    /**
     * Returns the first output line trimmed of leading and trailing characters at or below space,
     * null for empty output, or null on IOException.
     */
    private fun getMacAddress(): String? {
        var initialLine: String? = ""
        var macSerial: String? = null
        try {
            val process = Runtime.getRuntime().exec(
                "cat " + "/sys/class/net/wlan0/address"
            )
            val reader = InputStreamReader(process.inputStream)
            val input = LineNumberReader(reader)
            var line = initialLine
            while (line != null) {
                line = input.readLine()
                if (line != null) {
                    macSerial = line.trim { it <= ' ' }// 去空格
                    break
                }
            }
            return macSerial
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取手机MAC地址<br></br>
     * 只适用于小于android 6.0的设备
     */
    @SuppressLint("HardwareIds")
    private fun getMacDefault(context: Context?): String? {
        var mac: String? = ""
        if (context == null) {
            return null
        }
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var info: WifiInfo? = null
        try {
            info = wifi.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (info == null) {
            return null
        }
        mac = info!!.macAddress
        return mac
    }

    /**
     * Null when there is no local address, no matching interface or no hardware address.
     */
    private fun getMacFromHardware(): String? {
        try {
            val all = NetworkInterface.getByInetAddress(getLocalInetAddress())
                ?: return null
            val macBytes = all!!.hardwareAddress ?: return null
            val res1 = StringBuffer()
            for (b in macBytes) {
                // Each byte becomes two uppercase hex digits plus ":", e.g. bytes 0x0A and -1 give
                // "0A:FF:".
                res1.append(String.format("%02X:", b))
            }
            // Drops the trailing colon, so "0A:FF:" becomes "0A:FF".
            if (res1.length > 0) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取mac地址
     * @param context 上下文
     * @return mac地址
     */
    fun getMac(context: Context?): String? {
        if (!TextUtils.isEmpty(mac)) {
            return mac
        }
        val SDK_INT = Build.VERSION.SDK_INT
        // Ranges: below 23 uses WifiInfo, exactly 23 uses the sysfs file, 24 and up uses the
        // interface lookup.
        if (SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacDefault(context)
        } else if (SDK_INT >= Build.VERSION_CODES.M && SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacAddress()
        } else if (SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMacFromHardware()
        }
        if (TextUtils.isEmpty(mac)) {
            mac = ""
        }
        return mac
    }

}
