/*
 * Shows the payment success page, reading the payment result, boleto data, pay type and edit flag
 * from the launching intent before building the list and firing tracking. The view model is
 * created lazily from paymentInfo and boletoUrlInfo, so it must first be read only after
 * initIntent has run. Back presses and the back button both offer a cached retain dialog first,
 * and leave only when none is shown.
 */
package com.ixviria.android.module.payresult.success

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityPaySuccessBinding
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.payresult.success.model.PaySuccessModel
import com.ixviria.android.module.payresult.success.model.PaySuccessViewModelFactory
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ArithUtil
import unnamed.NotificationUtil
import unnamed.PaySuccessAdapter
import unnamed.PaymentSuccessTracker
import unnamed.PaymethodRegistry
import com.gyf.barlibrary.ImmersionBar

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {
    /**
     * Ensures registerCallbacks requests the freebies and temp-login dialogs at most once per
     * activity instance.
     */
    private var pointsRegistered = false
    var paymentInfo: PaymentResultInfo? = null
        private set
    private var boletoUrlInfo: BoletoUrlInfo? = null
    private var payType: PayType? = null
    private var isEditOrder = false
    var dialogRequestManager: DialogRequestManager
        private set

    /**
     * The manager is created at construction under the page key "payment_success", so it exists
     * before doTransaction calls requestPopupForPage.
     */
    init {
        dialogRequestManager =
            DialogRequestManager("payment_success", this@PaySuccessActivity)
    }



    override fun createFirebasePageViewExtra(): Map<String, Any> {
        // Adds goods_amount and shipping_fee through ArithUtil, passing 2 as the last argument;
        // both may be null when paymentInfo is missing.
        val revenue =
            ArithUtil.add(paymentInfo?.goods_amount, paymentInfo?.shipping_fee, 2)
        return mapOf(
            "coupon_count" to CouponsCountdownManager.dateMatchFlag,
            "af_revenue" to revenue,
            "af_currency" to "USD"
        )
    }

    /**
     * The factory runs on first access and captures paymentInfo and boletoUrlInfo as they are
     * then; a read before initIntent would build the model with nulls.
     */
    val viewModel: PaySuccessModel by ViewModelLazy(
        PaySuccessModel::class,
        { viewModelStore },
        {
            PaySuccessViewModelFactory(
                paymentInfo,
                boletoUrlInfo
            )
        }
    )

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // Returns no page-view parameters unless both the payment info and the pay type were read
        // from the intent.
        val safePaymentInfo = paymentInfo ?: return null
        if (payType == null) return null
        val params = HashMap<String, String>()
        payType?.let { params["payment_method"] = PaymethodRegistry.getPaymentMethodName(it)}
        if (safePaymentInfo.is_use_wallet_balance == true) {
            params["wallet"] = "1"
        }
        // A missing order_sn is sent as an empty string rather than omitting the key.
        params["order_sn"] = safePaymentInfo.order_sn ?: ""
        if (safePaymentInfo.isFreeSaleOrder()){
            params["event"] = "freebies"
        }
        // Only the two boleto types get a payment_channel; every other pay type leaves the key
        // out.
        if (PayType.BOLETO == payType) {
            params["payment_channel"] = "ebanx"
        } else if (PayType.DLOCAL_BOLETO == payType) {
            params["payment_channel"] = "dlocal"
        }

        return SnowBaseEntity(
            "payment_success",
            pageViewParam = params,
            autoPageViewType = true,
            betaV2Track = true
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_success

    override fun initImmersionBar() {
        val systemBar = ImmersionBar.with(this)
        systemBar.statusBarDarkFont(false, 0.2f)
        systemBar.statusBarColor(R.color.background_color)
        systemBar.fitsSystemWindows(true)
        systemBar.titleBar(mBinding.toolbar)
        systemBar.init()
    }

    override fun doTransaction() {
        // The companion flag is only ever set to true here, so it stays true for the life of the
        // class once any instance reaches this point.
        hasOpened = true
        // Must run before the presenter, adapter and trackers, which all read paymentInfo, payType
        // and isEditOrder.
        initIntent()
        QuickPullLoadManager(
            this,
            PaySuccessPresenter(this),
            PaySuccessAdapter(this),
            LayoutManagerType.Staggered
        ).bindViewWithDefaults(
            mBinding.root,
            rv = mBinding.rvList,
            enableLoadMore = true
        )
        PaymentSuccessTracker.trackPaymentSuccessAll()
        PaymentSuccessTracker.trackPaymentTypeSuccess(
            paymentInfo,
            payType,
            isEditOrder,
            activity = this@PaySuccessActivity
        )
        PaymentSuccessTracker.trackPurchase(paymentInfo, activity = this@PaySuccessActivity)
        PaymentSuccessTracker.trackPurchaseWithoutFirebase()
        val orderSn = paymentInfo?.order_sn ?: ""
        PaymentSuccessTracker.trackPaymentSuccess(orderSn, paymentInfo?.pay_status)
        dialogRequestManager.requestPopupForPage()

        mBinding.backButton.setOnClickListener(BackClickListener(activity = this))
    }

    fun initIntent() {
        paymentInfo = intent.getParcelableExtra("payment_info")
        boletoUrlInfo = intent?.getParcelableExtra("payment_info_data")
        // pay_code is used as an index into the enum's constants, so a missing extra selects the
        // first constant and a code outside that range throws.
        payType = PayType.values()[intent.getIntExtra("pay_code", 0)]
        isEditOrder = intent.getBooleanExtra("is_edit_order", false)
    }

    override fun onBackPressed() {
        // A true result means a retain dialog was shown and the back press is consumed, with no
        // tracking and no navigation.
        if (!dialogRequestManager.showCachedRetainDialog()) {
            PaymentSuccessTracker.trackBackButtonClick(paymentInfo?.payment_id)
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the login page
        if (26227 == requestCode) {
            registerCallbacks()
        }
    }

    fun registerCallbacks() {
        // Repeated returns from login with the same request code do not re-trigger the dialogs.
        if (pointsRegistered) return
        viewModel.showFreebiesGiftDialog(this)
        viewModel.showTempLoginDialog(this)
        pointsRegistered = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the tip follows a notification setting changed while the
        // user was away.
        viewModel.loginTipVisible.set(NotificationUtil.areNotificationsEnabled())
    }

    fun showProgress() {
        mBinding.idIncludeProgress.progressParent.visibility = View.VISIBLE
        mBinding.idIncludeProgress.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        mBinding.idIncludeProgress.progressParent.visibility = View.GONE
        mBinding.idIncludeProgress.progressBar.visibility = View.GONE
    }

    /**
     * Applies the same retain-dialog check as onBackPressed but finishes directly, without the
     * back-button tracking.
     */
    private class BackClickListener(private val activity: PaySuccessActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (!activity.dialogRequestManager.showCachedRetainDialog()) {
                activity.finish()
            }
        }
    }

    companion object {
        // Becomes true once the payment success page has been set up
        var hasOpened = false
            private set
    }

}
