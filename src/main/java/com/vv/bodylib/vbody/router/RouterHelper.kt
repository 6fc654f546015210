package com.vv.bodylib.vbody.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens an ARouter page path with its arguments. */
object RouterHelper {
    fun navigate(context: Context?, path: String, bundle: Bundle?) {
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }

    /** From an activity the page's result comes back under requestCode; otherwise it just opens. */
    fun navigateForResult(context: Context?, path: String, bundle: Bundle?, requestCode: Int) {
        val postcard = ARouter.getInstance().build(path).with(bundle)
        if (context is Activity) postcard.navigation(context, requestCode) else postcard.navigation(context)
    }
}
