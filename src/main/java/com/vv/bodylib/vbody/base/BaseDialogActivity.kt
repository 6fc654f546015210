/*
 * Makes a data-bound activity show as a dialog anchored to the bottom of the screen. On each
 * onStart it sizes the window from getWidth and getHeight, then pins it to the bottom with zero
 * margins. Subclasses override those two methods to change the defaults of full width and
 * wrap-content height.
 */
package com.vv.bodylib.vbody.base

import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity

/**
 * 底部对话框的 Activity
 */

abstract class BaseDialogActivity<T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * 获取dialogActivity的宽
     */
    open fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * 获取dialogActivity的高
     */
    open fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window?.run {
            setLayout(getWidth(), getHeight())
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.horizontalMargin = 0f
            params.verticalMargin = 0f
            // Assigning attributes back is what pushes the edited gravity and margins to the
            // window; changing params alone does not update a window that is already showing.
            attributes = params
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    override fun initImmersionBar() {
        //不进行状态栏设置
    }

}
