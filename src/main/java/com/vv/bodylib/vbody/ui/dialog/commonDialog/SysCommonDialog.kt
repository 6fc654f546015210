/*
 * Shows a centered confirmation dialog whose texts, button colors and cancel rules come from a
 * serializable SysCommonDialogBuilder that build stores in the fragment arguments. In initView the
 * builder is read back, its values are pushed into a SystemDialogVM bound to the layout, any
 * custom view and the content gravity are applied, and the click and text listeners are attached.
 * Click callbacks are held only in fields set through the chained setters. The stored cancel flag
 * is written to isCancelable just before each show.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.databinding.DialogSystemBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.ScreenUtils

/**
 * 确认对话框
 */
class SysCommonDialog : BaseCenterDialog<DialogSystemBinding>(){

    companion object {

        fun builder(fragmentManager: FragmentManager): DialogBuilder {
            return DialogBuilder(fragmentManager)
        }

        /**
         * Keeps the builder's cancel flag in a field and serializes the whole builder under the
         * "dialogInfo" key, which initView casts back. The key must match in both places;
         * otherwise the cast yields null and every text is posted as null.
         */
        fun build(dialogBuilder: SysCommonDialogBuilder): SysCommonDialog {
            val sysCommonDialog = SysCommonDialog()
            sysCommonDialog.cancelable = dialogBuilder.cancel
            val bundle = Bundle().apply {
                putSerializable("dialogInfo", dialogBuilder)
            }
            sysCommonDialog.arguments = bundle
            return sysCommonDialog
        }

        @Deprecated(
            message = "已废弃,建议使用[SysCommonDialog.build]",
            level = DeprecationLevel.WARNING
        )
        fun showSimpleSystemDialog(
            fragmentManager: FragmentManager,
            content: String,
            left: String,
            right: String,
            leftClick: (() -> Unit)? = null,
            rightClick: (() -> Unit)? = null
        ) {
            // Left maps to the negative button and right to the positive one. Each click runs the
            // given lambda if there is one, and the dialog then dismisses itself.
            val nameTrashDialog = build(
                SysCommonDialogBuilder().apply {
                    contentText = content
                    positiveButton = right
                    negativeButton = left
                }
            ).apply {
                setNegativeClick {
                    leftClick?.invoke()
                }
                setPositiveClick {
                    rightClick?.invoke()
                }
            }
            nameTrashDialog.replaceAndShow(fragmentManager)
        }
    }

    /**
     * The click listeners read these fields at click time, so they can be set at any point before
     * a click. They are not stored in the arguments bundle.
     */
    private var positiveClick: (() -> Unit)? = null
    private var negativeClick: (() -> Unit)? = null
    private var inputListener: ((String) -> Unit)? = null
    private lateinit var mViewModel: SystemDialogVM

    private var customView: View? = null

    private var onDismissAction: (() -> Unit)? = null

    fun setInputListener(btnClickListener: ((String) -> Unit)?): SysCommonDialog {
        this.inputListener = btnClickListener
        return this
    }

    /**
     * A positive click runs positiveClick first, then passes the current input text to
     * inputListener, then dismisses. A negative click runs negativeClick and then dismisses.
     */
    fun setListener() {
        mBinding.positiveButton.setOnClickListener {
            positiveClick?.invoke()
            inputListener?.invoke(mViewModel.inputText.value.toString())
            dismiss()
        }
        mBinding.negativeButton.setOnClickListener {
            negativeClick?.invoke()
            dismiss()
        }

        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: return
                // postValue delivers on the main thread later, so inputText can briefly lag the
                // edit field. A null Editable is ignored.
                mViewModel.inputText.postValue(input)
            }
        })
    }

    fun setNegativeClick(btnClickListener: (() -> Unit)?): SysCommonDialog {
        this.negativeClick = btnClickListener
        return this
    }

    fun setPositiveClick(btnClickListener: (() -> Unit)?): SysCommonDialog {
        this.positiveClick = btnClickListener
        return this
    }

    /**
     * Copied from the builder by build and written to isCancelable only in the two show overrides
     * below.
     */
    private var cancelable: Boolean = false

    private fun setupContent(viewModel: SystemDialogVM?) {
        customView?.let { contentView ->
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            mBinding.customContainer.addView(contentView, params)
        }
        // Only "start", "center" and "end" change the gravity. Any other value, including null,
        // leaves the layout's own gravity; "right", for example, has no effect.
        viewModel?.apply {
            //设置文字对齐方式
            when (contentAlignment.value) {
                "start" -> mBinding.contentText.gravity = Gravity.START
                "center" -> mBinding.contentText.gravity = Gravity.CENTER
                "end" -> mBinding.contentText.gravity = Gravity.END
            }
        }
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_system
    }

    override fun initView(v: View) {
        // The view model is scoped to this dialog fragment. The as? cast gives null when the
        // arguments hold no builder, and every value below then falls back to null or false.
        mViewModel = ViewModelProvider(this).get(SystemDialogVM::class.java)
        val dialogInfo = arguments?.getSerializable("dialogInfo") as? SysCommonDialogBuilder

        mViewModel.apply {
            titleText.postValue(dialogInfo?.titleText)
            contentText.postValue(dialogInfo?.contentText)
            // set at once: setupContent below reads it
            contentAlignment.value = dialogInfo?.contentAlignment
            hint.postValue(dialogInfo?.inputHintText)
            inputText.postValue(dialogInfo?.inputText)

            cancelText.postValue(dialogInfo?.negativeButton)
            positiveText.postValue(dialogInfo?.positiveButton)
            // Colors are set directly on the buttons rather than through the view model, and only
            // when the builder holds one.
            dialogInfo?.positiveButtonTextColor?.let {
                mBinding.positiveButton.setTextColor(it)
            }
            dialogInfo?.negativeButtonTextColor?.let {
                mBinding.negativeButton.setTextColor(it)
            }
        }
        // Without a builder, touching outside the dialog does not cancel it.
        dialog?.setCanceledOnTouchOutside(dialogInfo?.canceledOnTouchOutside ?: false)

        mBinding.viewModel = mViewModel
        setupContent(mViewModel)
        setListener()
    }

    override fun getDialogWidth(): Int {
        // The dialog spans the full screen width.
        return ScreenUtils.getScreenWidth()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    override fun showOnTopActivity() {
        isCancelable = cancelable
        super.showOnTopActivity()
    }

    override fun replaceAndShow(fragmentManager: FragmentManager?) {
        isCancelable = cancelable
        super.replaceAndShow(fragmentManager)
    }

    override fun dismiss() {
        // The keyboard is hidden from the input field before the base dismiss, so both button
        // clicks and any external dismiss() call close it.
        KeyboardUtils.hideKeyboard(mBinding.inputEdit)
        super.dismiss()
    }
}
