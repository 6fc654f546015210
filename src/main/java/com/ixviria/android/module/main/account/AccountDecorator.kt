/*
 * Drives the account screen by binding a multi-type list of header, function, banner,
 * activity-icon, orders, news and bonus-card rows, fading a title bar in as the header scrolls
 * away, and reacting to login, logout and settings events. Data arrives through onDataReceived,
 * which fills accountViewModel. The row bindings in convertRecyclerItemData hand that same model
 * and navigationListener to their layouts, so the rows read the fields that onDataReceived and the
 * event handlers set. The scroll callbacks share scrollOffset, titleShown and headHeight, and
 * headHeight is known only once the header row has been bound. Order tabs and badges come from the
 * fragment's orderTabVM: its LiveData observers are added once, while its loads are requested
 * again on every bind.
 */
package com.ixviria.android.module.main.account

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.AdapterViewFlipper
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.FragmentAccountBinding
import com.ixviria.android.databinding.ItemAccountActivityEntranceBinding
import com.ixviria.android.databinding.ItemAccountBannerBinding
import com.ixviria.android.databinding.ItemAccountFunctionApartBinding
import com.ixviria.android.databinding.ItemAccountHeadApartBinding
import com.ixviria.android.databinding.ItemAccountMyOrdersBinding
import com.ixviria.android.databinding.ItemAccountOrderEntranceIconBinding
import com.ixviria.android.databinding.ItemAutoPullNotificationBinding
import com.ixviria.android.databinding.ItemMeBonusCardBinding
import com.ixviria.android.model.ActivePrompt
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.businessobj.ActivityBanner
import com.ixviria.android.model.businessobj.ActivityIcon
import com.ixviria.android.model.businessobj.News
import com.ixviria.android.model.businessobj.OrderNotification
import com.ixviria.android.model.businessobj.UserBonusCard
import com.ixviria.android.model.businessobj.UserDataBean
import com.ixviria.android.model.businessobj.UserInfo
import com.ixviria.android.model.order.list.OrderBadgeNum
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.model.order.list.OrderTabs
import com.ixviria.android.module.favorite.FavoriteGoodsUtil
import com.ixviria.android.rn.RnHelper
import com.ixviria.android.web.FreeBuyInfoInstance
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import kotlin.Pair

import unnamed.TransformerLayoutConfig
import unnamed.UserSession
import unnamed.ActionUtils
import unnamed.ResourceUtils
import unnamed.AppNavigator
import unnamed.setBackgroundResourcePaddingDpString
import unnamed.AccountInfo
import unnamed.ScreenUtils
import unnamed.LoadStateManager
import unnamed.HelpCenterManager
import unnamed.TimeUtils
import unnamed.ItemViewModel
import unnamed.AnalyticsEvent
import unnamed.PreferenceStore2
import unnamed.ImageSource

/**
 * Takes the fragment, its binding and its presenter, and registers itself with the presenter from
 * init while construction is still running; the suppressed warning concerns that early use of
 * this. NavigationClickListener calls requireActivity when the decorator is built, so the fragment
 * must already be attached to an activity at that point.
 */
@Suppress("LeakingThis")
class AccountDecorator constructor(val mFragment: AccountFragment, private val mBinding: FragmentAccountBinding, private val mPresenter: AccountPresenter) : BaseDecorator() {
    /**
     * Header row height in pixels. It stays 0 until the header row (view type 8210) is bound, and
     * while it is 0 onHeaderOffsetChanged never shows the title.
     */
    @Volatile
    private var headHeight = 0
    /**
     * Last UserDataBean seen by onDataReceived; openOrders reads its order_link.
     */
    var userData: UserDataBean? = null
        private set
    /**
     * user_info of the last received data, passed on when the profile or settings screens are
     * opened.
     */
    var userInfo: UserInfo? = null
        private set
    /**
     * Adapter of the activity-icon row, rebuilt whenever that row receives a different list, and
     * kept so prompt and free-buy changes can refresh it.
     */
    private var activityIconAdapter: AccountActivityIconAdapter? = null
    private var autoPollAdapter: AutoPollAdapter? = null
    /**
     * Latest header offset; onScrollYChanged only lets it grow, while onHeaderOffsetChanged sets
     * it exactly as given.
     */
    private var scrollOffset: Int = 0
    private var orderNotificationAdapter: OrderNotificationAdapter? = null
    /**
     * tab_code of each order tab in adapter order, so index i in the badge observer matches grid
     * child i.
     */
    private var orderTabCodes: List<String>? = null
    /**
     * Ensures the tabs LiveData observer is added only once, however many times the orders row is
     * rebound.
     */
    private var orderEntranceBound = false
    /**
     * Ensures the badge LiveData observer is added only once.
     */
    private var badgeObserverBound = false
    var accountViewModel = ItemViewModel()
    /**
     * Whether the title is currently treated as shown; used so headerVisible is switched off only
     * on a shown-to-hidden change.
     */
    private var titleShown: Boolean = false
    val navigationListener = NavigationClickListener()
    val loadState = AccountInfo()
    /**
     * Created on first use from loadState.
     */
    val loadStateManager: LoadStateManager by lazy { LoadStateManager(loadState) }
    /**
     * Read once on first use and then reused in every threshold and padding calculation.
     */
    val statusBarHeight by lazy { ScreenUtils.getStatusBarHeightSafe() }

