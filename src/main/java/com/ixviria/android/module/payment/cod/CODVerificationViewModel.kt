/*
 * Drives the cash-on-delivery verification screen's three server calls: sending an SMS code,
 * requesting a free call, and submitting the entered code. Each request runs through runPlain with
 * the activity, and every callback dismisses the loading dialog before acting on the result. The
 * SMS and call requests start a CodCountDownTimer on success and keep it in countDownTimer. Code
 * submission hands off to VerifyCallback, which navigates and closes the screen.
 */
package com.ixviria.android.module.payment.cod

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.bean.PaymentInfoData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.CodCountDownTimer
import unnamed.LoadingDialogHelper
import unnamed.RequestCallback
import unnamed.runPlain

class CODVerificationViewModel: ViewModel() {
    /**
     * Holds the last started timer; each successful SMS or call request replaces it with a new
     * one.
     */
    var countDownTimer: CodCountDownTimer? = null
    val stepState = MutableLiveData<Int>()
    val statusMessage = MutableLiveData<String>()

    fun requestSmsCode(activity: Activity, viewModel: CODVerificationViewModel, phoneNumber: String, orderSn: String) {
        ApiFactory.getInstance().getShopApi().getVerificationCode(orderSn = orderSn, phoneNumber = phoneNumber).runPlain(activity, object: RequestCallback<BaseResponse<Any>> {
            override fun success(data: BaseResponse<Any>?) {
                LoadingDialogHelper.dismiss(activity)
                // A null body counts as a failure just like a non-zero code, so the toast shows
                // the server message or gets null when there is no body.
                if (data == null || data.code != 0) {
                    ToastUtil.showToast(data?.msg)
                    // Only a CODVerificationActivity has its step moved to 2; any other caller
                    // just gets the toast.
                    if (activity is CODVerificationActivity) {
                        stepState.value = 2
                    }
                } else {
                    // The timer is tagged "sendSMS" and gets the view model passed in, with 60000
                    // and 1000 as its remaining arguments.
                    countDownTimer = CodCountDownTimer(activity, viewModel, "sendSMS", 60000, 1000)
                    countDownTimer!!.start()
                }
            }

            override fun onFailure(code: Int, message: String?) {
                LoadingDialogHelper.dismiss(activity)
                ToastUtil.showToast(message)
            }
        })
    }

    fun submitVerificationCode(activity: Activity, orderSn: String, verificationCode: String) {
        ApiFactory.getInstance().getShopApi().verifyCODPayment(orderSn = orderSn, verificationCode = verificationCode).runPlain(activity, VerifyCallback(activity, orderSn))
    }

    /**
     * Nested rather than inner, so it keeps no link to the view model and works only from the
     * activity and order number it is given.
     */
    class VerifyCallback(val activity: Activity, val orderSn: String) : RequestCallback<BaseResponse<PaymentInfoData>> {
        override fun success(data: BaseResponse<PaymentInfoData>?) {
            LoadingDialogHelper.dismiss(activity)
            if (data == null || data.code != 0) {
                ToastUtil.showToast(data?.msg)
            } else {
                // The order detail opens only when the response carries paymentResultInfo, but the
                // screen is finished on any successful code either way.
                if (data.data?.paymentResultInfo != null) {
                    AppNavigator.openOrderDetail(activity, orderSn, true)
                }
                activity.finish()
            }
        }

        override fun onFailure(code: Int, reason: String?) {
            LoadingDialogHelper.dismiss(activity)
            ToastUtil.showToast(reason)
        }
    }

    fun requestFreeCall(activity: Activity, viewModel: CODVerificationViewModel, phoneNumber: String, orderSn: String) {
        ApiFactory.getInstance().getShopApi().getFreeCall(orderSn = orderSn, phoneNumber = phoneNumber).runPlain(activity, object: RequestCallback<BaseResponse<Any>> {
            override fun success(data: BaseResponse<Any>?) {
                LoadingDialogHelper.dismiss(activity)
                if (data == null || data.code != 0) {
                    ToastUtil.showToast(data?.msg)
                } else {
                    // Same flow as the SMS request, with the timer tagged "getFreeCall"; a failed
                    // call request shows a toast without changing stepState.
                    countDownTimer = CodCountDownTimer(activity, viewModel, "getFreeCall", 60000, 1000)
                    countDownTimer!!.start()
                }
            }

            override fun onFailure(code: Int, message: String?) {
                LoadingDialogHelper.dismiss(activity)
                ToastUtil.showToast(message)
            }
        })
    }

    fun setPhoneNumber(phone: String) {}
}
