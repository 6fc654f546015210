/*
 * Base for data-bound bottom-sheet dialogs whose subclasses supply a layout and an initView hook.
 * onCreateView hides the title, pans the window for the soft keyboard, inflates the binding, wires
 * up close views and then calls initView. onStart later sets the window's dim, width and bottom
 * gravity, and expands or collapses the sheet depending on getPeekHeight. show returns without
 * adding the fragment when the manager is null, destroyed or has saved its state, and otherwise
 * commits with state loss allowed, as dismiss also does.
 */
package com.vv.bodylib.vbody.widget.dialog.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * 名称：BaseSheetDialogFragment（底部弹框）
 */
abstract class BaseSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    open fun getDimAmount() = 0.5f

    /**
     * onStart replaces any value other than WRAP_CONTENT, MATCH_PARENT or a positive pixel count
     * with MATCH_PARENT; for example, 0 or -5 becomes MATCH_PARENT.
     */
    open fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Zero or a negative value opens the sheet fully expanded, while a positive value opens it
     * collapsed at that many pixels.
     */
    open fun getPeekHeight() = 0

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    abstract fun getLayout(): Int
    abstract fun initView(view: View)

    private var viewCache: HashMap<*, *>? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val params = it.attributes
            params.dimAmount = getDimAmount()
            params.width = getWidth().run {
                if (isValidWidth(this)) this else WindowManager.LayoutParams.MATCH_PARENT
            }
            params.gravity = Gravity.BOTTOM
            it.attributes = params
            // The Material design_bottom_sheet container holds the BottomSheetBehavior that
            // controls the sheet's state and peek height.
            val bottomSheetView = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetView)?.run {
                if (getPeekHeight() <= 0) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    peekHeight = getPeekHeight()
                }
                // When the user drags the sheet down from expanded, it hides instead of stopping
                // at the collapsed height.
                setSkipCollapsed(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog.window
        window?.run {
            // 隐藏标题
            requestFeature(Window.FEATURE_NO_TITLE)
            // 软键盘弹出时平移窗口
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // attachToRoot is false because the dialog attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.setLifecycleOwner(this)

        val view = mBinding.root
        //带有关闭描述的View点击后关闭弹框
        val textViews = java.util.ArrayList<View>()
        // Flag 2 matches content descriptions, so every view whose description equals the dismiss
        // string gets a click listener that closes the dialog.
        view.findViewsWithText(textViews,
                getString(com.vv.bodylib.vbody.R.string.dialog_dismiss_content_description), 2)
        for (textView in textViews) {
            textView?.setOnClickListener { dismiss() }
        }

        // 初始化相关View和数据
        initView(view)
        return view
    }

    override fun show(manager: FragmentManager?, tag: String) {
        //防止IllegalStateException
        try {
            // The elvis operator returns straight away when the manager is null.
            if (manager?.isDestroyed ?: return) {
                return
            }
            if (manager.isStateSaved) {
                return
            }
            addFragment(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 通过反射设置DialogFragment的显示状态，再以commitAllowingStateLoss提交
     */
    private fun addFragment(manager: FragmentManager, tag: String) {
        try {
            // Sets the flags that DialogFragment.show would normally set before the fragment is
            // added manually. If the reflection fails, the exception is swallowed and the fragment
            // is still added.
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)

            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: Exception) {
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * 允许状态丢失，避免 Can not perform this action after onSaveInstanceState
     */
    override fun dismiss() {
        this.dismissAllowingStateLoss()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * WRAP_CONTENT and MATCH_PARENT are negative constants, so they are accepted by name, and any
     * other value must be positive.
     */
    private fun isValidWidth(width: Int) = width == WindowManager.LayoutParams.WRAP_CONTENT ||
            ViewGroup.LayoutParams.MATCH_PARENT == width || width > 0

}
