/*
 * Gives dialogs built on BaseDialogFragment a bottom-anchored window and the BaseBottomShareDialog
 * theme, and calls the overridable clearViewCache after the superclass has destroyed the view.
 */
package com.vv.bodylib.vbody.widget.dialog.base

import androidx.databinding.ViewDataBinding
import android.view.Gravity
import com.vv.bodylib.vbody.R

/**
 * Describe     对话框基类
 */
abstract class BaseBottomDialog<T : ViewDataBinding> : BaseDialogFragment<T>() {

    override fun getThemeResId() = R.style.BaseBottomShareDialog

    override fun getGravity() = Gravity.BOTTOM

    private var viewCache: HashMap<*, *>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
