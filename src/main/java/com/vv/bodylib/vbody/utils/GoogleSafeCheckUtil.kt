/*
 * Both factory methods pass the same shared flags to PendingIntent and differ only in whether the
 * result starts a broadcast or an activity.
 */
package com.vv.bodylib.vbody.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/** PendingIntents that declare their mutability, as Android 12 and later require (immutable here). */
object GoogleSafeCheckUtil {
    /**
     * FLAG_IMMUTABLE exists from API 23, so older versions get FLAG_UPDATE_CURRENT alone. That
     * flag refreshes the extras of a matching PendingIntent that already exists.
     */
    private val flags = PendingIntent.FLAG_UPDATE_CURRENT or
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

    @JvmStatic
    fun safePendingIntentBroadcast(context: Context, intent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, flags)

    @JvmStatic
    fun safePendingIntentActivity(context: Context, intent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, flags)
}
