/*
 * Reads the active network's transports through ConnectivityManager and wraps default-network
 * callbacks for listeners. Each listener is paired with its own callback in listeners, so
 * unregistering hands the same callback back to the system.
 */
package com.ixviria.android.module.goods.detail.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import unnamed.AppUtils2

/**
 * The network state the goods video reads: whether a network is up, whether it is mobile data, and
 * listeners told when it connects or drops.
 */
object NetworkUtils {

    enum class NetworkType { NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO }

    interface OnNetworkStatusChangedListener {
        fun onConnected(type: NetworkType?)
        fun onDisconnected()
    }

    private val listeners = HashMap<OnNetworkStatusChangedListener, ConnectivityManager.NetworkCallback>()

    private fun manager(): ConnectivityManager? =
        AppUtils2.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @JvmStatic
    fun getNetworkType(): NetworkType {
        // A missing ConnectivityManager, no active network and no capabilities all count as
        // NETWORK_NO, which isNetworkAvailable reports as false.
        val cm = manager() ?: return NetworkType.NETWORK_NO
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NETWORK_NO
        // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular counts as
        // NETWORK_WIFI, and isMobileData then returns false.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = getNetworkType() != NetworkType.NETWORK_NO

    @JvmStatic
    fun isMobileData(): Boolean = getNetworkType() == NetworkType.NETWORK_MOBILE

    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        // Registering the same listener twice is ignored, so it gets each event once.
        if (listeners.containsKey(listener)) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            // The type is read again when the event arrives, from the active network, not from the
            // Network this callback was given.
            override fun onAvailable(network: Network) = listener.onConnected(getNetworkType())
            override fun onLost(network: Network) = listener.onDisconnected()
        }
        listeners[listener] = callback
        manager()?.registerDefaultNetworkCallback(callback)
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        // An unknown listener leaves nothing to unregister.
        listeners.remove(listener)?.let { manager()?.unregisterNetworkCallback(it) }
    }
}
