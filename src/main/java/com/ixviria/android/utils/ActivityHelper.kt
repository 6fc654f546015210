package com.ixviria.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object ActivityHelper {
    /** Closes the soft keyboard opened for view's window. */
    @JvmStatic
    fun hideInputMethod(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Called as an activity sets up its input: the soft keyboard opens for its focused field. */
    @JvmStatic
    fun onActivitySetup(activity: Activity) {
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /** Called as an activity finishes: closes a soft keyboard still open over it. */
    @JvmStatic
    fun onActivityFinish(activity: Activity) {
        hideInputMethod(activity.currentFocus ?: activity.window?.decorView)
    }
}
