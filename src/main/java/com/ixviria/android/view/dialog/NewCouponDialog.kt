/*
 * Shows a centered coupon popup whose prices, discount text and image come from popupData,
 * formatted with the popup's currency code. It also binds a countdown timer that closes the dialog
 * after 600 seconds and logs an impression. Callers must set popupData, listType and orderSn
 * before initView runs, because it reads them then. The two nested click listeners both read the
 * dialog's listType at click time, log tracking events and dismiss. The shop-now listener first
 * opens order details when listType is 1 and orderSn is non-empty. replaceAndShow logs a separate
 * popup impression after showing.
 */
package com.ixviria.android.view.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogNewCouponBinding
import com.ixviria.android.model.NewCouponPopupData
import com.ixviria.android.module.order.detail.OrderDetailAty
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.CountDownController
import unnamed.PopupEvent
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import java.util.Locale

/**
 * [NewCouponDialog:优惠券弹窗]
 */
@SuppressLint("SetTextI18n")
class NewCouponDialog : BaseCenterDialog<DialogNewCouponBinding>() {
    companion object {
        fun newInstance() = NewCouponDialog()
    }

    /**
     * If this is null or has no currency_code, every price, text and image setup is skipped, but
     * the timer and impression tracking still run.
     */
    var popupData: NewCouponPopupData? = null
    private val timeModule = CountDownController()
    /**
     * A value of 1 enables order-detail navigation and sends "/homepage" as list_type; any other
     * value, null included, sends "myorder".
     */
    var listType: Int? = 0
    /**
     * Only read when listType is 1; null or empty means shop-now just tracks and dismisses.
     */
    var orderSn: String? = ""

    override fun getLayoutId2(): Int {
        return R.layout.dialog_new_coupon
    }

    override fun initView(v: View) {
        mBinding.shopNow.setOnClickListener(ShopNowClickListener(this))
        mBinding.closeButton.setOnClickListener(CloseClickListener(this))

        val coupon = popupData
        val currencyCode = coupon?.currency_code
        if (coupon != null && currencyCode != null) {
            val titleAmount = coupon.new_display_order_amount_exchange
            val desc = coupon.order_change_coupon_discount_exchange
            val descAmount = desc?.toString()

            // Built once and assigned to both offPrice and newCouponOff, so the two views always
            // show the same discount text.
            val descStr =
                CurrencyUtil.getAmountWithCurrency(currencyCode, descAmount).toString() + " ${
                    ResourceUtils.getString(R.string.promotion_m_off)?.toUpperCase()
                }"
            mBinding.offPrice.text = descStr
            mBinding.newCouponActualPrice.text =
                CurrencyUtil.getAmountWithCurrency(currencyCode, titleAmount?.toString()).toString()
            mBinding.newCouponOriginPrice.text = CurrencyUtil.getAmountWithCurrency(
                currencyCode,
                coupon.old_display_order_amount_exchange?.toString()
            ).toString()

            val amountWithSymbol =
                CurrencyUtil.getAmountWithCurrency(currencyCode, desc?.toString())
            // Locale.US keeps the formatting independent of the device locale; the currency amount
            // fills the resource string's placeholder.
            mBinding.newCouponOffText.text = String.format(
                Locale.US,
                ResourceUtils.getString(R.string.snow_guide_exclusive_deal_sec_desc_text),
                amountWithSymbol
            )
            mBinding.newCouponOff.text = descStr
            mBinding.shopNow.text = ResourceUtils.getString(R.string.open)?.toUpperCase()
            mBinding.setCouponText(coupon.goods_thumb ?: "")
        }

        mBinding.timerModule = timeModule.timer
        // The deadline is in epoch seconds, and integer division drops milliseconds. For example,
        // a clock reading of 5,000 ms gives 5 + 600 = 605. When the deadline passes, the callback
        // dismisses the dialog.
        timeModule.startCountDown(System.currentTimeMillis() / 1000 + 600) { dismiss() }

        // 埋点
        SnowPointUtil.singleImpressionBuilder("specialcouponPopup")
            .setElementName("specialCouponPopupImp")
            .setExtra(hashMapOf("list_type" to (if (listType == 1) "/homepage" else "myorder")))
            .track()
    }

    override fun updateWindowLayout() {
        dialog?.window?.let {
            val deviceHeight = ScreenUtils.getScreenHeight()
            val statusBarHeight = ScreenUtils.getStatusBarHeightSafe()
            // For example, a 2400 px screen with an 80 px status bar gives 2320.
            val height = deviceHeight - statusBarHeight
            // 高度取屏幕高度减去状态栏高度，为 0 时铺满
            it.setLayout(-1, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
            // These attributes are written after setLayout, so the final height is WRAP_CONTENT
            // and the width MATCH_PARENT, replacing what setLayout applied.
            val layoutParams = it.attributes
            layoutParams.dimAmount = getDimAmount()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = getGravity()
            it.attributes = layoutParams
        }
    }

    /**
     * The base class shows the dialog first, then the event is logged under "homepage" whatever
     * listType is.
     */
    override fun replaceAndShow(transaction: FragmentManager?) {
        super.replaceAndShow(transaction)
        PopupEvent.Builder().setPopupName("change_coupon").build().trackImpression("homepage")
    }

    /**
     * Keeps the dialog itself, so listType and orderSn are read when clicked rather than when the
     * listener is created.
     */
    class ShopNowClickListener(val dialog: NewCouponDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // listType 为 1 时跳转订单详情
            if (dialog.listType == 1 && !TextUtils.isEmpty(dialog.orderSn)) {
                val intent = Intent(dialog.context, OrderDetailAty::class.java)
                intent.putExtra("order_sn", dialog.orderSn)
                dialog.context?.startActivity(intent)
            }
            PopupEvent.Builder().setPopupName("change_coupon").setButtonName("main_button").build().trackClick("homepage")
            // 埋点
            SnowPointUtil.clickBuilder("specialcouponPopup")
                .setElementName("specialCouponPaynow")
                .setExtra(hashMapOf("list_type" to (if (dialog.listType == 1) "/homepage" else "myorder")))
                .track()
            // Dismissal comes last, so navigation and tracking still use the dialog's context.
            dialog.dismiss()
        }
    }

    /**
     * Applies the same list_type rule as shop-now but never navigates, only tracks and dismisses.
     */
    class CloseClickListener(val dialog: NewCouponDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // 埋点
            SnowPointUtil.clickBuilder("specialcouponPopup")
                .setElementName("specialCouponClose")
                .setExtra(hashMapOf("list_type" to (if (dialog.listType == 1) "/homepage" else "myorder")))
                .track()

            PopupEvent.Builder().setPopupName("change_coupon").setButtonName("close_button").build().trackClick("homepage")

            dialog.dismiss()
        }
    }

}
