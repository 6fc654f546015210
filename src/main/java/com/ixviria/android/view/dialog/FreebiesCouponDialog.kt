/*
 * Shows a centered freebie-coupon dialog built from a FreebiesOrderGifInfo passed in the
 * arguments. initView reads that info and passes it to setDialogInfo, which fills in the title,
 * message, formatted coupon value and button text and wires the two buttons. "Use now" runs
 * onUseNowListener, opens info.link and dismisses; close runs onCloseListener and dismisses.
 */
package com.ixviria.android.view.dialog

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogFreebiesCouponLayoutBinding
import com.ixviria.android.model.bean.FreebiesOrderGifInfo
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ActionUtils
import unnamed.ScreenUtils

/**
 * 赠品券弹窗
 */
class FreebiesCouponDialog : BaseCenterDialog<DialogFreebiesCouponLayoutBinding>(), View.OnClickListener {

    companion object FreebiesCouponDialogFactory {
        fun newInstance(info: FreebiesOrderGifInfo?): FreebiesCouponDialog {
            return FreebiesCouponDialog().also {
                val args = Bundle()
                args.putParcelable("dialog_info", info)
                it.arguments = args
            }
        }
    }

    /**
     * Set by the caller after newInstance. Each listener runs before its button's own action and
     * the dismiss.
     */
    var onUseNowListener: (() -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    /**
     * Uses mBinding, so it can only run once the binding exists, as it does from initView.
     */
    fun setDialogInfo(info: FreebiesOrderGifInfo) {
        mBinding.apply {
            textView1.text = info.title
            textView2.text = info.msg
            textView3.text = CurrencyUtil.getCurrencyValue(info.coupon_value)
            textView4.text = info.button
        }
        // Click handlers are attached only while the fragment has an activity; otherwise the text
        // is filled in but both buttons do nothing.
        activity?.let { activity ->
            mBinding.layoutUseNow.setOnClickListener {
                onUseNowListener?.invoke()
                ActionUtils.openLink(activity, info.link)
                dismiss()
            }
            mBinding.ivClose.setOnClickListener {
                onCloseListener?.invoke()
                dismiss()
            }
        }
    }

    override fun getLayoutId2() = R.layout.dialog_freebies_coupon_layout

    override fun initView(v: View) {
        val info = arguments?.getParcelable<FreebiesOrderGifInfo>("dialog_info")
        // With null or missing info, the layout keeps its default contents and no click handlers
        // are set.
        info?.let { setDialogInfo(it) }
    }

    /**
     * Screen width minus a 35 dp margin on each side; if 35 dp is 105 px, a 1080 px screen gives
     * 870 px.
     */
    override fun getDialogWidth() = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(35F) * 2

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
