/*
 * Bottom-sheet confirmation shown before a credit card is deleted. newInstance stores the prompt
 * and the delete action in fields, and initView shows the prompt. It also hands the dialog itself
 * to the layout binding, which lets the layout call dismissDialog or confirmDelete.
 */
package com.ixviria.android.module.payment.creditv2

import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCreditDeleteBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog

/**
 * 信用卡删除二次确认弹窗
 */
class CreditDeleteDialog : BaseBottomDialog<DialogCreditDeleteBinding>() {

    companion object {
        fun newInstance(message: String?, deleteCreditCard: () -> Unit): CreditDeleteDialog {
            return CreditDeleteDialog().apply {
                deleteCallback = deleteCreditCard
                this.message = message
            }
        }
    }

    private var deleteCallback: (() -> Unit)? = null
    private var message: String? = null

    override fun initView(v: View) {
        mBinding.creditDeleteDialog = this
        mBinding.creditHintTv.text = message
    }

    fun dismissDialog() {
        this.dismiss()
    }

    fun confirmDelete() {
        // The dialog closes before the callback runs, so the caller's loading dialog appears
        // without this sheet on top.
        dismiss()
        // Nothing happens if no callback was set.
        deleteCallback?.invoke()
    }

    override fun getLayoutId2(): Int = R.layout.dialog_credit_delete

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
