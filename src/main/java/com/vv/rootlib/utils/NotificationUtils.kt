/*
 * Reads whether the app may post notifications, using the application context, and opens the
 * system notification settings page through launchIntent, which adds a new-task flag for contexts
 * that are not an Activity.
 */
package com.vv.rootlib.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(VovaUIUtil.appContext).areNotificationsEnabled()

    /** Opens the system page of this app's notification settings. */
    fun go2NotificationSetting(context: Context) {
        context.launchIntent(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }
}
