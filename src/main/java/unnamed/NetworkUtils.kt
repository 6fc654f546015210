package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Connection state and type, and listeners told when the connection comes or goes. */
object NetworkUtils {
    enum class NetworkType { NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO }

    interface OnNetworkStatusChangedListener {
        fun onConnected(type: NetworkType?)
        fun onDisconnected()
    }

    private val listeners = LinkedHashSet<OnNetworkStatusChangedListener>()
    private var receiver: BroadcastReceiver? = null

    private fun manager() = AppUtils2.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    @JvmStatic
    fun getType(): NetworkType {
        val cm = manager() ?: return NetworkType.NETWORK_NO
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NETWORK_NO
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @JvmStatic fun isConnected(): Boolean = getType() != NetworkType.NETWORK_NO
    @JvmStatic fun isMobileData(): Boolean = getType() == NetworkType.NETWORK_MOBILE
    @JvmStatic fun isNetworkAvailable(): Boolean = NetworkUtils3.isNetworkAvailable()
    @JvmStatic fun getNetworkType(context: Context): String = NetworkUtils3.getNetworkType(context)
    @JvmStatic fun getCarrierName(context: Context): String = NetworkUtils3.getCarrierName(context)
    @JvmStatic fun getUserAgent(): String = NetworkUtils3.getUserAgent()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.add(listener)
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val type = getType()
                    listeners.toList().forEach { if (type == NetworkType.NETWORK_NO) it.onDisconnected() else it.onConnected(type) }
                }
            }
            AppUtils2.getApplication().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            receiver?.let { AppUtils2.getApplication().unregisterReceiver(it) }
            receiver = null
        }
    }
}
