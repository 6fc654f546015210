/*
 * Shows a form for adding a credit card and paying an existing order, then routes the user to the
 * next payment screen based on the outcome. doTransaction loads the intent extras into the view
 * model before it sets up views, observers and field listeners, because all of those read orderSn,
 * fromType and the flags. The card-number and CVV listeners copy the text into view-model LiveData
 * and enable the checkout button once both fields are long enough. Checkout validates the input,
 * shows a loading dialog, sends tracking events and asks the view model to submit. The results
 * come back through four LiveData observers that hide the dialog and pass them to
 * CreditCardPayHelper, while onActivityResult and a CREDITPAY_3D event handle the follow-up
 * screens and resubmission.
 */
package com.ixviria.android.module.payment.credit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.view.SwitchView
import com.ixviria.android.databinding.ActivityCreditCardAddBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.PaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.TempCreditInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.checkoutv2.PaymentBackPressUtils
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.view.PointOutEditText
import com.ixviria.android.view.SpaceEditText
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AppNavigator
import unnamed.CreditCardPayHelper
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.TaxCodeValidator
import unnamed.toInt

@PushJumpExcludeAnno(0, 3, 2, 4)
class CreditCardAddActivity : BaseActivity<ActivityCreditCardAddBinding>() {

    /**
     * viewModels() scopes the view model to this activity, so the order number, flags and field
     * LiveData it holds survive configuration changes.
     */
    private val viewModel: CreditCardAddViewModel by viewModels()
    /**
     * The helper is created lazily, on its first use in an observer or in onActivityResult, after
     * the binding exists. "credit_card_add" is passed as its page tag, and it shares the same
     * viewModel and binding as this activity.
     */
    private val mPresenter: CreditCardPayHelper by lazy {
        CreditCardPayHelper(
            this,
            viewModel,
            "credit_card_add",
            mBinding
        )
    }
    /**
     * The helper is built only when a back press on a lucky-star flow has retaining data to show.
     */
    private val luckyStarHelper: H5ActivityHelper by lazy { H5ActivityHelper(this) }

    /**
     * initViews binds an instance of this class to the layout as `click`. The four one-line
     * functions below forward to the longer handlers.
     */
    inner class OnClickEvent {
        fun onNextClick() = onCheckoutClick()
        fun onHolderTipClick() = onAddressClick()
        fun onExpiryClick() = onExpireDateClick()
        fun onCvvClick() = onCvvHelpClick()

        /**
         * Validation has two stages: the space-stripped card number must pass
         * TaxCodeValidator.isValid, then the CVV length must match the card prefix. Any failure
         * shows a toast and returns before the loading dialog or tracking.
         */
        fun onCheckoutClick() {
            val cardNo = StringUtils.removeSpaces(mBinding.cardNumberInput.text.toString())
            val cvvText = mBinding.cvvEditText.text.toString()
            if (!TaxCodeValidator.isValid(cardNo)) {
                // The generic required-field message has {info} replaced with the lowercased
                // card-number label.
                val toast = ResourceUtils.getString2(R.string.required_field_error)
                    .replace("{info}", ResourceUtils.getString2(R.string.payment_cardnumber).toLowerCase())
                ToastUtil.showToast(toast)
                return
            } else {
                // Numbers starting with 34 or 37 need a 4-character CVV, and all others need
                // exactly 3. For example, "3712…" with CVV "123" fails, and "4111…" with CVV
                // "1234" also fails.
                if (cardNo.startsWith("34") || cardNo.startsWith("37")) {
                    if (cvvText.length != 4) {
                        val toast = ResourceUtils.getString2(R.string.required_field_error)
                            .replace("{info}", "cvv")
                        ToastUtil.showToast(toast)
                        return
                    }
                } else if (cvvText.length != 3) {
                    val toast = ResourceUtils.getString2(R.string.required_field_error)
                        .replace("{info}", "cvv")
                    ToastUtil.showToast(toast)
                    return
                }
            }
            // The loading dialog opened here is hidden by whichever observer in observeViewModel
            // receives the submit result.
            LoadingDialogHelper.show(this@CreditCardAddActivity)
            // fromType comes from the intent in initIntent; only the value "free_sale" adds this
            // extra freebies click event.
            if ("free_sale" == viewModel.fromType) {
                val params = hashMapOf("list_uri" to "freebies_click", "element_content" to "credit")
                val clickStruct = ClickEventStruct(
                    NGoodsType.normal,
                    "freebiespmPay",
                    element_type = "button",
                    extra = params
                )
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "cardPay",
                        SnowPlowEventType.CLICK,
                        clickStruct
                    )
                )
            }
            AnalyticsAssistUtil.Payment.payment_card_checkout_now_click()// 埋点：Payment - 点击了卡支付的checkout now按钮


