/*
 * A bottom-sheet dialog that lists the coupons bundled with a bonus card, followed by a fixed set
 * of guarantees. newInstance stores the card in the arguments Bundle. initView reads the card
 * back, closes the dialog when it is missing, and then fills two lists. initCouponList merges the
 * coupon lists of both preview groups into one adapter, shows the total coupon value and logs an
 * impression. initRightGuarantee binds four icon-and-text pairs.
 */
package com.ixviria.android.module.bonuscard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogVoucherCardCouponBottomBinding
import com.ixviria.android.databinding.ItemBonusCardCouponRightGuaranteeBinding
import com.ixviria.android.databinding.ItemBonusCardCouponStyle2Binding
import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.CouponsAndNum
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ResourceUtils
import unnamed.ScreenUtils

/**
 * Desc:  优惠卷列表Dialog
 */
class VoucherCardCouponBottomDialog : BaseBottomDialog<DialogVoucherCardCouponBottomBinding>() {

    companion object {
        /**
         * The card travels as a Parcelable under "bonus_card" in the arguments, so it survives
         * fragment recreation, where constructor parameters would be lost.
         */
        fun newInstance(card: BonusCardBuyWithOrder): VoucherCardCouponBottomDialog {
            val bottomSheetDialogFragment = VoucherCardCouponBottomDialog()
            val args = Bundle()
            args.putParcelable("bonus_card", card)
            bottomSheetDialogFragment.arguments = args
            return bottomSheetDialogFragment
        }
    }

    private var bonusCard: BonusCardBuyWithOrder? = null

    override fun getLayoutId2(): Int
        = R.layout.dialog_voucher_card_coupon_bottom

    override fun getDialogHeight(): Int
        = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(v: View) {
        bonusCard = arguments?.getParcelable("bonus_card")
        // Without the card there is nothing to list; returning after dismiss skips both list
        // setups.
        if (bonusCard == null) {
            dismiss()
            return
        }
        initCouponList()
        initRightGuarantee()
    }

    fun initCouponList() {
        val couponList = ArrayList<CouponsAndNum>()
        // Coupons from preview_coupon_0 come first, then those from preview_coupon_1; a null group
        // or list adds nothing.
        bonusCard?.preview_coupon_0?.let {
            it.coupon_info_list?.let { list ->
                couponList.addAll(list)
            }
        }
        bonusCard?.preview_coupon_1?.let {
            it.coupon_info_list?.let { list ->
                couponList.addAll(list)
            }
        }
        // An empty merged list closes the dialog before the adapter, total text or impression are
        // set up. initRightGuarantee is still called afterwards by initView.
        if (couponList.isEmpty()) {
            dismiss()
            return
        }
        val adapter = QuickAdp<CouponsAndNum, ItemBonusCardCouponStyle2Binding>(mContext, R.layout.item_bonus_card_coupon_style2, couponList,
            convert = { binding, pos, item, checked ->
                item?.let {
                    binding.setHighlighted(it.coupon_config?.isNoLimit())
                    // Shows the quantity as a multiplication sign and a count; for example, num 3
                    // gives ×3.
                    binding.ribbonView.text = "×${it.num}"
                    binding.primaryText.text = it.coupon_config?.displayCouponValue()
                    // No-limit configs show a fixed label. Otherwise the limit description is
                    // used, and a null coupon_config leaves the text null.
                    binding.secondaryText.text = it.coupon_config?.takeIf { config -> config.isNoLimit() }?.let {
                        "No Price Limit Coupon"
                    } ?: it.coupon_config?.getCouponLimitDesc()
                }
            })
        mBinding.rvCouponDialogList.adapter = adapter
        mBinding.tvGetCoupons.text = SpanUtils.fromStringRes(
            R.string.VoucherCard_key1, CurrencyUtil.getCurrentCurrencyValueString(bonusCard?.coupon_total.toString()),
            ScreenUtils.spToPx(mContext, 16F), ResourceUtils.getColor(R.color.gray6)
        )
        SnowPointUtil.singleImpressionBuilder("checkout_new").setElementName("voucherCardCoupons").track()
    }

    fun initRightGuarantee() {
        // Each pair is a drawable id followed by a string id, and the list order is the display
        // order.
        val guaranteeList = listOf(Pair(R.drawable.ic_order_guarantee_secure_payment, R.string.HomeGuaranteeView_key1),
                Pair(R.drawable.ic_order_guarantee_money, R.string.Global_key77),
                Pair(R.drawable.ic_order_guarantee_after_sales, R.string.CheckoutBundleVerticalGuaranteeView_key2),
                Pair(R.drawable.ic_coupon_guarantee_future_use, R.string.HomeGuaranteeView_key2))
        val guaranteeAdapter = QuickAdp<Pair<Int, Int>, ItemBonusCardCouponRightGuaranteeBinding>(mContext, R.layout.item_bonus_card_coupon_right_guarantee, guaranteeList,
            convert = { binding, pos, item, checked ->
                binding.guaranteeIcon.background = ResourceUtils.getDrawable(item!!.first)
                binding.guaranteeText.text = ResourceUtils.getString(item.second)
            })
        mBinding.rvRightGuarantee.adapter = guaranteeAdapter
    }
}
