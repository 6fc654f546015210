/*
 * Drives the checkout payment screen. It takes a PaymentMethod, normalises its list of payment
 * entries and binds them to a RecyclerView. It then sends the pay action to a saved-card flow, a
 * cash-on-delivery lookup or PayUtil, depending on the selected payment id. loadPaymentMethod must
 * run first, because it calls updatePaymentState, which sets taxCodeType, the selection and
 * per-entry display fields that later checks read. Shared state lives in viewModel.paymentModule
 * observable fields (selected payment and card, pay-enabled flag, tax code text), which the
 * watchers and card handlers write and submitPayment reads. The card view model is created on the
 * first saved-card payment, and its results, instalment choices and activity results lead back
 * here to navigate and finish the activity.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ActivityPaymentBinding
import com.ixviria.android.databinding.ItemV2PaymethodBinding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.InstalmentInfo
import com.ixviria.android.model.checkoutv2.PayUtilModel
import com.ixviria.android.model.checkoutv2.PaymentMethod
import com.ixviria.android.model.checkoutv2.PaymentMethodConfirm
import com.ixviria.android.model.checkoutv2.ValidPayments
import com.ixviria.android.module.payment.PayUtil
import com.ixviria.android.module.payment.creditv2.CreditCardAddV2Presenter
import com.ixviria.android.module.payment.creditv2.CreditCardAddV2ViewModel
import com.vv.bodylib.vbody.abtest.AbTest
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AbTestManager
import unnamed.AppNavigator
import unnamed.CountDownController
import unnamed.DialogHelper
import unnamed.GooglePayManager
import unnamed.LoadingDialogHelper
import unnamed.PaymentClickHandler
import unnamed.PaymethodRegistry
import unnamed.PreferenceStore2
import unnamed.ScreenUtils
import unnamed.TaxCodeValidator
import unnamed.toLong

/**
 * Implements InstalmentSelectionListener so the instalment popup opened in observeViewModel
 * reports a choice or a cancel back to this presenter.
 */
