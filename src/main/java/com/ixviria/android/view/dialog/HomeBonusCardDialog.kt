/*
 * Shows a full-screen, dimmed bonus card popup with preview coupons and a user count, taken from
 * the arguments that newInstance packs into the fragment bundle. initView reads those arguments
 * back, binds the count, the coupon list and a one-hour countdown, and records an impression. The
 * close button, the title and the end of the countdown all lead to dismiss. The dismiss override
 * records a close event of its own, so that event is sent on every path that calls dismiss.
 */
package com.ixviria.android.view.dialog

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogHomeBonusCardBinding
import com.ixviria.android.databinding.ItemHomeBonusCardCouponBinding
import com.ixviria.android.model.time.TimeType
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.math.BigDecimal
import unnamed.ActionUtils
import unnamed.CountDownController
import unnamed.PopupEvent

class HomeBonusCardDialog : BaseCenterDialog<DialogHomeBonusCardBinding>() {
    companion object {
        /**
         * In each pair, first is the text shown as a coupon's value and second is its count. Both
         * are stored under keys that initView reads back, so a renamed key must change in both
         * places.
         */
        fun newInstance(userNum: Long, couponList: List<Pair<String, String>>): HomeBonusCardDialog {
            return HomeBonusCardDialog().apply {
                arguments = bundleOf("preview_coupon_list" to couponList, "user_num" to userNum)
            }
        }
    }

    override fun getLayoutId2(): Int
        = R.layout.dialog_home_bonus_card

    override fun getDialogWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCanceledOnTouchOutside() = false

    override fun getDimAmount(): Float = 0.7F

    override fun initView(v: View) {
        mBinding.run {
            // The unchecked cast gives null if the entry is missing or is not a List. If the
            // arguments are missing, userNum is 0 and is shown as 0.0.
            val couponList = arguments?.get("preview_coupon_list") as? List<Pair<String, String>>
            val userNum = arguments?.getLong("user_num") ?: 0L

            // A null or empty list closes the dialog at once, before any listener, binding or
            // tracking is set up.
            if (couponList.isNullOrEmpty()) {
                dismiss()
                return
            }

            closeImage.setOnClickListener { onCloseClick(it) }
            // Tapping the title is what opens the month card.
            titleText.setOnClickListener { onGetClick(it) }

            bindUserNum(userNum)
            setupCouponList(couponList)
            setupCountDown()
            SnowPointUtil.singleImpressionBuilder("homepage").setElementName("voucherCardPopup").track()
        }
    }

    /**
     * Sends two click events, opens the month card, then closes. The dismiss override adds a close
     * event as well.
     */
    private fun onGetClick(v: View) {
        SnowPointUtil.clickBuilder("homepage").setElementName("voucherCardPopupGet").track()
        PopupEvent.Builder().setPopupName("bonus_card").setButtonName("main_button").build().trackClick("homepage")
        ActionUtils.openMonthCard(mContext)
        dismiss()
    }

    private fun onCloseClick(v: View) {
        PopupEvent.Builder().setPopupName("bonus_card").setButtonName("close_button").build().trackClick("homepage")
        dismiss()
    }

    override fun replaceAndShow(manager: FragmentManager?) {
        super.replaceAndShow(manager)
        // The popup impression is recorded here, after the base class has shown the dialog, and
        // not in initView.
        PopupEvent.Builder().setPopupName("bonus_card").build().trackImpression("homepage")
    }

    override fun dismiss() {
        // Runs on every dismissal, including the get click, the end of the countdown and the
        // empty-list exit in initView. The close event is therefore not tied to the close button.
        SnowPointUtil.clickBuilder("homepage").setElementName("voucherCardPopupClose").track()
        super.dismiss()
    }

    private fun setupCouponList(couponList: List<Pair<String, String>>) = mBinding.run {
        bonusList.adapter = QuickAdp<Pair<String, String>, ItemHomeBonusCardCouponBinding>(
            mContext,
            R.layout.item_home_bonus_card_coupon,
            couponList
        ) { binding, _, coupon, _ ->
            binding.tvBonusCardCouponValue.text = coupon?.first
            // The item may arrive as null here, and then both texts are set to null.
            binding.tvBonusCardCouponCount.text = coupon?.second
        }
    }

    private fun bindUserNum(userNum: Long) {
        // Shows the count in thousands with one decimal, rounded half up. For example, 12345
        // becomes 12.345 and then "12.3", 12350 becomes "12.4", and 0 becomes "0.0".
        val formattedNum = BigDecimal(userNum).divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
        mBinding.tvHomeBonusCardUserNum.text = SpanUtils.fromStringRes(
            R.string.bonus_card_desc,
            formattedNum
        )
    }

    private fun setupCountDown() {
        val counter = CountDownController(this)
        counter.setTimeType(TimeType.HHMMSSMS)
        // The deadline is one hour (3,600,000 ms) after this dialog is set up, so each new dialog
        // starts a full hour again.
        counter.startCountDown(System.currentTimeMillis() + 3600000) {
            // when the countdown is over, close the dialog
            dismiss()
        }
        // Hands the controller's timer to the layout binding, which displays the running
        // countdown.
        mBinding.timerModule = counter.timer

    }
}