            AnalyticsAssistUtil.CheckOut.click_button_checkoutPayment_pay()// 埋点:Checkout - 点击按钮：支付
            AnalyticsAssistUtil.CreditCard.fillInTheCreditCard_purchase_click()// 埋点:FillInTheCreditCard - 点击了填写卡信息页的支付按钮
            // order_sn is empty when it was not set from the intent.
            val params =
                hashMapOf(
                    "order_sn" to viewModel.orderSn.value.orEmpty(),
                    "add" to "1",
                    "full" to if (viewModel.saveCardInfo) "1" else "0"
                )
            val clickStruct = ClickEventStruct(NGoodsType.normal, "noCreditCardPayClick", element_type = "button", extra = params)
            SnowPlowPointHelper.trackEvent(
                SnowPlowEvent(
                    "checkout_credit_card",
                    SnowPlowEventType.CLICK,
                    clickStruct
                )
            )
            // The order number may be null if no extra was passed. checkoutFlow comes from
            // "is_edit_order", and indiaPan from "india_pan". The outcome arrives through the
            // paymentResponse, paymentData or paymentResult LiveData, not as a return value.
            viewModel.submitCardPayment(
                this@CreditCardAddActivity,
                viewModel.orderSn.value,
                StringUtils.removeSpaces(mBinding.cardNumberInput.text.toString()),
                null,
                viewModel.checkoutFlow,
                viewModel.indiaPan
            )
        }

        fun onAddressClick() {
            viewModel.openShippingAddress(this@CreditCardAddActivity)
        }

        /**
         * The opening of the picker is tracked here. The confirm tracking lives in the lambda, and
         * when it runs is decided by showExpiryPicker.
         */
        fun onExpireDateClick() {
            AnalyticsAssistUtil.CreditCard.expiryDate_click()
            trackElementClick("creditCardExpiryDateClick", "button")
            viewModel.showExpiryPicker(this@CreditCardAddActivity) {
                AnalyticsAssistUtil.CreditCard.expiryDate_confirm_click()
                trackElementClick("creditCardExpiryDateConfirmClick", "button")
            }
        }

        /**
         * Tracks the question-mark click, then calls the view model's showLoadingDialog with this
         * activity.
         */
        fun onCvvHelpClick() {
            AnalyticsAssistUtil.CreditCard.cvv_questionMarkPopup_click()
            trackElementClick("creditCardCvvQuestionMarkClick", "button")
            viewModel.showLoadingDialog(this@CreditCardAddActivity)
        }
    }

    /**
     * Holds the payment_info from the latest paymentInfo emission and stays null until the first
     * fetch arrives. Its order_type and order_sn feed the error parameters, the failure page and
     * the leave dialog.
     */
    private var paymentInfo: PaymentInfo? = null

    override fun getLayoutId(): Int = R.layout.activity_credit_card_add

    /**
     * Base tracking parameters for this page. order_sn is added only when set, "add" is always
     * "1", and "full" is "1" only when the intent flag haveSavedCreditCard was true.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        val params = hashMapOf<String, String>()
        viewModel.orderSn.value?.let { orderSn ->
            params["order_sn"] = orderSn
        }
        if ("free_sale" == viewModel.fromType) {
            params["event"] = "freebies"
        }
        params["add"] = "1"
        params["full"] = if (viewModel.saveCardInfo) "1" else "0"
        return SnowBaseEntity("checkout_credit_card", null, params, null, null, null, true, true)
    }

    /**
     * Intent values are loaded first because the views, tracking and fetchPaymentInfo all read
     * orderSn, fromType and the flags.
     */
    override fun doTransaction() {
        initIntent()
        initViews()
        observeViewModel()
        bindCardView()
        bindCvvView()
        // The observer registered in observeViewModel receives this fetch result and hands it to
        // applyPaymentInfo.
        viewModel.fetchPaymentInfo(this)
        AnalyticsAssistUtil.CreditCard.noCreditCard_payment_aty() //埋点：CreditCard - 未绑卡点击卡支付进入支付页
        AnalyticsAssistUtil.CreditCard.addNewCard_qty()

    }

    /**
     * Each extra is read through a null-safe intent. Missing boolean extras become false, and a
     * missing error_credit_info passes null to loadTempCreditInfo.
     */
    private fun initIntent() {
        viewModel.orderSn.value = intent?.getStringExtra("order_sn")
        viewModel.checkoutFlow = intent?.getBooleanExtra("is_edit_order", false) ?: false
        // A fromType of "free_sale" switches on the freebies
        // tracking.
        viewModel.fromType = intent?.getStringExtra("fromType")
        viewModel.loadTempCreditInfo(intent?.getSerializableExtra("error_credit_info") as TempCreditInfo?)
        viewModel.indiaPan = intent?.getStringExtra("india_pan")
        // retainingData is read only by onBackPressed for the lucky-star retaining dialog.
        viewModel.retainingData = intent?.getParcelableExtra("lucky_Star_Retain_data_tag")
        viewModel.saveCardInfo = intent?.getBooleanExtra("haveSavedCreditCard", false)
            ?: false
    }

    private fun bindCardView() {
        val cardNumberEdit: SpaceEditText = mBinding.cardNumberInput
        // The scan icon clears the number and resets cvvValid; the text listener below then also
        // sees the blank text.
        mBinding.scanIcon.setOnClickListener {
            cardNumberEdit.setText("")
            viewModel.cvvValid.value = false
        }
        // Gaining focus on a non-empty field sets cvvValid true. Every other case, such as losing
        // focus or focusing an empty field, sets it false. The input-done events fire only when
        // the field still has text, so focusing an empty field sends nothing.
        cardNumberEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(cardNumberEdit.text.toString())) {
                viewModel.cvvValid.value = true
            } else {
                if (cardNumberEdit.text.toString()
                        .isNotEmpty()
                ) {// 埋点:CreditCardNumberInput(信用卡号输入框) - 完成卡号输入框输入（卡号框非空）
                    AnalyticsAssistUtil.CreditCard.cardnumber_haveContent_judge()

                    val params = hashMapOf(
                        "element_type" to "input_finished",
                        "element_url" to ""
                    )
                    val dataStruct =
                        DataEventStruct("creditCardNumberInputDone", params)
                    SnowPlowPointHelper.trackEvent(
                        SnowPlowEvent(
                            "checkout_credit_card",
                            SnowPlowEventType.DATA,
                            dataStruct
                        )
                    )
                }
                viewModel.cvvValid.value = false
            }
        }
        // A blank value clears cardNumberText and cvvValid; otherwise the field text is mirrored
        // into the view model.
        cardNumberEdit.setTextChangeListener {
            if (it.isBlank()) {
                viewModel.cvvValid.value = false
                viewModel.cardNumberText.value = ""
            } else {
                viewModel.cvvValid.value = true
                viewModel.cardNumberText.value = cardNumberEdit.text.toString()
            }
            // The button stays enabled only while the card text has at least 12 characters and the
            // CVV at least 3. For example, 12 card characters with CVV "12" disable it, and adding
            // "3" enables it.
            if (it.length >= 12 && mBinding.cvvEditText.length() >= 3) {
                enableCheckoutButton()
            } else {
                mBinding.checkoutNowButton.isEnabled = false
            }
            // The validator runs on both fields after every card-number change, whatever the
            // lengths.
            TaxCodeValidator.validateFields(mBinding.cardNumberInput, mBinding.cvvEditText)
        }
    }

    /**
     * Applies the card-number pattern to the CVV field, but the clear icon and focus changes drive
     * expiryValid and the text drives cvvText.
     */
    private fun bindCvvView() {
        val clearCvvNumber: View = mBinding.clearIcon
        val cvvEdit: PointOutEditText = mBinding.cvvEditText
        clearCvvNumber.setOnClickListener {
            cvvEdit.setText("")
            viewModel.expiryValid.value = false
        }
        cvvEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(cvvEdit.text.toString())) {
                viewModel.expiryValid.value = true
            } else {
                if (cvvEdit.text.toString().isNotEmpty()) {// 埋点：完成CVV输入框输入（CVV框非空）
                    AnalyticsAssistUtil.CreditCard.cvv_haveContent_judge()
                    val params = hashMapOf(
                        "element_type" to "input_finished",
                        "element_url" to ""
                    )
                    val dataStruct =
                        DataEventStruct("creditCardCvvInputDone", params)
                    SnowPlowPointHelper.trackEvent(
                        SnowPlowEvent(
                            "checkout_credit_card",
                            SnowPlowEventType.DATA,
                            dataStruct
                        )
                    )
                }
                viewModel.expiryValid.value = false
            }
        }
        // Only afterTextChanged does anything. Its length check mirrors the card listener, so the
        // button state always follows whichever field changed last.
        cvvEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                if (cvvEdit.text.isNullOrBlank()) {
                    viewModel.expiryValid.value = false
                    viewModel.cvvText.value = ""
                } else {
                    viewModel.expiryValid.value = true
                    viewModel.cvvText.value = cvvEdit.text.toString()
                }
                // The card side uses the raw field length and the CVV side the edited text's
                // length; the minimums are the same 12 and 3 as above.
                if (mBinding.cardNumberInput.length() >= 12 && editable.length >= 3) {
                    enableCheckoutButton()
                } else {
                    mBinding.checkoutNowButton.isEnabled = false
                }
            }
        })
    }

    /**
     * The lint check is suppressed because the back arrow is chosen by hand from ScreenUtils.isRtl
     * instead of relying on layout mirroring.
     */
    @SuppressLint("RtlHardcoded")
    private fun initViews() {
        mBinding.click = OnClickEvent()
        mBinding.viewModel = viewModel
        mBinding.titleBar.titleBarModule =
            object : TitleBarModule(getString(R.string.app_payment_title)) {
                override fun leftClick(clickView: View) {
                    onBackPressed()
                }
            }
        mBinding.backIcon.setImageResource(if (ScreenUtils.isRtl()) R.drawable.back_arrow_rtl else R.drawable.back_arrow)
        mBinding.defaultSwitch.setOnCheckedChangeListener(object : SwitchView.OnCheckedChangeListener { override fun onCheckedChanged(view: SwitchView, isChecked: Boolean) {
            // The stored value is the inverse of the switch: turning the switch on sets
            // agreementChecked to false.
            viewModel.agreementChecked = !isChecked
        } })
    }

    /**
     * Every observer first hides the loading dialog, because any one of them can end a submit
     * started in onCheckoutClick.
     */
    private fun observeViewModel() {
        viewModel.paymentInfo.observe(this, Observer {
            LoadingDialogHelper.hide(this)

            mPresenter.applyPaymentInfo(it)
            paymentInfo = it?.payment_info

            // showExpiryError becomes true only when order_type converts to 2 through toInt.
            // postValue delivers the change on the main thread.
            viewModel.showExpiryError.postValue(it?.payment_info?.order_type.toInt() == 2)
        })
        viewModel.paymentResponse.observe(this, Observer {
            LoadingDialogHelper.hide(this)
            // Error parameters fall back to empty strings when paymentInfo, the shipping address
            // or their fields are null.
            it?.let { response ->
                val params = hashMapOf(
                    "order_type" to paymentInfo?.order_type.orEmpty(),
                    "shipping_address_id_bundle_tag" to viewModel.shippingAddress?.address_id.orEmpty(),
                    "order_sn" to paymentInfo?.order_sn.orEmpty(),
                )
                mPresenter.onPaymentResponseError(response, params)
            }
        })
        viewModel.paymentData.observe(this, Observer {
            LoadingDialogHelper.hide(this)

            mPresenter.onPaymentSuccess(it)
        })
        viewModel.paymentResult.observe(this, Observer {
            LoadingDialogHelper.hide(this)

            mPresenter.launch3dsOrRedirect(it)
        })
    }

    /**
     * The helper sees every result first. The checks below are separate ifs, not else-ifs, so more
     * than one can run for a single result unless an earlier branch returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.handleActivityResult(requestCode, resultCode, data)
        // This branch tests only the result code 4097, whatever the request. A returned
        // address_bean replaces the view model's address and is pushed to the helper.
        if (resultCode == 4097) {
            data?.getParcelableExtra<ShippingAddress?>("address_bean")?.let {
                viewModel.shippingAddress = it
                mPresenter.applyShippingAddress()
            }
        }
        // For request 26217: if RESULT_OK has no payment_info, the order detail opens (only when
        // orderSn is set) and the activity finishes. With payment_info, the result page opens with
        // the CREDIT ordinal. Cancel opens the order detail, using an empty string if there is no
        // number. Any other result code leaves this screen open.
        if (requestCode == 26217) {
            if (resultCode == Activity.RESULT_OK) {
                val paymentResult =
                    data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                if (paymentResult == null) {
                    viewModel.orderSn.value?.let {
                        AppNavigator.instance.openOrderDetail(this, it)
                    }
                    finish()
                } else {// 支付成功
                    AppNavigator.instance.openPaymentResult(
                        this,
                        paymentResult,
                        PayType.CREDIT.ordinal
                    )
                    finish()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                AppNavigator.instance.openOrderDetail(
                    this,
                    viewModel.orderSn.value.orEmpty()
                )
                finish()
            }
        }

        // When payment_info is present, it is posted into paymentData so that the observer runs
        // onPaymentSuccess. The return then skips the 26219 check below.
        if (requestCode == 26228 && resultCode == Activity.RESULT_OK) {
            val paymentResult =
                data?.getParcelableExtra<PaymentResultInfo>("payment_info")

            paymentResult?.let {
                viewModel.paymentData.postValue(
                    PaymentInfoData(
                        it,
                        it.order_sn
                    )
                )
                return
            }

            // When no payment_info came back, this falls back to the order detail with the
            // possibly-null order number and closes the screen.
            AppNavigator.instance.openOrderDetail(this, viewModel.orderSn.value)
            finish()
        }

        // Result 26219 reads order_sn again from the launching intent, the same source initIntent
        // used, and takes order_type from the cached paymentInfo.
        if (resultCode == 26219) {
            val orderSn = intent?.getStringExtra("order_sn") ?: ""
            AppNavigator.instance.openPayFailure(
                this,
                orderSn,
                PayType.CREDIT.ordinal,
                null,
                false,
                openPageType = -1,
                order_type = paymentInfo?.order_type.toInt()
            )
            finish()
        }
    }

    /**
     * Without an order number, the default back behaviour runs. With one, the lucky-star flow
     * shows the retaining dialog only when copy_body is non-empty; otherwise the leave-payment
     * dialog is shown. super.onBackPressed is never called when an order number exists.
     */
    override fun onBackPressed() {
        viewModel.orderSn.value?.let { orderSn ->
            if (H5ActivityHelper.isLuckyStar(viewModel.fromType)) {
                if (viewModel.retainingData != null && viewModel.retainingData!!.copy_body?.isNotEmpty() == true) {
                    luckyStarHelper.showRetainingDialog(viewModel.retainingData, orderSn)
                    return
                }
            }
            PaymentBackPressUtils.instance.showLeavePaymentDialog(
                this,
                orderSn,
                paymentInfo?.order_type.toInt()
            )
        } ?: super.onBackPressed()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // The event data is converted with toString and passed as the token. It is resubmitted
        // with the same order, card number and checkoutFlow, so its outcome reaches the same
        // observers.
        if (event.eventType == EventType.CREDITPAY_3D) {
            val data = event.data
            if (data != null) {
                viewModel.submitCheckoutToken(
                    this,
                    data.toString(),
                    viewModel.orderSn.value,
                    StringUtils.removeSpaces(mBinding.cardNumberInput.text.toString()),
                    null,
                    viewModel.checkoutFlow
                )
            }
        }
    }

    /*********************** tools ************************/
    internal fun enableCheckoutButton() {
        // Both text listeners call this once the card and CVV lengths reach their minimums;
        // disabling the button is done inline in those listeners.
        mBinding.checkoutNowButton.isEnabled = true
    }

    /**
     * Sends a click event on the "checkout_credit_card" page with the given element name and type,
     * and is used by the expiry and CVV help handlers.
     */
    private fun trackElementClick(elementName: String, elementType: String) {
        SnowPointUtil.clickBuilder(
            "checkout_credit_card"
        ).setElementName(elementName)
            .setElementType(elementType)
            .track()
    }
}
