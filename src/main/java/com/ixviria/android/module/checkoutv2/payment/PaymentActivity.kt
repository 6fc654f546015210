/*
 * Runs the payment-method screen. The activity connects PaymentViewModel, which loads data and
 * exposes LiveData, to PaymentPresenter, which draws results and handles actions. doTransaction
 * sets up the title bar, copies intent extras into the view model, registers observers and only
 * then starts loading. The back key and the title bar's left button both let DialogRequestManager
 * show a cached retain dialog first. When paying is enabled, the buy button is dimmed and
 * relabeled on pause and restored on resume.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.ixviria.android.R
import com.ixviria.android.view.SlideButtonV2
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.databinding.ActivityPaymentBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ResourceUtils

@PushJumpExcludeAnno(0, 3, 2, 4)
class PaymentActivity : BaseActivity<ActivityPaymentBinding>() {

    private val viewModel: PaymentViewModel by viewModels()
    val dialogManager = DialogRequestManager("payment", this)

    /**
     * Lazy, so the presenter is built on first use inside doTransaction, where it gets the binding
     * and view model.
     */
    private val presenter: PaymentPresenter by lazy {
        PaymentPresenter(this, mBinding, viewModel)
    }

    override fun getLayoutId() = R.layout.activity_payment

    override fun createSnowBaseParam() =
        SnowBaseEntity("payment", autoPageViewType = true, betaV2Track = true)

    override fun doTransaction() {
        mBinding.titleBarBinding.setTitleBarModule(object : TitleBarModule(getString(R.string.page_payment_method)) {
            override fun leftClick(clickView: View) {
                //优先展示自身dialog
                if (!dialogManager.showCachedRetainDialog()) presenter.leftClick()
            }
        })
        // Runs before loadPaymentMethod so the order id and distribution id from the intent are already
        // set when methods load.
        initIntent()
        presenter.isSupportGooglePlay()
        observeViewModel()
        setupSlideButton()
        viewModel.loadPaymentMethod(this)
        viewModel.loadNewUserFlag()
        //页面就绪请求弹窗
        dialogManager.requestPopupForPage()
    }

    private fun initIntent() {
        // getStringExtra returns null when an extra is absent, so orderId and the distribution id
        // may be null.
        viewModel.orderId = intent.getStringExtra("pre_order_sn")
        viewModel.distributionIdLiveData.value = intent.getStringExtra("distribution_id")
    }

    /**
     * postValue lets this be called off the main thread. If several values are posted before
     * dispatch, the observer in observeViewModel sees only the last one.
     */
    fun showLoading(show: Boolean) {
        viewModel.loadingLiveData.postValue(show)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter handles all request codes, after the base class.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        //优先展示自身dialog
        if (!dialogManager.showCachedRetainDialog()) presenter.leftClick()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // Only PAYMENT_CREDIT_ADD closes this screen; every other event is ignored here.
        when (event.eventType) {
            EventType.PAYMENT_CREDIT_ADD -> finish()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Skipped when paying is disabled, so a disabled button keeps whatever label and alpha it
        // already has.
        if (viewModel.paymentModule.isPayEnable.get()) {
            mBinding.normalBuyBtn.text = ResourceUtils.getString(R.string.string_220833)
            mBinding.normalBuyBtn.alpha = .5f
        }
    }


    override fun onResume() {
        super.onResume()
        if (viewModel.paymentModule.isPayEnable.get()) {
            mBinding.normalBuyBtn.text = ResourceUtils.getString(R.string.placeOrder)
            mBinding.normalBuyBtn.alpha = 1.0f
        }
    }

    private fun setupSlideButton() {
        mBinding.recyclerView.isNestedScrollingEnabled = true
        // The complete flag is not checked, so every callback switches the payment method and
        // sends a click event.
        mBinding.mSlideToPay.setOnSlideListener(object : SlideButtonV2.OnSlideListener { override fun onSlideComplete(complete: Boolean) {
            viewModel.changePaymentMethod(this@PaymentActivity)
            SnowPointUtil.clickBuilder("payment")
                .setElementName(
                    "payment_paypal"
                )
                .setExtra(
                    hashMapOf(
                        "list_uri" to "payment"
                    )
                )
                .track()
        } })

    }

    private fun observeViewModel() {

        viewModel.apply {
            // Gives the layout's data binding the view model.
            mBinding.paymentViewModel = this
            paymentMethodLiveData.observe(this@PaymentActivity) {
                presenter.loadPaymentMethod(it)
            }
            addCardConfirmLiveData.observe(this@PaymentActivity) {
                presenter.onPaymentConfirm(it)
            }
            creditConfirmLiveData.observe(this@PaymentActivity) {
                presenter.showCardsOrAdd()
            }
            creditCardInfoLiveData.observe(this@PaymentActivity) {
                presenter.showCreditCardsPay(it)
            }

            // Success and failure share one presenter entry point: the flag selects the branch,
            // and the unused argument is null.
            paymentInfoLiveData.observe(this@PaymentActivity) {
                presenter.handlePaymentResult(true, it, null)
            }
            messageLiveData.observe(this@PaymentActivity) {
                presenter.handlePaymentResult(false, null, it)
            }

            // true starts the loading view and false stops it.
            loadingLiveData.observe(this@PaymentActivity) {
                if (it) {
                    mBinding.loadingView.start()
                } else {
                    mBinding.loadingView.stop()
                }
            }

        }
    }
}
