/*
 * Collects the content text, the cancel flags and the button labels with their click callbacks
 * through chained setters. show() then copies them into a SysCommonDialogBuilder, builds a
 * SysCommonDialog from it, attaches the callbacks and displays it through the FragmentManager
 * given to the constructor. The labels and flags are read once, when show() runs.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import androidx.fragment.app.FragmentManager

import io.reactivex.annotations.CheckReturnValue

class DialogBuilder(private val fragmentManager: FragmentManager) {

    private var cancelable = false
    private var canceledOnTouchOutside = false

    private var contentText: String? = null

    private var positiveButton: String? = null
    private var positiveAction: (() -> Unit)? = null

    private var negativeButton: String? = null
    private var negativeAction: (() -> Unit)? = null

    /**
     * Each setter returns this same instance through apply; CheckReturnValue asks tools to flag
     * callers that drop the result.
     */
    @CheckReturnValue
    fun setCancelable(isCancelable: Boolean?): DialogBuilder = apply {
        // Comparing with true turns both null and false into false, so passing null switches
        // cancelling off.
        cancelable = isCancelable == true
    }

    @CheckReturnValue
    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean?): DialogBuilder = apply {
        canceledOnTouchOutside = isCanceledOnTouchOutside == true
    }

    @CheckReturnValue
    fun setContent(content: String?): DialogBuilder = apply {
        contentText = content
    }

    @CheckReturnValue
    fun setNegativeButton(text: String?, action: (() -> Unit)? = null): DialogBuilder = apply {
        negativeButton = text
        negativeAction = action
    }

    @CheckReturnValue
    fun setPositiveButton(text: String?, action: (() -> Unit)? = null): DialogBuilder = apply {
        positiveButton = text
        positiveAction = action
    }

    fun show() {
        // Qualified so the values come from this builder, not from the dialog builder's own members
        val builder = SysCommonDialogBuilder().apply {
            contentText = this@DialogBuilder.contentText
            positiveButton = this@DialogBuilder.positiveButton
            negativeButton = this@DialogBuilder.negativeButton
            cancel = this@DialogBuilder.cancelable
            canceledOnTouchOutside = this@DialogBuilder.canceledOnTouchOutside
        }
        val dialog = SysCommonDialog.build(builder)
        // The lambda reads negativeAction when the click happens, not when show() runs, so a later
        // setter call on this builder changes what the click does.
        dialog.setNegativeClick {
            negativeAction?.invoke()
        }
        dialog.setPositiveClick {
            positiveAction?.invoke()
        }
        dialog.replaceAndShow(fragmentManager)
    }

}