class PaymentPresenter(
    val mContext: PaymentActivity,
    val mBinding: ActivityPaymentBinding,
    val viewModel: PaymentViewModel
) : InstalmentPopupWindow.InstalmentSelectionListener {
    /**
     * Set only by loadPaymentMethod when the entry list is non-empty; otherwise it stays null, and
     * the ready-to-pay callback refreshes a row through a safe call.
     */
    var paymentAdapter: VVSimpleAdapter<ValidPayments, ItemV2PaymethodBinding>? = null
        private set
    /**
     * Created together with creditCardPresenter in payWithSavedCard on first use. Until then every
     * call on either one is a safe call and does nothing, including posting a result from
     * handleActivityResult.
     */
    private var creditCardViewModel: CreditCardAddV2ViewModel? = null
    private var creditCardPresenter: CreditCardAddV2Presenter? = null
    /**
     * Built by submitPayment for the generic branch and reused afterwards; handleActivityResult
     * forwards unmatched request codes to it.
     */
    private var payUtil: PayUtil? = null
    private var instalmentWindow: InstalmentPopupWindow? = null
    /**
     * Holds the watcher from the most recent applyTaxCodeValidation call. When several entries
     * need a tax code, the last one processed by updatePaymentState decides the watcher.
     */
    internal var taxCodeWatcher: InputTextWatcher? = null
    /**
     * Assigned only by the applyTaxCodeValidation branches that set it; CI/RUT, CURP, CNIE and PAN
     * leave the earlier value in place.
     */
    internal var taxInputType: Int? = null
    /**
     * PAN is the only branch that leaves the earlier length filter in place.
     */
    internal var inputFilters: Array<InputFilter>? = null
    internal var multiBancoWatcher: InputTextWatcher? = null
    /**
     * Saved-card data stored by initPayMethodAdapter. payWithSavedCard, addNewCard and
     * submitPayment read it.
     */
    var cardPaymentInfo: CreditCardPaymentInfo? = null
        private set
    /**
     * True when the entry with payment_id 170 requires a tax code; written in updatePaymentState.
     */
    internal var needTaxCode = false
    /**
     * Copied from the method's tax_code_info in updatePaymentState and read by the single-entry
     * auto-select check in loadPaymentMethod.
     */
    internal var taxCodeType: String? = null
    /**
     * Bound to the layout as paymentListener in loadPaymentMethod.
     */
    internal val paymentHelper = PaymentClickHandler(mContext, this)

    // 谷歌支付是否支持
    private var isGooglePlaySupported = true

    /**
     * Clears isCreditCardPaying together with hiding the panel so the flag and the panel's
     * visibility stay in step; showCreditCardPanel does the reverse.
     */
    fun hideCreditCardPanel() {
        viewModel.paymentModule.isCreditCardPaying = false
        mBinding.viewPaymentCreditSelect.root.visibility = View.GONE
    }

    /**
     * The watcher is created once and kept across calls. It copies each edit into multiBancoText
     * and enables paying only while the text is non-empty. The hint and the prefilled account
     * holder name are set again on every call.
     */
    fun initMultiBanco(multiBanco: String?) {
        if (multiBancoWatcher == null) {
            multiBancoWatcher = object : InputTextWatcher() {
                override fun onInputChanged(input: String) {
                    viewModel.paymentModule.multiBancoText.set(input)
                    viewModel.paymentModule.isPayEnable.set(!TextUtils.isEmpty(input))
                }
            }
        }
        viewModel.paymentModule.multiBancoHintText.set(mContext.getString(R.string.App_Payment_IostMultibanco))
        viewModel.paymentModule.multiBancoText.set(multiBanco)
    }

    /**
     * Stores cardPaymentInfo in the field before building the adapter, so PayMethodBinder and the
     * later card flows work on the same object.
     */
    fun initPayMethodAdapter(
        paymentList: List<ValidPayments>,
        cardPaymentInfo: CreditCardPaymentInfo?
    ): VVSimpleAdapter<ValidPayments, ItemV2PaymethodBinding> {
        this.cardPaymentInfo = cardPaymentInfo
        return VVSimpleAdapter(
            mContext,
            R.layout.item_v2_paymethod,
            paymentList,
            PayMethodBinder(this, cardPaymentInfo)
        )
    }

    /**
     * Chooses a hint, an error text and a watcher for the tax code field by payment.tax_code_type,
     * then publishes the hint, the error and the previous tax code to paymentModule. A type not
     * listed leaves hint and error as empty strings and keeps the previous watcher. Each watcher
     * writes the typed text to taxCodText and sets isPayEnable from its validator, so the pay
     * button follows the field's validity.
     */
    fun applyTaxCodeValidation(payment: ValidPayments, lastTaxCode: String?) {
        var hint: String? = ""
        var error: String? = ""
        when (payment.tax_code_type) {
            "PAN" -> {
                // Unlike the other branches, the hint uses payment.tax_code_type itself rather
                // than a fixed label.
                hint = String.format(mContext.getString(R.string.page_CPF_empty), payment.tax_code_type)
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "PAN")
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isPan = TaxCodeValidator.validatePan(input)
                        // The error appears only at exactly 10 characters that fail validatePan.
                        // For example, 9 characters show no error but leave paying disabled.
                        val isError = input.length == 10 && !isPan
                        viewModel.paymentModule.isTaxErrorVisible.set(isError)
                        viewModel.paymentModule.isPayEnable.set(isPan)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "CPF/CNPJ" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "CPF/CNPJ")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "CPF")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                // Allows up to 14 characters.
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isCpf = TaxCodeValidator.validateCpf(input)
                        val isError = input.length == 11 && !isCpf
                        viewModel.paymentModule.isTaxErrorVisible.set(isError)
                        // 11 characters must pass validateCpf, while any 14-character input
                        // enables paying without a check. For example, 12 digits disable paying
                        // without an error, and 11 digits that fail the check show the error.
                        // isTaxCodeValid applies the same rule.
                        val isEnable = input.length == 14 || input.length == 11 && isCpf
                        viewModel.paymentModule.isPayEnable.set(isEnable)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "DNI/CUIT" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "DNI/CUIT")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "DNI/CUIT")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isCuit = TaxCodeValidator.validateDniCuit(input)
                        // From here on the watchers show the error for any input that fails
                        // validation, including partial input such as a single typed digit.
                        viewModel.paymentModule.isTaxErrorVisible.set(!isCuit)
                        viewModel.paymentModule.isPayEnable.set(isCuit)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "CI/RUT" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "CI/RUT")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "CI/RUT")
                // Caps the length at 9 but keeps the earlier input type.
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isRUT = TaxCodeValidator.validateCiRut(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isRUT)
                        viewModel.paymentModule.isPayEnable.set(isRUT)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "DNI" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "DNI")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "DNI")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isDni = TaxCodeValidator.validateDni(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isDni)
                        viewModel.paymentModule.isPayEnable.set(isDni)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "CC" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "CC")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "CC")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isCC = TaxCodeValidator.validateCc(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isCC)
                        viewModel.paymentModule.isPayEnable.set(isCC)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "TCKN" -> {
                // The key is TCKN, but the hint and error show the label T.C. Kimlik No.; the
                // input is numeric and capped at 20.
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "T.C. Kimlik No.")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "T.C. Kimlik No.")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isTckn = TaxCodeValidator.validateTckn(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isTckn)
                        viewModel.paymentModule.isPayEnable.set(isTckn)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "CURP" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "CURP")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "CURP")
                // CURP and CNIE cap the length at 18 and 20 respectively but keep the earlier
                // input type.
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isCurp = TaxCodeValidator.validateCurp(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isCurp)
                        viewModel.paymentModule.isPayEnable.set(isCurp)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "CNIE" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "CNIE")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "CNIE")
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isCnie = TaxCodeValidator.validateCnie(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isCnie)
                        viewModel.paymentModule.isPayEnable.set(isCnie)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }

            "NIK" -> {
                hint = String.format(mContext.getString(R.string.page_CPF_empty), "NIK")
                error = String.format(mContext.getString(R.string.page_tax_cpf_invalid), "NIK")
                taxInputType = InputType.TYPE_CLASS_NUMBER
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                taxCodeWatcher = object : InputTextWatcher() {
                    override fun onInputChanged(input: String) {
                        val isNik = TaxCodeValidator.validateNik(input)
                        viewModel.paymentModule.isTaxErrorVisible.set(!isNik)
                        viewModel.paymentModule.isPayEnable.set(isNik)
                        viewModel.paymentModule.taxCodText.set(input)
                    }
                }
            }
        }
        // Written after the when, so every call overwrites the hint, the error and the field text,
        // even for an unlisted type.
        viewModel.paymentModule.taxHintText.set(hint)
        viewModel.paymentModule.taxErrorText.set(error)
        // Restores the previously used tax code into the shared text field.
        viewModel.paymentModule.taxCodText.set(lastTaxCode)
    }

    /**
     * 检查谷歌是否支持
     */
    fun isSupportGooglePlay() {
        // Checks for Play services first. Only when they report SUCCESS does GooglePayManager ask
        // whether paying is ready, and the answer is stored from its callback.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
            GooglePayManager(mContext).checkReadyToPay { isSupport ->
                isGooglePlaySupported = isSupport
            }
        } else {
            isGooglePlaySupported = false
        }
    }

    fun leftClick() {
        // Shows a leave-page confirmation. Leaving opens the order detail page when an order id
        // exists, finishes the activity and tracks "leave"; keeping only tracks "keep_payment".
        val mBuild = SysCommonDialogBuilder().apply {
            contentText = mContext.getString(R.string.App_New_LeavePageTip)
            positiveButton = mContext.getString(R.string.App_Common_Keep)
            negativeButton = mContext.getString(R.string.APP_Dialog_button_leave)
        }
        SysCommonDialog.build(mBuild).apply {
            setNegativeClick {
                if (!viewModel.orderId.isNullOrEmpty()) {
                    AppNavigator.instance.openOrderDetail(mContext, viewModel.orderId.orEmpty())
                }
                mContext.finish()
                SnowPointUtil.clickBuilder("payment").setElementName("leave").track()
            }
            setPositiveClick {
                SnowPointUtil.clickBuilder("payment").setElementName("keep_payment").track()
            }
        }.replaceAndShow(mContext.supportFragmentManager)
    }

    /**
     * Entry point for a new PaymentMethod. The steps run in this order: drop the payment_id 231
     * entry when unsupported, bind the listener, module and total, call updatePaymentState, build
     * the adapter, re-check payment readiness, auto-select a lone entry, then apply the A/B-tested
     * countdown and new-user tip.
     */
    fun loadPaymentMethod(paymentMethod: PaymentMethod?) {
        // 谷歌支付不可用改变类型
        if (paymentMethod != null && !isGooglePlaySupported) {
            val googlePay = paymentMethod.valid_payments?.firstOrNull {
                it.payment_id == 231
            }
            if (googlePay != null) {
                val validPayments = paymentMethod.valid_payments?.filter {
                    it.payment_id != 231
                }?.let { ArrayList(it) }
                // If the removed 231 entry was the selected one, the first remaining entry becomes
                // selected so updatePaymentState still finds a selection. For example, [231
                // selected, 170, 97] becomes [170 selected, 97]. If 231 was the only entry, the
                // list becomes empty and no adapter is built.
                if (!validPayments.isNullOrEmpty() && googlePay.is_selected == 1) {
                    validPayments[0].is_selected = 1
                }
                paymentMethod.valid_payments = validPayments
            }
        }

        mBinding.paymentListener = paymentHelper
        mBinding.paymentModule = viewModel.paymentModule
        // A missing currency code falls back to an empty string.
        mBinding.totalPriceTv.text = CurrencyUtil.getAmountWithCurrency(
            paymentMethod?.currency_code ?: "",
            paymentMethod?.display_order_amount_exchange
        )
        // Must run before the adapter and the auto-select block. It fills the names, images and
        // tips shown by each row and sets taxCodeType, which isTaxCodeValid reads below.
        updatePaymentState(paymentMethod)
        paymentMethod?.valid_payments?.let {
            if (it.isNotEmpty()) {
                mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                paymentAdapter = initPayMethodAdapter(it, paymentMethod.cardInfo)
                mBinding.recyclerView.adapter = paymentAdapter
            }
        }

        paymentMethod?.valid_payments?.let {
            val methodCurrencyIsZero = ArrayList(it.filter {
                it.payment_id == 231
            })
            // 检查谷歌支付是否支持
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
                // When ready, sets isShowGooglePayButton and redraws the row of the last entry
                // with payment_id 231. If no such entry exists, row 0 is redrawn.
                GooglePayManager(mContext).checkReadyToPay { isSupport ->
                    if (isSupport) {
                        var googleIndex = 0
                        paymentMethod.valid_payments?.forEachIndexed { index, valid ->
                            if (valid.payment_id == 231) {
                                googleIndex = index
                            }
                        }
                        viewModel.paymentModule.isShowGooglePayButton.set(true)
                        paymentAdapter?.notifyItemChanged(googleIndex)
                    }
                }
            }
        }

        // 只剩一种支付方式时，自动选中
        if (paymentMethod?.valid_payments?.size == 1) {
            // With one entry left, id 220 switches the method at once. Id 170 is auto-selected
            // only when there are no saved cards and the tax code passes isTaxCodeValid; that is
            // the last saved code, or the field text if none was saved.
            val payment = paymentMethod.valid_payments?.get(0)
            when {
                payment?.payment_id == 220 -> {
                    viewModel.changePaymentMethod(mContext)
                }

                payment?.payment_id == 170 -> {
                    // 如果只支持 卡 支付，并且没有信用卡的情况下，自动选中
                    val paymentInfo = paymentMethod.cardInfo
                    // A null cardInfo or a null card_list counts as zero cards.
                    if (paymentInfo?.card_list?.size ?: 0 == 0) {
                        if (isTaxCodeValid(taxCodeType, paymentMethod.tax_code_info?.last_tax_code)) {
                            viewModel.paymentModule.isPayEnable.set(true)
                            viewModel.changePaymentMethod(mContext, true)
                        }
                    }
                }
            }
        }

        // Variant B shows a countdown, and every other variant hides it. A missing countdown or a
        // non-positive remaining time also hides it.
        when (AbTestManager.instance.getPaymentZeroCouponTest()) {
            AbTest.B -> {
                if (paymentMethod?.countdown != null) {
                    // The remaining time is the server's end_time minus now_time, in seconds,
                    // since it is added to the device clock divided by 1000. For example, end 5000
                    // and now 4700 give 300, so the timer ends 300 s after the device's current
                    // second. Using the server's own difference keeps the duration independent of
                    // the device clock's offset.
                    val serverTime = paymentMethod.countdown?.end_time.toLong() - paymentMethod.countdown?.now_time.toLong()
                    if (serverTime > 0) {
                        val endTime = (System.currentTimeMillis() / 1000) + serverTime
                        // The controller's timer is bound to the layout as timerModule; the finish
                        // callback does nothing.
                        CountDownController(mContext).apply {
                            startCountDown(endTime) { }
                            mBinding.timerModule = timer
                        }
                        viewModel.paymentModule.isShowCountDown.set(true)
                    } else {
                        viewModel.paymentModule.isShowCountDown.set(false)
                    }
                } else {
                    viewModel.paymentModule.isShowCountDown.set(false)
                }
            }
            else -> {
                viewModel.paymentModule.isShowCountDown.set(false)
            }
        }
        // In variant C the new-user tip is hidden when the selected id is 216 and
        // authorized_status is true. Otherwise it is shown only when sub_new_user_tips is
        // non-empty. Other variants leave the tip flag unchanged.
        when (AbTestManager.instance.getPaymentZeroCouponTest()) {
            AbTest.C -> {
                if (viewModel.paymentModule.paymentIdSelected.get() == 216 && viewModel.paymentModule.authorized_status) {
                    viewModel.paymentModule.isShowNewUserTip.set(false)
                } else {
                    if (!paymentMethod?.sub_new_user_tips.isNullOrEmpty()) {
                        viewModel.paymentModule.isShowNewUserTip.set(true)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Codes 26228 and 26217 are handled here. Any other code goes to payUtil and then to
     * creditCardPresenter, each only if already created.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            26228 -> {
                // A success with a payment_info extra is posted to paymentSuccess, which the
                // observer from observeViewModel hands to creditCardPresenter, and the activity
                // stays open. A success without the extra opens order detail for orderSn. Any
                // other result opens the credit-payment failure page.
                if (resultCode == Activity.RESULT_OK) {
                    val paymentInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")

                    if (paymentInfo != null) {
                        creditCardViewModel?.paymentSuccess?.postValue(
                            PaymentInfoData(
                                paymentInfo,
                                paymentInfo.order_sn
                            )
                        )
                    } else {
                        AppNavigator.instance.openOrderDetail(mContext, creditCardViewModel?.orderSn ?: "")
                        mContext.finish()
                    }

                } else {
                    AppNavigator.instance.openPayFailure(
                        mContext,
                        creditCardViewModel?.orderSn ?: "",
                        PayType.CREDIT.ordinal,
                        null,
                        false,
                        openPageType = -1,
                        order_type = 0
                    )
                    mContext.finish()
                }
            }

            26217 -> {
                // A success with payment_info opens the result page. Otherwise, and on cancel,
                // order detail opens only when orderSn is non-empty. Every path finishes the
                // activity.
                if (resultCode == Activity.RESULT_OK) {
                    val paymentInfo: PaymentResultInfo? = data?.getParcelableExtra("payment_info")
                    if (paymentInfo != null) {
                        AppNavigator.instance.openPaymentResult(mContext, paymentInfo, PayType.CREDIT.ordinal, false, null)
                        mContext.finish()
                    } else {
                        if (!creditCardViewModel?.orderSn.isNullOrEmpty()) {
                            AppNavigator.instance.openOrderDetail(mContext, creditCardViewModel?.orderSn ?: "")
                            mContext.finish()
                        }

                        mContext.finish()
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // 取消支付
                    if (!creditCardViewModel?.orderSn.isNullOrEmpty()) {
                        AppNavigator.instance.openOrderDetail(mContext, creditCardViewModel?.orderSn ?: "")
                        mContext.finish()
                    } else {
                        mContext.finish()
                    }
                } else {
                    mContext.finish()
                }
            }

            else -> {
                payUtil?.onActivityResult(requestCode, resultCode, data)
                creditCardPresenter?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A paid success opens order detail with the extra flag true. Otherwise, when the add-card
     * confirm data carries an address, the address is stamped with the order id and passed to the
     * COD verification page with the amount, pspReference, paymentIndex and distribution id.
     * Without an address, order detail opens. The activity always finishes.
     */
    fun handlePaymentResult(isSuccess: Boolean, paymentData: PaymentInfoData?, pspReference: String?) {
        if (isSuccess && paymentData?.is_paid == true) {
            AppNavigator.instance.openOrderDetail(mContext, viewModel.orderId.orEmpty(), true)
        } else {
            val shippingAddress = viewModel.addCardConfirmLiveData.value?.pay_data?.address
            if (shippingAddress != null) {
                val odAddress = viewModel.addCardConfirmLiveData.value?.pay_data?.address
                odAddress?.order_sn = viewModel.orderId
                AppNavigator.instance.openCodVerification(mContext, viewModel.paymentMethodLiveData.value?.display_order_amount_exchange, odAddress,
                    pspReference, viewModel.paymentIndex, viewModel.distributionIdLiveData.value)
            } else {
                // go order detail
                AppNavigator.instance.openOrderDetail(mContext, viewModel.orderId.orEmpty())
            }
        }

        mContext.finish()
    }

    fun updatePaymentState(paymentMethod: PaymentMethod?) {
        // The entry with id 216 stores its raw authorized_status in taxNumber and as a boolean
        // that is true only for "2".
        val paymentInfo = paymentMethod?.valid_payments?.find {
            it.payment_id == 216
        }
        paymentInfo?.also {
            viewModel.taxNumber = paymentInfo.authorized_status
            viewModel.paymentModule.authorized_status = "2" == paymentInfo.authorized_status
        }

        paymentMethod?.valid_payments?.find { it.payment_id == 170 }?.also {
            // viewModel.paymentIdSelected receives installments_enable of the id 170 entry;
            // submitPayment later compares it with 1 to choose the saved-card path.
            viewModel.paymentIdSelected = it.installments_enable
        }
        taxCodeType = paymentMethod?.tax_code_info?.tax_code_type
        // The selection is the first entry with is_selected 1. Failing that, it is the first entry
        // unless that entry is blocked. For example, [A blocked, B] with nothing selected gives no
        // selection, so the run block disables paying.
        val selectPayment = paymentMethod?.valid_payments?.find {
            it.is_selected == 1
        } ?: paymentMethod?.valid_payments?.firstOrNull().let {
            if (it?.is_block == true) null else it
        }
        selectPayment?.also {
            viewModel.paymentModule.paymentIdSelected.set(it.payment_id ?: 0)
            // A selected entry that needs a tax code with none saved disables paying, as does id
            // 229 without account_holder_name. Otherwise isPayEnable is left as it was.
            if (it.need_tax_code == 1 && TextUtils.isEmpty(paymentMethod?.tax_code_info?.last_tax_code)) {
                viewModel.paymentModule.isPayEnable.set(false)
            } else if (it.payment_id ?: 0 == 229) {
                if (TextUtils.isEmpty(paymentMethod?.account_holder_name)) {
                    viewModel.paymentModule.isPayEnable.set(false)
                }
            }
        } ?: run {
            viewModel.paymentModule.isPayEnable.set(false)
        }

        paymentMethod?.valid_payments?.forEach { validPayment ->
            validPayment.also {
                // Every entry gets the method-wide tax_code_type, so applyTaxCodeValidation sees
                // the same type for all of them.
                it.tax_code_type = paymentMethod.tax_code_info?.tax_code_type
                if (it.need_tax_code == 1) {
                    applyTaxCodeValidation(it, paymentMethod.tax_code_info?.last_tax_code)
                }
                if (it.payment_id == 229) {
                    initMultiBanco(paymentMethod.account_holder_name)
                }
                if (it.payment_id == 170) {
                    needTaxCode = it.need_tax_code == 1
                }

                // The image and name come from PaymethodRegistry by id, using 0 when the id is
                // missing. The name is replaced only when the registry gives a positive string
                // resource, and credit-type entries in Chile always show the generic credit label.
                val payment = PaymethodRegistry.instance.getPaymethod(it.payment_id ?: 0)
                it.payment_img_id = payment.getImageRes()
                if (payment.getImageNameRes() > 0) {
                    it.payment_name = mContext.getString(payment.getImageNameRes())
                }
                if (CountryUtil.isChile() && payment.getPayType() == PayType.CREDIT) {
                    it.payment_name = mContext.getString(R.string.App_Payment_Credit)
                }

                if (it.payment_tip.isNullOrEmpty()) {
                    it.payment_tip_visible = false
                } else {
                    it.payment_tip_visible = true
                    // Turns the two-character sequence backslash-n in server text into real line
                    // breaks.
                    it.payment_tip_text = it.payment_tip?.replace("\\n", "\n")
                }

                // Selected-state tips are visible only for ids 97 and 216; their text comes from
                // getSelectTip.
                it.payment_tip_selected_visible = it.payment_id == 97 || it.payment_id == 216
                it.payment_tip_selected_text = it.getSelectTip()
            }
        }
    }

    fun showBoletoHint() {
        // Tracks the hint event before building and showing the dialog.
        AnalyticsAssistUtil.CheckOut.checkout_boleto_hint()
        val dialog = DialogHelper.createBoletoHintDialog(mContext)
        DialogHelper.showDialog(mContext, dialog)
    }

    /**
     * Reverse of hideCreditCardPanel.
     */
    fun showCreditCardPanel() {
        viewModel.paymentModule.isCreditCardPaying = true
        mBinding.viewPaymentCreditSelect.root.visibility = View.VISIBLE
    }

    fun showCreditCardsPay(cardPaymentInfo: CreditCardPaymentInfo?) {
        // With no saved cards, goes straight to adding a card in card-only mode.
        if (cardPaymentInfo == null || cardPaymentInfo.card_list.isNullOrEmpty()) {
            // 没有已保存的信用卡，添加新卡
            addNewCard(true)
            return
        }

        // 拉起信用卡支付面板
        viewModel.paymentModule.isCreditCardPaying = true
        mBinding.viewPaymentCreditSelect.root.visibility = View.VISIBLE
        viewModel.paymentMethodLiveData.value?.let {
            mBinding.viewPaymentCreditSelect.orderTotalTv.text = CurrencyUtil.getAmountWithCurrency(it.currency_code.orEmpty(), it.display_order_amount_exchange)
        }
        // Preselects the card with is_default 1, otherwise the first card.
        cardPaymentInfo.card_list?.find { it.is_default == 1 }?.also {
            viewModel.paymentModule.creditCardIdSelected.set(it.card_sn)
        } ?: run {
            viewModel.paymentModule.creditCardIdSelected.set(cardPaymentInfo.card_list?.get(0)?.card_sn)
        }

        // A placeholder entry with card_sn "-1" is added as the last row. card_list itself is
        // replaced, and the placeholder is added only when the stored list lacks one.
        val conditionIsExist = CreditCard("-1")
        // toMutableList copies into a new list, so the placeholder can be appended even when
        // card_list is read-only.
        val creditCardList = cardPaymentInfo.card_list?.toMutableList()
        if (creditCardList?.any { it.card_sn == "-1" } == false) {
            creditCardList.add(conditionIsExist)
        }
        cardPaymentInfo.card_list = creditCardList

        SnowPointUtil.singleImpressionBuilder("payment")
            .setElementName("card_choosing")
            .setListType("impression").track()

        mBinding.viewPaymentCreditSelect.creditList.apply {
            val layoutParams = layoutParams
            // The list shows at most three 50 dp rows, placeholder included. For example, two
            // saved cards plus the placeholder give 150 dp, and six rows still give 150 dp with
            // the rest scrolling.
            layoutParams.height = when {
                (cardPaymentInfo.card_list?.size ?: 0) >= 3 -> 3 * ScreenUtils.dpToPxInt(50f)
                else -> (cardPaymentInfo.card_list?.size ?: 0) * ScreenUtils.dpToPxInt(50f)
            }
            setLayoutParams(layoutParams)
            layoutManager = LinearLayoutManager(mContext)
            // Rows are bound by CreditCardItemBinder using the updated cardPaymentInfo.
            adapter = VVSimpleAdapter(mContext, R.layout.item_credit_select_v2, cardPaymentInfo.card_list,
                CreditCardItemBinder(this@PaymentPresenter, cardPaymentInfo))
        }
    }

    /**
     * Opens the add-card page. showThirdParty is 1 only in card-only mode when the method list has
     * exactly one entry. The page receives a reduced copy of the card info: payment_info, the
     * saving switch and the holder-name and CVV flags are kept, and other slots are null.
     * thirdParty carries the saved card that lacked data when called from payWithSavedCard.
     * isOnlyCard is passed inverted.
     */
    fun addNewCard(isOnlyCard: Boolean, thirdParty: CreditCard? = null) {
        var showThirdParty = 0
        viewModel.paymentMethodLiveData.value?.valid_payments?.also {
            if (it.size == 1 && isOnlyCard) {
                showThirdParty = 1
            }
        }
        SnowPointUtil.clickBuilder("payment")
            .setElementName("payment_add_new_card")
            .track()
        val info = cardPaymentInfo
        AppNavigator.instance.openCreditCardAdd(
            mContext, viewModel.orderId
                ?: "", "credit_card_add", showThirdParty, viewModel.paymentIdSelected, isOnlyCard.not(),
            CreditCardPaymentInfo(info?.payment_info, null, null, info?.show_card_saving_switch, null,
                info?.need_cardholder_name, null, thirdParty, info?.need_card_cvv))
    }

    /**
     * Cancelling the instalment popup reopens the card panel that observeViewModel hid before
     * showing it.
     */
    override fun onCancel() {
        showCreditCardPanel()
    }

    /**
     * Validates a tax code outside the watchers, for example for auto-select. An empty taxCode
     * falls back to the current field text. An unknown or null type counts as valid.
     */
    fun isTaxCodeValid(taxCodeType: String?, taxCode: String?): Boolean {
        val realTaxCode = if (taxCode.isNullOrEmpty()) {
            viewModel.paymentModule.taxCodText.get() ?: ""
        } else taxCode

        return when (taxCodeType) {
            "CC" -> {
                TaxCodeValidator.validateCc(realTaxCode)
            }

            "DNI" -> {
                TaxCodeValidator.validateDni(realTaxCode)
            }

            "NIK" -> {
                TaxCodeValidator.validateNik(realTaxCode)
            }

            "CNIE" -> {
                TaxCodeValidator.validateCnie(realTaxCode)
            }

            "CPF/CNPJ" -> {
                // Same rule as the watcher: 14 characters pass without a check, 11 must pass
                // validateCpf, and any other length fails.
                if (realTaxCode.length == 14 || (realTaxCode.length == 11 && TaxCodeValidator.validateCpf(realTaxCode))) {
                    true
                } else {
                    false
                }
            }

            "DNI/CUIT" -> {
                if (TaxCodeValidator.validateDniCuit(realTaxCode)) {
                    true
                } else {
                    false
                }
            }

            "CI/RUT" -> {
                TaxCodeValidator.validateCiRut(realTaxCode)
            }

            "CURP" -> {
                TaxCodeValidator.validateCurp(realTaxCode)
            }

            "TCKN" -> {
                TaxCodeValidator.validateTckn(realTaxCode)
            }

            "PAN" -> {
                TaxCodeValidator.validatePan(realTaxCode)
            }

            else -> true
        }
    }

    override fun onInstalmentSelected(installment: InstalmentInfo) {
        // A null instalment count is sent as 1.
        startCardPayment(installment.installments ?: 1)
    }

    fun addCreditCardsPay(cardPaymentInfo: CreditCardPaymentInfo?, recyclerView: RecyclerView, et: EditText, payment: ValidPayments) {
        // Builds the card list shown inside a payment row; nothing happens when the info is null.
        if (cardPaymentInfo == null) {
            return
        }

        if (cardPaymentInfo.card_list.isNullOrEmpty().not()) {
            val firstChecked = cardPaymentInfo.card_list?.find { it.is_default == 1 } ?: null
            // Keeps the current selection if that card is still in the list, otherwise uses the
            // is_default card, otherwise the first card. The selection is kept only while id 170
            // is selected; any other selected payment clears it.
            val defaultCreditCard = viewModel.paymentModule.creditCardIdSelected.get()?.let { selected ->
                cardPaymentInfo.card_list?.firstOrNull { it.card_sn == selected }
            } ?: firstChecked

            if (viewModel.paymentModule.paymentIdSelected.get() == 170) {
                defaultCreditCard?.also {
                    viewModel.paymentModule.creditCardIdSelected.set(it.card_sn)
                } ?: run {
                    viewModel.paymentModule.creditCardIdSelected.set(cardPaymentInfo.card_list?.get(0)?.card_sn)
                }
            } else {
                viewModel.paymentModule.creditCardIdSelected.set(null)
            }
        }

        // Builds a new list of saved cards plus a trailing "-1" entry, so unlike
        // showCreditCardsPay this leaves card_list itself untouched.
        val creditCards = kotlin.run {
            ArrayList<CreditCard>().also { list ->
                val item = CreditCard("-1")
                if (!cardPaymentInfo.card_list.isNullOrEmpty()) {
                    cardPaymentInfo.card_list?.also {
                        list.addAll(it.toMutableList())
                    }
                }
                list.add(item)
            }
        }

        // A null card_list stops here without an adapter; an empty one still shows the single "-1"
        // row.
        cardPaymentInfo.card_list ?: return
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = VVSimpleAdapter(mContext, R.layout.item_credit_select_v2, creditCards,
            CreditCardBinder(this@PaymentPresenter, creditCards, payment))
    }

    fun onPaymentConfirm(paymentConfirm: PaymentMethodConfirm?) {
        // Sends a checkout analytics event for ids 203, 170, 97, 167 and 214 before submitting;
        // other ids only submit.
        when (viewModel.paymentModule.paymentIdSelected.get()) {
            203 -> AnalyticsAssistUtil.CheckOut.checkout_boleto()
            170 -> AnalyticsAssistUtil.CheckOut.checkout_pay_card()
            97 -> AnalyticsAssistUtil.CheckOut.checkout_pay_paypal()
            167 -> AnalyticsAssistUtil.CheckOut.checkout_ideal_adyen()
            214 -> AnalyticsAssistUtil.CheckOut.checkout_ideal()
        }
        submitPayment(paymentConfirm)
    }

    fun observeViewModel() {
        // Connects the card view model to this presenter. In this class, payWithSavedCard calls it
        // only when it creates the view model; before that, every line here is skipped by safe
        // calls. Each result hides the loading dialog and is handed to creditCardPresenter.
        creditCardViewModel?.orderSn = viewModel.orderId ?: ""
        creditCardViewModel?.saveCardInfo = viewModel.isPaying

        creditCardViewModel?.paymentSuccess?.observe(mContext, Observer { paymentData ->
            LoadingDialogHelper.hide(mContext)
            creditCardPresenter?.onPaymentSuccess(paymentData)
        })

        creditCardViewModel?.paymentResponse?.observe(mContext, Observer { resp ->
            LoadingDialogHelper.hide(mContext)
            resp?.let {
                // A failure is also reported with order type and order id, and tracked as a
                // FastPaymentResult with result fail.
                creditCardPresenter?.onPaymentFailed(it, hashMapOf("order_type" to viewModel.paymentIndex.toString(), "order_sn" to viewModel.orderId.orEmpty()))
                SnowPointUtil.dataBuilder("checkout_credit_card")
                    .setElementName("FastPaymentResult")
                    .setExtra(hashMapOf("order_sn" to viewModel.orderId, "result" to "fail"))
                    .track()
            }
        })

        creditCardViewModel?.paymentData?.observe(mContext, Observer {
            LoadingDialogHelper.hide(mContext)
            creditCardPresenter?.handlePaymentInfo(it)
        })

        creditCardViewModel?.instalmentsInfo?.observe(mContext, Observer {
            // When instalments are off or the list is empty, payment starts at once with one
            // instalment. Otherwise the loading dialog and the card panel are hidden and the popup
            // opens at the bottom. Its choice returns through onInstalmentSelected or onCancel.
            if (it?.installments_enable != 1 || it.installments_info.isNullOrEmpty()) {
                startCardPayment()
            } else { // 分期选择器
                LoadingDialogHelper.hide(mContext)
                hideCreditCardPanel()

                instalmentWindow = InstalmentPopupWindow(mContext, it, 0).apply {
                    setOnInstallmentClickListener(this@PaymentPresenter)
                    showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
        })
    }

    // 使用已选中的信用卡支付，缺少持卡人或 CVV 时转到添加卡页面
    fun payWithSavedCard(isCloseKeyboard: Boolean) {
        // Does nothing when no saved card matches the selected card_sn. For a card missing a
        // required holder name or CVV, the card goes to addNewCard as thirdParty; isOnlyCard is
        // false there because a card was found in card_list.
        cardPaymentInfo?.card_list?.find { it.card_sn == viewModel.paymentModule.creditCardIdSelected.get() }?.also { creditCard ->
            if (cardPaymentInfo?.need_cardholder_name == 1 && creditCard.have_cardholder_name == 0) { // 需要持卡人
                addNewCard(cardPaymentInfo?.card_list.isNullOrEmpty(), creditCard)
                return
            } else if (cardPaymentInfo?.need_card_cvv == 1 && creditCard.have_card_cvv != 1) { // 需要CVV
                addNewCard(cardPaymentInfo?.card_list.isNullOrEmpty(), creditCard)
                return
            }

            // The view model is scoped to the activity. Observers are attached as soon as it is
            // created, before the first submit, so no result arrives unobserved.
            if (creditCardViewModel == null) {
                creditCardViewModel = ViewModelProvider(mContext).get(CreditCardAddV2ViewModel::class.java)
                creditCardPresenter = CreditCardAddV2Presenter(mContext, creditCardViewModel!!, "checkout")
                observeViewModel()
            }
            // When true, the card is submitted directly, without an instalment count, loading
            // dialog or click event. Otherwise the loading dialog is shown and startCardPayment
            // submits and tracks.
            if (isCloseKeyboard) {
                creditCardViewModel?.submitCardPayment(mContext, viewModel.orderId, null,
                    viewModel.paymentModule.creditCardIdSelected.get(), cardPaymentInfo?.is_save_card ?: false)
            } else {
                LoadingDialogHelper.show(mContext)
                startCardPayment()
            }
        }
    }

    fun showCardsOrAdd() {
        // Uses card-only mode when no saved cards exist.
        addNewCard(cardPaymentInfo?.card_list.isNullOrEmpty())
    }

    fun startCardPayment(instalments: Int? = 1) {
        // Submits the selected card with the given instalment count. This is skipped if the card
        // view model was never created, but the click event is still tracked.
        creditCardViewModel?.submitCardPayment(mContext, viewModel.orderId, null, viewModel.paymentModule.creditCardIdSelected.get(), cardPaymentInfo?.is_save_card ?: false, instalments)
        SnowPointUtil.clickBuilder("payment").setElementName("payment_card")
            .setExtra(hashMapOf("list_uri" to "payment")).track()
    }

    private fun submitPayment(paymentConfirm: PaymentMethodConfirm?) {
        // Dispatches on the selected payment id.
        when (viewModel.paymentModule.paymentIdSelected.get()) {
            170 -> { // 卡支付
                // Id 170: with no selected card, adds a card; otherwise pays with the saved card,
                // taking the direct-submit path when the stored installments_enable value is 1.
                if (viewModel.paymentModule.creditCardIdSelected.get().isNullOrEmpty()) {
                    addNewCard(cardPaymentInfo?.card_list.isNullOrEmpty())
                } else {
                    payWithSavedCard(viewModel.paymentIdSelected == 1)
                }
                return
            }
            220 -> { // 货到付款
                // Id 220 builds a phone number from the address. When the is_cod_test_email
                // preference is set, "86" is the prefix; otherwise the area code for the address
                // country is. For example, tel 5551234 with area code 351 gives 3515551234.
                // Nothing happens without an address.
                paymentConfirm?.pay_data?.address?.apply {
                    if (PreferenceStore2.instance.getValue("is_cod_test_email", false, "vova_sharedpreferences")) {
                        val phone = "86" + tel
                        viewModel?.loadPaymentInfo(mContext, phone)
                    } else {
                        val areaCode = CountryUtil.getCODSupportAreaCode(country)
                        viewModel?.loadPaymentInfo(mContext, areaCode + tel)
                    }
                }
                return
            }
            else -> { // 其他支付
                // Any other id reuses one PayUtil and passes the order id, paying state, index,
                // tax code text, taxNumber and MultiBanco text.
                payUtil = payUtil ?: PayUtil(mContext)
                val info = PayUtilModel(viewModel.orderId, viewModel.isPaying, viewModel.paymentIndex,
                    viewModel.paymentModule.taxCodText.get(), viewModel.taxNumber, viewModel.paymentModule.multiBancoText.get())
                payUtil?.startPayment(viewModel.paymentModule.paymentIdSelected.get(), info)
            }
        }
    }

    /**
     * Reduces TextWatcher to one callback that receives the full text after each edit; a null
     * Editable is ignored.
     */
    abstract class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.also {
                onInputChanged(it)
            }
        }

        abstract fun onInputChanged(s: String)
    }
}