    init {
        // The properties above are already initialised here, because Kotlin runs property
        // initialisers and init blocks in declaration order.
        mPresenter.setDecorator(this)
        // The divider under the title starts fully transparent; updateTitleAlpha raises it
        // together with the title background.
        mBinding.lineAccountTitle.background?.mutate()?.alpha = 0
        val mainAtyModel = mFragment.mainAtyModel
        // Seeds the prompt flag from the current LiveData value, treating null as false, then
        // keeps it in step through an observer tied to the fragment's lifecycle.
        accountViewModel.accountState().set(mainAtyModel.hasAccountPrompt.value == true)
        mainAtyModel.hasAccountPrompt.observe(mFragment, Observer<Boolean> { accountViewModel.accountState().set(it == true) })
    }

    /**
     * Shows the title once the offset reaches headHeight minus twice the status bar height, then
     * fades it in from there. Example: headHeight 500 and a status bar of 60 give a threshold of
     * 380; offsetY 400 passes 20 to updateTitleAlpha, which yields alpha 40 of 255.
     */
    override fun onHeaderOffsetChanged(offsetY: Int) {
        this.scrollOffset = offsetY
        if (headHeight != 0 && offsetY >= (headHeight - statusBarHeight * 2)) {
            if (mBinding.tvAccountTitle.visibility == View.GONE) {
                mBinding.tvAccountTitle.visibility = View.VISIBLE
            }
            titleShown = true
            mFragment.headerVisible = true
            updateTitleAlpha(this.scrollOffset - (headHeight - statusBarHeight * 2), headHeight.toFloat())
        } else {
            if (mBinding.tvAccountTitle.visibility == View.VISIBLE) {
                mBinding.tvAccountTitle.visibility = View.GONE
            }
            // Below the threshold the title is fully transparent. headerVisible is cleared only if
            // the title had been shown, so repeated small offsets do not keep resetting it.
            updateTitleAlpha(0, headHeight.toFloat())
            if (titleShown)
                mFragment.headerVisible = false
            titleShown = false
        }
        // Once the offset passes imageHeight, the image is moved up by the overshoot: imageHeight
        // 300 and offset 350 set translationY to -50. Below that point translationY is left as it
        // was.
        if (mFragment.imageHeight - this.scrollOffset <= 0)
            mBinding.ivImage.translationY = (mFragment.imageHeight - this.scrollOffset).toFloat()
    }

    /**
     * Does nothing for a null or empty tab list. The grid has one column per tab, so all tabs sit
     * on one row; five tabs give five columns.
     */
    private fun setOrderEntrance(view: RecyclerView, tabs: OrderTabs?) {
        if (tabs == null || tabs.tabs.isNullOrEmpty()) return
        view.layoutManager = GridLayoutManager(mFragment.mContext, tabs.tabs!!.size)
        view.adapter = QuickAdp(mFragment.mContext, R.layout.item_account_order_entrance_icon, tabs.tabs) { viewBinding: ItemAccountOrderEntranceIconBinding, _: Int, tab: OrderTab?, _: Boolean ->
            tab?.let { entranceTab ->
                viewBinding.setOrderTab(entranceTab)
                // The same tab is passed both as the navigation target and as the tracking source.
                viewBinding.root.setOnClickListener(OrderEntranceClickListener(entranceTab, this, entranceTab))
            }
        }
        // Must be stored before the badge observer runs, because it maps each child index to its
        // tab code.
        orderTabCodes = tabs.tabs!!.map { it.tab_code }
        observeOrderBadges(view)
    }

