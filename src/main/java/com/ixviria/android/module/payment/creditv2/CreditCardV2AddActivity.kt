/*
 * Runs the screen where a user enters a new credit card, or confirms a saved one, and then pays an
 * order or only saves the card. doTransaction sets the order: launch extras are copied into the
 * view model, the views are bound, the LiveData observers are attached, and card info is fetched
 * if the extras carried none. Edits to the text fields push values into view-model LiveData and
 * recompute whether submit is enabled. Clicks pass through OperateAspect into the companion's
 * handleClick, which validates the input and then requests instalment plans, pays with one
 * instalment, or adds the card. Payment outcomes arrive through observers and activity results and
 * are handed to the presenter.
 */
package com.ixviria.android.module.payment.creditv2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCreditCardAddV2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.PaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.InstalmentInfo
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.ixviria.android.module.checkoutv2.payment.InstalmentPopupWindow
import com.ixviria.android.view.SpaceEditText
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import org.aspectj.lang.JoinPoint
import java.util.Locale
import unnamed.AppNavigator
import unnamed.ClickClosure
import unnamed.DialogHelper
import com.gyf.barlibrary.ImmersionBar
import unnamed.JoinPointFactory
import unnamed.LoadingDialogHelper
import unnamed.NumberUtils
import unnamed.OperateAspect
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.TaxCodeValidator

/**
 * Implements InstalmentSelectionListener so that the instalment popup hands the chosen plan back
 * through onInstalmentSelected.
 */
