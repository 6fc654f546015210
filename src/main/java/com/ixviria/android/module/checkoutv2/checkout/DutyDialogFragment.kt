/*
 * Shows a bottom sheet whose body is HTML text passed in through newInstance. newInstance stores
 * the text in the arguments under "data". initView reads it back and dismisses at once if it is
 * missing or empty. Otherwise it renders the text and wires the icon to close the sheet through
 * DutyDismissListener. The sheet spans the full width and 80% of the screen height.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCheckoutDutyBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtils
import unnamed.fromHtml

/**
 * @Description:tip
 */
class DutyDialogFragment : BaseBottomDialog<DialogCheckoutDutyBinding>() {

    override fun getLayoutId2(): Int {
        return R.layout.dialog_checkout_duty
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2340 px screen gives 2340 * 8 /
        // 10 = 1872 px.
        return ScreenUtils.getScreenHeight() * 8 / 10
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun initView(v: View) {
        //绑定数据源
        val data = arguments?.getString("data")
        if (data.isNullOrEmpty()) {
            dismiss()
            return
        }
        mBinding.tvContent.text = data.fromHtml()
        mBinding.dutyIcon.setOnClickListener(DutyDismissListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
    }

    companion object {
        /**
         * Content is stored under "data" as HTML text, the key initView reads back.
         */
        fun newInstance(content:String): DutyDialogFragment {
            return DutyDialogFragment().apply {
                arguments = bundleOf("data" to content)
            }
        }
    }
}