    /**
     * Opens the review center for tab code to_be_reviewed, compared ignoring case, and opens the
     * order list on that tab for any other code. Every click is tracked with the tab code as the
     * element type.
     */
    private class OrderEntranceClickListener(private val tab: OrderTab, private val decorator: AccountDecorator, private val tabItem: OrderTab) : View.OnClickListener {
        override fun onClick(view: View?) {
            if ("to_be_reviewed".equals(tab.tab_code, true)) {
                AppNavigator.openReviewCenter(decorator.mFragment.context)
            } else {
                AppNavigator.openOrderListTab(decorator.mFragment.mContext, tab.tab_code)
            }
            SnowPointUtil.clickBuilder("me")
                    .setElementName("OrderEntry")
                    .setElementType(tabItem.tab_code).track()
        }
    }

    /**
     * Skips both observing and loading while the grid is hidden. The observer is added once and
     * keeps the first RecyclerView it was given; loadBadgeNum runs on every call, so each bind
     * asks for fresh counts.
     */
    private fun observeOrderBadges(recyclerView: RecyclerView) {
        if (recyclerView.visibility == View.GONE) return
        if (!badgeObserverBound) {
            mFragment.orderTabVM.badgeNum.observe(mFragment, Observer<OrderBadgeNum> { badgeData ->
                val visibleCount = recyclerView.childCount
                // Only laid-out children can carry a badge; with no children yet, the update is
                // dropped.
                if (visibleCount == 0) return@Observer
                orderTabCodes?.let { codes ->
                    if (codes.isEmpty()) return@Observer
                    // Child i shows the count for codes[i]. A missing entry or a count of 0 or
                    // less hides the dot, and a positive count shows it, so 3 becomes the text 3.
                    // Codes past the last laid-out child are skipped.
                    codes.forEachIndexed { index, tabCode ->
                        if (index < 0 || visibleCount <= index) return@forEachIndexed
                        val badgeView: TextView = recyclerView.getChildAt(index).findViewById(R.id.tvDot)
                        val badgeValue = badgeData?.badge_num?.entries?.firstOrNull { it.key == tabCode }
                        if (badgeValue != null) {
                            if (badgeValue.value <= 0) {
                                badgeView.visibility = View.GONE
                            } else {
                                badgeView.visibility = View.VISIBLE
                                badgeView.text = badgeValue.value.toString()
                            }
                        } else {
                            badgeView.visibility = View.GONE
                        }
                    }
                }
            })
            badgeObserverBound = true
        }
        mFragment.orderTabVM.loadBadgeNum()
    }

    /**
     * A null or empty tab list hides both the grid and its divider; any other list shows them and
     * rebuilds the grid. loadTabs runs on every call, while the observer is added only the first
     * time.
     */
    fun bindOrderEntrance(binding: ItemAccountMyOrdersBinding) {
        if (!orderEntranceBound) {
            mFragment.orderTabVM.tabs.observe(mFragment, Observer { tabs ->
                if (tabs?.tabs.isNullOrEmpty()) {
                    binding.rvMultiOrderEntrance.visibility = View.GONE
                    binding.dividerOrders.visibility = View.GONE
                    return@Observer
                }
                binding.rvMultiOrderEntrance.visibility = View.VISIBLE
                binding.dividerOrders.visibility = View.VISIBLE
                setOrderEntrance(binding.rvMultiOrderEntrance, tabs)
            })
            orderEntranceBound = true
        }
        mFragment.orderTabVM.loadTabs("me")
    }

