/*
 * Base for data-binding dialogs anchored at the top: it gives BaseDialogFragment the top dialog
 * style, Gravity.TOP and a height equal to the full display height in pixels, and clears a private
 * cache map when the view is destroyed.
 */
package com.vv.bodylib.vbody.ui.dialog.base

import android.view.Gravity

import androidx.databinding.ViewDataBinding

import com.vv.bodylib.vbody.R

import java.util.HashMap

/**
 * Dialog 基类
 */
abstract class BaseTopDialog<T : ViewDataBinding> : BaseDialogFragment<T>(){
    private var cache: HashMap<Any, Any>? = null

    override fun getStyleRes(): Int {
        return R.style.BaseTopDialogStyle
    }

    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun getGravity() = Gravity.TOP

    open fun clearCache() {
        cache?.clear()
    }
}
