/*
 * Runs the checkout screen. createInstance packs the order parameters into a Bundle, and initViews
 * has loadArguments copy them into CheckoutV2ViewModel before the first detail load. observeData
 * sends each LiveData result to CheckoutV2Presenter, to dialogs and to analytics: checkout detail,
 * detail error, created order, order failure and coupon tip. The presenter is lazy and wraps the
 * same binding and view model, so it should be reached only once the binding exists. Event bus
 * messages about addresses, countries and shipping trigger reloads, and onDestroyView compares the
 * country and distribution id with stored values to notify the rest of the app.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentCheckoutV2Binding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity
import com.ixviria.android.module.checkoutv2.checkout.extensions.checkItemOutStock
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.ixviria.android.module.main.middlebar.MainMiddleBarVC
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.LoadingDialogHelper
import unnamed.PageStayTracker
import unnamed.PreferenceStore
import unnamed.UserSession
import unnamed.toInt

class CheckoutV2Fragment : BaseFragment<FragmentCheckoutV2Binding>() {

    /**
     * Cleared by trackPageBegin after the first detail load, so a later onAttach no longer resets
     * firstAttachTime or restarts the stay trace.
     */
    private var isFirstLaunch = true
    private var beginCheckoutTime: Long? = null
    /**
     * checkoutDetailLiveData emits on every reload, so this flag keeps the begin-checkout
     * analytics event to one per fragment instance.
     */
    private var hasLoggedBegin = false

    // Reports the time from attach to the first loaded checkout detail, only once
    fun trackPageBegin() {
        // Pairs with onAttach: firstAttachTime is recorded there while isFirstLaunch is still
        // true, and the render time is reported here against it.
        if (isFirstLaunch) {
            beginCheckoutTime = System.currentTimeMillis()
            isFirstLaunch = false
            PageStayTracker.instance.recordPageRender(
                this@CheckoutV2Fragment.firstAttachTime,
                beginCheckoutTime,
                this@CheckoutV2Fragment.javaClass.simpleName,
                "v2/surface/checkout"
            )
        }
    }


    companion object {

        /**
         * Response code checked by the order-failure observer; only this code, together with a
         * non-null message, adds a confirm dialog.
         */
        val ERROR_CODE = 20074
        /**
         * Companion state is shared by every instance, and each createInstance call resets it to
         * false.
         */
        var shouldRefresh = false
        /**
         * Written by loadArguments with the cart goods ids of the most recently loaded fragment;
         * readable from outside but set only inside this class.
         */
        var recIds: ArrayList<String>? = null
            private set

        fun createInstance(
            recIds: ArrayList<String>?,
            selectedCouponCode: String?,
            fromType: String?,
            goodsId: String?,
            skuId: String?,
            goodsNumber: Int?,
            virtualShippingMethodId: Int?,
            shippingAddressId: Int?,
            countryCode: String?,
            isUseBonusPoints: Boolean
        ): CheckoutV2Fragment {
            val fragment = CheckoutV2Fragment()
            val checkoutParameters = Bundle().apply {
                this@Companion.shouldRefresh = false
                this.putStringArrayList("rec_ids", recIds)
                this.putString("user_coupon_seleted_code", selectedCouponCode)
                this.putString("fromType", fromType)
                this.putString("goods_id", goodsId)
                this.putString("sku_id", skuId)
                // Nulls fall back here: goodsNumber and virtualShippingMethodId become 1 and
                // shippingAddressId becomes 0, which loadArguments later turns into null.
                this.putInt("goods_number", goodsNumber ?: 1)
                this.putInt("virtual_shipping_method_id", virtualShippingMethodId ?: 1)
                this.putInt("shipping_address_id", shippingAddressId ?: 0)
                this.putString("delivery_country_code", countryCode)
                this.putBoolean("isBonusCardSelected", isUseBonusPoints)
            }
            fragment.arguments = checkoutParameters
            return fragment
        }
    }

    /**
     * Casts context2 to FragmentActivity and captures binding and viewModel on first access, so
     * that access must come after the binding is ready.
     */
    val presenter : CheckoutV2Presenter by lazy {
        CheckoutV2Presenter(context2 as FragmentActivity, binding, viewModel)
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned
     * across configuration changes.
     */
    private val viewModel : CheckoutV2ViewModel by lazy {
        ViewModelProvider(this).get(CheckoutV2ViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_checkout_v2
    }

    override fun initViews() {
        // Arguments are copied first so the view model holds the passed ids, coupon and address
        // when the FIRST load request starts.
        this.loadArguments()
        this.observeData()
        this.viewModel.loadCheckoutPageDetail(this.context2, CheckoutLoadType.FIRST)
        this.viewModel.selectedCountry = CountryUtil.getCountryByCountryCode(CountryUtil.getSelectedCountryCode())
    }

    private var firstAttachTime: Long? = null

    private fun observeData() {
        // When regionCode is set, a pending delivery switch and a different country in the result
        // run the out-of-stock check instead of rendering. Example: regionCode "US", detail
        // country "DE", deliverySwitching true leads to checkItemOutStock and clears the flag.
        // Every other case renders the detail and marks storage shortage.
        this.viewModel.checkoutDetailLiveData.observe(this) { checkoutDetailInfo ->
            LoadingDialogHelper.dismiss(this@CheckoutV2Fragment.context2)
            if (this.presenter.regionCode != null) {
                val countryCode = checkoutDetailInfo?.checkoutPageDetail?.delivery_country_code
                if ((this.presenter.regionCode != countryCode) && this.presenter.deliverySwitching) {
                    this.presenter.deliverySwitching = false
                    this.presenter.checkItemOutStock(checkoutDetailInfo)
                } else {
                    this.presenter.loadCheckoutPageDetail(checkoutDetailInfo)
                    this.presenter.markActivityStorageShortage()
                }
            } else {
                this.presenter.loadCheckoutPageDetail(checkoutDetailInfo)
                this.presenter.markActivityStorageShortage()
            }
            if (!hasLoggedBegin) {
                hasLoggedBegin = true
                // totalUsd is parsed from text; a missing or non-numeric value is logged as 0.0.
                FirebaseAnalyticsAssist.logEventBeginCheckout(
                    checkoutDetailInfo?.summary?.totalUsd?.toDoubleOrNull() ?: 0.0
                )
            }
            this.trackPageBegin()
        }
        this.viewModel.checkoutDetailResponseLiveData.observe(this) { response ->
            LoadingDialogHelper.dismiss(this@CheckoutV2Fragment.context2)
            // The failed-load path also closes the loading dialog, so the user is never left
            // behind it.
            this.presenter.refreshCheckoutError(response)
        }
        this.viewModel.createOrderLiveData.observe(this) { orderInfo ->
            this.presenter.onPlaceOrderSuccess(orderInfo)
            // The amount comes from the last loaded checkout detail rather than from orderInfo,
            // and it falls back to 0.0 when that value is absent.
            FirebaseAnalyticsAssist.logEventGenerateLead(
                this.viewModel.checkoutDetailLiveData.value?.summary?.totalUsd?.toDoubleOrNull() ?: 0.0
            )
        }
        this.viewModel.createOrderResponseLiveData.observe(this) { response ->
            LoadingDialogHelper.dismiss(this@CheckoutV2Fragment.context2)
            // The shipping address id is passed as text and becomes an empty string when the view
            // model holds none.
            this.presenter.onPlaceOrderFailure(
                response,
                hashMapOf("shipping_address_id_bundle_tag" to (this@CheckoutV2Fragment.viewModel.shippingAddressId?.toString() ?: ""))
            )
            // The presenter's failure handling runs first; this dialog only adds a message for the
            // one code and has no action on confirm.
            if ((response.code == ERROR_CODE) && (response.msg != null)) {
                val builtDialog = SysCommonDialogBuilder().apply {
                    this.contentText = response.msg
                    this.positiveButton = this@CheckoutV2Fragment.context2.getString(R.string.common_confirm)
                }
                SysCommonDialog.build(builtDialog).apply {
                    this.setPositiveClick {
                    }
                }.showOnTopActivity()
            }
        }
        // Shows the coupon tip with continue and cancel buttons; continue calls buy again through
        // the presenter's clickListener, and cancel adds nothing here.
        this.viewModel.couponTipLiveData.observe(this) { tipMessage ->
            LoadingDialogHelper.dismiss(this@CheckoutV2Fragment.context2)
            val builtDialog = SysCommonDialogBuilder().apply {
                this.contentText = tipMessage
                this.positiveButton = this@CheckoutV2Fragment.context2.getString(R.string.common_continue)
                this.negativeButton = this@CheckoutV2Fragment.context2.getString(R.string.common_cancel)
            }
            SysCommonDialog.build(builtDialog).apply {
                this.setPositiveClick {
                    this@CheckoutV2Fragment.presenter.clickListener?.buy()
                }
            }.showOnTopActivity()
        }
        // The layout is bound to the same voucherCardModule whose isSelect loadArguments sets, so
        // the switch reflects the passed bonus-points choice.
        this.binding.setVoucherCardModule(this.viewModel.voucherCardModule)
    }

    private fun loadArguments() {
        this.viewModel.also { viewModel ->
            val args = this.arguments
            // With no arguments nothing is copied and the view model keeps its own defaults.
            args?.run {
                viewModel.checkoutType = args.getString("fromType", "") ?: ""
                viewModel.cartGoodsIds = args.getStringArrayList("rec_ids")
                CheckoutV2Fragment.recIds = viewModel.cartGoodsIds
                // The distribution id is read under a key built from the user uid; onDestroyView
                // compares this saved value with the stored one to detect a change.
                viewModel.savedDistributionId = PreferenceStore.instance.getValue("distribution_id" + UserSession.instance.uid, 0)
                viewModel.shippingAddressId = args.getInt("shipping_address_id")
                // getInt returns 0 both for a missing key and for the factory's null fallback, and
                // either case is stored as null.
                if (viewModel.shippingAddressId == 0) {
                    viewModel.shippingAddressId = null
                }
                viewModel.countryCode = args.getString("delivery_country_code")
                // Goods id, sku, quantity and shipping method are read only when checkoutType is
                // non-blank; otherwise those view model fields are left untouched.
                if (!viewModel.checkoutType.isBlank()) {
                    viewModel.goodsId = args.getString("goods_id")
                    viewModel.skuId = args.getString("sku_id")
                    viewModel.goodsNumber = args.getInt("goods_number")
                    viewModel.virtualShippingMethodId = args.getInt("virtual_shipping_method_id")
                }
                viewModel.selectedCouponCode = args.getString("user_coupon_seleted_code")
                // Preselect the coupon whose code was passed in, if the user owns it
                val couponsList = CouponInfoManager.instance.userCoupons?.user_coupons
                // With no coupons at all, the selection is reset. With coupons but no matching
                // code, the selection is left unchanged and selectedCouponCode keeps the code.
                if (!couponsList.isNullOrEmpty()) {
                    couponsList.firstOrNull { coupon ->
                        coupon.coupon_code == viewModel.selectedCouponCode
                    }?.let { coupon ->
                        viewModel.selectedCoupon = UserCouponWrapper(coupon)
                        // The code is cleared once it has matched, so selectedCouponCode stays
                        // non-null only for a code the user does not own.
                        viewModel.selectedCouponCode = null
                    }
                } else {
                    viewModel.selectedCoupon = null
                    viewModel.selectedCouponIndex = 0
                }
                // getBoolean yields false when the key is absent.
                viewModel.voucherCardModule.isSelect.set(
                    this@CheckoutV2Fragment.arguments?.getBoolean("isBonusCardSelected") ?: false
                )
            }
        }
    }


    fun handleBackClick() {
        // Reaching presenter before the binding exists would build it with an uninitialized
        // binding, so back presses are ignored until then.
        if (this.isBindingInitialized) {
            this.presenter.onBackPressed()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (isFirstLaunch) {
            this.firstAttachTime = System.currentTimeMillis()
            PageStayTracker.instance.startTrace(this@CheckoutV2Fragment.javaClass.simpleName)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView. A changed country broadcasts REFRESH_COUNTRY and
        // reloads the tab bar with the new code. Otherwise, when the stored distribution id
        // differs from the one saved at load, RESET_DISTRIBUTION_ID is posted.
        this.viewModel.cacheSelectedCountry()
        if (this.viewModel.countryCode != CountryUtil.getSelectedCountryCode()) {
            EventBusUtils.notifyEvent(EventType.REFRESH_COUNTRY, this.viewModel.countryCode)
            MainMiddleBarVC.loadTabBar(countryCode = this.viewModel.countryCode)
        } else {
            val distributionId = this.viewModel.savedDistributionId
            if (distributionId != PreferenceStore.instance.getValue("distribution_id" + UserSession.instance.uid, 0).toInt()) {
                EventBus.getDefault().post(MessageEvent(EventType.RESET_DISTRIBUTION_ID, "", ""))
            }
        }
        super.onDestroyView()
    }


    override fun onBindingReady() {
        super.onBindingReady()
        this.binding.apply {
            this.titleBar.titleBarModule =
                object : TitleBarModule(this@CheckoutV2Fragment.getString(R.string.app_4402_checkout_title)) {

                    // In CheckoutV2Activity a cached retain dialog takes priority; back handling
                    // runs only when showCachedRetainDialog returns false. In any other host it
                    // runs directly.
                    override fun leftClick(clickView: View) {
                        if (this@CheckoutV2Fragment.activity is CheckoutV2Activity) {
                            if (!(this@CheckoutV2Fragment.activity as CheckoutV2Activity).requestManager.showCachedRetainDialog()) {
                                this@CheckoutV2Fragment.handleBackClick()
                            }
                        } else {
                            this@CheckoutV2Fragment.handleBackClick()
                        }
                    }
                }
            this.voucherCardTip.tip1View.setOnClickListener(
                PrimaryClickHandler(this@CheckoutV2Fragment)
            )
            this.voucherCardTip.selectIcon.setOnClickListener(
                SecondaryClickHandler(this@CheckoutV2Fragment)
            )
        }
    }

    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        event.eventType?.let { eventType ->
            when(eventType) {
                // Address events carry ids as text in from and data, which are converted with
                // toInt. Adding an address reloads with load type ADD_ADDRESS, and choosing one
                // uses the presenter's default.
                EventType.ADDRESS_COUNTRY_SELECT_CHECKOUT -> this.presenter.changeDeliveryRegion(event.data)
                EventType.ADD_ADDRESS_SUCCESS -> this.presenter.changeCountryByRegionId(
                    event.from.toInt(),
                    event.data.toInt(),
                    CheckoutLoadType.ADD_ADDRESS
                )
                EventType.ADDRESS_CHOOIZE_ADDRESS -> {
                    presenter.changeCountryByRegionId(
                        event.from.toInt(),
                        event.data.toInt()
                    )
                }
                // A shipping choice reloads the detail without an explicit load type.
                EventType.CHOICE_GOODS_SHIPPING -> this.viewModel.loadCheckoutPageDetail(this.context2)
                else -> {}
            }
        }
    }


    /**
     * Holds the fragment and forwards the tap to the presenter's clickListener, doing nothing when
     * that listener is null.
     */
    class PrimaryClickHandler(private val fragment: CheckoutV2Fragment) : View.OnClickListener {
        override fun onClick(it: View) {

            fragment.presenter?.clickListener?.showVoucherCardInfo()
        }

    }


    /**
     * Same forwarding as PrimaryClickHandler, but it toggles the voucher card selection instead of
     * showing its info.
     */
    class SecondaryClickHandler(private val fragment: CheckoutV2Fragment) : View.OnClickListener {
        override fun onClick(it: View) {

            fragment.presenter?.clickListener?.
            toggleVoucherCard()
        }

    }
}
