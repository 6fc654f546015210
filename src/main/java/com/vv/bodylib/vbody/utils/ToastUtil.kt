/*
 * Shows short messages as system toasts when notifications are enabled, and otherwise as a
 * top-appearing TBSnackbar on the current activity's decor view. Each toast is created with empty
 * text, passed through hookToast, then given its text, gravity or custom view and shown. On API
 * level 25 hookToast swaps the toast view's context for a wrapper whose WindowManager discards any
 * exception thrown by addView. Two centered variants share one cached LENGTH_LONG toast in
 * toastCenter and replace its view with a styled TextView on each call.
 */
package com.vv.bodylib.vbody.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

import com.vv.bodylib.vbody.widget.topbottomsnackbar.TBSnackbar
import com.vv.bodylib.vbody.manager.ActivityStackManager
import com.vv.rootlib.logging.ErrorLogger
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.NotificationUtils
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.vbase.R

/**
 * Every entry point checks NotificationUtils.isNotificationEnabled() first; when it is false, the
 * text goes to showSnackToast instead.
 */
object ToastUtil {

    @IntDef(Toast.LENGTH_LONG, Toast.LENGTH_SHORT)
    annotation class ToastDuration

    /**
     * Lazily created on the first call to showToastWithImg or the three-argument showCenterToast,
     * then reused by both, so a later call replaces the view and gravity of the same instance.
     */
    private var toastCenter: Toast? = null

    fun showToast(message: CharSequence?, @ToastDuration duration: Int) {
        try {
            // On the main thread the toast is built immediately; from any other thread the work is
            // posted to the main looper, so in that case the toast appears asynchronously and
            // exceptions thrown inside doToast are not caught here.
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                doToast(message, duration)
            } else {
                Handler(Looper.getMainLooper()).post { doToast(message, duration) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e);
        } catch (e: Error) {
            e.printStackTrace()

        }
    }

    private fun doToast(message: CharSequence?, @ToastDuration duration: Int) {
        if (NotificationUtils.isNotificationEnabled()) {
            var toast: Toast? = null
            try {
                // If building from the application context throws, the current activity is used
                // instead, but only when it exists and is not finishing; otherwise toast stays
                // null and nothing is shown.
                toast = Toast.makeText(VovaUIUtil.appContext, "", duration)
            } catch (e: Exception) {
                val act = ActivityStackManager.getInstance().currentActivity
                if (act != null && !act.isFinishing) {
                    toast = Toast.makeText(act, "", duration)
                }
            }

            // A null message produces no toast at all, even when a toast instance was created.
            if (toast != null && message != null) {
                hookToast(toast)
                toast.setText(message)
                toast.show()
            }
        } else {
            showSnackToast(message)
        }

    }

    private fun showSnackToast(msg: CharSequence?) {
        // Null and empty text both return early, so the snackbar path never shows a blank bar.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        try {
            var act = ActivityStackManager.getInstance().currentActivity
            if (act != null && !act.isFinishing) {
                val rootView = act.window.decorView ?: return
                // Below KitKat nothing is displayed on this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TBSnackbar.make(rootView, msg ?: "", Snackbar.LENGTH_SHORT, TBSnackbar.APPEAR_FROM_TOP).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses Toast.LENGTH_SHORT and inherits the main-thread handling of the two-argument overload.
     */
    fun showToast(message: String?) {
        showToast(message,Toast.LENGTH_SHORT)
    }

    /**
     * Runs directly on the calling thread, with no posting to the main looper, and anchors the
     * toast at the bottom with the given pixel offsets.
     */
    fun showToast(message: String?, xOffset: Int, yOffset: Int) {
        if (NotificationUtils.isNotificationEnabled()) {
            var toast: Toast? = null
            try {
                toast = Toast.makeText(VovaUIUtil.appContext, "", Toast.LENGTH_SHORT)
            } catch (e: Exception) {
                val act = ActivityStackManager.getInstance().currentActivity
                if (act != null && !act.isFinishing) {
                    toast = Toast.makeText(act, "", Toast.LENGTH_SHORT)
                }
            }

            if (toast != null && message != null) {
                hookToast(toast)
                toast.setText(message)
                toast.setGravity(Gravity.BOTTOM, xOffset, yOffset)
                toast.show()
            }
        } else {
            showSnackToast(message)
        }
    }

    /**
     * use global toast show msg with center position
     */
    fun showToastWithImg( message: String,
                          leftImageResources: Drawable? = null,
                          topImageResources: Drawable? = null,
                          rightImageResources: Drawable? = null,
                          bottomImageResources: Drawable? = null,
                          paddingHorizontal:Int = VovaUIUtil.dp2px(25f),
                          paddingVertical: Int = VovaUIUtil.dp2px(40f),
                          drawablePadding:Int = VovaUIUtil.dp2px(10f) ) {

        if (NotificationUtils.isNotificationEnabled()) {
            if (toastCenter == null) {
                toastCenter = Toast.makeText(VovaUIUtil.appContext, "", Toast.LENGTH_LONG)
            }

            val textview = TextView(VovaUIUtil.appContext)
            textview.gravity = Gravity.CENTER
            textview.textSize = 15f
            textview.setText(message)
            textview.setTextColor(ColorHelper.getResColor(R.color.white))
            textview.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            textview.setBackgroundResource(R.drawable.shape_toast_bg)

            if (VovaUIUtil.isSystemRtl()) {
                // The relative setter treats its first argument as start, which is the right side
                // in RTL layouts; swapping left and right here keeps leftImageResources physically
                // on the left in both directions.
                textview.setCompoundDrawablesRelativeWithIntrinsicBounds(rightImageResources, topImageResources, leftImageResources, bottomImageResources)
            } else {
                textview.setCompoundDrawablesRelativeWithIntrinsicBounds(leftImageResources, topImageResources, rightImageResources, bottomImageResources)
            }

            textview.compoundDrawablePadding = drawablePadding
            // The fallback toast applies only when toastCenter is still null after the lazy
            // creation above.
            var toast = toastCenter ?: Toast.makeText(VovaUIUtil.appContext, message, Toast.LENGTH_SHORT)
            hookToast(toast)
            // A custom view replaces the default one, so the message is displayed by this TextView
            // and its rounded background rather than by the toast's own text.
            toast.setView(textview)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            showSnackToast(message)
        }
    }


    /**
     * Returning itself from getApplicationContext keeps code that asks this context for its
     * application context on the wrapper, so window service lookups still get
     * WindowManagerWrapper.
     */
    private class ApplicationContextWrapperForApi25 : ContextWrapper {

        constructor() : this(VovaUIUtil.appContext)

        constructor(base: Context) : super(base)

        override fun getApplicationContext(): Context {
            return this
        }

        override fun getSystemService(name: String): Any? {
            if (TextUtils.equals(Context.WINDOW_SERVICE, name)) {
                // Only the window service is wrapped; every other service name falls through to
                // the base context.
                val realWm = baseContext.getSystemService(name) as WindowManager
                return WindowManagerWrapper(realWm)
            }
            return super.getSystemService(name)
        }

    }

    /**
     * Kotlin delegation forwards every WindowManager method to base; addView is the one override
     * that changes behaviour.
     */
    private class WindowManagerWrapper constructor(private val base: WindowManager) : WindowManager by base {
        override fun getDefaultDisplay(): Display? {
            return base.getDefaultDisplay()
        }

        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            // Any Throwable from adding the toast window is swallowed, so the toast simply does
            // not appear instead of crashing the caller.
            try {
                base.addView(view, params)
            } catch (e: Throwable) {
            }

        }

        override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
            base.updateViewLayout(view, params)
        }

        override fun removeView(view: View?) {
            base.removeView(view)
        }

        override fun removeViewImmediate(view: View?) {
            base.removeViewImmediate(view)
        }
    }

