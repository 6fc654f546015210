package com.vv.bodylib.vbody.utils

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import com.vv.bodylib.vbody.base.BodyApplication

/** Device and start-up values that the requests and the tracking send along. */
object CommonParamsUtils {
    private var createEndTime = 0L

    /** When the application's onCreate finished (ms). */
    val appCreateEndTime: Long
        get() = createEndTime

    /** When the process attached its application (ms). */
    val startTime: Long
        get() = BodyApplication.instance?.launchTime ?: 0L

    /** "lon,lat" of the last location the user allowed. */
    var longitudeAndLatitude: String? = null
        @JvmName("assignLongitudeAndLatitude") private set

    /** Whether the app runs in a cloned ("double open") space. */
    var doubleOpen = false
        @JvmName("assignDoubleOpen") private set

    fun setAppCreateEndTime(time: Long) {
        createEndTime = time
    }

    fun setLongitudeAndLatitude(value: String?) {
        longitudeAndLatitude = value
    }

    fun setDoubleOpen(open: Boolean) {
        doubleOpen = open
    }

    /** The SIM operator (MCC+MNC), or "" without a SIM. */
    fun gImsi(): String {
        val app = BodyApplication.instance ?: return ""
        val manager = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        return manager.simOperator ?: ""
    }

    /** "1" on a tablet (large screen), "0" on a phone. */
    fun tablet(): String {
        val layout = BodyApplication.instance?.resources?.configuration?.screenLayout ?: return "0"
        return if (layout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) "1" else "0"
    }
}
