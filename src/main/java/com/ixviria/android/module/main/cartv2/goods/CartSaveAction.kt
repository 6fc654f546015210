/*
 * Removes the cart goods whose record ids were passed in, then may ask once whether the user wants
 * to turn notifications on. The prompt depends on the stored "show_notify_notice" flag and on the
 * system notification state. Showing the dialog and each of its two buttons sends a wishlist
 * analytics event that carries the Android id and a timestamp. The class is a no-argument
 * function, so the controller can run it as a callback.
 */
package com.ixviria.android.module.main.cartv2.goods

import android.os.Bundle
import com.ixviria.android.R
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.DeviceInfoHelper
import unnamed.DialogFactory
import unnamed.NotificationUtil
import unnamed.PreferenceStore2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CartSaveAction(private val controller: CartFullController, private val recIds: List<String>) :
    Function0<Unit> {
    override fun invoke() {
        // Removal runs on every call, before any notification check, so the prompt logic never
        // blocks or undoes it.
        CartFullController.removeCartGoodsFor(controller, recIds)

        // A missing flag reads as false, so the first save after a fresh install reaches the
        // notification check.
        val showNotifyNotice = PreferenceStore2.getValue("show_notify_notice", false)
        if (!showNotifyNotice) {
            val areNotificationsEnabled = NotificationUtil.areNotificationsEnabled()
            if (!areNotificationsEnabled) {
                // The button callback gets true for the go-to-settings button and false for the
                // not-now button, and it logs a different event for each.
                val normalDialog = DialogFactory.createNormalDialog(
                    controller.activity,
                    controller.activity.getString(R.string.common_title_notification_off),
                    controller.activity.getString(R.string.cart_dialog_no_notice_desc),
                    controller.activity.getString(R.string.cart_dialog_no_notice_go_setting),
                    controller.activity.getString(R.string.common_button_not_now)
                ) { goTo ->
                    val commonParams: MutableMap<String, String> = HashMap(2)
                    commonParams["device_id"] = DeviceInfoHelper.getAndroidId()
                    // Locale.US keeps the digits and separators of the timestamp the same whatever
                    // the device language is.
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                    commonParams["time"] = time
                    val bundle = Bundle()
                    bundle.putString("device_id", DeviceInfoHelper.getAndroidId())
                    bundle.putString("time", time)
                    if (goTo) {
                        DeviceInfoHelper.openAppSettings(controller.activity)
                        AnalyticsAssistUtil.WishListNotification.wishlistEvent("wishlist_popup_gotosettings", commonParams)
                    } else {
                        AnalyticsAssistUtil.WishListNotification.wishlistEvent("wishlist_popup_notnow", commonParams)
                    }
                }
                // The dialog and its "shows" event happen only while the activity exists and is
                // not finishing, so a closing screen gets neither.
                if (controller.activity != null && !controller.activity.isFinishing) {
                    normalDialog.show(controller.activity.supportFragmentManager, "notification settings")
                    val commonParams: MutableMap<String, String> = HashMap(2)
                    commonParams["device_id"] = DeviceInfoHelper.getAndroidId()
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                    commonParams["time"] = time
                    AnalyticsAssistUtil.WishListNotification.wishlistEvent("wishlist_popup_shows", commonParams)
                }
            }
            // The flag is set even when notifications are already on or the dialog was not shown,
            // so this check runs only once while the stored value stays true.
            PreferenceStore2.putValue("show_notify_notice", true)
        }
    }
}
