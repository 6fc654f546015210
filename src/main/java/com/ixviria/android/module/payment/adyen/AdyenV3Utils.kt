/*
 * Runs an Adyen checkout for one order through the shop API. startPayment stores the order number,
 * pay type and redirect flag, then either fetches payment methods so the user can pick a bank in a
 * dialog, or requests the payment right away. A "redirect" action in the payment response opens
 * the drop-in screen. Its result must be passed to onActivityResult, which posts the returned
 * details, opens the result screen and finishes the activity. Every request reads the state that
 * startPayment sets, so it must be called first.
 */
package com.ixviria.android.module.payment.adyen

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.redirect.RedirectComponent
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.payment.PayUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.runWithContext

class AdyenV3Utils(private val mAty: FragmentActivity) {
    /**
     * Null until startPayment runs; requests then send an empty string through orEmpty.
     */
    private var orderSn: String? = null
    /**
     * Not used for any request; it is only passed on to the payment result screen.
     */
    private var isRedirectAllowed: Boolean = false
    /**
     * Before startPayment this is null, so the dialog falls back to IDEAL_ADYEN and the result
     * screen gets ordinal 0.
     */
    private var payType: PayType? = null
    private var payMethod = ""

    /**
     *传入订单sn获起支付链接（自结算流程）
     */
    fun startPayment(orderSn: String, payType: PayType, isRedirectAllowed: Boolean, flags: Int) {
        this.orderSn = orderSn
        this.payType = payType
        this.isRedirectAllowed = isRedirectAllowed
        // Derived once from payType and sent with every payment-method and payment request.
        this.payMethod = PayUtil.getPaymentMethodName(payType)
        // Only IDEAL_ADYEN and ADYEN_DOTPAY need a bank choice first. The listed direct types and
        // all other types request the payment with no issuer or type.
        when (payType) {
            PayType.IDEAL_ADYEN, PayType.ADYEN_DOTPAY -> {
                //先获取支付方式，弹框选择银行
                getAdyenPaymentMethod()
            }
            PayType.ADYEN_GIROPAY, PayType.ADYEN_SOFORT, PayType.ADYEN_CONVENIENCE_STORE -> {
                //giropay , sofort , 便利店支付
                getAdyenV3Payments()
            }
            else -> {
                //普通adyen支付（不带银行参数）
                getAdyenV3Payments()
            }
        }
    }

    fun getActivity(): FragmentActivity {
        return mAty
    }

    /**
     * If the response has no payment_method, nothing is shown and no toast appears. The user's
     * choice in the dialog supplies the issuer and type for the payment request.
     */
    private fun getAdyenPaymentMethod() {
        ApiFactory.getInstance()
                .getShopApi()
                .getAdyenV3PaymentMethod(orderSn = orderSn.orEmpty(), payMethod = payMethod)
                .runWithContext(
                        mAty,
                        error = { _, errorMsg ->
                            ToastUtil.showToast(errorMsg)
                        },
                        success = {
                            it.payment_method?.let { paymentMethod ->
                                //弹框选择银行
                                val adyenDialog = AdyenPaymentMethodDialog.newInstance(payType
                                        ?: PayType.IDEAL_ADYEN, paymentMethod
                                ) { issuerPaymentMethod ->
                                    getAdyenV3Payments(issuerPaymentMethod.issuer, issuerPaymentMethod.type)
                                }

                                adyenDialog.replaceAndShow(mAty.supportFragmentManager)
                            }
                        }
                )

    }


    /**
     * Both arguments stay null for types without a bank choice. The return URL comes from
     * RedirectComponent, so the redirect can lead back into this app.
     */
    private fun getAdyenV3Payments(
            issuer: String? = null,
            type: String? = null
    ) {
        ApiFactory.getInstance()
                .getShopApi()
                .getAdyenV3Payments(
                        orderSn = orderSn.orEmpty(),
                        payMethod = payMethod, type = type, issuer = issuer,
                        returnUrl = RedirectComponent.getReturnUrl(mAty)
                )
                .runWithContext(
                        mAty,
                        error = { _, errorMsg ->
                            ToastUtil.showToast(errorMsg)
                        },
                        success = {
                            val action = it.action
                            if (action?.type == "redirect") {
                                // Only a "redirect" action is handled; a null or other action type
                                // is ignored without feedback.
                                AppNavigator.instance.openAdyenDropIn(getActivity(), it.action)
                            }
                        }
                )
    }


    /**
     * Only RESULT_OK is handled; a cancelled or other result does nothing and leaves the activity
     * open.
     */
    fun onActivityResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val actionComponentData: ActionComponentData? =
                        intent?.getParcelableExtra("action")
                if (actionComponentData != null) {
                    // Null details are posted as an empty string.
                    postAdyenV3PaymentsDetail(actionComponentData.details?.toString() ?: "")
                }
            }
        }
    }


    /**
     * On success the activity finishes even when paymentResultInfo is null. On error only a toast
     * is shown and the activity stays open.
     */
    private fun postAdyenV3PaymentsDetail(value: String) {
        ApiFactory.getInstance()
                .getShopApi()
                .postAdyenV3PaymentsDetail(orderSn = orderSn.orEmpty(), value = value)
                .runWithContext(
                        mAty,
                        error = { _, errorMsg ->
                            ToastUtil.showToast(errorMsg)
                        },
                        success = {
                            it.paymentResultInfo?.let { paymentResultInfo ->
                                AppNavigator.instance.openPaymentResult(
                                        getActivity(),
                                        paymentResultInfo,
                                        payType?.ordinal ?: 0,
                                        isRedirectAllowed
                                )
                            }
                            getActivity().finish()
                        }
                )
    }

}
