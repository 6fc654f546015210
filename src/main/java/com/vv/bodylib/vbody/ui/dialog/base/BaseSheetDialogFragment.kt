/*
 * Base class for data-binding bottom sheets: subclasses supply a layout id and initViews, while
 * the base inflates the binding, makes every view whose content description matches the dismiss
 * string close the sheet, and sizes the window in onStart. show skips a destroyed or state-saved
 * FragmentManager and then calls forceShow, which sets DialogFragment's private shown flags by
 * reflection and commits an add allowing state loss. Dismissal also allows state loss, and
 * onDismiss notifies the optional dismissListener, which is dropped in onDestroy.
 */
package com.vv.bodylib.vbody.ui.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vv.bodylib.vbody.R

import java.util.ArrayList
import java.util.HashMap

import unnamed.DismissListener
import unnamed.ScreenUtils

abstract class BaseSheetDialogFragment<T: ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the private setter keeps subclasses from replacing it.
     */
    lateinit var binding: T
        private set
    var dismissListener: DismissListener? = null
    private var cache: HashMap<Any, Any>? = null

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so closing after the state is saved
     * does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomDialogStyle
    }

    /**
     * Defaults to four fifths of the screen height; the multiply runs before the integer divide,
     * so a 2000 px screen gives 1600.
     */
    protected open fun getSheetHeight(): Int {
        return ScreenUtils.getScreenHeight() * 4 / 5
    }

    private fun forceShow(manager: FragmentManager, tag: String?) {
        // 反射设置 DialogFragment 的显示状态
        try {
            // Sets mDismissed to false and mShownByMe to true, the values DialogFragment.show
            // assigns, so the fragment counts as shown; any reflection failure is ignored and the
            // add below still runs.
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: Exception) {
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removes the title bar and makes the soft keyboard pan the window instead of resizing it;
        // skipped when there is no dialog or window.
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the fragment itself, not its view lifecycle, as the owner for LiveData observed by
        // the layout.
        binding.lifecycleOwner = this
        val ary = ArrayList<View>()
        // Matches views whose content description contains the dismiss string, ignoring case, so a
        // layout marks close buttons by description rather than by id.
        binding.root.findViewsWithText(ary, getString(R.string.dialog_dismiss_content_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        ary.forEach {
            it?.setOnClickListener { dismiss() }
        }
        // Runs after the dismiss listeners are attached, so a subclass can replace them on the
        // same views.
        initViews(binding.root)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, a later onDismiss notifies nobody and the fragment keeps no reference to the
        // listener.
        dismissListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews(dialogLayout: View)

    protected open fun getDimAmount(): Float {
        return 0.5f
    }

    protected open fun getSheetWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun isValidSize(size: Int): Boolean {
        // Accepts MATCH_PARENT (-1), WRAP_CONTENT (-2) or a positive pixel size; zero and other
        // negatives are rejected.
        return size == ViewGroup.LayoutParams.MATCH_PARENT || size == ViewGroup.LayoutParams.WRAP_CONTENT || size > 0
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.dimAmount = getDimAmount()
            val sheetWidth = getSheetWidth()
            val sheetHeight = getSheetHeight()
            // An invalid width falls back to MATCH_PARENT and an invalid height to WRAP_CONTENT,
            // e.g. a height of 0 becomes WRAP_CONTENT.
            attributes.width = if (isValidSize(sheetWidth)) sheetWidth else ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = if (isValidSize(sheetHeight)) sheetHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
            // A sheet height of zero or less, including MATCH_PARENT and WRAP_CONTENT, opens the
            // Material sheet container fully expanded; a positive height starts it collapsed with
            // that peek height, e.g. 1600 px on a 2000 px screen.
            dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                if (getSheetHeight() <= 0) behavior.state = BottomSheetBehavior.STATE_EXPANDED
                else {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.peekHeight = getSheetHeight()
                }
                // Once expanded, a downward drag hides the sheet instead of stopping at the peek
                // height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Returns silently when the manager is destroyed or has saved state, so no transaction
            // is tried; any other exception is printed, not rethrown.
            if (manager.isDestroyed) return
            if (manager.isStateSaved) return
            forceShow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open so subclasses can clear more of their own state; called from onDestroyView, and a null
     * cache is skipped.
     */
    open fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