@PushJumpExcludeAnno(0, 3, 2, 4)
class CreditCardV2AddActivity : BaseActivity<ActivityCreditCardAddV2Binding>(),
    InstalmentPopupWindow.InstalmentSelectionListener {

    private val layoutId: Int = R.layout.activity_credit_card_add_v2

    /**
     * Filled from the "instalment_enable" extra. On the credit_card_add path, only the value 1
     * makes a save click fetch instalment plans before paying.
     */
    var instalmentEnable: Int? = 0
    /**
     * Copied from payment_info on each creditCardInfo emission. Its order_type is used by the
     * pay-failure navigation and by PaymentResponseObserver.
     */
    var paymentInfo: PaymentInfo? = null
    /**
     * Holds the popup built on each non-empty instalment emission. Each new emission replaces it.
     */
    private var instalmentWindow: InstalmentPopupWindow? = null

    private val viewModel: CreditCardAddV2ViewModel by viewModels()

    /**
     * Built on first access, so it takes whatever sourcePage holds at that moment. If sourcePage
     * is null, it falls back to "credit_card_add".
     */
    internal val presenter: CreditCardAddV2Presenter by lazy {
        CreditCardAddV2Presenter(this, viewModel, viewModel.sourcePage ?: "credit_card_add")
    }

    /**
     * Reads creditCardInfo and isEditMode, so it must run after initFromBundle. Otherwise a saved
     * card would not be prefilled.
     */
    @SuppressLint("RtlHardcoded", "SetTextI18n")
    private fun initViews() {
        mBinding.titleBar.setTitleBarModule(object :
            TitleBarModule(getString(R.string.page_add_card), isShowRight = false) {
            override fun leftClick(clickView: View) {
                onBackPressed()
            }
        })
        // The checkbox state is stored in shouldLoadInstalments, which applyInstalments forwards
        // to submitCardPayment.
        mBinding.agreeCheckBox.setOnCheckedChangeListener { button, isChecked ->
            viewModel.shouldLoadInstalments = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        bindTextWatcher(mBinding.nameEdit, viewModel.cardNumberInput)
        // The card number field reports changes through SpaceEditText's own listener rather than a
        // TextWatcher.
        initCardNumberListener()
        bindTextWatcher(mBinding.cvvEdit, viewModel.cvv)
        mBinding.cardNumberEdit.requestFocus()
        // Registering the activity as listener sends these clicks into onClick and from there to
        // handleClick.
        mBinding.saveArea.setOnClickListener(this)
        mBinding.submitButton.setOnClickListener(this)
        mBinding.scanIcon.setOnClickListener(this)
        // For a saved card, the number is shown and the expiry is masked, which keeps expiryDate
        // non-empty for updateSubmitState. The CVV is pre-masked only when the card already has a
        // stored CVV, that is, when isEditMode is not true.
        if (viewModel.creditCardInfo.value?.currentCreditCard is CreditCard) {
            mBinding.cardNumberEdit.setText(viewModel.creditCardInfo.value?.currentCreditCard?.card_number)
            viewModel.expiryDate.value = "**/****"
            if (viewModel.isEditMode.value != true) {
                mBinding.cvvEdit.setText("***")
                mBinding.cvvEdit.inputType = InputType.TYPE_CLASS_TEXT
            }
            val constraintSet = ConstraintSet()
            // Clones the current constraints so that only the icon_alarm bottom link changes when
            // the set is applied.
            constraintSet.clone(mBinding.rootLayout)
            constraintSet.connect(
                R.id.icon_alarm,
                ConstraintSet.BOTTOM,
                R.id.title,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(mBinding.rootLayout)
        }
        mBinding.viewModel = viewModel
    }

    /**
     * Each network-result observer hides the loading dialog before delegating, so the spinner
     * never outlives the request it covered.
     */
    private fun observeViewModel() {
        with(viewModel) {
            // LiveData delivers the current value once the activity is started, so this also runs
            // for card info set from the bundle.
            creditCardInfo.observe(this@CreditCardV2AddActivity, Observer {
                LoadingDialogHelper.hide(this@CreditCardV2AddActivity)
                presenter.updateCardholderNameState(info = it)
                paymentInfo = it?.payment_info
            })

            // Failure responses go to a separate observer class that reports them to the
            // presenter.
            paymentResponse.observe(this@CreditCardV2AddActivity, PaymentResponseObserver(this,this@CreditCardV2AddActivity))

            paymentSuccess.observe(this@CreditCardV2AddActivity, Observer {
                LoadingDialogHelper.hide(this@CreditCardV2AddActivity)
                presenter.onPaymentSuccess(it)
            })

            paymentData.observe(this@CreditCardV2AddActivity, Observer {
                LoadingDialogHelper.hide(this@CreditCardV2AddActivity)
                presenter.handlePaymentInfo(it)
            })

            addCardSuccess.observe(this@CreditCardV2AddActivity, Observer {
                presenter.onAddCreditCardResult(it)
            })

            instalmentsInfo.observe(this@CreditCardV2AddActivity, Observer { it ->
                it?.let {
                    // Instalments disabled (installments_enable != 1), a null or empty plan list,
                    // or a null emission all lead straight to paying with one instalment.
                    // Otherwise a bottom-centred popup is shown, and its choice returns through
                    // onInstalmentSelected.
                    if (it.installments_enable != 1 || it.installments_info.isNullOrEmpty()) {
                        applyInstalments(1)
                        return@Observer
                    }
                    LoadingDialogHelper.hide(mContext)
                    instalmentWindow = InstalmentPopupWindow(mContext, it, 0)
                    instalmentWindow?.setOnInstallmentClickListener(this@CreditCardV2AddActivity)
                    instalmentWindow?.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                } ?: let {
                    applyInstalments(1)
                }
            })
        }
    }

    /**
     * Copies the launch extras into the view model. A null bundle leaves every default untouched.
     * Missing keys fall back to "" for order_sn and to "credit_card_add" for the source page.
     */
    private fun initFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            with(viewModel) {
                orderSn = bundle.getString("order_sn", "")
                sourcePage = bundle.getString("is_from_type", "credit_card_add")
                if (sourcePage == "credit_card_add") {
                    isCardFormValid.postValue(true)
                }
                backToType = bundle.getInt("back_to_type", 0)
                saveCardInfo = bundle.getBoolean("is_edit_order", false)
                fromType = bundle.getString("fromType")
                handleRetainingData(bundle.getParcelable<RetainingDialogData>("lucky_Star_Retain_data_tag"))
                instalmentEnable = bundle.getInt("instalment_enable", 0)
                haveSavedCreditCard = bundle.getBoolean("haveSavedCreditCard", false)
                // Assigned with value rather than postValue, so doTransaction's null check sees it
                // immediately after this call.
                creditCardInfo.value = bundle.getParcelable("credit_card_payment_info")
                // A saved card makes the instalment row visible. A saved card without a stored CVV
                // (have_card_cvv != 1) turns on edit mode, which focuses the CVV field.
                if (creditCardInfo.value?.currentCreditCard != null) {
                    isInstalmentsVisible.value = true
                    if (creditCardInfo.value?.currentCreditCard?.have_card_cvv != 1) {
                        isEditMode.value = true
                    }
                    // The name is required only when the order needs one and the saved card lacks
                    // it. For example, need_cardholder_name=1 with have_cardholder_name=0 gives
                    // true, while have_cardholder_name=1 gives false.
                    isSaveChecked.value =
                        creditCardInfo.value?.need_cardholder_name == 1 && creditCardInfo.value?.currentCreditCard?.have_cardholder_name != 1
                } else {
                    isSaveChecked.value = creditCardInfo.value?.need_cardholder_name == 1
                }
                isFastPayment = bundle.getBoolean("isFastPayment", false)
            }
        }
    }

    @SensorsDataInstrumented
    @SuppressLint("DefaultLocale")
    override fun onClick(v: View?) {
        // The click is not handled here. The activity, the view and a join point built from
        // clickJoinPoint are wrapped in a ClickClosure for OperateAspect.aroundClick.
        val joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
        val instance = OperateAspect.getInstance()
        val closure = ClickClosure(arrayOf<Any?>(this, v, joinPoint))
        instance.aroundClick(closure.linkClosureAndJoinPoint(69648))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Page-view parameters are added only when orderSn is non-empty. For example, orderSn "A1",
     * fromType "free_sale" and saveCardInfo false give order_sn=A1, event=freebies, add=1, full=0.
     * An empty orderSn gives an empty map.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            "add_new_card",
            pageViewParam = HashMap<String, String>().apply {
                if (!TextUtils.isEmpty(viewModel.orderSn)) {
                    put("order_sn", viewModel.orderSn)
                    if ("free_sale" == viewModel.fromType) {
                        put("event", "freebies")
                    }
                    put("add", "1")
                    put("full", if (viewModel.saveCardInfo) "1" else "0")
                }
            },
            autoPageViewType = true,
            betaV2Track = true
        )
    }

    /**
     * The focus observers are attached before initFromBundle sets isSaveChecked and isEditMode, so
     * the initial values also move focus once the activity starts.
     */
    override fun doTransaction() {
        viewModel.isSaveChecked.observe(this, Observer { isChecked ->
            if (isChecked == true) {
                mBinding.nameEdit.requestFocus()
            }
        })

        viewModel.isEditMode.observe(this, Observer {
            if (it == true) {
                mBinding.cvvEdit.requestFocus()
            }
        })

        initFromBundle(intent?.extras)
        initViews()
        observeViewModel()
        // Card info is fetched from the network only when the extras did not supply it.
        if (viewModel.creditCardInfo.value == null) {
            viewModel.fetchCreditCardInfo(this)
        }
        /** 进入添加新卡信用卡 */
        AnalyticsAssistUtil.CreditCard.noCreditCard_payment_aty()
        AnalyticsAssistUtil.CreditCard.addNewCard_qty()
    }

    private fun initCardNumberListener() {
        // On each change, the text is stored in cardNumber, submit state is recomputed, and
        // TaxCodeValidator.updateFocus is given the card-number and CVV fields.
        mBinding.cardNumberEdit.setTextChangeListener(object : SpaceEditText.TextChangeListener {
            override fun onTextChanged(text: String) {
                // 将文本设置给 viewModel
                if (text.isEmpty()) {
                    viewModel.cardNumber.value = ""
                } else {
                    viewModel.cardNumber.value = text
                }
                updateSubmitState()
                TaxCodeValidator.updateFocus(mBinding.cardNumberEdit, mBinding.cvvEdit)
            }
        })
    }

    /**
     * Only afterTextChanged acts. It copies the whole current text into the given LiveData and
     * recomputes submit state. A null EditText attaches nothing.
     */
    private fun bindTextWatcher(editText: EditText?, data: MutableLiveData<String>) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(editText.text.toString())) {
                    data.value = ""
                } else {
                    data.value = editText.text.toString()
                }
                updateSubmitState()
            }
        })
    }

    /**
     * isCardNumberValid becomes true only when card number, expiry and CVV are all non-empty, plus
     * the name when isSaveChecked is true. For example, number and CVV typed but expiry still
     * empty gives false. The value is posted, so it is applied later on the main thread.
     */
    private fun updateSubmitState() {
        if (TextUtils.isEmpty(mBinding.cardNumberEdit.text.toString()) ||
            TextUtils.isEmpty(viewModel.expiryDate.value) ||
            TextUtils.isEmpty(mBinding.cvvEdit.text.toString())
        ) {
            viewModel.isCardNumberValid.postValue(false)
            return
        }
        if (viewModel.isSaveChecked.value == true) {
            viewModel.isCardNumberValid.postValue(!TextUtils.isEmpty(mBinding.nameEdit.text.toString()))
        } else {
            viewModel.isCardNumberValid.postValue(true)
        }
    }


    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Uses a dark status-bar font and a light navigation-bar colour. It then pads the root by the
     * status-bar height so that the content starts below the bar.
     */
    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this).statusBarDarkFont(true,0.2f),
            R.color.common_color_f5f5f5,
            true
        ).fitsSystemWindows(true).init()
        mBinding.root.setPadding(
            0,
            ScreenUtils.getStatusBarHeightSafe(),
            0,
            0
        )
    }

    /**
     * Three independent checks follow: two on the request code, and one on the result code alone,
     * whatever the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 26217) {
            if (resultCode == Activity.RESULT_OK) {
                val paymentResultInfo =
                    data?.getParcelableExtra<PaymentResultInfo?>("payment_info")
                // Without result info, the order detail opens only when an order_sn is known. With
                // result info, the payment result screen opens. Both paths finish the screen.
                if (paymentResultInfo == null) {
                    if (viewModel.orderSn.isNotEmpty()) {
                        AppNavigator.instance.openOrderDetail(this, viewModel.orderSn)
                    }
                    presenter.finishAndNotify()
                } else {
                    AppNavigator.instance.openPaymentResult(
                        this,
                        paymentResultInfo,
                        PayType.CREDIT.ordinal
                    )
                    presenter.finishAndNotify()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result also opens the order detail and finishes.
                AppNavigator.instance.openOrderDetail(this, viewModel.orderSn)
                presenter.finishAndNotify()
            }
        }
        if (requestCode == 26228) {
            if (resultCode == Activity.RESULT_OK) {
                val paymentResultInfo =
                    data?.getParcelableExtra<PaymentResultInfo?>("payment_info")
                // With result info, the screen is not finished here. The posted paymentSuccess
                // reaches its observer, which calls presenter.onPaymentSuccess.
                if (paymentResultInfo == null) {
                    AppNavigator.instance.openOrderDetail(this, viewModel.orderSn)
                    presenter.finishAndNotify()
                } else {
                    viewModel.paymentSuccess.postValue(
                        PaymentInfoData(
                            paymentResultInfo,
                            paymentResultInfo.order_sn
                        )
                    )
                }
            }
        }
        // This is matched on resultCode, so it applies to any request that returns this code.
        // order_type is converted with NumberUtils.toInt for the failure screen.
        if (resultCode == 26219) {
            AppNavigator.instance.openPayFailure(
                this, viewModel.orderSn,
                PayType.CREDIT.ordinal, null, false, null, -1, null, null,
                NumberUtils.toInt(paymentInfo?.order_type)
            )
            presenter.finishAndNotify()
        }
    }

    /**
     * Dismissing the instalment popup submits nothing and leaves the form as it is.
     */
    override fun onCancel() {

    }

    /**
     * Strips spaces from the typed card number, adds the saved card's card_sn if any, the checkbox
     * state and the instalment count, and sends the name field as billCardholder. Callers pass 1
     * when no plan was chosen.
     */
    private fun applyInstalments(selectedInstallment: Int?) {
        viewModel.submitCardPayment(
            this,
            viewModel.orderSn,
            StringUtils.removeSpaces(mBinding.cardNumberEdit.text.toString()),
            viewModel.creditCardInfo.value?.currentCreditCard?.card_sn,
            viewModel.shouldLoadInstalments,
            selectedInstallment,
            billCardholder = mBinding.nameEdit.text?.toString()
        )
    }

    /**
     * Null element name or type is sent as an empty string.
     */
    private fun trackElementClick(elementName: String?, elementType: String?) {
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "add_new_card", SnowPlowEventType.CLICK,
                ClickEventStruct(NGoodsType.normal, elementName ?: "", extra = hashMapOf(
                    "element_type" to (elementType ?: "")
                ))
            )
        )
    }

    override fun onInstalmentSelected(installment: InstalmentInfo) {
        // A plan without an installments count is paid as one instalment.
        applyInstalments(installment.installments ?: 1)
    }

    override fun onBackPressed() {
        // A confirmation dialog is shown only when the source page is credit_card_add. Every other
        // source gets the default back behaviour.
        if (viewModel.sourcePage ==  "credit_card_add"){
            val dialog = SysCommonDialog.build(SysCommonDialogBuilder().apply {
                setContent(getString(R.string.Hello_quit_credit_card_add))
                setPositiveName(mContext.getString(R.string.payment_keep_pay_paypal))
                setNegativeName(mContext.getString(R.string.common_quit))
            })
            // Choosing to stay only records a "stay" click.
            dialog.setPositiveClick{
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "add_new_card", SnowPlowEventType.CLICK,
                        ClickEventStruct(NGoodsType.normal, "stay")
                    )
                )
            }
            dialog.setNegativeClick {
                // When backToType is 1 the order detail opens, if an order_sn exists, before
                // finishAndNotify. Any other value simply finishes.
                if (viewModel.backToType == 1){
                    if (viewModel.orderSn.isNotEmpty()) {
                        AppNavigator.instance.openOrderDetail(this@CreditCardV2AddActivity, viewModel.orderSn)
                    }
                    presenter.finishAndNotify()
                }else{
                    finish()
                }
                SnowPlowPointHelper.trackEvent(
                    SnowPlowEvent(
                        "add_new_card", SnowPlowEventType.CLICK,
                        ClickEventStruct(NGoodsType.normal, "leave")
                    )
                )
            }
            dialog.showDialog(supportFragmentManager)
        }else{
            super.onBackPressed()
        }
    }


    /**
     * The init block builds clickJoinPoint when the companion is initialised, so onClick has it
     * available.
     */
    companion object {

        // Body of onClick, invoked by the click aspect through ClickClosure
        @JvmStatic
        fun handleClick(
            activity: CreditCardV2AddActivity,
            v: View?,
            joinPoint: JoinPoint
        ) {
            // Runs BaseActivity's click handling first, for every clicked view.
            activity.callSuperOnClick(v)
            when (v?.id) {
                R.id.tv_shipping_bill_save -> {
                    // Nothing happens until updateSubmitState has marked the form complete.
                    if (activity.viewModel.isCardNumberValid.value != true) {
                        return
                    }
                    val cardNumber =
                        StringUtils.removeSpaces(activity.mBinding.cardNumberEdit.text.toString())
                    // The card-number check is skipped when the instalment row is visible, which
                    // initFromBundle enables for a saved card.
                    if (activity.viewModel.isInstalmentsVisible.value == true || TaxCodeValidator.isValid(
                            cardNumber
                        )
                    ) {
                        val cvv = activity.mBinding.cvvEdit.text.toString()
                        // A number starting with 34 or 37 needs a 4-character CVV; any other needs
                        // 3. For example, "3712…" with "123" fails and shows the CVV toast.
                        val isValid = if (cardNumber.startsWith("34") || cardNumber.startsWith("37")
                        ) {
                            cvv.length == 4
                        } else {
                            cvv.length == 3
                        }
                        if (isValid) {
                            // On the credit_card_add path, plans are requested by card_sn for a
                            // saved card, or by the raw number otherwise. The instalmentsInfo
                            // observer then decides whether to pay directly or show the popup.
                            if (activity.viewModel.sourcePage == "credit_card_add") {
                                if (activity.instalmentEnable == 1) {
                                    if (activity.viewModel.creditCardInfo.value?.currentCreditCard != null) {
                                        activity.viewModel.fetchInstalments(
                                            activity.mContext,
                                            activity.viewModel.orderSn,
                                            activity.viewModel.creditCardInfo.value?.currentCreditCard?.card_sn
                                        )
                                    } else {
                                        activity.viewModel.fetchInstalments(
                                            activity.mContext,
                                            activity.viewModel.orderSn,
                                            billCC = StringUtils.removeSpaces(activity.mBinding.cardNumberEdit.text.toString())
                                        )
                                    }
                                } else {

                                    SnowPlowPointHelper.trackEvent(
                                        SnowPlowEvent(
                                            "add_new_card", SnowPlowEventType.CLICK,
                                            ClickEventStruct(
                                                NGoodsType.normal,
                                                "payment_new_card_to_pay",
                                                extra = hashMapOf(
                                                    "list_uri" to "add_new_card",
                                                    "order_sn" to activity.viewModel.orderSn,
                                                    "add" to "1",
                                                    "full" to if (activity.viewModel.saveCardInfo) "1" else "0"
                                                )
                                            )
                                        )
                                    )

                                    // With instalments off, the pay click is tracked and payment
                                    // goes ahead with one instalment.
                                    activity.applyInstalments(1)
                                }
                            } else {
                                // Any other source page only saves the card, without paying.
                                activity.viewModel.addCreditCard(activity)
                            }
                        }else{
                            // The same error template is filled with "cvv" here, and with the
                            // lower-cased card-number label in the branch below. Each branch
                            // tracks a distinct impression name.
                            ToastUtil.showToast(ResourceUtils.getString(R.string.payment_error_edit2).replace("{info}", "cvv"))
                            SnowPointUtil.singleImpressionBuilder("add_new_card").setElementName("card_Abnormal_prompt3").track()
                        }
                    }else{
                        ToastUtil.showToast(ResourceUtils.getString(R.string.payment_error_edit2).replace("{info}", ResourceUtils.getString(
                            R.string.payment_card_number).lowercase(Locale.getDefault())))
                        SnowPointUtil.singleImpressionBuilder("add_new_card").setElementName("card_Abnormal_prompt1").track()
                    }
                }
                R.id.scan_icon -> {
                    val dialog = DialogHelper.createDialog(activity.mContext)
                    // The scan dialog cannot be dismissed by touching outside it.
                    dialog.setCanceledOnTouchOutside(false)
                    DialogHelper.showDialog(activity.mContext, dialog)
                }
                R.id.ll_credit_card_expiry_date -> {
                    activity.trackElementClick("creditCardExpiryDateClick", "button")
                    // The expiry date is not an EditText with a watcher, so the confirm callback
                    // recomputes submit state itself.
                    activity.viewModel.setupInputs(activity) {
                        activity.trackElementClick("creditCardExpiryDateConfirmClick", "button")
                        activity.updateSubmitState()
                    }
                }
            }
        }

        /**
         * Static part of the onClick join point, set by initJoinPoints and passed to makeJoinPoint
         * on every click.
         */
        @JvmStatic
        internal var clickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes onClick(View) returning void for JoinPointFactory, producing the static part
         * that each click's join point is built from.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("CreditCardV2AddActivity.kt", CreditCardV2AddActivity::class.java)
            clickJoinPoint = factory.createMethodExecutionJoinPoint(
                "method-execution",
                factory.createMethodSignature(
                    "1",
                    "onClick",
                    "com.ixviria.android.module.payment.creditv2.CreditCardV2AddActivity",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                459
            )
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * The static handleClick cannot use super on the activity, so this wrapper exposes
     * BaseActivity.onClick to it.
     */
    private fun callSuperOnClick(view: View?) {
        super.onClick(view)
    }
}
