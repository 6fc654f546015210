/*
 * Shows the shopping cart, either as a main tab or inside an activity, while CartFullController
 * draws it and CartInfoManager loads it. initViews reads the mode, builds the presenter and
 * controller, and puts the controller's view into topContainer, so it must run before the other
 * methods use them. Data flows from loadCart through CartInfoManager.load to updateCartData, then
 * to the controller, and ends in trackPageView for exposure and render timing. onVisibilityChanged
 * and onEventReceived decide when to reload. Both read the static CartFullController.cartData,
 * which holds the cart state that the controller shares.
 */
package com.ixviria.android.module.main.cartv2

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.FragmentCartBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.model.cartv2.KCartPageBean
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.ixviria.android.module.main.cartv2.goods.CartFullPresenter
import com.ixviria.android.module.main.home.BaseMainTabFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ExposureTracker
import unnamed.OnRefreshListener
import unnamed.PageStayTracker
import unnamed.PreferenceStore2
import unnamed.RefreshLayout
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UserSession

/**
 * Serves two modes chosen by the "fromaty" argument: a main tab (fromAty false), which loads the
 * cart itself, or a screen inside an activity (fromAty true), which loads it too, asks the tab to
 * reload through the controller and reacts only to cartGoodsRefresh.
 */
class CartFragment : BaseMainTabFragment<FragmentCartBinding>() {
    /**
     * Set only in initViews from the "fromaty" argument. It switches loading, analytics and event
     * handling between tab and activity behaviour.
     */
    var fromAty = false
        private set
    private lateinit var mPresenter: CartFullPresenter

    /**
     * Null until initViews runs, so the safe calls made before then do nothing.
     */
    var controller: CartFullController? = null
        private set

    /**
     * Makes createBaseEntity send "create" once, and only in tab mode; every later page view sends
     * "show".
     */
    private var createReported = false
    /**
     * Makes the exposure report in trackPageView happen once per fragment instance.
     */
    private var firstEnter = true
    /**
     * Zero means the container height has not been measured yet. onVisibilityChanged then repeats
     * the stretching done in initViews.
     */
    private var headerHeight = 0
    /**
     * Bound to the layout as cartEmpty and flipped by clicks on priceText. It is true while the
     * cart is in edit mode.
     */
    val editMode = ObservableBoolean()
    lateinit var styleViewModel: StyleViewModel
        private set

    /**
     * Runs after each cart update. The first run reports the time since attachTime. The render
     * time is reported once, while pendingReport is set and the page is visible, spanning from
     * viewStartTime to now.
     */
    fun trackPageView() {
        if (firstEnter) {
            firstEnter = false
            val duration = System.currentTimeMillis() - attachTime
            ExposureTracker.reportShow("cart", duration)
        }
        if (pendingReport && visibleToUser) {
            val endTime = System.currentTimeMillis()
            viewEndTime = endTime
            pendingReport = false
            PageStayTracker.recordPageRender(viewStartTime, endTime, javaClass.simpleName, "v4/surface/cart")
        }
    }

