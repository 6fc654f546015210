/*
 * Hosts a PayPal payment through Braintree, starting from intent extras and returning an activity
 * result to its caller. onCreate reads the extras and starts BraintreeUtils.startBraintreeFlow.
 * The SDK then reports back through the listener interfaces this class implements. Device data
 * collected on configuration is kept in data and sent with the PayPal nonce for verification.
 * Cancel and error set result codes 16388 and 16387 and finish, except in state "2".
 */
package com.ixviria.android.module.payment.braintree

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ixviria.android.model.bean.BraintreePaymentInfo
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.Configuration

/**
 * @Description:Braintree的入口
 */
@SuppressLint("Registered")
class PayPalActivity : AppCompatActivity(), ConfigurationListener, BraintreeErrorListener,
    PaymentMethodNonceCreatedListener, BraintreeCancelListener {

    /**
     * Selects the branch in startBraintreeFlow; a missing extra is treated as "0" when the flow
     * starts.
     */
    private var authorizationState: String? = null
    private var paymentInfo: BraintreePaymentInfo? = null
    /**
     * Filled asynchronously by device data collection; it is still null if the nonce arrives
     * before collection responds.
     */
    private var data: String? = null
    private var orderType: Int? = null
    /**
     * Carries order_sn for the cancel and error results, because
     * BraintreeUtils.handleActivityResult does nothing without it except finish.
     */
    private val resultIntent = Intent()
    private val braintreeUtils by lazy { BraintreeUtils(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except 26, and it is set before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        initIntent()
        braintreeUtils.startBraintreeFlow(authorizationState ?: "0", paymentInfo, orderType)
    }

    private fun initIntent() {
        authorizationState = intent.getStringExtra("braintree_paypal_authorization_state")
        paymentInfo =
            intent.getParcelableExtra("braintree_paypal_payment_info")
        val isEditOrder = intent.getBooleanExtra("is_edit_order", false)
        resultIntent.putExtra("order_sn", paymentInfo?.order_sn)
        orderType = intent?.getIntExtra("order_type", 0)
    }

    override fun onConfigurationFetched(configuration: Configuration?) {
        DataCollector.collectDeviceData(braintreeUtils.braintreeFragment, object : BraintreeResponseListener<String> {
            override fun onResponse(response: String?) {
                data = response
            }
        })
    }

    /**
     * Nonces that are not PayPal account nonces are ignored. Without an order number the activity
     * finishes with no result set.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        (paymentMethodNonce as? PayPalAccountNonce)?.let { nonce ->
            paymentInfo?.order_sn?.let { orderSn ->
                braintreeUtils.queryOrderStatus(orderSn, nonce.nonce, data)
            } ?: finish()
        }
    }

    /**
     * In state "2" the result comes from the device-data verification path, so cancel and error do
     * not finish the activity there.
     */
    override fun onCancel(requestCode: Int) {
        if (authorizationState != "2") {
            setResult(16388, resultIntent)
            finish()
        }
    }

    override fun onError(error: Exception?) {
        if (authorizationState != "2") {
            setResult(16387, resultIntent)
            finish()
        }
    }

    // Back navigation is ignored while the payment flow is running.
    override fun onBackPressed() {}

}
