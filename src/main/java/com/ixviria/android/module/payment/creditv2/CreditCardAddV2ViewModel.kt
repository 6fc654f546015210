/*
 * Holds the add-card and card-payment form state and runs the shop API calls behind that page,
 * reporting each result through LiveData that the activity observes. setupInputs opens an expiry
 * picker whose apply callback stores the date text, year and month. addCreditCard and
 * submitCardPayment later read expiryMonth, expiryYear and cvv from this state, so until a date is
 * applied both send month and year as "0". Each request first shows the loading dialog for the
 * given activity. fetchInstalments and fetchCreditCardInfo post null on failure, so an observer
 * receives a value on either outcome.
 */
package com.ixviria.android.module.payment.creditv2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.databinding.ActivityCreditCardAddV2Binding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.checkoutv2.Instalments
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.util.Locale
import unnamed.ApiFactory
import unnamed.ExpiryDatePicker
import unnamed.LoadingDialogHelper
import unnamed.ResultCallback
import unnamed.PaymentResultCallback
import unnamed.runBaseResponseWithContext
import unnamed.runSuccessErrorData
import unnamed.runWithContextCode

class CreditCardAddV2ViewModel : ViewModel() {
    var isFastPayment = false
    /**
     * Set only by the picker callback in setupInputs and 0 until then. Both card requests send it
     * as a plain number string.
     */
    var expiryYear = 0
    /**
     * Holds the picker's month and is 0 until a date is applied. It is formatted by the padding
     * rule in addCreditCard and submitCardPayment.
     */
    var expiryMonth = 0
    var haveSavedCreditCard = false
    /**
     * Only the value "credit_list_add" is checked. In fetchCreditCardInfo it skips the
     * payment-page request.
     */
    var sourcePage: String? = null
    var backToType: Int? = null
    var saveCardInfo = false
    var fromType: String? = null

    val cardNumberInput = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val expiryDate = MutableLiveData<String>()
    val cvv = MutableLiveData<String>()
    val isCardFormValid = MutableLiveData<Boolean>()
    val isExpiryValid = MutableLiveData<Boolean>()
    val isCardNumberValid = MutableLiveData<Boolean>()
    /**
     * Read by fetchCreditCardInfo. fetchInstalments and submitCardPayment take their own orderSn
     * parameter instead of this field.
     */
    var orderSn = ""
    val creditCardInfo = MutableLiveData<CreditCardPaymentInfo>()
    /**
     * Carries the code and message of a plain failure, and of any failure code other than 1, 2 or
     * -1, which also carries the returned data.
     */
    val paymentResponse = MutableLiveData<BaseResponse<PaymentInfoData>>()
    val paymentSuccess = MutableLiveData<PaymentInfoData>()
    val instalmentsInfo = MutableLiveData<Instalments?>()
    val paymentData = MutableLiveData<PaymentInfoData>()
    var shouldLoadInstalments = true
    val isAddEnabled = MutableLiveData<Boolean>()
    val addCardSuccess = MutableLiveData<Boolean>()
    val isSaveChecked = MutableLiveData<Boolean>()
    val isInstalmentsVisible = MutableLiveData(false)
    val isEditMode = MutableLiveData(false)
    // The names the page layout binds.
    val cardValid get() = isCardNumberValid
    val loading get() = isSaveChecked
    val addClickEnabled get() = isAddEnabled
    val infoShow get() = isCardFormValid
    val infoText get() = expiryDate
    val infoError get() = isInstalmentsVisible
    val submitEnabled get() = isEditMode


    /**
     * Queries instalment options for an order and card. The empty-string defaults are passed
     * through as given, and both outcomes end in instalmentsInfo.
     */
    fun fetchInstalments(activity: Activity, orderSn: String? = "", cardSn: String? = "",billCC: String?="") {
        LoadingDialogHelper.show(activity)
        ApiFactory.instance
            .shopApi
            .queryInstalments(orderSn = orderSn, billCardnumber = billCC, cardSn = cardSn)
            .runBaseResponseWithContext(activity, object : ResultCallback<Instalments?> {
                override fun success(info: Instalments?) {
                    // postValue lets the callback run off the main thread. If several posts land
                    // before the main thread dispatches them, observers see only the last one.
                    instalmentsInfo.postValue(info)
                }

                override fun onFailure(code: Int, message: String?) {
                    instalmentsInfo.postValue(null)
                }
            })
    }


    fun fetchCreditCardInfo(activity: Activity) {
        // Returning here leaves creditCardInfo untouched and shows no loading dialog.
        if (sourcePage == "credit_list_add") return
        LoadingDialogHelper.show(activity)
        ApiFactory.instance
            .shopApi
            .getPaymentPageInfo(orderSn = orderSn, payAction = "checkout")
            .runBaseResponseWithContext(activity, object : ResultCallback<CreditCardPaymentInfo?> {
                override fun success(info: CreditCardPaymentInfo?) {
                    creditCardInfo.postValue(info)
                }

                override fun onFailure(code: Int, message: String?) {
                    creditCardInfo.postValue(null)
                }
            })
    }


