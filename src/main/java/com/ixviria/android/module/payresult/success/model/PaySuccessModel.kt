/*
 * Backs the payment success screen with a ViewModel built from an optional payment result and
 * optional boleto info, either of which may be null. Getters supply the text for data binding, and
 * the click handlers copy, download, navigate and show dialogs, sending tracking events along the
 * way. Two ObservableBoolean fields hold the shared state. The saving flag is raised when a boleto
 * download starts and lowered on each way that attempt can end. The login-tip flag is read from
 * the notification setting once, at construction.
 */
package com.ixviria.android.module.payresult.success.model

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.ixviria.android.R
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.utils.ImageDownloadUtil
import com.ixviria.android.view.dialog.FreebiesCouponDialog
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.toActivity
import unnamed.AppNavigator
import unnamed.ArithUtil
import unnamed.ClipboardUtil
import unnamed.ContextUtils
import unnamed.DeviceInfoHelper
import unnamed.DialogHelper
import unnamed.NotificationUtil
import unnamed.PaymentSuccessTracker
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.fromHtml

class PaySuccessModel(
         private val paymentResult: PaymentResultInfo?,
         private val boletoUrl: BoletoUrlInfo?
) : ViewModel() {
    /**
     * Captured once when the model is created, and nothing in this class updates it afterwards, so
     * changing notification settings later does not change it here.
     */
    val loginTipVisible: ObservableBoolean = ObservableBoolean(NotificationUtil.isNotificationEnabled())
    val saving = ObservableBoolean(false)

    fun boletoSavePayDocumentClick(v: View?) {
        // Raised before the permission request. Each branch lowers it again: immediately when the
        // context is not a BaseActivity, after the tips dialog when permission is refused, and
        // inside the download callback when permission is granted.
        saving.set(true)
        val activity: Activity? = v?.context.toActivity()
        val writeCode = 200
        if (activity is BaseActivity<*>) {
            activity.requestPermissionsAndWaitForCb(
                    writeCode,
                    { _, permissionGranted ->
                        if (permissionGranted) {
                            ImageDownloadUtil.downloadImage(boletoUrl?.payment_url, true) {
                                // A null or blank callback result counts as a failed download,
                                // which shows the retry toast and records a failure.
                                if (it.isNullOrBlank()) {
                                    ToastUtil.showToast(R.string.try_again_later)
                                    PaymentSuccessTracker.trackDownloadFailure()
                                } else {
                                    ToastUtil.showGravityToast(R.string.payment_link_downloaded)
                                    PaymentSuccessTracker.trackDownloadSuccess()
                                }
                                saving.set(false)
                            }
                        } else {
                            // refuse, and show tips dialog
                            val dialogBuilder = SysCommonDialogBuilder()
                                    .setTitle("Permissions Required")
                                    .setContent(ResourceUtils.getString2(R.string.permission_message))
                                    .setPositiveName("SETTINGS")
                                    .setNegativeName("OK")
                            val dialog = SysCommonDialog.build(dialogBuilder)
                            dialog.setPositiveClick {
                                DeviceInfoHelper.openAppSettings(activity)
                            }
                            dialog.replaceAndShow(activity.supportFragmentManager)
                            saving.set(false)
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            saving.set(false)
        }
        // Runs on every click, whatever the outcome, and usually before the asynchronous download
        // callback has fired.
        PaymentSuccessTracker.trackBoletoFileDownload()
    }

    fun viewOrderDetail(v: View?) {
        if (v != null) {
            val activity = ContextUtils.getActivity(v)
            if (activity != null) {
                // Tracked before the order number is checked, so a click is recorded even when no
                // navigation follows.
                PaymentSuccessTracker.trackCheckOrderClick(activity)
                val orderSn = paymentResult?.order_sn
                if (!orderSn.isNullOrBlank()) {
                    AppNavigator.openOrderDetail(activity, orderSn)
                    // Finishing after opening the detail page removes this result screen from the
                    // back stack.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Same behaviour as viewOrderDetail, under a second name for binding.
     */
    fun toDetail(v: View?) = viewOrderDetail(v)

    // The button row's third action: leaves the result page for home.
    fun viewOrderCard(v: View?) = finishWithPayment(v)

    fun copyBoletoBarcode() {
        // The barcode may be null. The toast and the tracking event still run in that case, with
        // the fixed element content "ebanx".
        ClipboardUtil.copyToClipboard(boletoUrl?.payment_barcode)
        ToastUtil.showGravityToast(ResourceUtils.getString2(R.string.activity_main_copy))
        SnowPointUtil.clickBuilder("payment_success").setElementName("copyCodeButton")
                .setExtra(hashMapOf("element_content" to "ebanx")).track()
    }

    fun getEmailMessage(): CharSequence {
        return ResourceUtils.getString2(R.string.payment_email).replace("xx@xx.com",paymentResult?.email?:"")
    }

    fun getBoletoBarcode(): CharSequence {
        return boletoUrl?.payment_barcode ?: ""
    }

    fun getHeaderText(): CharSequence {
        return ResourceUtils.getString2(R.string.payment_html_p1).fromHtml()
    }

    fun getFooterText(): CharSequence {
        return ResourceUtils.getString2(R.string.payment_html_p2).fromHtml()
    }

    fun getOrderAmountText(): CharSequence {
        val text = paymentResult?.order_us_amount ?: "0"
        // Cents are kept, so "12.99" stays "12.99", and a missing or non-numeric amount becomes
        // "0".
        val order_us_amount = text.toBigDecimalOrNull()?.toPlainString() ?: "0"

        // The exchange rate comes from the cart page bean. When the bean or its rate is missing,
        // null is passed to ArithUtil.multiply in place of a rate string.
        val mCartPage = CartInfoManager.getCartPageBean()
        val order_local_amount: String = ArithUtil.multiply(
                order_us_amount,
                mCartPage?.exchange_rate?.toString())

        // Builds a styled span from the total label and the currency-formatted local amount, using
        // a fixed color and a bold typeface.
        return SpanUtils.build(
                ResourceUtils.getString2(R.string.total_amount),
                CurrencyUtil.getCurrencyValue(order_local_amount),
                null,
                Color.parseColor("#FD3F2D"),
                Typeface.BOLD)
    }

    fun getSavingState() = saving

    fun openHelpCenter(view: View) {
        // Despite the method name, this opens the app's notification settings. It takes a non-null
        // view.
        NotificationUtil.openNotificationSettings(view.context)
    }

    fun openBoletoUrl(v: View?) {
        val activity = ContextUtils.getActivity(v)
        if (activity != null) {
            // Compares strings, so only a payment_id of exactly "227" opens the page. A blank or
            // missing payment_url also skips it.
            if (227.toString() == paymentResult?.payment_id) {
                boletoUrl?.run {
                    if (!payment_url.isNullOrBlank()) {
                        AppNavigator.openWebPage(activity, ResourceUtils.getString2(R.string.finish_my_purchase), payment_url, null, false)
                    }
                }
            }
        }

        // Sent on every call, even when there is no activity or no page was opened.
        PaymentSuccessTracker.trackCopyCodeClick()
    }

    fun getLoginTipVisibleState() = loginTipVisible

    fun finishWithPayment(view: View?) {
        if (view != null) {
            val activity = ContextUtils.getActivity(view)
            if (activity != null) {
                // Goes home first, then tracks with the possibly null payment result, then closes
                // this screen.
                AppNavigator.backToHome(activity)
                PaymentSuccessTracker.trackShowNowClick(paymentResult, activity)
                activity.finish()
            }
        }
    }

    /**
     * 显示赠品优惠券恭喜弹窗
     */
    fun showFreebiesGiftDialog(activity: BaseActivity<*>) {
        val coupon = paymentResult?.freebies_order_gift_coupon
        // A null paymentResult makes this check false, so no dialog appears unless the order is a
        // free-sale order that carries a gift coupon.
        if (paymentResult?.isFreeSaleOrder() == true && coupon != null) {
            val dialog = FreebiesCouponDialog.newInstance(coupon)
            // Not cancelable, so the dialog closes only through its own buttons, whose listeners
            // here do nothing but track.
            dialog.isCancelable = false
            dialog.onUseNowListener = {
                PaymentSuccessTracker.trackCouponPopupClick("goUseCoupon")
            }
            dialog.onCloseListener = {
                PaymentSuccessTracker.trackCouponPopupClick("closePopup")
            }
            dialog.replaceAndShow(activity.supportFragmentManager)
        }
    }

    /**
     * 显示临时账户登录弹窗
     */
    fun showTempLoginDialog(activity: BaseActivity<*>) {
        // Only temporary-account sessions see this dialog, and the show event is tracked only for
        // them.
        if (!UserSession.isTempLogin()) {
            return
        }
        PaymentSuccessTracker.trackTempDialogShow(activity)
        val dialog = DialogHelper.createDialog(activity, ResourceUtils.getString2(R.string.temp_account_dialog_content),
                R.string.cancel, R.string.temp_account_dialog_sure, TempLoginConfirmListener(activity),
                TempLoginCancelListener(activity))
        DialogHelper.show(activity, dialog)
    }

    /**
     * Its click only records the close event. It does not navigate.
     */
    class TempLoginConfirmListener(val activity: BaseActivity<*>) : View.OnClickListener {

        override fun onClick(it: View?) {
            PaymentSuccessTracker.trackTempDialogClose(activity)
        }
    }

    /**
     * Its click records the "sure" event and then opens the login screen.
     */
    class TempLoginCancelListener(val activity: BaseActivity<*>) : View.OnClickListener {
        override fun onClick(it: View?) {
            PaymentSuccessTracker.trackTempDialogSure(activity)
            AppNavigator.openLogin(activity, 0, null, "")
        }
    }
}
