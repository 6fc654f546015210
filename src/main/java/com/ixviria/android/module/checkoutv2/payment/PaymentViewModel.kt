/*
 * Holds checkout payment state for one order, runs the payment API calls and publishes their
 * results through LiveData fields that the UI observes. orderId must be set first, because the
 * payment requests read it. loadPaymentMethod fetches payment methods and page info together and
 * attaches the card info before posting. changePaymentMethod then submits the choice held in
 * paymentModule, along with its tax and Multibanco inputs. Loading is shown either through
 * LoadingDialogHelper on a context or through loadingLiveData, depending on the call.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.content.Context
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.checkoutv2.PaymentMethod
import com.ixviria.android.model.checkoutv2.PaymentMethodConfirm
import com.ixviria.android.model.checkoutv2.PaymentModule
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.LoadingDialogHelper
import unnamed.RequestCallback
import unnamed.ResponseZipper
import unnamed.runPlain
import unnamed.runWithContext
import unnamed.toBoolean

class PaymentViewModel : RxViewModel() {

    var orderId: String? = null
    var paymentIndex = 0
    var isPaying = false
        set(value) {
            field = value
        }

    var taxNumber: String? = null

    var paymentModule = PaymentModule()

    var paymentMethodLiveData = MutableLiveData<PaymentMethod>()

    var paymentIdSelected: Int? = 0

    var addCardConfirmLiveData = MutableLiveData<PaymentMethodConfirm>()

    var creditConfirmLiveData = MutableLiveData<PaymentMethodConfirm>()

    var creditCardInfoLiveData = MutableLiveData<CreditCardPaymentInfo>()

    var paymentInfoLiveData = MutableLiveData<PaymentInfoData>()

    var messageLiveData = MutableLiveData<String?>()

    val loadingLiveData = MutableLiveData<Boolean>()

    var distributionIdLiveData = MutableLiveData<String>()

    val payStepObservable = ObservableInt(3)

    /**
     * Starts as false and is reset to false when the new-user lookup fails, so observers always
     * get a definite value.
     */
    val submitFlagLiveData = MutableLiveData<Boolean>(false)

    fun loadNewUserFlag() {
        ApiFactory.instance.shopApi.getUserBizType(scene = "new_user_7day")
            .runWithContext(this, { code, message ->
                submitFlagLiveData.postValue(false)
            }, {
                // The flag comes from the "new_user_7day" entry of userTypeList through toBoolean.
                // The impression event is tracked only on success.
                submitFlagLiveData.postValue(it.userTypeList?.get("new_user_7day").toBoolean())
                SnowPointUtil.singleImpressionBuilder("payment")
                    .setElementName("step")
                    .track()
            })
    }

    /**
     * 加载支付方式
     */
    fun loadPaymentMethod(mContext: Context) {
        LoadingDialogHelper.showLoading(mContext)
        // Both requests go through ResponseZipper.zipPair, so a single error callback covers the
        // combined call and the success callback receives a pair.
        ResponseZipper.zipPair(this, true,
            ApiFactory.instance.shopApi
                .getPaymentMethodV2(orderSn = orderId),
            ApiFactory.instance.shopApi.getPaymentPageInfo(
                orderSn = orderId, payAction = "checkout"), { cause, message ->
                LoadingDialogHelper.hideLoading(mContext)
                ToastUtil.showToast(message)
            }, {
                // Page info from the second response replaces the method's cardInfo only when it
                // is non-null; otherwise the cardInfo from the first response is kept.
                if (it.second != null) {
                    it.first?.cardInfo = it.second
                }
                LoadingDialogHelper.hideLoading(mContext)
                paymentMethodLiveData.postValue(it.first)
            })
    }

    /**
     * Submits the mobile number for the current order and posts the returned payment info.
     * @param mContext Context
     * @param mobile String
     */
    fun loadPaymentInfo(mContext: Context, mobile: String) {
        LoadingDialogHelper.showLoading(mContext)
        ApiFactory.instance.shopApi
            .verifyCODOrder(
                orderId ?: "", mobile)
            .runPlain(mContext, object : RequestCallback<BaseResponse<PaymentInfoData>> {
                override fun success(success: BaseResponse<PaymentInfoData>?) {
                    LoadingDialogHelper.hideLoading(mContext)
                    // The data is posted only when the response is non-null and its code is 0. Any
                    // other case posts msg, or an empty string, to messageLiveData.
                    if (success != null && success.code == 0) {
                        paymentInfoLiveData.postValue(success.data)
                    } else {
                        messageLiveData.postValue(success?.msg ?: "")
                    }
                }

                override fun onFailure(cause: Int, message: String?) {
                    LoadingDialogHelper.hideLoading(mContext)
                    ToastUtil.showToast(message)
                    messageLiveData.postValue(message)
                }
            })
    }

    fun changePaymentMethod(mContext: Context, isAddCard: Boolean = false) {
        // Nothing is sent while isPayEnable is false, and loadingLiveData is then left unchanged.
        if (!paymentModule.isPayEnable.get()) {
            return
        }
        loadingLiveData.postValue(true)
        ApiFactory.instance.shopApi.changePaymentMethodV2(
            orderId,
            if (isAddCard) 170 else paymentModule.paymentIdSelected.get(),
            paymentMethodLiveData.value?.tax_code_info?.tax_code_type,
            paymentModule.taxCodText.get(),
            if (paymentModule.isSaveTax.get() == true) 1 else 0,
            paymentModule.multiBancoText.get(),
            if (paymentModule.isSaveMultibranco.get() == true) 1 else 0
        ).runWithContext(mContext, { id, message ->
            loadingLiveData.postValue(false)
            ToastUtil.showToast(message)
        }, {
            // Posts "1" when the response has no store_address_id (null or blank) and "2"
            // otherwise.
            distributionIdLiveData.postValue((if (it.pay_data?.address?.store_address_id.isNullOrBlank()) 1 else 2).toString())
            loadingLiveData.postValue(false)
            if (isAddCard) creditConfirmLiveData.postValue(it)
            else addCardConfirmLiveData.postValue(it)
        })
    }
}