    fun addCreditCard(activity: Activity, copyList: String?=null) {
        LoadingDialogHelper.show(activity)
        ApiFactory.instance
            .shopApi
            .addCreditCard(
                cardNumber = cardNumber.value,
                // Single-digit months are zero-padded
                cardDate = if (1 > expiryMonth || 9 < expiryMonth) {
                    // Only months 1 to 9 take the padded branch: 3 becomes "03", 12 stays "12",
                    // and an unset 0 is sent as "0".
                    String.format(Locale.US, "%d", expiryMonth)
                } else {
                    String.format(Locale.US, "0%d", expiryMonth)
                },
                cardYear = expiryYear.toString(),
                cardCvv = cvv.value,
                copyList = copyList
            ).runWithContextCode(activity, { code, msg ->
                LoadingDialogHelper.dismiss(activity)
                ToastUtil.showToast(msg)
            }, {
                LoadingDialogHelper.dismiss(activity)
                // Nothing here posts false, so this value changes only when an add completes.
                addCardSuccess.postValue(true)
            }
        )
    }

    /**
     * Does nothing for a null or unfocused field. Otherwise it clears focus and hides the soft
     * keyboard using the field's window token.
     */
    fun hideKeyboard(context: Activity, view: EditText?) {
        if (view?.hasFocus() == true) {
            view.clearFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Sends the card, the order and the instalment choice for verification. Unlike addCreditCard,
     * the card number comes from the parameter, not the cardNumber LiveData, while expiry and CVV
     * still come from this ViewModel's state.
     */
    fun submitCardPayment(activity: Activity, orderSn: String?, cardNumber: String?,cardSn: String? = null, isSaveCardInfo: Boolean, instalments: Int?=1, copyList: String?=null,billCardholder: String? = null) {
        LoadingDialogHelper.show(activity)
        ApiFactory.instance
            .shopApi
            .creditCardVerify(
                orderSn = orderSn,
                cardNumber = cardNumber,
                cardDate = if (1 > expiryMonth || 9 < expiryMonth) {
                    String.format(Locale.US, "%d", expiryMonth)
                } else {
                    String.format(Locale.US, "0%d", expiryMonth)
                },
                cardYear = expiryYear.toString(),
                cardCvv = cvv.value,
                billCardnumber = billCardholder,
                isBindCard = if (isSaveCardInfo) 1 else 0,
                payAction = "checkout",
                cardSn = cardSn,
                instalment = instalments?.toString(),
                copyList = copyList
            ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
            override fun success(data: PaymentInfoData?) {
                paymentSuccess.postValue(data)
            }

            override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                // Failure codes 1 and 2 both forward the returned data to paymentData. -1 only
                // closes the dialog and posts nothing. Every other code is wrapped with its
                // message and data into paymentResponse.
                when (code) {
                    1 -> {
                        paymentData.postValue(data)
                    }
                    2 -> {
                        paymentData.postValue(data)
                    }
                    -1 -> {
                        LoadingDialogHelper.dismiss(activity)
                    }
                    else -> {
                        paymentResponse.postValue(
                            BaseResponse<PaymentInfoData>().apply {
                                this.code = code
                                this.msg = msg
                                this.data = data
                            }
                        )
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                paymentResponse.postValue(
                    BaseResponse<PaymentInfoData>().apply {
                        this.code = code
                        this.msg = msg
                    }
                )
            }
        })
    }

    fun setupInputs(activity: CreditCardV2AddActivity, onUpdate: () -> Unit) {
        // The cast requires the activity's binding to be this page's binding type, otherwise it
        // throws ClassCastException.
        val binding = activity.mBinding as ActivityCreditCardAddV2Binding
        hideKeyboard(activity, binding.cardNumberEdit)
        hideKeyboard(activity, binding.cvvEdit)
        hideKeyboard(activity, binding.nameEdit)
        val picker = ExpiryDatePicker()
        picker.show(activity, object : ExpiryDatePicker.OnApplyListener {
            override fun onApply(date: String, year: Int, month: Int) {
                // setValue must be called on the main thread and delivers synchronously to active
                // observers, so they see the new text before onUpdate runs.
                expiryDate.value = date
                expiryYear = year
                expiryMonth = month
                // Runs after the date text, year and month are all stored, so it can read the new
                // values.
                onUpdate.invoke()
            }

            override fun onClear() {
            }
        })

    }


    fun handleRetainingData(data: RetainingDialogData?) {
    }

}
