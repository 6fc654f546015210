/*
 * Handles clicks on the payment screen by passing them to the presenter and its view model, and
 * records each action with analytics events. onPaymentClick routes into onPaymentSelected. That
 * method drops blocked, repeated or disallowed choices before it changes the selected payment id.
 */
package unnamed

import com.ixviria.android.model.checkoutv2.ValidPayments
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.checkoutv2.payment.PaymentPresenter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.KeyboardUtils

class PaymentClickHandler(val mContext: PaymentActivity, val mPresenter: PaymentPresenter) {

    /**
     * Only asks the presenter to hide the credit-card panel.
     */
    fun reloadPayments() {
        mPresenter.hideCreditCardPanel()
    }

    fun onConfirmClick() {
        //Confirm按钮.
        //点击事件
        //Confirm按钮点击事件
        KeyboardUtils.hideKeyboard(mContext)
        mPresenter.viewModel.changePaymentMethod(mContext)
        SnowPointUtil.clickBuilder("payment").setElementName("payment_confirm").setExtra(
            hashMapOf(
                "list_uri" to "payment"
            )
        ).track()
        Event2.Builder().setPageName("payment").setButtonContent("\u53bb\u652f\u4ed8").build().track()
    }

    fun onPaymentClick(payment: ValidPayments) = onPaymentSelected(payment)

    fun onPaymentSelected(payment: ValidPayments) {
        if (payment.is_block)
            return

        val paymentId = payment.payment_id
        val paymentModule = mPresenter.viewModel.paymentModule
        // Re-selecting the current payment does nothing, not even tracking.
        if (paymentId == paymentModule.paymentIdSelected.get())
            return

        //payment 170 is not selected here while saved cards exist
        if (paymentId == 170) {
            // A null card list counts as zero cards, so the selection goes ahead.
            if (mPresenter.cardPaymentInfo?.card_list?.size ?: 0 > 0) {
                return
            }
        }

        // Every accepted switch clears the chosen card id; a null payment_id is stored as 0.
        paymentModule.creditCardIdSelected.set(null)
        paymentModule.paymentIdSelected.set(paymentId ?: 0)


        //refresh adapter
        mPresenter.paymentAdapter?.notifyDataSetChanged()

        // Reads the id just stored, so this runs when payment 216 was chosen while
        // authorized_status is set.
        if (paymentModule.paymentIdSelected.get() == 216 && paymentModule.authorized_status) {
            paymentModule.isShowNewUserTip.set(false)
        }
        Event2.Builder().setPageName("payment").setButtonContent("选择支付方式").setPaymentName(payment.payment_name).build()
            .track()
    }
}
