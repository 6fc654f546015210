/*
 * Hosts the shopping cart screen in two modes, as a tab (fromAty false) or inside a standalone
 * activity (fromAty true), leaving rendering to CartView and loading to CartStats. initViews
 * builds the presenter and CartView, sizes the container, wires pull-to-refresh, starts initData
 * and subscribes to the removal, activation and dismissal LiveData of the shared CartCouponState
 * singleton. Every load outcome ends in loadEnd; a successful load also runs applyRetentionCoupon,
 * which writes the retention coupon config into CartCouponState and records the first-view
 * duration once. EventBus messages, visibility changes and resumes trigger reloads, and tab mode
 * reacts to many more events than activity mode.
 */
package com.ixviria.android.module.main.cart

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.binding.FragmentCartBinding
import com.ixviria.android.extensions.string.isNumeric
import com.ixviria.android.base.manager.ShoppingCartManager
import com.ixviria.android.model.businessobj.KCartPageBean
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.main.cart.full.CartPresenter
import com.ixviria.android.module.main.cart.full.CartView
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.tracker.PageDurationTracker
import com.vv.bodylib.vbody.util.FragmentArgsUtil
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import org.greenrobot.eventbus.EventBus

class CartFragment : BaseFragment<FragmentCartBinding>() {

    lateinit var mPresenter: CartPresenter

    lateinit var styleViewModel: StyleViewModel

    override fun getLayoutId() = R.layout.fragment_cart

    /**
     * Read from the "fromaty" argument written by newInstance; it picks cache-based reloads in
     * activity mode and network requests through CartStats in tab mode.
     */
    private var fromAty = false
    /**
     * Stays null until initViews runs, so every later use goes through a safe call.
     */
    var cartView: CartView? = null
        private set
    /**
     * Stays 0 until a posted layout pass has measured the container; onHiddenChanged repeats the
     * sizing while it is still 0.
     */
    var containerHeight = 0
    /**
     * Cleared by trackFirstView, so the page duration is recorded at most once per fragment
     * instance.
     */
    private var needsTrack = true
    private var hasShown = false