    private fun hookToast(toast: Toast) {
        // The exact check means the reflection runs only on API level 25; other versions leave the
        // toast untouched.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                // The field is looked up on View, so it works for whatever View subclass
                // toast.view is; a lookup or set failure is ignored and the toast is shown
                // unhooked.
                val field = View::class.java.getDeclaredField("mContext")
                field.setAccessible(true)
                field.set(toast.view, ApplicationContextWrapperForApi25())
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The resource id is resolved through the application context, then routed to the String
     * overload with its defaults.
     */
    fun showToast(@StringRes text: Int) {
        showToast(VovaUIUtil.appContext.getString(text))
    }

    fun showToast(@StringRes text: Int, xOffset: Int, yOffset: Int) {
        showToast(VovaUIUtil.appContext.getString(text), xOffset, yOffset)
    }

    fun showCenterToast(message: String) {
        // Unlike the other direct overloads, the whole body is wrapped so creation or display
        // failures are only printed.
        try {
            if (NotificationUtils.isNotificationEnabled()) {
                val toast = Toast.makeText(VovaUIUtil.appContext, "", Toast.LENGTH_LONG)
                if (toast == null) return
                hookToast(toast)
                toast.setText(message)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                showSnackToast(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showCenterToast(text: Int) {
        showCenterToast(VovaUIUtil.appContext.getString(text))
    }

    /**
     * use global toast show msg with center position
     */
    fun showCenterToast(message: String, @ToastDuration duration: Int, isBold: Boolean?) {
        // The duration argument does not reach the toast; the shared toastCenter keeps the
        // LENGTH_LONG it was created with.
        if (NotificationUtils.isNotificationEnabled()) {
            if (toastCenter == null) {
                toastCenter = Toast.makeText(VovaUIUtil.appContext, "", Toast.LENGTH_LONG)
            }
            val textview = TextView(VovaUIUtil.appContext)
            textview.gravity = Gravity.CENTER
            textview.textSize = 15f
            // A null isBold is treated like false and gives normal weight.
            textview.typeface = Typeface.defaultFromStyle(if (isBold == true) Typeface.BOLD else Typeface.NORMAL)
            textview.text = message
            textview.setTextColor(ColorHelper.getResColor(R.color.white))
            // Both paddings are 10dp, giving equal spacing of VovaUIUtil.dp2px(10f) pixels on
            // every side.
            val padding = VovaUIUtil.dp2px(10f)
            val verticalPadding = VovaUIUtil.dp2px(10f)
            textview.setPadding(padding, verticalPadding, padding, verticalPadding)
            textview.setBackgroundResource(R.drawable.shape_toast_bg)
            val toast = toastCenter
            // Nothing is shown if toastCenter could not be created.
            if (toast != null) {
                hookToast(toast)
                toast.setView(textview)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            showSnackToast(message)
        }
    }
}
