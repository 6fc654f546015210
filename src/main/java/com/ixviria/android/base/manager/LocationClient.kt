/*
 * Gets a single location fix for an activity. If permission is missing, requestLocation asks for
 * it and stops; the activity must pass the result to onRequestPermissionsResult, which tries again
 * on a grant. With permission, the last known location is returned at once; otherwise one update
 * is requested and delivered through listener. Every path ends in finish, which clears locating
 * and hands the location or null to callback. The locating flag drops repeated calls while an
 * update is pending.
 */
package com.ixviria.android.base.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * One location fix for the address form: asks for the location permission when needed, then takes
 * the last known or a fresh location from GPS or the network and hands it (or null) to callback.
 */
class LocationClient(private val activity: Activity, var callback: LocationCallback?) {

    fun interface LocationCallback {
        operator fun invoke(location: Location?)
    }

    companion object {
        /**
         * onRequestPermissionsResult ignores results carrying any other request code.
         */
        const val requestCodeLocation = 0x1b1
    }

    private var locating = false
    /**
     * May be null; requestLocation then reports null instead of locating.
     */
    private val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val listener = LocationListener { location -> finish(location) }

    fun setLocating(locating: Boolean) {
        this.locating = locating
    }

    /** Asks for a location now when requestNow. */
    fun setup(requestNow: Boolean) {
        if (requestNow) requestLocation()
    }

    fun startLocation() = requestLocation()

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        if (locating) return
        // Either fine or coarse permission is enough to continue.
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                requestCodeLocation
            )
            return
        }
        val mgr = manager ?: return finish(null)
        // GPS is tried before the network; if neither provider is enabled, the callback gets null.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { mgr.isProviderEnabled(it) } ?: return finish(null)
        // A cached fix ends the call without registering the listener.
        mgr.getLastKnownLocation(provider)?.let { return finish(it) }
        // Set before the request, so further calls return early until finish or stop clears it.
        locating = true
        // The main looper makes the listener, and so the callback, run on the main thread.
        mgr.requestSingleUpdate(provider, listener, Looper.getMainLooper())
    }

    fun stop() {
        // Cancels a pending update without calling callback.
        manager?.removeUpdates(listener)
        locating = false
    }

    /** Locates once the permission is given; a refusal gives the callback null. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != requestCodeLocation) return
        // Any granted entry is enough, matching the either-or check in requestLocation.
        if (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            requestLocation()
        } else {
            finish(null)
        }
    }

    private fun finish(location: Location?) {
        // Cleared before the callback, so the callback itself may start a new request.
        locating = false
        callback?.invoke(location)
    }
}
