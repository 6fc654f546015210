/*
 * Drives the cash-on-delivery verification screen, where the buyer gets an SMS code for the
 * order's phone number and submits it, or asks for a free call instead. The address parcel in the
 * launch intent (or a new one from onNewIntent or the "refresh_cod_tel" event) supplies the order
 * number and the number to dial, built as area code plus tel. The integer in viewModel.stepState
 * drives the screen state: it is 0 at start, 2 once the countdown is stopped, and each change is
 * rendered by updateCountdownStatus. The SMS, free-call and submit requests all go through the
 * view model, with a loading dialog shown first.
 */
package com.ixviria.android.module.payment.cod

import android.content.Intent
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityCodVerificationBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.checkoutv2.PaymentBackPressUtils
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.MessageEvent
import unnamed.AppNavigator
import unnamed.AppUtils
import unnamed.CodCountDownTimer
import unnamed.LoadingDialogHelper
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TagSpan
import unnamed.fromHtml

class CODVerificationActivity : BaseActivity<ActivityCodVerificationBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this).get(CODVerificationViewModel::class.java)
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
            "payment_cod_verify",
            autoPageViewType = true,
            betaV2Track = true
        )
    }


    /**
     * Does not call super, so back never closes the screen directly; leaving is left to the
     * payment-leave dialog, which gets the order number and type.
     */
    override fun onBackPressed() {
        PaymentBackPressUtils.showLeavePaymentDialog(this, orderSn, orderType)
    }

    /**
     * Empty until an address parcel is loaded; every request made through the view model sends
     * this value.
     */
    var orderSn: String = ""

    private var shippingAddress: ShippingAddress? = null

    private var orderType: Int? = null

    /**
     * Falls back to an empty string when the extra is missing, so the total line is still
     * formatted rather than failing.
     */
    private val totalPrice: String by lazy {
        intent.getStringExtra("total_price") ?: ""
    }

    /**
     * Compared as the string "2" in onChangeAddressClick to pick the store-address editor on
     * Taiwan builds.
     */
    private val distributionId by lazy {
        intent.getStringExtra("distribution_id")
    }

    /**
     * Area code followed by tel, with no plus sign or spaces. It stays null when the country has
     * no supported code, and then SMS requests are skipped.
     */
    private var fullPhoneNumber: String? = null

    override fun getLayoutId(): Int = R.layout.activity_cod_verification

    override fun doTransaction() {
        // Runs before the observer is added, so the observer receives the initial 0 as soon as it
        // is active and sets the first status message.
        initViews()
        initIntent()
        viewModel.stepState.observe(this, Observer { stepState ->
            stepState?.let {
                updateCountdownStatus(it)
            }
        })
        // An error_message extra means the screen opened after a failure: the error is shown as a
        // toast and the countdown is not started.
        val error = intent.getStringExtra("error_message")
        if (error == null) {
            timer.start()
        } else {
            ToastUtil.showToast(error)
        }
    }

    override fun onMessageEventReceived(messageEvent: MessageEvent) {
        super.onMessageEventReceived(messageEvent)
        when (messageEvent.eventTypeString) {
            "refresh_cod_tel" -> {
                (messageEvent.parcele as? ShippingAddress)?.let {
                    shippingAddress = it
                    // If the new country has no supported area code, the old number and label stay
                    // unchanged, but the send tap below still happens.
                    CountryUtil.getCODSupportAreaCode(it.country)?.let { areaCode ->
                        fullPhoneNumber = "${areaCode}${it.tel}"
                        SpannableString("  +${areaCode}    ${it.tel}").apply {
                            // The tag covers the leading spaces, the plus, the area code and two
                            // of the four spaces. For code "886", the text "  +886    tel" gets a
                            // span from 0 to 8, i.e. "  +886  ".
                            setSpan(
                                TagSpan(
                                    Paint.Style.FILL, ResourceUtils.getColor(R.color.blue_spanner),
                                    ScreenUtils.spToPx(AppUtils.getApplication(), 12f),
                                    ResourceUtils.getColor(R.color.blue),
                                    ScreenUtils.dpToPxInt(2f),
                                    ScreenUtils.dpToPxInt(3f),
                                    ScreenUtils.dpToPxInt(3f),
                                    ScreenUtils.dpToPxInt(3f),
                                    -ScreenUtils.dpToPxInt(2f),
                                    -ScreenUtils.dpToPxInt(2f),
                                ), 0, 5 + areaCode.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }.let { spannable ->
                            mBinding.codPhoneNumber.text = spannable
                        }
                    }
                    // Simulates a tap on the send button so a code goes to the updated number. The
                    // countdown is then stopped, which moves the screen to state 2.
                    mBinding.sendSMSButton.performClick()
                    stopCountdown()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Reading timer here creates it if it was never used, for example when the screen opened with
     * an error.
     */
    private fun stopCountdown() {
        timer.cancel()
        viewModel.stepState.value = 2
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        stopCountdown()
        reloadFromIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        // Only a finishing activity cancels the countdown. A stop caused by going to the
        // background leaves it running.
        if (this.isFinishing) {
            stopCountdown()
        }
    }

    /**
     * The loading dialog is shown before the null check. The SMS request itself is made only when
     * the reloaded address produced a phone number.
     */
    private fun reloadFromIntent(intent: Intent?) {
        loadAddressFromIntent(intent)
        LoadingDialogHelper.showLoading(this)
        fullPhoneNumber?.let {
            viewModel.requestSmsCode(this, viewModel, it, orderSn)
        }
    }

    // 60 s countdown, ticking every second
    private val timer: CodCountDownTimer by lazy {
        // The "sendSMS" tag is the same label that onSendSmsClick passes to setPhoneNumber.
        CodCountDownTimer(this, viewModel, "sendSMS", 60000L, 1000L)
    }


    private fun initViews() {
        viewModel.stepState.value = 0
        mBinding.codFreeCallText.text = getString(R.string.cod_get_free_phone).fromHtml()
        mBinding.codPhoneEdit.text = getString(R.string.cod_edit_phone_tip).fromHtml()
        mBinding.titleBar.titleBarModule = object : TitleBarModule(getString(R.string.app_payment_title)) {
            override fun leftClick(view: View) {
                onBackPressed()
            }
        }
        // The binding calls the OnViewClickEvent methods, so renaming them has to match the
        // layout.
        mBinding.click = OnViewClickEvent()
        mBinding.viewModel = viewModel

    }

    /**
     * Must run after initViews, because it writes to the bound views. orderSn is filled by
     * loadAddressFromIntent before the order line is formatted.
     */
    fun initIntent() {
        intent?.let {
            // Defaults to 0 when the extra is absent. The value is only passed on to the
            // leave-payment dialog.
            orderType = it.getIntExtra("order_type", 0)
            loadAddressFromIntent(it)
        }
        mBinding.codOrderNumber.text =
            getString(R.string.String_00064, getString(R.string.String_00099), orderSn)
        mBinding.codTotalPrice.text = getString(
            R.string.String_00064,
            getString(R.string.String_00265),
            CurrencyUtil.getCurrentCurrencyValueString(totalPrice)
        )
    }

    private fun loadAddressFromIntent(intent: Intent?) {
        // A missing parcel leaves orderSn, shippingAddress and the phone label as they were.
        intent?.getParcelableExtra<ShippingAddress>("address_bean")?.let {
            shippingAddress = it
            orderSn = it.order_sn ?: ""
            CountryUtil.getCODSupportAreaCode(it.country)?.let { areaCode ->
                fullPhoneNumber = "${areaCode}${it.tel}"
                SpannableString("  +${areaCode}    ${it.tel}").apply {
                    setSpan(
                        TagSpan(
                            Paint.Style.FILL, ResourceUtils.getColor(R.color.blue_spanner),
                            ScreenUtils.spToPx(AppUtils.getApplication(), 12f),
                            ResourceUtils.getColor(R.color.blue),
                            ScreenUtils.dpToPxInt(2f),
                            ScreenUtils.dpToPxInt(3f),
                            ScreenUtils.dpToPxInt(3f),
                            ScreenUtils.dpToPxInt(3f),
                            -ScreenUtils.dpToPxInt(2f),
                            -ScreenUtils.dpToPxInt(2f),
                        ), 0, 5 + areaCode.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { spannable ->
                    mBinding.codPhoneNumber.text = spannable
                }
            }
        }

        // Test switch: use the 86 area code instead of the country's one
        if(PreferenceStore2.get("is_cod_test_email", false) == true){
            // This runs after the normal branch above and overwrites the number and label. It
            // still needs a supported area code for the country, even though that code is not used
            // here.
            intent?.getParcelableExtra<ShippingAddress>("address_bean")?.let {
                shippingAddress = it
                orderSn = it.order_sn ?: ""
                CountryUtil.getCODSupportAreaCode(it.country)?.let { areaCode ->
                    fullPhoneNumber = "86${it.tel}"
                    SpannableString("  +86    ${it.tel}").apply {
                        // Plain colour spans replace the tag here. 0..7 covers "  +86  " in "  +86
                        // tel".
                        setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.blue_spanner)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BackgroundColorSpan(ResourceUtils.getColor(R.color.blue)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.let { spannable ->
                        mBinding.codPhoneNumber.text = spannable
                    }
                }
            }
        }
    }

    private fun updateCountdownStatus(countdownStatus: Int) {
        when (countdownStatus) {
            // State 2 shows the free-call area and resets the button and free-call texts to their
            // defaults, which clears any red colouring from state 1.
            2 -> {
                if (mBinding.codFreeCallArea.visibility == View.GONE) {
                    mBinding.codFreeCallArea.visibility = View.VISIBLE
                }
                mBinding.sendSMSButton.text = ResourceUtils.getString2(R.string.String_02555)
                mBinding.codFreeCallText.text = getString(R.string.cod_get_free_phone).fromHtml()
            }
            1 -> {
                // Recolours the whole current free-call text red, keeping its text and wrapping it
                // in one span from 0 to its length.
                SpannableString(mBinding.codFreeCallText.text).apply {
                    val color = ResourceUtils.getColor(R.color.red_tips)
                    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let {
                    mBinding.codFreeCallText.text = it
                }
            }
            0 -> {
                viewModel.statusMessage.value = getString(R.string.String_00259)
            }
        }
    }

    /**
     * The first four methods are the names the layout binds to, each passing straight to one of
     * the handlers below.
     */
    inner class OnViewClickEvent {
        fun onSubmitClick() = onVerifyClick()
        fun onRetryClick() = onSendSmsClick()
        fun onAgeHintClick() = onGetFreeCallClick()
        fun onTextClick() = onChangeAddressClick()

        fun onVerifyClick() {
            LoadingDialogHelper.showLoading(this@CODVerificationActivity)
            // The code is read as raw text from the input. No emptiness or length check is done
            // here.
            viewModel.submitVerificationCode(
                this@CODVerificationActivity,
                orderSn,
                mBinding.codVerificationCode.text.toString()
            )
            SnowPointUtil.clickBuilder("payment_cod_verify")
                .setElementName("paymentCodVerifyBtn")
                .setExtra(hashMapOf("list_uri" to "payment_click"))
                .track()
        }

        fun onSendSmsClick() {
            LoadingDialogHelper.showLoading(this@CODVerificationActivity)
            viewModel.setPhoneNumber("sendSMS")
            // Loading and setPhoneNumber happen even when no number is known. Only the request and
            // its click tracking are skipped.
            fullPhoneNumber?.let {
                viewModel.requestSmsCode(this@CODVerificationActivity, viewModel, it ,orderSn)
                SnowPointUtil.clickBuilder("payment_cod_verify")
                    .setElementName("paymentSendSmsBtn")
                    .setExtra(hashMapOf("list_uri" to "payment_click"))
                    .track()
            }
        }

        fun onChangeAddressClick() {
            if (!AppNavigator.isFastClick()) {
                // Cancels the view model's countDownTimer, not this activity's timer field.
                viewModel.countDownTimer?.cancel()
                // The store editor is used only on Taiwan builds when the distribution id is "2".
                // Every other case opens the general address editor with just the order number.
                if (CountryUtil.isTaiWan() && distributionId == 2.toString()) {
                    CodStoreAddressEditActivity.start(
                        mContext,
                        8023,
                        shippingAddress,
                        orderSn)
                } else {
                    AppNavigator.openAddressEdit(mContext, null, 4, order_sn = shippingAddress?.order_sn)
                }
            }
        }

        fun onGetFreeCallClick() {
            // A free call is offered only in state 2. In states 0 and 1 a toast is shown and
            // nothing is requested.
            if (viewModel.stepState.value != 2) {
                ToastUtil.showToast(R.string.String_02556)
                return
            }
            if (!AppNavigator.isFastClick()) {
                CommonDialog.newInstance(
                    CommonDialogBuilder()
                        .setTitle(ResourceUtils.getString2(R.string.String_02553))
                        .setContent(ResourceUtils.getString2(R.string.String_00625))
                        .setIsShowClose(true)
                        .setPositiveName(ResourceUtils.getString2(R.string.String_00261))
                ).apply {
                    this.setPositiveClickListener {
                        LoadingDialogHelper.showLoading(this@CODVerificationActivity)
                        viewModel.setPhoneNumber("getFreeCall")
                        // If no number was built, an empty string is sent rather than skipping the
                        // request.
                        viewModel.requestFreeCall(this@CODVerificationActivity, viewModel,
                                fullPhoneNumber ?: "", orderSn)
                    }
                    this.replaceAndShow(this@CODVerificationActivity.supportFragmentManager)
                }
            }
        }
    }

}
