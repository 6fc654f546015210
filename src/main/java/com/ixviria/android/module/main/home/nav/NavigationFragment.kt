/*
 * Builds the homepage top area: the search bar, the first-level category tabs above a ViewPager of
 * child pages, the floating ball, the scene notice banner and the homepage popups. initViews sets
 * all of this up in order. NavigationPresenter first returns cached tabs and then network tabs
 * through refreshTabData, which fills the shared categories list. That list is read by the pager
 * listener, the indicator scroll listener, the dropdown dialog and the tab-jump event. Later
 * changes arrive through onEventReceived and restyle, refetch or re-show parts of the screen. A
 * scene notice appears only while the fragment is shown and resumed, a notice has loaded, and the
 * MainActivity dialog manager is enabled and idle.
 */
package com.ixviria.android.module.main.home.nav

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding
import com.ixviria.android.extensions.view.setViewPagerItem
import com.ixviria.android.model.AppflyerDelayedLinkBean
import com.ixviria.android.model.FacebookDelayedLinkBean
import com.ixviria.android.model.GoogleDelayedLinkBean
import com.ixviria.android.model.bean.ImageSuspendBallData
import com.ixviria.android.model.bean.Pages
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.CheckInCoupon
import com.ixviria.android.model.businessobj.DiscoverMore
import com.ixviria.android.model.businessobj.HomeStyle
import com.ixviria.android.model.businessobj.SceneNoticeVo
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.MainAtyModel
import com.ixviria.android.module.main.category.Category1Fragment
import com.ixviria.android.module.main.home.BaseMainTabFragment
import com.ixviria.android.module.main.home.popularv2.HomeNavigationV2Fragment
import com.ixviria.android.module.search.KeyWordsManager
import com.ixviria.android.module.surprise.GetSurpriseCouponDialog
import com.ixviria.android.photoshopping.download.ModelDownloader
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.CommonNavigator
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsEvent
import unnamed.ApiFactory
import unnamed.AppsFlyerListener
import unnamed.ClickClosure
import unnamed.ColorUtils
import unnamed.DeepLinkUtil
import unnamed.DeepLinkHandler2
import unnamed.GoogleDeferredLink
import unnamed.HomeModuleBackground
import unnamed.HomeNoticeBanner
import org.aspectj.runtime.internal.Conversions
import unnamed.JoinPointFactory
import unnamed.LoadingDialogUtils
import unnamed.OperateAspect
import unnamed.PageStayTracker
import unnamed.PageTimingAspect
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TagFlipperBinder
import unnamed.UserSession
import unnamed.UserTrack
import unnamed.parseColor
import unnamed.runBaseResponse
import unnamed.runWithContext
import unnamed.setImageBackground

/**
 * 首页的头部icon,一级导航指示器
 * 底部背景
 * 底部二级栏目viewpager
 */
class NavigationFragment : BaseMainTabFragment<FragmentHomeTopNavigationBinding>(),View.OnClickListener {

    /**
     * Fragment-scoped model bound into the layout in initViews. Its loadingState is reset to false
     * in setupSearchLayout and recomputed on every applyNavigationStyle.
     */
    val viewModel by viewModels<NavigationPageModel>()

    /**
     * Created in setupMagicIndicator, so it stays null until then; the
     * navigator?.notifyDataSetChanged calls before that do nothing.
     */
    private var navigator: CommonNavigator? = null

    //消息角标
    private var sceneNoticeManager: HomeNoticeBanner? = null

    /**
     * 顶部一级栏目
     */
    val categories = ArrayList<CategoryData>()
    /**
     * Nothing in this class sets this to true; it is only cleared here. When another caller sets
     * it before changing tabs, the next onPageSelected skips the swipe event once.
     */
    var initialTabSelect = false