    /**
     * When the page becomes visible, it reloads in tab mode if needed, re-enables the new-user
     * coupon toast, refreshes the countdown and analytics, and fixes the header size. When hidden,
     * it records the leave page.
     */
    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        if (visibleToUser) {
            val manager = CartInfoManager.getInstance()
            // The page popup is requested only while no cart is cached.
            if (!manager.hasCachedData()) {
                DialogRequestManager("cart", activity).requestPopupForPage()
            }
            // Tab mode loads when nothing is cached or when this tab has not drawn the cart yet (a
            // main screen made anew, as after a language change, finds the cart of the one before);
            // activity mode does its first load from the layout post in initViews.
            if (!fromAty && (!manager.hasCachedData() || controller?.goodsAdapter == null)) {
                loadCart()
            }
            val cartData = CartFullController.cartData
            if (cartData != null) {
                val summary = cartData.mSummayInfo
                summary?.canShowNewUserCouponToast = true
            }
            CouponsCountdownManager.refreshIfDue(context2, "cart")
            val cartAnalytics = AnalyticsAssistUtil.Cart
            cartAnalytics.cart_channel_bottomnav_cart()
            // resetFullController runs next and redraws the page only if cartCouponFlag is set.
            controller?.refreshGoodsListState()
            resetFullController()
            if (!fromAty) {
                // A count of 0 or less is reported as an empty cart.
                if (manager.getCartCount().get() > 0) {
                    cartAnalytics.cart_full_qty()
                } else {
                    cartAnalytics.cart_empty_qty()
                }
                resumeTime = System.currentTimeMillis()
                SnowPlowPonitPool.setReffer("cart")
            }
            // Still zero if the post in initViews measured a container with no height yet.
            if (headerHeight == 0) {
                // Stretch the first child to the container's size and remember the container height.
                mBinding.topContainer.post {
                    val holderView = mBinding.topContainer.getChildAt(0)
                    val lp = holderView?.run { layoutParams }
                    lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    lp?.width = mBinding.topContainer.width
                    headerHeight = mBinding.topContainer.height
                    mBinding.topContainer.getChildAt(0)?.layoutParams = lp
                }
            }
        } else {
            BodyApplication.setLeavePage("cart")
        }
        // pendingReport stays true until trackPageView reports, so the start time restarts on each
        // visibility change until then. Example: shown at 1000 ms and cart drawn at 1300 ms gives
        // a render span from 1000 to 1300.
        if (pendingReport) {
            viewStartTime = System.currentTimeMillis()
            PageStayTracker.startTrace(javaClass.simpleName)
        }
    }

    override fun initViews() {
        // A missing argument defaults to tab mode.
        fromAty = arguments?.getBoolean("fromaty", false) ?: false
        mPresenter = CartFullPresenter(context2)
        // The cast requires the host context to be a BaseActivity.
        controller = CartFullController(this, mBinding, context!! as BaseActivity<*>, mPresenter, fromAty)
        // The status bar holder is sized only in tab mode, on API 19 and above.
        if (!fromAty && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val lp = mBinding.statusBarHolder.layoutParams
            lp.height = ScreenUtils.getStatusBarHeightSafe()
        }
        mBinding.titleBar.titleBarModule = object : TitleBarModule(ResourceUtils.getString(R.string.string_580), fromAty) {
            override fun leftClick(clickView: View) {
                // Inside CartActivity, back clicks are ignored while its dialog is showing.
                if (activity is CartActivity) {
                    if ((activity as CartActivity).dialogRequestManager.dialogManager?.isShowing != true) {
                        controller?.clickEvent?.onBackClick()
                    }
                } else {
                    controller?.clickEvent?.onBackClick()
                }
            }
        }
        mBinding.cartEmpty = editMode
        val priceTv = mBinding.priceText
        priceTv.text = ResourceUtils.getString(R.string.string_335)
        // Each click flips edit mode and swaps the label: string_335 when leaving edit mode,
        // string_586 when entering it.
        priceTv.setOnClickListener {
            val editing = editMode.get()
            if (editing) {
                priceTv.setText(R.string.string_335)
                editMode.set(false)
            } else {
                priceTv.setText(R.string.string_586)
                editMode.set(true)
            }
            val cartData = CartFullController.cartData
            if (cartData != null) {
                val cartPageBean = cartData.mCartPageBean
                val activityTag = cartPageBean?.activity
                // Uses the mode after the flip, so entering edit mode always hides the back
                // coupon. It shows only when the voucher card is hidden, the activity is
                // "first_order_coupons", and something is selected.
                val shouldShow =
                    !cartData.mSummayInfo.voucherCardModule.isShow
                        .get() && activityTag == "first_order_coupons" &&
                        cartData.mSummayInfo.mIsHasSelected.get() == true &&
                        !editMode.get()
                cartData.mSummayInfo.mShowBackCoupon.set(shouldShow)
            }
        }
        // Inserted at index 0 so that getChildAt(0) in the posted blocks refers to the
        // controller's view.
        mBinding.topContainer.addView(controller!!.rootView, 0)
        // Posted so the container has its measured size. In activity mode the first load happens
        // here: with cached data the page just redraws; otherwise the spinner shows and
        // refreshCart runs.
        mBinding.topContainer.post {
            val holderView = mBinding.topContainer.getChildAt(0)
            val lp = holderView?.run { layoutParams }
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.width = mBinding.topContainer.width
            headerHeight = mBinding.topContainer.height
            mBinding.topContainer.getChildAt(0)?.layoutParams = lp
            if (fromAty) {
                if (CartInfoManager.getInstance().hasCachedData()) {
                    controller?.refreshCartPage()
                } else {
                    showLoading()
                    refreshCart()
                }
            }
        }
        mBinding.clickEvent = controller!!.clickEvent
        mBinding.couponsCountdown = CouponsCountdownManager.module
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // invalidate is called on the manager before reloading, so a pull always asks for
                // fresh data.
                CartInfoManager.getInstance().invalidate()
                refreshCart()
            }
        })
        // Scoped to the activity, so fragments of the same activity get the same StyleViewModel.
        // It stays uninitialized when activity is null.
        activity?.let { activity ->
            styleViewModel = ViewModelProvider(activity).get(StyleViewModel::class.java)
        }
        // Does nothing unless the cart data, its summary and the voucher card module all exist.
        mBinding.voucherCardTip.divider.setOnClickListener {
            CartFullController.cartData?.mSummayInfo?.let { summaryInfo ->
                summaryInfo.voucherCardModule?.let { module ->
                    controller!!.clickEvent.toggleVoucherCard(module)
                }
            }
        }
        mBinding.voucherCardTip.tip2Divider.setOnClickListener {
            CartFullController.cartData?.mCartPageBean?.voucherCard?.let { voucher ->
                controller!!.clickEvent.showVoucherCardCoupons(voucher)
                SnowPointUtil.clickBuilder("cart")
                    .setElementName("voucherCardQuestion")
                    .track()
            }
        }
    }

    private var viewStartTime: Long? = null
    private var viewEndTime: Long? = null
    /**
     * True until trackPageView sends its first render report.
     */
    private var pendingReport = true

    /**
     * isAddCartRefresh is passed on to CartInfoManager.load. Both callbacks hide the spinner and
     * end pull-to-refresh. Failure shows the error container; success hides it and hands the cart
     * and coupons to updateCartData.
     */
    fun loadCart(isAddCartRefresh: Boolean = false) {
        showLoading()
        val manager = CartInfoManager.getInstance()
        manager.load(isAddCartRefresh, { _: Int, _: String? ->
            hideLoading()
            controller?.showErrorContainer()
        }) {
            cart: KCartPageBean?, userCoupons: UserCoupons? ->
            hideLoading()
            setRefreshing(true)
            controller?.hideErrorContainer()
            updateCartData(cart, userCoupons)
        }
    }

    /**
     * The spinner shows only when nothing is cached, so a reload over a drawn cart does not cover
     * it.
     */
    private fun showLoading() {
        val manager = CartInfoManager.getInstance()
        if (!manager.hasCachedData()) {
            val pbView = mBinding.includeProgress.progressBar
            pbView.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        mBinding.includeProgress.progressBar.visibility = View.GONE
        // Also ends the pull-to-refresh indicator, so one call covers both ways of loading.
        mBinding.refreshLayout.finishRefresh()
    }

    // No-op.
    fun setRefreshing(refresh: Boolean) {
    }

    /**
     * Called by the success path of loadCart. It passes the data to the controller, then runs the
     * page-view tracking.
     */
    fun updateCartData(cart: KCartPageBean?, userCoupons: UserCoupons?) {
        controller?.updateCartData(cart, userCoupons)
        trackPageView()
    }

    fun refreshCart() {
        // In activity mode the cart tab, where there is one, reloads too; the page loads for itself.
        if (fromAty) controller?.postCartRefreshEvent()
        loadCart()
    }

    /**
     * Only in tab mode. The static flag is consumed once: it is cleared, then the page redraws.
     */
    fun resetFullController() {
        if (!fromAty && CartFullController.cartCouponFlag) {
            CartFullController.cartCouponFlag = false
            controller?.refreshCartPage()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cart

    /**
     * Tab mode reloads on many events, some after a distribution check. Activity mode reacts only
     * to cartGoodsRefresh.
     */
    override fun onEventReceived(event: MessageEvent) {
        if (!fromAty) {
            when (event.getEventType()) {
                EventType.switchCurrency, EventType.FdLoingOut, EventType.FdLoginIn, EventType.REFRESH_COUPONS,
                EventType.CHOICE_GOODS_SHIPPING, EventType.CHECKOUT_DISPLAY_STORAGE_SHORT,
                EventType.STORAGE_CHECKER_REFRESH_CART, EventType.cartRefresh_first_page
                    -> {
                    loadCart()
                }
                EventType.cartRefresh -> {
                    CartInfoManager.getInstance().invalidate()
                    // The distribution id is read per user id and defaults to 0. If it is 2,
                    // loading waits for checkDistribution(2); any other value loads at once. Both
                    // paths use loadCart(true).
                    val distributionId = (PreferenceStore2.getValue("distribution_id" + UserSession.uid, 0) as Number).toInt()
                    if (distributionId == 2) {
                        mPresenter.checkDistribution(2) { _, _ -> loadCart(true) }
                    } else {
                        loadCart(true)
                    }
                }
                EventType.switchCountry, EventType.RESET_DISTRIBUTION_ID -> {
                    // Ids 1 and 2 each run checkDistribution with that id before loading; any
                    // other id loads directly.
                    val distId = (PreferenceStore2.getValue("distribution_id" + UserSession.uid, 0) as Number).toInt()
                    if (distId == 1) {
                        mPresenter.checkDistribution(1) { _, _ -> loadCart() }
                    } else if (distId == 2) {
                        mPresenter.checkDistribution(2) { _, _ -> loadCart() }
                    } else {
                        loadCart()
                    }
                }
                EventType.orderedSuccess -> {
                    loadCart()
                }
                EventType.GenderStyleRefresh -> {
                    val cartData = CartFullController.cartData
                    // Returns without loading when the cart data, summary or empty flag is null.
                    // It reloads only for an empty cart.
                    val empty = cartData?.mSummayInfo?.mIsEmpty?.get() ?: return
                    if (empty) {
                        loadCart()
                    }
                }
                EventType.FLASH_SALE_UPCOMING_END -> {
                    loadCart()
                }
                EventType.flashRefresh -> {
                    loadCart()
                }
                else -> {}
            }
        } else {
            when (event.getEventType()) {
                EventType.cartGoodsRefresh -> {
                    // Redraws from the controller's data and hides the spinner without loading
                    // again.
                    controller?.refreshCartPage()
                    hideLoading()
                }
                else -> {}
            }
        }
    }

    /**
     * Activity mode always reports "show". "empty" is set to "yes" only when the cart count is 0
     * or less.
     */
    override fun createBaseEntity(): SnowBaseEntity {
        val propertyMap: HashMap<String, String> = HashMap()
        if (!createReported && !fromAty) {
            createReported = true
            propertyMap["showtype"] = "create"
        } else {
            propertyMap["showtype"] = "show"
        }
        if (CartInfoManager.getInstance().getCartCount().get() <= 0) {
            propertyMap["empty"] = "yes"
        }
        return SnowBaseEntity("cart",
            pageViewParam = propertyMap,
            autoPageViewType = true,
            betaV2Track = true)
    }

    companion object {
        /**
         * The mode passes through the arguments bundle, which initViews reads.
         */
        fun newInstance(fromAty: Boolean): CartFragment = CartFragment().apply {
            arguments = bundleOf("fromaty" to fromAty)
        }

    }
}
