/*
 * Holds the add-card payment form's state as LiveData and sends the card to the server for an
 * order. fetchPaymentInfo loads the card payment setup into paymentInfo, and showExpiryPicker
 * fills expiryText, expiryYear and expiryMonth. Both submit methods later read those expiry fields
 * together with cvvText. Results come back on three streams: paymentData for success,
 * paymentResult for codes 1 and 2 of submitCardPayment, and paymentResponse wrapping other
 * failures. Every request callback uses postValue, which may be called from any thread.
 */
package com.ixviria.android.module.payment.credit

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.databinding.ActivityCreditCardAddBinding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.TempCreditInfo
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import java.util.Locale
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.ExpiryDatePicker
import unnamed.LoadingDialogHelper
import unnamed.PaymentResultCallback
import unnamed.RequestCallback
import unnamed.runBaseResponseWithContext
import unnamed.runSuccessErrorData

class CreditCardAddViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val expiryValid = MutableLiveData<Boolean>()
    val cvvValid = MutableLiveData<Boolean>()
    val cardValid = MutableLiveData<Boolean>()
    val holderNameText = MutableLiveData<String>()
    val expiryText = MutableLiveData<String>()
    val cvvText = MutableLiveData<String>()
    val cardNumberText = MutableLiveData<String>()
    val firstNameText = MutableLiveData<String>()
    val lastNameText = MutableLiveData<String>()
    val orderSn = MutableLiveData<String>()
    val phoneText = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()

    var paymentInfo = MutableLiveData<CreditCardPaymentInfo>()
    val paymentResponse = MutableLiveData<BaseResponse<PaymentInfoData>>()
    val paymentData = MutableLiveData<PaymentInfoData>()
    val paymentResult = MutableLiveData<PaymentInfoData>()
    var agreementChecked = true
    val showSecurityTip = MutableLiveData<Boolean>()
    val showExpiryError = MutableLiveData<Boolean>()

    // The add-card layout's bound states, under the names its binding reads: the card form's own
    // fields where one holds that view's text or state, else a state of its own.
    val label = MutableLiveData<String>()
    val collapsed = MutableLiveData<Boolean>()
    val hint = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val value = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val showExpiryIcon = MutableLiveData<Boolean>()
    val showHolderClearIcon = MutableLiveData<Boolean>()
    val showDefaultDescription = MutableLiveData<Boolean>()
    /**
     * Each getter returns the form's own LiveData instance, so a value written through the
     * binding's name reaches the card field too; getSubtitle and expiryText are one object.
     */
    fun getSubtitle() = expiryText
    fun getDescription() = holderNameText
    fun getCaption() = cvvText
    fun getLoading() = loadingState
    fun getShowUnfoldTip() = showSecurityTip
    fun getVisible() = submitEnabled

    fun loadTempCreditInfo(info: TempCreditInfo?) {}

    var fromType:String? = null
    var checkoutFlow: Boolean = false
    /** Whether the user has a saved card; the activity reads it from its "haveSavedCreditCard" extra. */
    var saveCardInfo: Boolean = false
    var shippingAddress: ShippingAddress? = null
    /**
     * Both stay 0 until the expiry picker applies a date, so a submit before that sends year 0 and
     * month "0".
     */
    var expiryYear = 0
    var expiryMonth = 0
    var retainingData: RetainingDialogData? = null
    var nativeRetainingDialogShowed: Boolean = false
    var indiaPan: String? = null

    fun fetchPaymentInfo(activity: Activity) {
        LoadingDialogHelper.show(activity)
        ApiFactory.getInstance().getShopApi().getCreditCardPaymentInfo(
            orderSn = orderSn.value,
            payType = "checkout"
        ).runBaseResponseWithContext(activity, object : RequestCallback<CreditCardPaymentInfo> {
            override fun success(data: CreditCardPaymentInfo?) {
                // The card payment setup arrives here; on failure null is posted instead, so
                // observers must treat null as the error case.
                paymentInfo.postValue(data)
            }

            override fun onFailure(code: Int, reason: String?) {
                paymentInfo.postValue(null)
            }
        })
    }

    fun submitCheckoutToken(
        activity: Activity,
        ckoPaymentToken: String,
        orderSn: String?,
        cardNumber: String?,
        cardSn: String?,
        isSaveCardInfo: Boolean
    ) {
        // Single-digit months are sent with a leading zero
        val expiryMonthString = if (1 <= expiryMonth && expiryMonth <= 9) java.lang.String.format(
            Locale.US,
            "0%d",
            expiryMonth
        ) else java.lang.String.format(Locale.US, "%d", expiryMonth)
        // The token variant posts every failure, with or without data, to paymentResponse, unlike
        // submitCardPayment, which handles codes 1, 2 and -1 separately.
        ApiFactory.getInstance().getShopApi().creditCardVerifyPost(
            orderSn = orderSn,
            cardSn = cardSn,
            payType = "checkout",
            cardNumber = cardNumber,
            expiryMonth = expiryMonthString,
            expiryYear = expiryYear,
            cvv = cvvText.value,
            isSaveCardInfo = if (isSaveCardInfo) 1 else 0,
            ckoPaymentToken = ckoPaymentToken
        ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
            override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                // Code, message and data are rebuilt into a BaseResponse so one observer handles
                // both failure kinds alike; onFailure below fills the same object but leaves data
                // null.
                val orderRes = BaseResponse<PaymentInfoData>()
                orderRes.code = code
                orderRes.msg = msg
                orderRes.data = data
                paymentResponse.postValue(orderRes)
            }

            override fun success(data: PaymentInfoData?) {
                this@CreditCardAddViewModel.paymentData.postValue(data)
            }

            override fun onFailure(code: Int, reason: String?) {
                val orderRes = BaseResponse<PaymentInfoData>()
                orderRes.code = code
                orderRes.msg = reason
                paymentResponse.postValue(orderRes)
            }
        })
    }

    fun submitCardPayment(
        activity: Activity,
        orderSn: String?,
        cardNumber: String?,
        cardSn: String? = null,
        isSaveCardInfo: Boolean,
        indiaPan: String?,
        copy_list: String? = null
    ){
        // Same formatting as in submitCheckoutToken: month 3 gives "03" and 11 gives "11", while
        // the unset value 0 falls outside 1 to 9 and gives "0".
        val expiryMonthString = if (1 <= expiryMonth && expiryMonth <= 9) java.lang.String.format(
            Locale.US, "0%d", expiryMonth
        ) else java.lang.String.format(
            Locale.US, "%d", expiryMonth
        )
        // The CVV is read from the form's live text at call time rather than passed in, just like
        // the expiry fields.
        ApiFactory.getInstance().getShopApi().creditCardVerify(
            orderSn = orderSn,
            cardSn = cardSn,
            payType = "checkout",
            cardNumber = cardNumber,
            expiryMonth = expiryMonthString,
            expiryYear = expiryYear,
            cvv = cvvText.value,
            isSaveCardInfo = if (isSaveCardInfo) 1 else 0,
            indiaPan = indiaPan,
            copyList = copy_list
        ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
            override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                // Codes 1 and 2 both forward the data to paymentResult instead of paymentResponse;
                // -1 only dismisses the loading dialog and posts nothing, so no observer hears of
                // it.
                if (code == 1) {
                    paymentResult.postValue(data)
                } else if (code == 2) {
                    paymentResult.postValue(data)
                } else if (code == -1) {
                    LoadingDialogHelper.dismiss(activity)
                } else {
                    val orderRes = BaseResponse<PaymentInfoData>()
                    orderRes.code = code
                    orderRes.msg = msg
                    orderRes.data = data
                    paymentResponse.postValue(orderRes)
                }
            }

            override fun success(data: PaymentInfoData?) {
                this@CreditCardAddViewModel.paymentData.postValue(data)
            }

            override fun onFailure(code: Int, reason: String?) {
                val orderRes = BaseResponse<PaymentInfoData>()
                orderRes.code = code
                orderRes.msg = reason
                paymentResponse.postValue(orderRes)
            }
        })
    }

    fun showLoadingDialog(activity: Activity) {
        // Shows a dialog from DialogHelper.createDialog that a touch outside it cannot dismiss.
        DialogHelper.showDialog(
            activity,
            DialogHelper.createDialog(activity).apply {
                setCanceledOnTouchOutside(false)
            }
        )
    }

    fun hideKeyboard(activity: Activity, editText: EditText?) {
        // Does nothing for a null or unfocused field; otherwise focus is cleared first, then the
        // keyboard is hidden through the field's window token.
        if (editText?.hasFocus() == true) {
            editText.clearFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editText.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun openShippingAddress(activity: Activity) {
        // Without a stored address the call returns quietly and nothing opens.
        val address = shippingAddress ?: return
        AppNavigator.openAddressAdd(activity, address, is_from_type = 1)
    }

    fun showExpiryPicker(activity: CreditCardAddActivity, applyClick:() ->Unit) {
        (activity.mBinding as ActivityCreditCardAddBinding).run {
            // Both text inputs lose focus and the soft keyboard before the picker is shown.
            hideKeyboard(activity, cardNumberInput)
            hideKeyboard(activity, holderInput)
        }
        ExpiryDatePicker().show(activity, object : ExpiryDatePicker.OnApplyListener {
            override fun onApply(data: String, year: Int, month: Int) {
                // The text and numeric fields are updated before enableCheckoutButton and
                // applyClick run, so both see the new expiry.
                expiryText.value = data
                expiryYear = year
                expiryMonth = month
                activity.enableCheckoutButton()
                applyClick.invoke()
            }

            // Clearing in the picker leaves the earlier expiry text, year and month as they were.
            override fun onClear() {}
        })
    }
}
