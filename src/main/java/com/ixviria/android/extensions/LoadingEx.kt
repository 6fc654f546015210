package com.ixviria.android.extensions

import android.content.Context
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.LoadingDialogHelper

/** Shows the loading dialog over this screen. */
fun Context.showLoading() = LoadingDialogHelper.show(this)

/** Hides the loading dialog of this screen. */
fun Context.hideLoading() = LoadingDialogHelper.dismiss(this)

/** Hides the soft keyboard of the screen. */
fun hideSoftInput(context: Context?) = KeyboardUtils.hideSoftInput(context)
