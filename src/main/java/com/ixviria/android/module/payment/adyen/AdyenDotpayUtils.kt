/*
 * Runs the Adyen DotPay checkout: it fetches the order's DotPay banks, shows a bank picker,
 * requests a payment URL for the chosen bank and opens it in WebAty for a result. The host
 * activity must route onActivityResult to handlePaymentResult, which recognises the same request
 * code used at launch, opens the payment-result or order-detail screen, and then finishes the
 * activity. A loading indicator is shown before each request and hidden in both callbacks.
 */
package com.ixviria.android.module.payment.adyen

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.DotpayBankInfo
import com.ixviria.android.model.bean.PayPalPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.PayUtilModel
import com.ixviria.android.module.checkoutv2.payment.adyen.AdyenDotpayBankFragment
import com.ixviria.android.web.order.WebAty
import unnamed.AppNavigator
import unnamed.LoginHelper
import unnamed.RequestCallback
import unnamed.RequestHandler
import unnamed.ApiFactory

/**
 * Adyen DotPay支付工具类
 */
class AdyenDotpayUtils(
    private val activity: FragmentActivity
) {

    /**
     * 获取DotPay银行列表，选择银行后发起DotPay支付
     */
    fun getDotPayBankItems(orderSn: String, orderType: Int?) {
        LoginHelper.showLoading(activity)
        RequestHandler.request(
            ApiFactory.instance.shopApi.getDotpayBankInfo(orderSn = orderSn),
            activity,
            object : RequestCallback<DotpayBankInfo> {
                override fun success(data: DotpayBankInfo?) {
                    LoginHelper.hideLoading(activity)
                    data?.let {
                        // With a null response or an empty bank list, no picker appears and the
                        // user gets no further feedback.
                        if (!it.items.isNullOrEmpty()) {
                            // The variable is declared before assignment so the selection lambda
                            // can capture it and dismiss the picker after starting payment.
                            var fragment: AdyenDotpayBankFragment? = null
                            fragment = AdyenDotpayBankFragment.newInstance(it) { item ->
                                payWithDotpay(orderSn, orderType, item?.id)
                                fragment?.dismiss()
                            }
                            fragment?.replaceAndShow(activity.supportFragmentManager)
                        }
                    }
                }

                // A failed bank-list request only hides the loading indicator; no error is shown.
                override fun onFailure(code: Int, msg: String?) {
                    LoginHelper.hideLoading(activity)
                }
            }
        )
    }

    /**
     * 使用DotPay支付
     *
     * @param orderSn 订单号
     * @param orderType 订单类型
     * @param bankId 银行ID
     */
    private fun payWithDotpay(orderSn: String, orderType: Int?, bankId: String?) {
        LoginHelper.showLoading(activity)
        RequestHandler.request(
            ApiFactory.instance.shopApi.getDotpayPaymentInfo(orderSn = orderSn, bankId = bankId),
            activity,
            object : RequestCallback<PayPalPaymentInfo> {
                override fun success(data: PayPalPaymentInfo?) {
                    LoginHelper.hideLoading(activity)
                    // The DotPay payment URL comes from the pay_url field of a PayPalPaymentInfo
                    // response and is passed to WebAty as the "url" extra.
                    val url = data?.pay_url
                    val intent = Intent(activity, WebAty::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", "Dotpay")
                    intent.putExtra("order_type", orderType)
                    intent.putExtra("order_sn", orderSn)
                    intent.putExtra("is_payment_activity", 0x6673)
                    // This request code must stay equal to the one checked in handlePaymentResult,
                    // or the payment result will be ignored.
                    activity.startActivityForResult(intent, 0x6673)
                }

                override fun onFailure(code: Int, msg: String?) {
                    LoginHelper.hideLoading(activity)
                }
            }
        )
    }

    /**
     * 处理DotPay支付结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent数据
     * @param payModel 支付模型
     */
    fun handlePaymentResult(requestCode: Int, resultCode: Int, data: Intent?, payModel: PayUtilModel?) {
        // Results with any other request code are ignored and the activity stays open.
        if (requestCode == 0x6673) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val info = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                    // An OK result without payment_info falls back to the order detail screen,
                    // using an empty order number when payModel or its order_sn is null.
                    if (info == null) {
                        payModel?.order_sn?.let {
                            AppNavigator.openOrderDetail(activity, it)
                        } ?: AppNavigator.openOrderDetail(activity, "")
                    } else {
                        AppNavigator.openPaymentResult(activity, info, PayType.ADYEN_DOTPAY.ordinal)
                    }
                }

                else -> AppNavigator.openOrderDetail(activity, payModel?.order_sn ?: "")
            }
            // Runs after either branch, so the checkout screen closes whenever a DotPay result
            // arrives.
            activity.finish()
        }
    }
}
