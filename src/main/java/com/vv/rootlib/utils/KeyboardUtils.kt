package com.vv.rootlib.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view, or for the focused view of a page reached from a
 * context.
 */
class KeyboardUtils {

    /** A page hides its keyboard when it pauses and drops its focus when it is destroyed. */
    class Helper {
        fun pause(activity: Activity) = hideSoftInput(activity)

        fun release(activity: Activity) {
            activity.currentFocus?.clearFocus()
        }
    }

    companion object {
        @JvmField
        val helper = Helper()

        val instance get() = this

        private fun imm(context: Context) =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        @JvmStatic
        fun showSoftInput(view: View?) {
            view ?: return
            view.requestFocus()
            imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun showKeyboard(view: View?) = showSoftInput(view)

        @JvmStatic
        fun hideSoftInput(view: View?) {
            view ?: return
            imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideSoftInput(context: Context?) {
            val activity = context.findActivity() ?: return
            hideSoftInput(activity.currentFocus ?: activity.window.decorView)
        }

        @JvmStatic
        fun hideKeyboard(view: View?) = hideSoftInput(view)

        @JvmStatic
        fun hideKeyboard(context: Context?) = hideSoftInput(context)

        @JvmStatic
        fun hideIme(context: Context?) = hideSoftInput(context)

        @JvmStatic
        fun hideViewSoftInput(view: View?) = hideSoftInput(view)
    }
}
