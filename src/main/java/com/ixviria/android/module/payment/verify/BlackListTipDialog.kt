/*
 * Shows the blacklist tip layout as a full-width bottom dialog. Tapping either the close icon or
 * the title text dismisses it.
 */
package com.ixviria.android.module.payment.verify

import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogBlacklistTipBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog

class BlackListTipDialog : BaseBottomDialog<DialogBlacklistTipBinding>() {
    override fun getLayoutId2(): Int {
        return R.layout.dialog_blacklist_tip
    }

    /**
     * MATCH_PARENT makes the sheet span the screen width instead of wrapping its content.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(v: View) {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