    /**
     * Companion state is static: one copy is shared by every instance of this fragment and
     * outlives any single view.
     */
    companion object {

        fun getDiscoverMoreAfterKey(): String? {
            return discoverMoreAfterKey
        }

        fun getSearchTags(): List<Tag>? {
            return searchTags
        }

        fun setSearchTags(tags:List<Tag>?) {
            searchTags = tags
        }

        fun setDiscoverMoreList(tags:List<DiscoverMore>?) {
            discoverMoreList = tags
        }

        fun setDiscoverMoreAfterKey(tags:String?) {
            discoverMoreAfterKey = tags
        }

        /**
         * Written by initSearchKey from the discover_more titles and read back through
         * getSearchTags when the flipper is bound.
         */
        private var searchTags: List<Tag>? = null

        //专属搜索发现列表
        private var discoverMoreList: List<DiscoverMore>? = null

        //专属搜索分页
        private var discoverMoreAfterKey: String? = ""

        /**
         * Built once in init, these describe the onClick, onResume and onHiddenChanged signatures.
         * Each call pairs one of them with its own join point and hands both to OperateAspect or
         * PageTimingAspect.
         */
        private val clickJoinPoint: JoinPoint.StaticPart
        private val resumeJoinPoint: JoinPoint.StaticPart
        private val hiddenChangedJoinPoint: JoinPoint.StaticPart

        init {
            val factory = JoinPointFactory("NavigationFragment.kt", NavigationFragment::class.java)
            clickJoinPoint = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature(
                    "1",
                    "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ), 675
            )
            resumeJoinPoint = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature(
                    "1",
                    "onResume",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment",
                    "",
                    "",
                    "",
                    "void"
                ), 688
            )
            hiddenChangedJoinPoint = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature(
                    "1",
                    "onHiddenChanged",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment",
                    "boolean",
                    "hidden",
                    "",
                    "void"
                ), 701
            )
        }

        // 点击事件的实际逻辑，由切面闭包回调
        @JvmStatic
        fun showCategoryDropdown(
            fragment: NavigationFragment,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // The popup receives the live categories list, so it shows whatever tabs
            // refreshTabData last loaded.
            SnowPointUtil.clickBuilder("homepage").setElementName("homepageDropDownButton").track()
            NavCategoryPopupDialog.newInstance(
                -1, fragment.categories, CategoryClickHandler(fragment)
            ).replaceAndShow(fragment.childFragmentManager)
        }
    }

    /**
     * Created in initViews; every presenter?. call made before that does nothing.
     */
    private var presenter: NavigationPresenter? = null
    /**
     * applyNavigationStyle overwrites both colours and then redraws the navigator. Note that its
     * unstyled fallback for the normal colour is black_66, not this initial color_909399.
     */
    var normalColor =
        ResourceUtils.instance.getColor(R.color.color_909399)
    var checkedColor =
        ResourceUtils.instance.getColor(R.color.color_main)
    /**
     * Set through the presenter listener. It is cleared on login and logout, so no notice shows
     * until a new one loads.
     */
    private var sceneNotice: SceneNoticeVo? = null //会场消息

    private var homeStyle: HomeStyle? = null

    /**
     * Becomes true only through onHiddenChanged(false); it starts false.
     */
    private var notHidden = false

    private var resumed = false

    /**
     * One-shot guard that is never reset, so scheduleDelayedRequest posts at most one notice load
     * per fragment instance.
     */
    private var delayedRequestPosted = false

    override fun getLayoutId() = R.layout.fragment_home_top_navigation

    /**
     * Kept so a CHECK_IN_COUPON event hides the ball only when its data matches this coupon's
     * config_type.
     */
    private var checkInCoupon: CheckInCoupon? = null

    /**
     * The indicator is set up before the adapter, so the navigator exists when refreshTabData
     * calls notifyDataSetChanged. The listener forwards pager events so the indicator follows
     * swipes.
     */
    private fun setupViewPager() {
        setupMagicIndicator()

        val adapter = NavigationAdapter(childFragmentManager)
        mBinding.viewPagerNew.adapter = adapter

        mBinding.viewPagerNew.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)

                //点击tab的埋点
                if (!initialTabSelect) {
                    // The swipe event is skipped while initialTabSelect is set, but the tab-show
                    // event below is sent for every selection.
                    AnalyticsAssistUtil.HomePage.homePageTabSwipe(categories[position].event)
                }
                initialTabSelect = false
                AnalyticsAssistUtil.HomePage.homePageTabShow(categories[position].event)
                //snow
                val routeSn = categories[position].route_sn

                // Positions are reported 1-based: the tab at index 2 is reported as position 3.
                SnowPointUtil.clickBuilder("homepage")
                    .setElementName("click_hp_topNavigation_$routeSn")
                    .setElementId(routeSn).setElementPosition(
                        position + 1
                    ).setListType("/hp_topNavigation").track()

                UserTrack.Builder().apply {
                    setPageName("homepage")
                    setElementName("顶部分类导航")
                    setCatId(categories[position].cat_id)
                }.build().track()

                KeyWordsManager.resetRefreshCounter()
            }
        })
    }

    /**
     * Gates both onAttach timing and trackCategoryPage. It is never set back to true, so the
     * render time is recorded once per instance.
     */
    private var firstLoad = true


    /**
     * pageAttachTime comes from onAttach and loadedTime from the first trackCategoryPage; both go
     * to recordPageRender together.
     */
    private var loadedTime: Long? = null
    private var pageAttachTime: Long? = null

    /**
     * 分类pv页面统计
     */
    fun trackCategoryPage() {
        //页面类埋点
        if (firstLoad) {
            // Cleared before recording, so later network callbacks that also call this method
            // record nothing.
            firstLoad = false
            loadedTime = System.currentTimeMillis()
            PageStayTracker.apply {
                recordPageRender(pageAttachTime, loadedTime, NavigationFragment::class.java.simpleName,
                    "v2/index/category"
                )
            }
        }
    }

    /**
     * 首页搜索框impression data
     */
    private fun trackSearchImpression() {
        // Sends a single impression for the search box, once per initViews.
        val impressionItem = ImpressionItem(
            elementName = "searchtab"
        )

        val impressionEvent = ImpressionEventStruct(
            type = NGoodsType.normal,
            list = arrayListOf<ImpressionItem>(impressionItem)
        )

        val snowPlowEvent = SnowPlowEvent(
            pageCode = "homepage",
            eventType = SnowPlowEventType.IMPRESSION,
            eventStruct = impressionEvent,
        )

        SnowPlowPointHelper.trackEvent(snowPlowEvent)
    }

    /**
     * The loading dialog is dismissed on both failure and success. The result dialog goes on the
     * activity's fragment manager, not on this fragment's children.
     */
    fun loadSurpriseData() {
        LoadingDialogUtils.showLoading(this)
        val surpriseRequest = ApiFactory.getInstance().getShopApi().getSurpriseData()
        surpriseRequest.runWithContext(
            this,
            { _, _ ->
                LoadingDialogUtils.dismissLoading(this)
            },
            {
                LoadingDialogUtils.dismissLoading(this)
                GetSurpriseCouponDialog.newInstance(it).replaceAndShow(requireActivity().supportFragmentManager)
            }
        )
    }

    private fun postGoodsListStyle() {
        // GOODS_LIST_STYLE defaults to true, and "== true" turns a null value into false. The
        // event is posted sticky, so subscribers that register later still receive it.
        val goodsListStyle =
            (PreferenceStore2.instance.getValue("GOODS_LIST_STYLE", true) == true)
        EventBus.getDefault().postSticky(
            MessageEvent(
                EventType.GOODS_LIST_GRID_AND_LINEAR,
                goodsListStyle.toString(), "init"
            )
        )
    }

    private fun setupMagicIndicator() {
        navigator = CommonNavigator(activity)
        navigator?.setOnViewScrollLIstener(object : CommonNavigator.OnViewScrollListener {
            // Impressions are sent only on a forward move (prePosition >= 0 and currentPosition >
            // prePosition). The window covers up to four tabs ending at the current one, and tabs
            // already reported are dropped. Example: pre 2, current 5 gives subList(2, 6), which
            // is tabs 2 to 5. If tabs 2 and 3 are already marked, tabs 4 and 5 remain and are
            // reported at positions 3 and 4, starting from prePosition + 1.
            override fun onViewScroll(prePosition: Int, currentPosition: Int, anim: Boolean) {
                var categoryData = mutableListOf<CategoryData>()
                try {
                    // Keeps the subList end (currentPosition + 1) within the list size.
                    if (categories.size > currentPosition) {
                        categoryData.clear()
                        if (prePosition >= 0 && currentPosition > prePosition) {
                            categoryData.addAll(
                                categories.subList(
                                    Math.max(0, currentPosition - 3), currentPosition + 1
                                )
                            )
                            categoryData = categoryData.filter { it.exhibition == false }
                                .toMutableList()
                            if (categoryData.isNotEmpty())
                                trackCategoryImpressions(categoryData, prePosition + 1)
                        }
                    }
                } catch (e: Exception) {
                    // Failures from subList or from trackCategoryImpressions, which declares
                    // @Throws, are printed and swallowed, so the scroll itself goes on.
                    e.printStackTrace()
                }
            }
        })
        // The adapter receives this fragment, so it works from the same categories list and colour
        // fields.
        navigator?.adapter = TabIndicatorAdapter(this)
        mBinding.magicIndicator.setNavigator(navigator)

        // Keeps one page on each side of the current page alive in the pager.
        mBinding.viewPagerNew.offscreenPageLimit = 1
    }

    /**
     * Stores the notice and tries to show it right away. If the screen is not ready,
     * onHiddenChanged(false) or onResume tries again.
     */
    private fun setSceneNotice(sceneNoticeVo: SceneNoticeVo?) {
        sceneNotice = sceneNoticeVo
        showSceneNoticeIfReady()
    }

    /**
     * Does nothing when the tags are null or empty, which leaves the flipper as it was. Otherwise
     * it binds with SearchHeaderTagClickTracker.
     */
    private fun refreshSearchHeader() {
        searchTags?.let {
            if (it.isNotEmpty()) {
                TagFlipperBinder.bindTagFlipper(
                    mContext,
                    getSearchTags(),
                    mBinding.searchLayout.flipper,
                    mBinding.searchLayout.root,
                    "homepage",
                    SearchHeaderTagClickTracker
                )
            }
        }
    }

    /**
     * On failure the presenter passes null, so the tags, the discover list and the paging key all
     * become null. The flipper is left untouched and SEARCH_KEY_UPDATE is still posted. The camera
     * listener is set again each time this method runs, including on REQUEST_SEARCH_KEY_UPDATE.
     */
    private fun initSearchKey() {
        //专属搜索词
        presenter?.apply {
            //专属搜索词
            getSearchKey { data ->

                setDiscoverMoreAfterKey(data?.discover_more_after_key)

                // Entries without a main_title are dropped. Name and value both carry the title,
                // with type "user".
                setSearchTags(data?.discover_more?.filter { it.main_title != null }?.map {
                    Tag(
                        name = it.main_title ?: "",
                        value = it.main_title ?: "",
                        type = "user"
                    )
                })

                setDiscoverMoreList(data?.discover_more)

                searchTags?.let {
                    if (it.isNotEmpty()) {
                        TagFlipperBinder.bindTagFlipper(
                            mContext,
                            getSearchTags(),
                            mBinding.searchLayout.flipper,
                            mBinding.searchLayout.root,
                            "homepage",
                            SearchKeyTagClickTracker
                        )
                    }
                }
                // The tags and paging key are stored before this event is posted, so readers of
                // the companion getters see the new values. onEventReceived answers this event
                // with refreshSearchHeader, which binds the same tags with
                // SearchHeaderTagClickTracker.
                EventBusUtils.notifyEvent(EventType.SEARCH_KEY_UPDATE, "", "")
            }
        }
        mBinding.searchLayout.cameraIcon.setOnClickListener(ImageSearchClickListener(this))
    }

    private fun setupSearchLayout() {

        mBinding.backImage.setOnClickListener(this)

        val layoutParams = mBinding.searchLayout.root.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is the status bar height plus 5dp, so the bar sits below the status bar;
        // the background is padded by the same height.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPxInt(5f)
        mBinding.searchLayout.root.layoutParams = layoutParams
        mBinding.backgroundTop.setPadding(0, ScreenUtils.getStatusBarHeightSafe(), 0, 0)

        //阴影
        mBinding.viewShadow.background = if (ScreenUtils.isRtl()) {
            ResourceUtils.instance.getDrawable(R.drawable.bg_divider_effect)
        } else {
            ResourceUtils.instance.getDrawable(R.drawable.bg_divider)
        }

        // Reset before any navigation style arrives; applyNavigationStyle recomputes it later.
        viewModel.loadingState.value = false

    }

    /**
     * The order matters here. The presenter must exist and setupViewPager must have installed the
     * adapter before refreshTabData runs, because the presenter may deliver cached tabs
     * synchronously inside getIndexCategory.
     */
    override fun initViews() {
        mBinding.navigationPageModel = viewModel

        setupSearchLayout()

        presenter = NavigationPresenter(this)

        postGoodsListStyle()
        setupViewPager()
        refreshTabData()
        sceneNoticeManager = HomeNoticeBanner(context, mBinding)
        // This only registers the listener. The notice itself is loaded by scheduleDelayedRequest.
        presenter?.setSceneNoticeListener { vo ->
            vo?.apply { setSceneNotice(vo) }
        }

        mBinding.searchLayout.root.setOnClickListener(DoTransactionClickListener(this@NavigationFragment))

        //搜索框
        initSearchKey()

        //首页搜索框impression
        trackSearchImpression()

        //设置悬浮球顺序
        var familySuspensionBallManager = FamilySuspensionBallManager()
        // The same fetch runs again on country, login, coin, coupon-countdown and currency events.
        familySuspensionBallManager.fetchShowOrder(this)

        // The camera icon shows only while the model status is true. Its dot stays hidden once
        // enter_image_search is true. An impression is tracked each time true is delivered.
        ModelDownloader.getModelStatus().observe(this@NavigationFragment,
            Observer { isModelReady ->
                if (isModelReady == true) {
                    mBinding.searchLayout.cameraIcon.visibility = View.VISIBLE
                    mBinding.searchLayout.imageSearchDot.visibility =
                        if (PreferenceStore2.instance.getValue(
                                "enter_image_search", false
                            ) == true
                        ) View.GONE else View.VISIBLE
                    //首页搜索框图片搜索按钮impression
                    SnowPointUtil.singleImpressionBuilder("homepage").setElementName("image_search_button")
                        .track()

                } else {
                    mBinding.searchLayout.cameraIcon.visibility = View.GONE
                    mBinding.searchLayout.imageSearchDot.visibility = View.GONE
                }
            })

        // This model is activity-scoped, so it is shared with MainActivity. The observers below
        // are tied to the activity lifecycle, not to this fragment's lifecycle.
        val model = ViewModelProvider(requireActivity())[MainAtyModel::class.java]
        mBinding.mainModel = model

        model.getNewUserTips()

        model.showBottomTips.observe(requireActivity(), HomepageShowObserver)
        model.showBonusCardTips.observe(requireActivity(), VoucherCardExposureObserver)

        mBinding.loginGuide.visibility = if (UserSession.isLoggedIn()) View.GONE else View.VISIBLE

        mBinding.loginGuide.setOnClickListener(DoTransactionSecondClickListener(this@NavigationFragment))

        // Under any other host the manager stays null, so getDialogRequestManager returns null and
        // the popup requests are skipped.
        if (activity is MainActivity){

            dialogRequestManager = DialogRequestManager("homepage",
                activity, (activity as MainActivity).getDialogManager()
            )

        }

        val si = ApiFactory.getInstance().getShopApi()
        val gsonReqeust = si.popupPages()
        // On success the pages are added to the shared static pageList and a popup is requested
        // for this page. On failure the list is emptied and the activity's dialog manager is
        // enabled.
        gsonReqeust.runBaseResponse(object : RequestCallback<Pages> {
            override fun success(data: Pages?) {
                data?.pages?.let {
                    DialogRequestManager.pageList.addAll(it)
                }
                getDialogRequestManager()?.requestPopupForPage()
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                DialogRequestManager.pageList.clear()
                if (activity is MainActivity) {
                    (activity as MainActivity).getDialogManager()?.enable()
                }
            }
        })
    }

    private var dialogRequestManager: DialogRequestManager?= null

    fun getDialogRequestManager(): DialogRequestManager? {
        return dialogRequestManager
    }

    /**
     * Trace: with a host that is not MainActivity, noDialogShowing is true but the manager lookup
     * returns null, so nothing is shown. A notice therefore appears only under MainActivity, with
     * its manager enabled and not showing.
     */
    fun showSceneNoticeIfReady() {
        if (notHidden && resumed && sceneNotice != null) {
            val noDialogShowing = if (activity is MainActivity) {
                val dialogManager = (activity as MainActivity).getDialogManager()
                !(dialogManager != null && dialogManager.isShowing)
            } else {
                true
            }
            if (noDialogShowing) {
                val dialogManager = (activity as? MainActivity)?.getDialogManager()
                if (dialogManager != null && dialogManager.isEnabled) {
                    sceneNoticeManager?.showFirstNotice(sceneNotice!!)
                }
            }
        }
    }

    /**
     * Picks the floating ball by type. Where a branch changes nothing, the previous visibility
     * stays: typeOne with a null coupon, or typeThree with null data or a null img_url.
     */
    fun showSuspensionBall(
        type: String?,
        elementName: String? = null,
        imageSuspendBallData: ImageSuspendBallData? = null,
        checkInCoupon: CheckInCoupon? = null
    ) {
        when (type) {
            FamilySuspensionBallManager.typeOne -> {
                if (checkInCoupon != null) {
                    // The coupon is shown only if is_show is true and img is non-empty; otherwise
                    // the ball is hidden below.
                    if (checkInCoupon.is_show == true && !checkInCoupon.img.isNullOrEmpty()) {
                        this.checkInCoupon = checkInCoupon
                        mBinding.ivCheckinCoupon.setOnClickListener(
                            SuspensionCouponClickListener(checkInCoupon, this, elementName, checkInCoupon)
                        )
                        mBinding.ivCheckinCoupon.visibility = View.VISIBLE
                        mBinding.countdownEdge.rootLayout.visibility = View.GONE
                        PictureUtil.loadImage(mContext, checkInCoupon.img, mBinding.ivCheckinCoupon)
                        AnalyticsEvent.Builder().apply {
                            pageName = "homepage"
                            resourceType = "悬浮球"
                            resourceName = elementName
                            resourcePosition = 1
                            url = checkInCoupon.vova_link
                        }.build().trackImpression()
                        // Returning here skips the hide on the next line.
                        return
                    }
                    mBinding.ivCheckinCoupon.visibility = View.GONE
                }
            }
            FamilySuspensionBallManager.typeTwo -> {
                mBinding.countdownEdge.rootLayout.visibility = View.VISIBLE
                // Hands the shared CouponsCountdownManager.module to the binding for the countdown
                // view.
                mBinding.setCouponsCountdownModule(CouponsCountdownManager.module)
                mBinding.ivCheckinCoupon.visibility = View.GONE
            }
            FamilySuspensionBallManager.typeThree -> {
                if (imageSuspendBallData != null) {
                    val imgUrl = imageSuspendBallData.img_url
                    if (imgUrl != null) {
                        if (!elementName.isNullOrEmpty()) {
                            SnowPointUtil.singleImpressionBuilder("homepage").setElementName(elementName)
                                .setListType("floating_ball").track()
                        }
                        mBinding.ivCheckinCoupon.visibility = View.VISIBLE
                        mBinding.countdownEdge.rootLayout.visibility = View.GONE
                        PictureUtil.loadImage(mContext, imgUrl, mBinding.ivCheckinCoupon)
                        AnalyticsEvent.Builder().apply {
                            pageName = "homepage"
                            resourceType = "悬浮球"
                            resourceName = elementName
                            resourcePosition = 1
                            url = imageSuspendBallData.vovalink
                        }.build().trackImpression()
                        mBinding.ivCheckinCoupon.setOnClickListener(
                            SuspensionImageClickListener(this, elementName, imageSuspendBallData)
                        )
                    }
                }
            }
            FamilySuspensionBallManager.typeFour -> {
                // Uses a bundled drawable, so this branch needs no loaded data.
                mBinding.ivCheckinCoupon.setImageResource(R.drawable.iv_checkin_coupon_icon)
                mBinding.ivCheckinCoupon.visibility = View.VISIBLE
                mBinding.countdownEdge.rootLayout.visibility = View.GONE
                mBinding.ivCheckinCoupon.setOnClickListener(DefaultBallClickListener(this))
            }
            else -> {
                mBinding.ivCheckinCoupon.visibility = View.GONE
                mBinding.countdownEdge.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The attach time and trace start only while firstLoad is true, so only the first attach is
     * measured.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (firstLoad) {
            pageAttachTime = System.currentTimeMillis()
            PageStayTracker.startTrace(javaClass.simpleName)
        }
    }

    /**
     * As sticky subscribers, these handlers also get the last matching event posted before
     * registration. Each handler clears its stored link after opening it, so the link opens once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handlerAppflayerDelayedLink(event: AppflyerDelayedLinkBean) {
        if (event.eventType == EventType.APPFLAYER_DELAYED_LINK_SUCCESS) {
            DeepLinkUtil.openDeepLink(mContext, AppsFlyerListener.deepLinkNode)
            AppsFlyerListener.deepLinkNode = null
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handlerFacebookDelayedLink(event: FacebookDelayedLinkBean) {
        if (event.eventType == EventType.FACEBOOK_DELAYED_LINK_SUCCESS) {
            DeepLinkUtil.openDeepLink(mContext, DeepLinkHandler2.deepLink)
            DeepLinkHandler2.deepLink = null
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handlerGoogleDelayedLink(event: GoogleDelayedLinkBean) {
        if (event.eventType == EventType.GOOGLE_DELAYED_LINK_SUCCESS) {
            DeepLinkUtil.openDeepLink(mContext, GoogleDeferredLink.delayedLink)
            // A screen view is tracked only when a link existed and adBean has a link_source;
            // adBean.link is sent as the uri.
            if (GoogleDeferredLink.delayedLink != null) {
                val link = GoogleDeferredLink.adBean?.link
                GoogleDeferredLink.adBean?.link_source?.let {
                    SnowPointUtil.screenViewBuilder(it).setUri(link).track()
                }
            }
            GoogleDeferredLink.delayedLink = null
            GoogleDeferredLink.adBean = null
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // backImage is the only view given this listener here. The join point wraps this call for
        // OperateAspect, and SensorsData tracking runs afterwards.
        val joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)
        OperateAspect.aspectOf().aroundClick(
            ClickClosure(arrayOf<Any?>(this, v, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        val joinPoint = JoinPointFactory.makeJoinPoint(
            hiddenChangedJoinPoint,
            this,
            this,
            Conversions.booleanObject(hidden)
        )
        // The finally block makes sure PageTimingAspect is told even if the body throws.
        try {
            super.onHiddenChanged(hidden)

            notHidden = !hidden
            if (hidden) {
                BodyApplication.setLeavePage("homepage")
            } else {
                // Looks up the child at the pager's current index in
                // childFragmentManager.fragments. Only the two listed types are told about
                // visibility; other types are ignored.
                val currentItem = mBinding.viewPagerNew.currentItem
                if (childFragmentManager.fragments.size > currentItem) {
                    when (val fragment = childFragmentManager.fragments.getOrNull(currentItem)) {
                        is HomeNavigationV2Fragment -> {
                            fragment.onVisibilityChanged()
                        }
                        is Category1Fragment -> {
                            fragment.onVisibilityChanged()
                        }
                    }
                }
                showSceneNoticeIfReady()
                // resumeTime is reset each time the page becomes visible again.
                resumeTime = System.currentTimeMillis()
                //埋点更改reffer
                SnowPlowPonitPool.setReffer("homepage")
            }
        } finally {
            PageTimingAspect.aspectOf().onFragmentHiddenChanged(joinPoint)
        }
    }

    /**
     * Clearing this flag blocks the notice until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        val joinPoint = JoinPointFactory.makeJoinPointNoArgs(
            resumeJoinPoint,
            this,
            this
        )
        try {
            super.onResume()
            resumed = true
            // notHidden is set only in onHiddenChanged, so a notice never shows on resume until the
            // fragment has been shown through onHiddenChanged(false) at least once.
            if (notHidden) {
                showSceneNoticeIfReady()
            }
        } finally {
            PageTimingAspect.aspectOf().onFragmentResumed(joinPoint)
        }
    }

    /**
     * Each bean is marked exhibition = true on the shared CategoryData objects, so later scrolls
     * filter them out. A null route_sn is sent as an empty id. Every call sends one impression
     * event for all the beans.
     */
    @Throws(Exception::class)
    fun trackCategoryImpressions(
        beans: List<CategoryData>?,
        lastPos: Int
    ) {
        if (beans != null) {
            val impressionItems: MutableList<ImpressionItem> = mutableListOf<ImpressionItem>()

            beans.forEachIndexed { index, categoryData ->
                categoryData.exhibition = true
                val cid = categoryData.route_sn ?: ""
                impressionItems.add(
                    ImpressionItem(
                        elementId = cid,
                        elementName = "click_hp_topNavigation_$cid",
                        absolutePosition = lastPos + index
                    )
                )
            }

            val snowPlowEvent = SnowPlowEvent(
                pageCode = "homepage",
                eventType = SnowPlowEventType.IMPRESSION,
                eventStruct = ImpressionEventStruct(
                    type = NGoodsType.normal,
                    list_type = "/hp_topNavigation",
                    list = impressionItems
                )
            )
            SnowPlowPointHelper.trackEvent(snowPlowEvent)
        }
    }

    /**
     * HOME_CONFIG_STYLE_REFRESH restyles the tab indicator, while HOME_SEARCH_STYLE restyles the
     * search bar and top background. A non-HomeStyle obj is passed on as null, which applies the
     * defaults.
     */
    override fun onEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.backToHome -> {
                mBinding.viewPagerNew.setCurrentItem(0, false)
            }

            EventType.switchCountry -> {
                var familySuspensionBallManager = FamilySuspensionBallManager()
                familySuspensionBallManager.fetchShowOrder(this)

                refreshTabData(true)
            }

            EventType.GenderStyleRefresh -> {
                refreshTabData(true)
            }

            EventType.HOME_CONFIG_STYLE_REFRESH -> {
                val style: HomeStyle? = if (event.obj is HomeStyle) event.obj as HomeStyle else null
                applyNavigationStyle(style)
            }

            EventType.FdLoginIn -> {
                sceneNotice = null
                //设置悬浮球顺序
                var familySuspensionBallManager =
                    FamilySuspensionBallManager()
                familySuspensionBallManager.fetchShowOrder(this)
                mBinding.loginGuide.visibility = View.GONE
            }
            EventType.FdLoingOut -> {
                sceneNotice = null
                mBinding.loginGuide.visibility = View.VISIBLE
            }
            // Refetches the tags; that leads to SEARCH_KEY_UPDATE and then to refreshSearchHeader.
            EventType.REQUEST_SEARCH_KEY_UPDATE -> {

                initSearchKey()
            }

            EventType.HOME_SEARCH_STYLE -> {
                val style: HomeStyle? =
                    if (event.obj is HomeStyle) event.obj as HomeStyle else null
                applyHomeStyle(style)
            }

            EventType.CHECK_IN_COUPON -> {
                val coupon = checkInCoupon
                if (coupon != null && coupon.config_type == event.data) {
                    mBinding.ivCheckinCoupon.visibility = View.GONE
                }
            }
            EventType.SURPRISE_COUPON_GET_SUCCESS -> {
                mBinding.ivCheckinCoupon.visibility = View.GONE
            }
            EventType.REFRESH_COINS -> {
                var familySuspensionBallManager = FamilySuspensionBallManager()
                familySuspensionBallManager.fetchShowOrder(this)
            }
            EventType.COUPONS_3HOURS_PAGECODE_REFRESH, EventType.switchCurrency -> {
                var familySuspensionBallManager = FamilySuspensionBallManager()
                familySuspensionBallManager.fetchShowOrder(this)
            }
            EventType.HIDE_IMAGE_SEARCH_DOT -> {
                mBinding.searchLayout.imageSearchDot.visibility = View.GONE
            }

            EventType.STOP_SELLING_REFRESH -> {
                dialogRequestManager?.requestPopupForPage()
            }
            EventType.SEARCH_KEY_UPDATE -> {
                refreshSearchHeader()
            }
            EventType.TO_HOME_INDICATOR_TAB -> {
                // Every tab whose cat_id equals event.data is selected in turn, so with duplicates
                // the last match wins.
                for ((index, categoryData) in categories.withIndex()) {
                    categoryData?.apply {
                        if (cat_id.equals(event.data)) {
                            mBinding.viewPagerNew.setCurrentItem(index, true)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * A non-null style equal to the current one is skipped, but null is always reapplied. The
     * stroke and fill fall back to fixed colours when missing, and only when the search bar
     * background is a GradientDrawable.
     */
    private fun applyHomeStyle(style: HomeStyle?) {
        if (style != null && style == homeStyle) {
            return
        }
        homeStyle = style
        mBinding.backgroundTop.setImageBackground(
            url = style?.bg_url,
            placeholder = HomeModuleBackground.instance.createBackground(
                style
            ) ?: ColorDrawable(Color.WHITE)
        )
        val innerBgColor = style?.inner_bg_color
        val borderColor = style?.border_color
        val icon = style?.icon
        (mBinding.searchLayout.root.background as? GradientDrawable)?.apply {
            if (borderColor.isNullOrEmpty()) {
                this.setStroke(ScreenUtils.dpToPx(2f), ColorUtils.instance.parseColor("#ffffa300"))
            } else {
                this.setStroke(ScreenUtils.dpToPx(2f), ColorUtils.instance.parseColor(borderColor))
            }
            if (innerBgColor.isNullOrEmpty()) {
                this.setColor(ColorUtils.instance.parseColor("#ffffffff"))
            } else {
                this.setColor(ColorUtils.instance.parseColor(innerBgColor))
            }
        }
        PictureUtil.loadImage(
            mContext,
            icon,
            mBinding.searchLayout.rightIcon,
            default_image = R.drawable.ic_cart_top
        )
        TagFlipperBinder.setFlipperStyle(
            mContext,
            mBinding.searchLayout.flipper,
            style
        )
        // If bg_color_start is null or fails to parse, the exception is swallowed and isLight
        // stays true.
        var isLight = true
        try {
            val colorStart = Color.parseColor(style?.bg_color_start)
            isLight = ColorUtils.instance.isLight(colorStart)
        } catch (e: Exception) {
        }
        setTabVisible(isLight)
    }

    private fun applyNavigationStyle(navigationStyle: HomeStyle?) {
        // The last style is kept in the indicator's tag, and an equal non-null style returns
        // early.
        if (navigationStyle != null && mBinding.magicIndicator.tag == navigationStyle) {
            return
        }
        mBinding.magicIndicator.tag = navigationStyle

        val placeholderDrawable =
            HomeModuleBackground.instance.createBackground(navigationStyle)
        normalColor = ColorUtils.instance.parseColorOrDefault(
            navigationStyle?.color,
            ResourceUtils.instance.getColor(R.color.black_66)
        )
        checkedColor = ColorUtils.instance.parseColorOrDefault(
            navigationStyle?.color_checked,
            ResourceUtils.instance.getColor(R.color.color_main)
        )
        mBinding.magicIndicator.setImageBackground(
            url = navigationStyle?.bg_url,
            placeholder = placeholderDrawable ?: ColorDrawable(Color.WHITE)
        )
        // Redraws the tabs so the new normal and checked colours take effect.
        navigator?.notifyDataSetChanged()
        // True when the style has a non-blank bg_url or HomeModuleBackground accepts it as valid.
        viewModel.loadingState.value = !navigationStyle?.bg_url.isNullOrBlank() || HomeModuleBackground.instance.isValidStyle(
            navigationStyle
        )
    }


    override fun createBaseEntity(): SnowBaseEntity {
        return SnowBaseEntity("homepage", needPageTime = true, autoPageViewType = true)
    }

    fun scheduleDelayedRequest() {
        if (delayedRequestPosted) {
            return
        }
        delayedRequestPosted = true
        // The load runs 2000 ms later through the root view's message queue.
        mBinding.root.postDelayed({
            presenter?.loadIndexSceneNotice()
        }, 2000)
    }

    /**
     * isSimpleGetApi becomes the presenter's isClearData; true skips the cached list. An empty
     * list keeps the current tabs. The callback can run twice: once for cached tabs and once for
     * network tabs. Each run replaces categories, updates the adapter and navigator, and jumps to
     * tab 0 without animation. The boolean is true only for the network answer, so page timing is
     * recorded there.
     */
    fun refreshTabData(isSimpleGetApi: Boolean = false) {
        presenter?.getIndexCategory(isSimpleGetApi) { firstLoad, data ->
            if (data != null && data.isEmpty()) {
                return@getIndexCategory
            }
            categories.clear()
            categories.addAll(data!!)
            val adapter = mBinding.viewPagerNew.adapter as? NavigationAdapter
            adapter?.setParams(categories)
            navigator?.notifyDataSetChanged()
            mBinding.viewPagerNew.setCurrentItem(0, false)

            //分类页面埋点
            if (firstLoad) {
                trackCategoryPage()
            }
        }
    }

    fun resetToFirstTab() {
        try {
            // May be called before the view exists; the check and the catch keep that from
            // failing.
            if (isBindingInitialized) {
                mBinding.viewPagerNew.setCurrentItem(0, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache holds views, so it is emptied whenever the view is destroyed.
        clearViewCache()
    }

    private var viewCache = HashMap<Int, View>()
}
