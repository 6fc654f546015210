/*
 * Shows a full-screen bonus card popup built from a BonusCardPopup that newInstance puts in the
 * arguments. initView wires the close, receive and give-up views to their listeners, fills the
 * coupon list from both preview groups and shows the total. It closes at once if the popup or its
 * coupons are missing. Receiving requests the free bonus card, opens the month card screen and
 * closes. Any dismissal also calls finish on mContext through onDismiss.
 */
package com.ixviria.android.view.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogLoginRegisterBonusCardBinding
import com.ixviria.android.databinding.ItemHomeBonusCardCouponBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.bean.BonusCardPopup
import com.vv.commonkit.bean.CouponsAndNum
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.CouponFormatter
import unnamed.ResourceUtils
import unnamed.runBaseResponse
import unnamed.toFloat

class LoginRegisterBonusCardDialog : BaseCenterDialog<DialogLoginRegisterBonusCardBinding>() {

    override fun initView(view: View) {
        // A missing value or one of another type makes the safe cast give null, which closes the
        // dialog before any listener is set.
        val bonusCardPopup = arguments?.get("bonus_card_popup") as? BonusCardPopup
        if (bonusCardPopup == null) {
            dismiss()
            return
        }
        mBinding.closeImage.setOnClickListener(DismissClickListener(this))

        mBinding.titleText.setOnClickListener(ReceiveClickListener(this))

        mBinding.firstText.setOnClickListener(GiveUpClickListener(this))


        initCouponList(bonusCardPopup)
        // When no coupons exist, initCouponList dismisses the dialog and returns before setting an
        // adapter. A null adapter here means the dialog is already closing, so the tips and the
        // impression event are skipped.
        if (mBinding.rvCouponList.adapter == null) return
        showTips(bonusCardPopup.coupon_total)

        SnowPointUtil.singleImpressionBuilder("login_and_register").setElementName("voucherCardPopup").track()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This applies to every way of closing, including the receive and give-up taps.
        mContext?.finish()
    }

    private fun initCouponList(bonusCardPopup: BonusCardPopup?) {
        val dataList = ArrayList<CouponsAndNum>()
        // Group 0's coupons come first, then group 1's. For example, 2 and 3 entries give a list
        // of 5 in that order; a null group adds nothing.
        bonusCardPopup?.preview_coupon_0?.coupon_info_list?.let {
            dataList.addAll(it)
        }
        bonusCardPopup?.preview_coupon_1?.coupon_info_list?.let {
            dataList.addAll(it)
        }

        if (dataList.isEmpty()) {
            dismiss()
            return
        }

        // Each row shows the coupon value, formatted from its coupon type and value, and the
        // count; for example, num 3 shows "×3".
        val adapter = QuickAdp(
            mContext,
            R.layout.item_home_bonus_card_coupon,
            dataList
        ) { binding: ItemHomeBonusCardCouponBinding, position: Int, bean: CouponsAndNum?, _: Boolean ->
            binding.tvBonusCardCouponValue.text = CouponFormatter.formatCouponValue(
                bean?.coupon_config?.coupon_config_coupon_type,
                bean?.coupon_config?.coupon_config_value?.toFloat()
            )

            binding.tvBonusCardCouponCount.text = "×${bean?.num}"
        }
        mBinding.rvCouponList.adapter = adapter
    }

    private fun showTips(price: Double) {
        // The coupon total is formatted as currency, put into the string resource and colored with
        // color_FF5860.
        mBinding.tvTips.text = SpanUtils.fromStringRes(
            R.string.vova_has_already_prepared_bonus_for_you,
            CurrencyUtil.getCurrencyValue(price),
            color = ResourceUtils.getColor(R.color.color_FF5860)
        )
    }

    private fun receiveCoupon() {
        val call = ApiFactory.instance.shopApi.buyBonusCardFree()
        // The request's outcome reaches only VoucherReceiveCallback. This method opens the month
        // card screen and closes whatever that outcome is.
        runBaseResponse(call, VoucherReceiveCallback())
        ActionUtils.openMonthCard(mContext)
        SnowPointUtil.clickBuilder("login_and_register").setElementName("voucherCardPopupGet").track()
        dismiss()
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_login_register_bonus_card
    }

    /**
     * Outside taps don't close the popup. With match-parent width and height and a 0.7 dim, it
     * covers the whole screen.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    open fun clearCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<*, *>? = null

    companion object {
        /**
         * initView reads the popup back under this same key.
         */
        fun newInstance(popup: BonusCardPopup): LoginRegisterBonusCardDialog {
            return LoginRegisterBonusCardDialog().apply {
                arguments = bundleOf("bonus_card_popup" to popup)
            }
        }

        /**
         * Gives ReceiveClickListener's static click body access to the private receiveCoupon.
         */
        internal fun receiveVoucher(dialog: LoginRegisterBonusCardDialog)
                = dialog.receiveCoupon()
    }
}