    override fun initViews() {
        fromAty = arguments?.getBoolean("fromaty", false) ?: false

        if (!fromAty) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mBinding.cartTitle.setPadding(0, VovaUIUtil.statusBarHeight(), 0, 0)
            }
            mBinding.goBackLayout.visibility = View.GONE
        }

        mPresenter = CartPresenter(activity())
        // The host context must be a BaseActivity; the !! and the cast fail for any other host or
        // when the fragment is detached.
        cartView = CartView(this, mBinding, context!! as BaseActivity<*>, mPresenter, fromAty)

        // Add cartView to container
        mBinding.container.addView(cartView!!.view())
        
        // Let the cart view fill the container once it has been laid out
        mBinding.container.post {
            // Posted so it runs after layout, when container.width is real; the child gets that
            // pixel width and MATCH_PARENT height, and assigning layoutParams back requests a new
            // layout.
            val container = mBinding.container
            val child = container.getChildAt(0)
            val lp = child?.layoutParams
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.width = container.width
            containerHeight = container.height
            container.getChildAt(0)?.layoutParams = lp
        }

        mBinding.emptyState = cartView!!.getAdapter()
        mBinding.cartState = ShoppingCartManager.cartState()

        mBinding.refreshLayout.setOnRefreshListener { refreshData() }

        initData()

        // The removed coupon is found by matching the current wrapper's coupon_code; a null
        // current code matches nothing, so the list is left unchanged. The lookup reads the
        // wrapper before resetCoupon runs.
        CartCouponState.instance.removedEvent().observe(this, Observer<Boolean> { isRemoved ->
            if (isRemoved == true) {
                val oldData = CartView.cartData()
                if (null != oldData) {
                    val couponList = oldData.mUserCouponWrapperList
                    val currentCouponCode = CartCouponState.instance.getWrapper().mUserCouponbean?.coupon_code
                    val idx = couponList.indexOfFirst {
                        currentCouponCode != null && it.mUserCouponbean?.coupon_code == currentCouponCode
                    }
                    if (idx != -1) {
                        couponList.removeAt(idx)
                    }
                }
                cartView?.onCouponRemoved()
                CartCouponState.instance.resetCoupon()
            }
        })

        // Only a true value marks the coupon as applied; false or null is ignored here.
        CartCouponState.instance.activatedEvent().observe(this, Observer<Boolean> { isActivated ->
            L.d("CartFragment:", "优惠券激活状态： $isActivated")
            if (isActivated == true) {
                cartView?.setCouponApplied(true)
            }
        })

        CartCouponState.instance.dismissEvent().observe(this, Observer<Boolean> { isDismissed ->
            if (isDismissed != null && isDismissed) {
                cartView?.setCouponApplied(false)
            }
        })

        // Scoped to the activity, so fragments of the same activity share one StyleViewModel; with
        // no activity the lateinit field stays unset and any read of it throws.
        activity?.let {
            styleViewModel = ViewModelProviders.of(it).get(StyleViewModel::class.java)
        }
    }

    override fun onDestroy() {
        // Detaches the binding from ShoppingCartManager's shared cart state before the base class
        // tears down.
        mBinding.cartState = null
        super.onDestroy()
    }

    /**
     * Activity mode shows the cached cart at once and refetches only when CartStats reports dirty
     * data; tab mode always requests.
     */
    private fun initData() {
        if (fromAty) {
            cartView?.reloadFromCache()
            if (CartStats.instance.isDirty()) refreshData()
        } else {
            request()
        }
    }

    fun refreshData() {
        if (fromAty) {
            cartView?.reloadCart()
        } else {
            request()
        }
    }

    /**
     * The companion flag first is passed to CartStats and then cleared right after the call, not
     * on completion, so even a failed first load clears it. Both callbacks end the loading UI;
     * failure shows the error view, success shows content and applies coupons.
     */
    fun request() {
        CartStats.instance.load(
            first, {
                loadEnd()
                cartView?.showError()
            }, { data, coupons ->
                loadEnd()
                cartView?.showContent()
                applyRetentionCoupon(data, coupons)
            }
        )
        first = false
    }

    /**
     * Same success path as request, but a failure only ends the loading UI and shows no error
     * view.
     */
    fun loadFirstPageCartV3() {
        CartStats.instance.loadFirstPage(
            { loadEnd() }, { data, coupons ->
                loadEnd()
                cartView?.showContent()
                applyRetentionCoupon(data, coupons)
            }
        )
    }

    /**
     * Hides the host's progress bar when attached and stops the refresh animation; called on every
     * load outcome.
     */
    private fun loadEnd() {
        if (context != null) {
            (context as BaseActivity<*>).showProgressBar(false)
        }
        mBinding.refreshLayout.finishRefresh()
    }

    fun applyRetentionCoupon(cartSummaryBean: KCartPageBean?, userCouponsBean: UserCoupons?) {
        if (!fromAty) {
            cartView?.applyCoupons(cartSummaryBean, userCouponsBean)
        }

        val retentionConfig = cartSummaryBean?.retention_coupon_config
        val couponValue = retentionConfig?.coupon_config_value

        // Example: type "percent" with value "0.125" gives 0.125 * 100 = 12.5, truncated by toInt
        // to "12%"; a non-numeric value or another type passes through unchanged, and a null value
        // is stored as "".
        val finalValue = when {
            couponValue != null && retentionConfig?.coupon_config_coupon_type == "percent" && couponValue.isNumeric() ->
                "${(couponValue.toFloat() * 100).toInt()}%"
            else -> couponValue
        }

        CartCouponState.instance.setCouponValue(finalValue ?: "")
        // These two flags are always set as opposites, both from whether a retention config
        // exists.
        CartCouponState.instance.setRetainEnabled(retentionConfig != null)
        CartCouponState.instance.setRetainMissing(retentionConfig == null)

        // For each cart_retention coupon the end time is local seconds plus the server-side
        // remaining time, e.g. coupon_etime 1000 and now_time 400 end it 600 seconds from now.
        // With several such coupons the last one wins. A null timer skips only the end time.
        userCouponsBean?.user_coupons?.forEach { couponBean ->
            if (couponBean.coupon_type == "cart_retention") {
                CartCouponState.instance.getWrapper().mUserCouponbean = couponBean
                CartCouponState.instance.getWrapper().isEnable = true
                CartCouponState.instance.getTimer()?.mEndTime =
                    System.currentTimeMillis() / 1000 + (couponBean.coupon_etime - couponBean.now_time)
                CartCouponState.instance.activatedEvent().postValue(true)
                CartCouponState.instance.notifyChanged()
            }
        }

        trackFirstView()
    }

    /**
     * Tab mode reloads fully on login, logout, country or currency switch and similar events, and
     * reloads only the first page on cartRefresh. Activity mode handles only cartGoodsRefresh,
     * which tab mode posts after removing ordered goods.
     */
    override fun onMessageEvent(event: MessageEvent) {
        if (!fromAty) {
            when (event.eventType) {
                EventType.cartRefresh_first_page, EventType.FdLoingOut, EventType.switchCountry,
                EventType.FdLoginIn, EventType.switchCurrency, EventType.flashRefresh, EventType.REFRESH_COUPONS,
                EventType.CHECKOUT_DISPLAY_STORAGE_SHORT -> {
                    request()
                }

                EventType.cartRefresh -> {
                    loadFirstPageCartV3()
                }
                EventType.orderedSuccess -> {
                    val obj = event.obj
                    // Only the first element's type is checked before the list goes to
                    // removeGoods.
                    if (obj is List<*> && obj.isNotEmpty() && obj[0] is Int) {
                        cartView?.removeGoods(obj)
                        EventBus.getDefault().post(MessageEvent(EventType.cartGoodsRefresh))
                    }
                }
                EventType.GenderStyleRefresh -> {
                    val isEmptyState = CartView.cartData()?.mSummayInfo?.mIsEmpty?.get()
                    // A gender style change reloads the cart only while it is shown as empty.
                    if (true == isEmptyState) request()
                }
                else -> {}
            }
        } else {
            when (event.eventType) {
                EventType.cartGoodsRefresh -> {
                    cartView?.reloadFromCache()
                    loadEnd()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            if (CartStats.instance.isDirty()) refreshData()
            ShoppingCartManager.refresh(activity(), "cart")
            AnalyticsAssistUtil.Cart.cart_channel_bottomnav_cart(activity)

            val map = HashMap<String, String>()
            // The first display of this instance is reported as "create" and later ones as "show";
            // an empty cart also adds empty=yes next to the zero counts.
            if (!hasShown) {
                hasShown = true
                map["showtype"] = "create"
            } else {
                map["showtype"] = "show"
            }
            if (CartStats.instance.goodsNumber() > 0) {
                AnalyticsAssistUtil.Cart.cart_full_qty(activity)
            } else {
                AnalyticsAssistUtil.Cart.cart_empty_qty(activity)
                map["empty"] = "yes"
            }
            map["goods_number"] = CartStats.instance.goodsNumber().toString()
            map["sku_number"] = CartStats.instance.skuNumber().toString()
            map["sku_amount"] = CartStats.instance.skuAmount().toString()
            SnowPlowPointOut.PageView.pageView("cart", UrlUtil.transform2Uri(map))
            AnalyticsAssistUtil.BounceRate.trackPageviewCart()

            cartView?.onResumeCart()

            refreshIfDirty()
            
            // Adjust container size if it has not been measured yet
            if (containerHeight == 0) {
                mBinding.container.post {
                    val container = mBinding.container
                    val child = container.getChildAt(0)
                    val lp = child?.layoutParams
                    lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    lp?.width = container.width
                    containerHeight = container.height
                    container.getChildAt(0)?.layoutParams = lp
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only when the base class's resumed() check passes.
        if (resumed()) {
            cartView?.onResumeCart()
            refreshIfDirty()
        }
    }

    /**
     * Uses CartView's own dirty flag, separate from CartStats.isDirty, and only in tab mode;
     * clearing it before the reload stops a second call from reloading again.
     */
    private fun refreshIfDirty() {
        if (!fromAty && CartView.isDirty()) {
            CartView.setDirty(false)
            cartView?.reloadFromCache()
        }
    }

    /**
     * Returns the result of showCouponDialog. When the user draws a coupon, the first retention
     * coupon goes into the shared wrapper, is priced against the cart total and count (0 when no
     * cart data exists), inserted at the front of the coupon list, bound to the view and selected
     * as index 0 before the adapter refreshes.
     */
    fun checkRetainCouponEnable(): Boolean {
        return CartCouponState.instance.showCouponDialog(activity(), 0) { data, drawCoupon ->
            if (null != data) {
                data.cart_retention_coupon_list?.let { list ->
                    if (drawCoupon) {
                        val dialogTrackParam = "quitCoupon_cartPopup_submit"
                        val dialogParentParam = "quitCoupon_cartPopupWindow"
                        AnalyticsAssistUtil.RetainCoupon.click_quitCoupon_cartPopup_submit(activity())
                        SnowPlowPointOut.click.vovaCommonClickRetainCoupon(
                            dialogParentParam,
                            dialogTrackParam,
                            "/$dialogParentParam/",
                            list[0].coupon_code.toString()
                        )

                        cartView?.let {
                            val oldData = CartView.cartData()
                            val userCoupon = CartCouponState.instance.getWrapper()
                            userCoupon.mUserCouponbean = list[0]
                            userCoupon.refresh(
                                oldData?.mSummayInfo?.total ?: 0f,
                                oldData?.mSummayInfo?.count ?: 0
                            )
                            val newData = CartView.cartData()
                            newData?.mUserCouponWrapperList?.add(0, userCoupon)

                            it.bindCoupon(userCoupon)

                            oldData?.mSummayInfo?.currentCouponIndex = 0
                            it.getAdapter()?.notifyDataChanged()
                        }
                    }
                }
            }
        }
    }

    fun trackFirstView() {
        if (needsTrack) {
            needsTrack = false
            // The elapsed time is the current time minus the value from
            // pageViewEventParamWrapper().
            PageDurationTracker.record("cart", System.currentTimeMillis() - pageViewEventParamWrapper())
        }
    }

    companion object {
        // True only for the first cart request since the app started
        private var first = true

        /**
         * Stores fromAty under the "fromaty" key that initViews reads back.
         */
        fun newInstance(fromAty: Boolean): CartFragment {
            return CartFragment().apply {
                FragmentArgsUtil.putArgs(this, mapOf("fromaty" to fromAty))
            }
        }
    }
}
