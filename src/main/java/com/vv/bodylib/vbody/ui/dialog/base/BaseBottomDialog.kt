/*
 * Base for data-binding dialogs shown at the bottom of the screen: it gives BaseDialogFragment the
 * bottom dialog style and Gravity.BOTTOM, and clears a private cache map after the view is
 * destroyed.
 */
package com.vv.bodylib.vbody.ui.dialog.base

import android.view.Gravity

import androidx.databinding.ViewDataBinding

import com.vv.bodylib.vbody.R

import java.util.HashMap

abstract class BaseBottomDialog<T : ViewDataBinding> : BaseDialogFragment<T>(){
    private var cache: HashMap<Any, Any>? = null

    override fun getStyleRes(): Int {
        return R.style.BaseBottomDialogStyle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun getGravity() = Gravity.BOTTOM

    open fun clearCache() {
        cache?.clear()
    }
}
