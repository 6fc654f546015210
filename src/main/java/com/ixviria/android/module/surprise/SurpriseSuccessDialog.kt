/*
 * Shows a centred dialog for a surprise reward coupon that newInstance passes in under the
 * "coupon" argument key. When the view is built, initView logs two impressions and wires the close
 * and go actions. It then binds the coupon and fills the limit text by putting the formatted use
 * limit in place of the first "{...}" placeholder in a string resource.
 */
package com.ixviria.android.module.surprise

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSurpriseSuccessBinding
import com.ixviria.android.model.businessobj.SurpriseRewardCoupon
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator
import unnamed.PopupEvent
import unnamed.ResourceUtils

class SurpriseSuccessDialog : BaseCenterDialog<DialogSurpriseSuccessBinding>() {


    override fun getLayoutId2(): Int
        = R.layout.dialog_surprise_success

    companion object Factory {
        fun newInstance(coupon: SurpriseRewardCoupon): SurpriseSuccessDialog {
            val fragment = SurpriseSuccessDialog()
            val bundle = Bundle()
            // This key must match the one read back in initView.
            bundle.putParcelable("coupon", coupon)
            fragment.arguments = bundle
            return fragment;
        }
    }

    override fun initView(v: View) {

        SnowPointUtil.singleImpressionBuilder("homepage")
                .setElementName("surprise_popup_receive_coupon")
                .track()
        // Both impression events fire each time initView runs.
        PopupEvent.create {
            setPopupName("surprise_step3")
        }.trackImpression("homepage")


        mBinding.couponIcon.setOnClickListener{
            SnowPointUtil.clickBuilder("homepage")
                    .setElementName("surprise_popup_receive_coupon_close")
                    .track()
            dismiss()
        }
        mBinding.subtitleText.setOnClickListener{
            SnowPointUtil.clickBuilder("homepage")
                    .setElementName("surprise_popup_receive_coupon_go")
                    .track()
            dismiss()
            // The dialog is dismissed before the surprise page opens, with "surprise_coupon"
            // passed along.
            AppNavigator.openSurprise(mContext, "surprise_coupon")
        }

        // With no arguments or no coupon, nothing is bound and limitTv keeps whatever text the
        // layout gives it.
        arguments?.let { bundle ->
            val coupon = bundle.getParcelable<SurpriseRewardCoupon>("coupon")
            if (coupon != null) {
                mBinding.rewardCoupon = coupon
                val couponLimit = CurrencyUtil.getCurrencyValue(coupon.coupon_use_limit)
                val title = ResourceUtils.getString(R.string.string_surprise_success_tips2)
                // the "{...}" placeholder in the tip is replaced by the coupon limit
                val replaceString = if (title.contains("{") && title.contains("}")) {
                    val start = title.indexOf("{")
                    val end = title.indexOf("}") + 1
                    title.substring(start, end)
                } else null
                if (replaceString != null) {
                    // Every copy of the placeholder text is replaced by the formatted limit; with
                    // no placeholder, limitTv is not set.
                    val tips = title.replace(replaceString, couponLimit)
                    mBinding.limitTv.text = tips
                }
            }
        }
    }
}