    /**
     * Ignored for a null or empty list, so the old list stays shown. Each call sets 1000 ms slide
     * animations: entering views rise from dp_30_f below, and leaving views rise by the same
     * distance. The first call creates the adapter and starts flipping. Later calls reuse the
     * adapter, attach it again when the flipper has none, and replace its data.
     */
    fun updateOrderNotifications(view: AdapterViewFlipper, item: List<OrderNotification>?) {
        if (item.isNullOrEmpty()) return
        val offsetY = ResourceUtils.getDimension(R.dimen.dp_30_f)
        val inAnim = ObjectAnimator.ofFloat(view, "translationY", offsetY, 0f)
        val outAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -offsetY)
        inAnim.duration = 1000L
        outAnim.duration = 1000L
        view.inAnimation = inAnim
        view.outAnimation = outAnim
        if (orderNotificationAdapter == null) {
            orderNotificationAdapter = OrderNotificationAdapter(mFragment, item)
            view.adapter = orderNotificationAdapter
            view.startFlipping()
        } else {
            if (view.adapter == null) {
                view.adapter = orderNotificationAdapter
            }
            orderNotificationAdapter?.updateData(item)
        }
    }

    /**
     * Coins, coupons, favourites, name and avatar are filled only when an access token exists;
     * otherwise everything falls back through resetUserState. With a token but isLoggedIn false,
     * the counts are shown while isLogin stays false.
     */
    fun bindUserData(it: UserDataBean) {
        accountViewModel.favoriteCount = FavoriteGoodsUtil.favCountText
        if (!UserSession.accessToken.isNullOrEmpty()) {
            // A missing coins or coupon count shows as 0.
            accountViewModel.userCoins.set(it.coins?.user_coins)
            accountViewModel.coinsText().set(it.coins?.user_coins?.toString() ?: "0")
            accountViewModel.couponText().set(it.coupon?.cnt?.toString() ?: "0")
            FavoriteGoodsUtil.resetFavOffset(it.favorites?.cnt ?: 0)
            // Cleared first, so it ends up true only when isLoggedIn holds.
            accountViewModel.isLogin().set(false)
            if (UserSession.isLoggedIn()) {
                accountViewModel.isLogin().set(true)
                it.user_info?.let { user ->
                    user.user_name?.let { value ->
                        accountViewModel.userName().set(value)
                        // Name and email are also written to preferences as strings.
                        PreferenceStore2.put("nick_name", "" + value)
                    }
                    user.email?.let { value ->
                        PreferenceStore2.put("email", "" + value)
                    }
                    // An empty or null avatar URL falls back to the bundled avatar.
                    if (!user.avatar_url.isNullOrEmpty()) {
                        accountViewModel.avatar().set(ImageSource.fromUrl(user.avatar_url))
                    } else {
                        accountViewModel.avatar().set(ImageSource.fromResource(R.mipmap.icon_avatar_account))
                    }
                }
            }
        } else {
            resetUserState()
        }
    }

    /**
     * handleActivePrompt and the icon refresh always run on the main thread: from another thread
     * they are posted to it, and on the main thread they run at once. The icon adapter is notified
     * after the prompt is handled, so icons are redrawn against the new state.
     */
    fun postActivePrompt(data: ActivePrompt) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                mFragment.mainAtyModel.handleActivePrompt(data)
                this.activityIconAdapter?.notifyDataSetChanged()
            }
        } else {
            mFragment.mainAtyModel.handleActivePrompt(data)
            this.activityIconAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns every account field to its logged-out value and ends by passing an empty
     * ActivePrompt through postActivePrompt.
     */
    private fun resetUserState() {
        accountViewModel.isLogin().set(false)
        accountViewModel.userCoins.set(null)
        accountViewModel.coinsText().set("0")
        accountViewModel.couponText().set("0")
        accountViewModel.avatar().set(ImageSource.fromResource(R.mipmap.icon_avatar_account))
        FavoriteGoodsUtil.resetFavOffset(0)
        accountViewModel.freeBuyDot().set(false)
        postActivePrompt(ActivePrompt())
    }

    /**
     * Here scrollOffset only ever grows. The title is forced visible without the threshold check
     * used in onHeaderOffsetChanged.
     */
    override fun onScrollYChanged(offsetY: Int) {
        if (offsetY > scrollOffset) {
            this.scrollOffset = offsetY
        }
        if (mBinding.tvAccountTitle.visibility == View.GONE)
            mBinding.tvAccountTitle.visibility = View.VISIBLE
        // Alpha comes from the kept offset, so scrolling back up does not fade the title here.
        // headerVisible is set only on a hidden-to-shown change.
        updateTitleAlpha(this.scrollOffset - (headHeight - statusBarHeight * 2), headHeight.toFloat())
        if (!titleShown)
            mFragment.headerVisible = true
        titleShown = true
        if (mFragment.imageHeight - this.scrollOffset <= 0)
            mBinding.ivImage.translationY = (mFragment.imageHeight - this.scrollOffset).toFloat()
    }

    /**
     * Marks the title as hidden, so the next offset past the threshold, or the next
     * onScrollYChanged, sets headerVisible again.
     */
    override fun onScrollToTop() {
        super.onScrollToTop()
        titleShown = false
        mFragment.headerVisible = false
    }

    /**
     * Only UserDataBean is handled; any other data goes only to the base class.
     */
    override fun onDataReceived(data: Any) {
        super.onDataReceived(data)
        if (data is UserDataBean) {
            // bindUserData runs before userInfo and userData are replaced, so during that call
            // those fields still hold the previous data.
            bindUserData(data)
            userInfo = data.user_info
            // The free-buy dot shows only when free_sale is positive and the free-buy page has not
            // been entered.
            accountViewModel.freeBuyDot().set(data.free_sale > 0 && !FreeBuyInfoInstance.isEnteredFreeBuy)
            userData = data
            // True when the date stored under this uid's key equals today in yyyyMMdd form. A
            // missing uid uses key suffix 0, and a missing entry reads as empty, which gives
            // false.
            userData?.is_order_clicked = TimeUtils.formatNow("yyyyMMdd") ==
                    PreferenceStore2.get("me_user_order_overdue_click" + (UserSession.uid ?: 0), "")
            // Prompt state is announced only after the dot and the data are set.
            mFragment.mainAtyModel.notifyPromptState()
        }
    }

    /**
     * Maps scroll distance to an alpha from 0 to 255 that reaches full at a quarter of the header
     * height: scrollY 20 over 500 gives 0.16, which becomes 40, and 125 or more gives 255. Float
     * division applies because headerHeight is a Float, and the sign of scrollY is dropped.
     */
    private fun updateTitleAlpha(scrollY: Int, headerHeight: Float) {
        var alpha = Math.abs(scrollY) / Math.abs(headerHeight) * 4
        if (alpha > 1) alpha = 1f
        val alphaInt = (alpha * 255).toInt()
        // On KitKat and later, skips the work when the title background already sits at the same
        // end value, 0 or 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (alphaInt == 255 && mBinding.rlAccountTitle.background?.mutate()?.alpha == 255) {
                return
            } else if (alphaInt == 0 && mBinding.rlAccountTitle.background?.mutate()?.alpha == 0) {
                return
            }
        }
        mBinding.rlAccountTitle.background?.mutate()?.alpha = alphaInt
        mBinding.lineAccountTitle.background?.mutate()?.alpha = alphaInt
        // Keeps the red, green and blue bytes of the text colour and replaces only its alpha, so
        // the title fades along with the background.
        val color = mBinding.tvAccountTitle.currentTextColor
        val red = 0xff and (color shr 16)
        val green = 0xff and (color shr 8)
        val blue = 0xff and color
        mBinding.tvAccountTitle.setTextColor(Color.argb(alphaInt, red, green, blue))
        // Only the fully shown title takes touches; while it fades, the rows under it take theirs.
        mBinding.tvAccountTitle.isClickable = alphaInt == 255
    }

    /**
     * Binds a row by its view type; types not listed get only the base binding. Most rows store
     * their data in the root view's tag and return early when equal data comes again, so repeated
     * binds skip their work.
     */
    override fun convertRecyclerItemData(helper: BindingViewHolder<*>, position: Int, viewType: Int, item: Any) {
        super.convertRecyclerItemData(helper, position, viewType, item)
        val multiTypeItem = item as MultiTypeRecyclerItemData
        val data = multiTypeItem.mData
        when (viewType) {
            8210 -> { // 头部
                val viewBinding = helper.binding as ItemAccountHeadApartBinding
                // Header row: sets headHeight, which the scroll callbacks need before they can
                // show the title.
                if (viewBinding.root.tag == data)
                    return
                viewBinding.root.tag = data
                viewBinding.setAccountHandler(navigationListener)
                viewBinding.setAccountHeadInfo(accountViewModel)
                // 136 dp plus the status bar: at 3x density with a 60 px bar this gives 408 + 60 =
                // 468 px.
                headHeight = ScreenUtils.dp2px(136f) + ScreenUtils.getStatusBarHeightSafe()
                viewBinding.clHeadApart.layoutParams.height = headHeight
                // The rows start below the status bar, as the title frame does.
                viewBinding.root.setPadding(0, statusBarHeight, 0, 0)
                val padding = ScreenUtils.dpToPx(12)
                viewBinding.secondDivider.setBackgroundResourcePaddingDpString(R.drawable.background_account_coupon, padding, padding)
            }
            8226 -> { // 功能
                val viewBinding = helper.binding as ItemAccountFunctionApartBinding
                if (viewBinding.root.tag == data)
                    return
                viewBinding.root.tag = data
                viewBinding.setAccountDecorator(navigationListener)
                viewBinding.setViewModel(accountViewModel)
                // Self service is shown only when the data is the Int 1; for non-Int data the
                // visibility is left unchanged.
                if (data is Int){
                    viewBinding.tvSelfServer.visibility= if(data != 1) View.GONE else View.VISIBLE
                }
            }

            8229 -> {
                val viewBinding = helper.binding as ItemAccountBannerBinding
                val datas = if (data is List<*>) data else null
                // The impression is recorded on every bind, before the empty-list and same-data
                // checks.
                SnowPointUtil.singleImpressionBuilder("me").setElementName("newMeBannerIMP").setExtra(hashMapOf("list_uri" to "me_new_title")).track()
                if (datas.isNullOrEmpty())
                    return
                if (viewBinding.root.tag == datas)
                    return
                viewBinding.root.tag = datas
                // Only the first banner is shown and tracked, with 8 dp rounded corners. A null
                // link means this binding sets no click listener.
                PictureUtil.loadRoundedImage(mFragment.mContext, (datas[0] as ActivityBanner).url, ResourceUtils.getDrawable(R.drawable.icon_place_account_default), viewBinding.bannerImage, ScreenUtils.dpToPx(8))
                AnalyticsEvent.Builder().apply {
                    pageName = "me"
                    resourceType = "腰通"
                    resourceName = "newMeBannerIMP"
                    resourcePosition = 1
                    url = (datas[0] as ActivityBanner).vova_link
                }.build().trackImpression()
                (datas[0] as ActivityBanner).vova_link?.let {
                    viewBinding.bannerImage.setOnClickListener(BannerClickListener(it, this, viewBinding))
                }
            }
            8228 -> {
                val viewBinding = helper.binding as ItemAccountActivityEntranceBinding
                // Anything that is not a list gives null and skips the row.
                var datas = data as? List<ActivityIcon>
                if (datas == null)
                    return
                if (viewBinding.root.tag == datas)
                    return
                viewBinding.root.tag = datas
                // A fresh adapter is made for each new list and kept in activityIconAdapter.
                activityIconAdapter = AccountActivityIconAdapter(mFragment.mContext, accountViewModel)
                // At most 20 icons are shown, five per line, and ten or more use two lines.
                // Example: 25 icons are cut to 20 and laid out on 2 lines, while 7 icons use 1
                // line.
                if (datas.size > 20)
                    datas = datas.filterIndexed { index, _ ->
                        index < 20
                    }
                viewBinding.entranceLayout.applyOptions(TransformerLayoutConfig().apply {
                    lines(if (datas.size >= 10) 2 else 1)
                    itemSpacing(ScreenUtils.dip2px(2f))
                    edgeMargin(ScreenUtils.dp2px(22f))
                    pageMargin(ScreenUtils.dp2px(3f))
                    spanCount(5)
                }.build())
                viewBinding.entranceLayout.adapter = activityIconAdapter!!
                viewBinding.entranceLayout.setData(datas)
            }
            8227 -> {
                val viewBinding = helper.binding as ItemAccountMyOrdersBinding
                if (viewBinding.root.tag == data)
                    return
                viewBinding.root.tag = data
                viewBinding.setAccountDecorator(navigationListener)
                viewBinding.setOrdersData(accountViewModel)
                // This row's data is expected to be a UserDataBean; its order_notification list
                // decides whether the notice strip is shown.
                val datas = (data as UserDataBean).order_notification

                if (datas.isNullOrEmpty()) {
                    viewBinding.llAccountNotificationRoot.visibility = View.GONE
                } else {
                    updateOrderNotifications(viewBinding.notificationBinding.avfOrderNotificationList, datas)
                    viewBinding.llAccountNotificationRoot.visibility = View.VISIBLE
                }
                // Called on every bind with changed data, so the tabs reload each time.
                bindOrderEntrance(viewBinding)
            }
            8282 -> {
                val viewBinding = helper.binding as ItemAutoPullNotificationBinding
                val datas = data as? List<News>
                if (datas.isNullOrEmpty())
                    return
                // Scrolls when there are several notices, or when a single notice measured at 12f
                // is not narrower than 90% of the screen less 20 dp. On a 1080 px screen where 20
                // dp is 60 px, the limit is 912 px: an 800 px notice stays still and a 1000 px one
                // scrolls.
                val needScroll = datas.size != 1 || !(ScreenUtils.measureTextWidth(datas[0].news_content, 12f) < ScreenUtils.getScreenWidth() * 0.9 - ScreenUtils.dp2px(20f))
                // One adapter is kept across binds. A view with no adapter gets it again, and
                // later lists are submitted to it; startAutoPoll receives the value computed for
                // this bind.
                if (autoPollAdapter == null) {
                    autoPollAdapter = AutoPollAdapter(datas, needScroll)
                    viewBinding.recyclerView.adapter = autoPollAdapter
                } else {
                    if (viewBinding.recyclerView.adapter == null) {
                        viewBinding.recyclerView.adapter = autoPollAdapter
                    }
                    autoPollAdapter!!.submitList(datas)
                }
                viewBinding.recyclerView.startAutoPoll(needScroll)
            }
            10011 -> {
                val viewBinding = helper.binding
                // Binds only when both the binding and the data have the expected types; otherwise
                // the row is left as it is.
                if (viewBinding is ItemMeBonusCardBinding && data is UserBonusCard) {
                    viewBinding.apply {
                        val textToResId = buildBonusCardText(data)
                        // first is the styled tip, and second is the plain text of the action.
                        tvMeBonusCardTip.text = textToResId.first
                        tvMeBonusCardGoNext.text = textToResId.second
                        root.setOnClickListener(BonusCardClickListener(this@AccountDecorator))
                    }
                }
            }
        }
    }

    /**
     * Opens the banner link from the fragment and reports the click twice: once as an element
     * click and once as a resource click at position 1.
     */
    private class BannerClickListener(private val link: String, private val decorator: AccountDecorator, binding: ItemAccountBannerBinding) : View.OnClickListener {
        override fun onClick(it: View?) {
            ActionUtils.openLinkFromFragment(decorator.mFragment, link)
            decorator.trackElementClick("newMeBanner")
            AnalyticsEvent.Builder().apply {
                pageName = "me"
                resourceType = "腰通"
                resourceName = "newMeBanner"
                resourcePosition = 1
                url = link
            }.build().trackClick()
        }
    }

    /**
     * Opens a fixed link from the fragment and tracks the click.
     */
    private class BonusCardClickListener(private val decorator: AccountDecorator) : View.OnClickListener {
        override fun onClick(it: View?) {
            ActionUtils.openLinkFromFragment(decorator.mFragment, "vovalink://rn?url=/monthcard/main&login=1")
            SnowPointUtil.clickBuilder("me").setElementName("voucherCardGet").track()
        }
    }

    /**
     * Login, gender-style refresh, logout and country or currency switches all pull a fresh page;
     * the other listed events change local state only.
     */
    override fun onMessageEvent(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn, EventType.GenderStyleRefresh -> {
                mPresenter.pullData(PullType.TYPE_PULL2REFRESH) {}
                // For a login whose source is FdLoginIn, a missing account name triggers
                // refreshUserInfo and returns before the favourites switch; a present name
                // switches favourites.
                if ("FdLoginIn" == event.from) {
                    if (UserSession.accountName.isNullOrEmpty()) {
                        mPresenter.refreshUserInfo()
                        return
                    }
                    FavoriteGoodsUtil.switchLoginStatus()
                }
            }
            EventType.UpdateGender -> {
                mPresenter.refreshUserInfo()
            }
            EventType.FdLoingOut -> {
                // Local state is cleared before favourites are switched and the refresh is pulled.
                resetUserState()
                FavoriteGoodsUtil.switchLoginStatus()
                mPresenter.pullData(PullType.TYPE_PULL2REFRESH) {}
            }
            EventType.HIDE_FREE_BUY_DOT -> {
                // Removes the free-buy prompt, clears the dot, redraws the icons and then
                // announces the prompt state, in that order.
                mFragment.mainAtyModel.removePrompts(AccountPromptEnum.FreeBuy)
                accountViewModel.freeBuyDot().set(false)
                this.activityIconAdapter?.notifyDataSetChanged()
                mFragment.mainAtyModel.notifyPromptState()
            }
            EventType.switchCountry, EventType.switchCurrency -> {
                mPresenter.pullData(PullType.TYPE_PULL2REFRESH) {}
            }
            else -> {
            }
        }
    }

    /**
     * Handlers bound to the header, function and orders rows; each one opens a screen and records
     * a click.
     */
    inner class NavigationClickListener : ClickListener() {
        /**
         * Taken once, when the decorator is constructed, and used by every handler below.
         */
        private val activity = mFragment.requireActivity()

        /**
         * Logged-in users get their profile, opened with the last userInfo; everyone else gets the
         * login screen with source account.
         */
        fun openProfile() {
            if (UserSession.isLoggedIn()) AppNavigator.openUserProfile(activity, userInfo, "me")
            else {
                AppNavigator.openLogin(activity, source = "account", loginCallbackData = LoginCallbackData(true, null, ""))
            }
        }

        /**
         * Uses the order_link of userData when it is non-empty and the order list otherwise. The
         * click is tracked both as an element click and as an order entry of type view_all.
         */
        fun openOrders() {
            val orderLink = userData?.order_link ?: ""
            if (!TextUtils.isEmpty(orderLink))
                ActionUtils.openLink(mFragment.mContext, orderLink)
            else AppNavigator.openOrderListTab(activity)
            trackElementClick("newMeOrders")
            SnowPointUtil.clickBuilder("me")
                    .setElementName("OrderEntry")
                    .setElementType("view_all").track()
        }

        /**
         * Same as openOrders.
         */
        fun onAllOrdersClick() = openOrders()

        fun openCoins() {
            AppNavigator.openCoins(activity)
            trackElementClick("newMeCoins")
        }

        fun openCoupons() {
            ActionUtils.openLink(activity, "vovalink://my_coupons?login=2")
            trackElementClick("newMeCoupon")
        }

        fun openWishlist() {
            AppNavigator.openFavorites(activity)
            trackElementClick("newMeWishlist")
        }

        fun openRecentlyViewed() {
            ARouter.getInstance().build("/activity/recentlyView").navigation(activity)
            trackElementClick("recentlyView")
        }

        fun openFaq() {
            HelpCenterManager.open(activity)
            SnowPointUtil.clickBuilder("me").setElementName("FAQs").track()
        }

        fun openSelfService() {
            RnHelper.openSelfService(activity)
            SnowPointUtil.clickBuilder("me").setElementName("SelfService").track()
        }

        fun openSettings() {
            AppNavigator.openAccountSettings(activity, userInfo)
            trackElementClick("settingNewMeImp")
        }

        /**
         * Same behaviour as openProfile.
         */
        fun openProfileOrLogin() {
            if (UserSession.isLoggedIn()) AppNavigator.openUserProfile(activity, userInfo, "me")
            else {
                AppNavigator.openLogin(activity, source = "account", loginCallbackData = LoginCallbackData(true, null, ""))
            }
        }
    }

    /**
     * Sends a click event on page me with list_uri me_new_title; BannerClickListener uses it as
     * well.
     */
    fun trackElementClick(name: String) {
        SnowPointUtil.clickBuilder("me").setElementName(name).setExtra(hashMapOf("list_uri" to "me_new_title")).track()
    }

    /**
     * Picks a title and a styled amount by status. A null status uses a fixed theme line; paid
     * with coupon_used exactly 0.0 shows coupon_total; paid with any other coupon_used shows that
     * used amount; every other status shows coupon_total. Amounts use the current currency, 16 sp
     * and one highlight colour.
     */
    private fun buildBonusCardText(data: UserBonusCard): Pair<Spannable, String> = when {
        data.status == null -> {
            (ResourceUtils.getString(R.string.string_vv210621_1) to SpannableStringBuilder.valueOf(ResourceUtils.getString(R.string.string_vv210621_theme_1)))
        }
        "paid" == data.status -> {
            if (data.coupon_used == 0.0) {
                (ResourceUtils.getString(R.string.string_vv210625_2) to SpanUtils.fromStringRes(R.string.string_vv210625_3, CurrencyUtil.getCurrentCurrencyValueString(data.coupon_total.toString()), ScreenUtils.sp2px(mFragment.mContext, 16f), ResourceUtils.getColor(R.color.color_FF4081)))
            } else {
                (ResourceUtils.getString(R.string.string_vv210625_1) to SpanUtils.fromStringRes(R.string.string_vv210621_theme_5, CurrencyUtil.getCurrentCurrencyValueString(data.coupon_used.toString()), ScreenUtils.sp2px(mFragment.mContext, 16f), ResourceUtils.getColor(R.color.color_FF4081)))
            }
        }
        else -> {
            (ResourceUtils.getString(R.string.string_vv210625_2) to SpanUtils.fromStringRes(R.string.string_yd010842_11, CurrencyUtil.getCurrentCurrencyValueString(data.coupon_total.toString()), ScreenUtils.sp2px(mFragment.mContext, 16f), ResourceUtils.getColor(R.color.color_FF4081)))
        }
    }.let {
        // Swaps the pair so the caller gets the styled text first and the plain string second.
        SpannableString.valueOf(it.second) to it.first
    }
}
