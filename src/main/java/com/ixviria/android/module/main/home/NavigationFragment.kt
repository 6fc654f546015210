/*
 * Runs the home screen's top category navigation: a ViewPager of category pages, a CommonNavigator
 * tab strip kept in step with it, and a drop-down FlashCategoryView grid toggled by the arrow
 * button. NavigationDataLoader supplies the category and tab lists through callbacks. Each load
 * replaces the shared categories list, which the pager adapter, tab titles, drop-down grid and
 * analytics calls all read by index. Home style events change the tab colors and background. Title
 * views read those colors only when they are built, so the navigator has to be notified after
 * every change. A scene notice from the loader is kept and shown only while the fragment is
 * resumed, not hidden, and no center dialog is open.
 */
package com.ixviria.android.module.main.home

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.binding.FragmentHomeTopNavigationBinding
import com.ixviria.android.extensions.refreshGenderStyle
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.HomeStyle
import com.ixviria.android.model.businessobj.SceneNoticeVo
import com.ixviria.android.module.category.Category1and2Fragment
import com.ixviria.android.module.flash.FlashCategoryView
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.navHome.HomeNavigationFragment
import com.ixviria.android.utils.jump.UrlJumper
import com.ixviria.android.utils.style.HomeStyleHelper
import com.vv.bodylib.vbody.abtest.AbTestTask
import com.vv.bodylib.vbody.format.StringFormatUtil
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.glide.loader.GlideBitmapLoader
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.CommonPointOut
import com.vv.bodylib.vbody.pointout.sp.ImpressionImageItem
import com.vv.bodylib.vbody.pointout.sp.ImpressionImageList
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.AnimatorUtil
import com.vv.bodylib.vbody.widget.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.magicindicator.buildins.UIUtil
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.CommonNavigator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.Dispatcher
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.json.JsonUtils
import org.greenrobot.eventbus.EventBus

class NavigationFragment : BaseFragment<FragmentHomeTopNavigationBinding>(), View.OnClickListener {

    /**
     * Tab 未选中与选中时的颜色
     */
    var normalColor: Int = ColorHelper.getResColor(R.color.color_666666)
        private set
    /**
     * Both tab colors are read only when the navigator builds title views and the indicator.
     * applyHomeStyle changes them and then notifies the navigator so the tabs are rebuilt with the
     * new values.
     */
    var selectedColor: Int = ColorHelper.getResColor(R.color.main_nav_tab_selected)
        private set

    /**
     * Replaced, not merged, on every category or tab load. Pager positions, tab indices and
     * drop-down grid indices all index into this list, so it has to stay aligned with the
     * adapter's contents.
     */
    var categories: MutableList<CategoryData>? = null

    var navigator: CommonNavigator? = null
        private set
    /**
     * Set by a tab title click just before the pager moves. onPageSelected reads it to tell a
     * click from a swipe, then clears it.
     */
    var tabClicked: Boolean = false

    var dataLoader: NavigationDataLoader? = null
        private set
    private var sceneNoticeView: SceneNoticeHelper? = null

    /**
     * Tracks whether the drop-down grid is open. onClick, collapseCategories and both
     * FlashCategoryView callbacks keep it in step with the arrow rotation.
     */
    var dropDownExpanded: Boolean = false

    /**
     * Holds the last notice from the loader until it can be shown. It is cleared on login and
     * logout events.
     */
    private var sceneNotice: SceneNoticeVo? = null
    /**
     * Starts false and changes only in onHiddenChanged, so onResume shows the notice only after at
     * least one hidden-state change.
     */
    private var visible: Boolean = false
    private var resumed: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_top_navigation
    }

    fun scrollToFirstTab() {
        mBinding.viewPagerNew.setCurrentItem(0, true)
    }

    /**
     * Builds the layout, then creates the loader, which both this method and refreshTabs use.
     * Category pages are attached when their callback delivers a non-empty list, and the scene
     * notice observer feeds setSceneNotice. The page listener and sticky event are set up before
     * refreshTabs requests the tab list.
     */
    override fun initData() {
        initLayout()
        mBinding.setFragment(this)

        val context = getContext() as RxAppCompatActivity
        val loader = NavigationDataLoader(context)
        dataLoader = loader

        // The pager adapter and navigator are created only for a non-empty list. An empty or null
        // list leaves the pager without an adapter, so refreshTabs can still create one later.
        loader.loadCategories { list ->
            categories = list?.toMutableList()

            // 有分类数据就加载分类列表
            if (!categories.isNullOrEmpty()) {
                mBinding.viewPagerNew.adapter = NavigationAdapter(childFragmentManager, categories)
                initNavigator()
            }

            // Runs on every callback, even without data, and jumps to the first page without
            // animation.
            mBinding.viewPagerNew.setCurrentItem(0, false)
        }
        // Mirrors the mask image horizontally for right-to-left layouts. Posting defers the change
        // until the view's queued work has run.
        if (VovaUIUtil.isSystemRtl()) {
            mBinding.ivMask.post {
                mBinding.ivMask.scaleX = -1f
            }
        }
        sceneNoticeView = SceneNoticeHelper(getContext(), mBinding)
        loader.observeSceneNotice { vo ->
            if (vo != null) {
                setSceneNotice(vo)
            }
        }
        // The page-view analytics calls are handed to Dispatcher.enqueue rather than run here.
        Dispatcher.enqueue(Runnable {
            SnowPlowPointOut.PageView.pageView("homepage")
            AnalyticsAssistUtil.HomePage.homePageShow()
        })
        setupPageListener()
        refreshTabs()
        AbTestTask().execute()
    }

    /**
     * 初始化布局
     */
    private fun initLayout() {
        // 为状态栏留出顶部内边距
        mBinding.topContainer.setPadding(0, VovaUIUtil.statusBarHeight(), 0, 0)
        // Resets the mask and v2 views to hidden and the arrow to visible. applyHomeStyle may
        // change this later, and the REFRESH_BLACK_FRI event calls this method again to restore
        // it.
        mBinding.ivMask.visibility = View.GONE
        mBinding.v2.visibility = View.GONE
        //适配阿拉伯语左右翻转
        if (VovaUIUtil.isSystemRtl()) {
            // Keeps 44 dp free at the end side of the tab strip for the arrow button: left padding
            // in right-to-left layouts, right padding otherwise.
            mBinding.magicIndicator.setPadding(VovaUIUtil.dp2px(44f), 0, 0, 0)
        } else {
            mBinding.magicIndicator.setPadding(0, 0, VovaUIUtil.dp2px(44f), 0)
        }
        // The shadow gradient is chosen by layout direction, so it fades toward the tab strip on
        // either side.
        mBinding.arrowImageShadow.background =
            if (VovaUIUtil.isSystemRtl())
                ContextCompat.getDrawable(mActivity, R.drawable.shape_gradient_ffffff_f2f2f2)
            else
                ContextCompat.getDrawable(mActivity, R.drawable.shape_gradient_f2f2f2_ffffff)
        mBinding.arrowImageShadow.visibility = View.VISIBLE
        mBinding.arrowImage.visibility = View.VISIBLE
        mBinding.arrowImage.setOnClickListener(this)
    }

    private fun setupPageListener() {
        // The stored list style defaults to grid (true) when nothing has been saved.
        val isGridMode = KVUtils.getData("GOODS_LIST_STYLE", true) as Boolean
        // 设置Event 粘黏性的
        EventBus.getDefault().removeAllStickyEvents()
        // All sticky events on the default bus are removed first, then the grid-or-list mode is
        // posted as sticky. Subscribers that register later still receive it, tagged "init".
        EventBus.getDefault().postSticky(
            MessageEvent(
                EventType.GOODS_LIST_GRID_AND_LINEAR,
                isGridMode.toString(),
                "init"
            )
        )
        mBinding.viewPagerNew.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
                // A swipe is reported only when no tab click came just before it. The flag is then
                // reset, so the next page change counts as a swipe unless another click sets it
                // again.
                if (!tabClicked) {
                    AnalyticsAssistUtil.HomePage.homePageTabSwipe(mActivity, categories?.get(position)?.event)
                }
                tabClicked = false
                AnalyticsAssistUtil.HomePage.homePageTabShow(mActivity, categories?.get(position)?.event)
                // Logs the selected tab with a one-based position name: page 0 gives
                // "hp_topNavigation_1".
                CommonPointOut.snowPlowAndAnalyticsAssistPoint(
                    "homepage",
                    "click_hp_topNavigation_name" + categories?.get(position)?.route_sn,
                    "click_hp_topNavigation_name",
                    "hp_topNavigation_" + (position + 1),
                    "hp_topNavigation",
                    "",
                    null
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /** 初始化指示器导航器   */
    private fun initNavigator() {
        // Creates a new navigator each time it is called. The scroll listener reports tab
        // impressions and the adapter builds titles from categories.
        navigator = CommonNavigator(activity)

        navigator?.setOnViewScrollLIstener(object : CommonNavigator.OnViewScrollListener {
            override fun onViewScroll(about: Int, showing: Int, vis: Boolean) {
                categories?.apply {
                    try {
                        // The bounds check keeps showing + 1 within the list size and the range
                        // non-empty. For about 0 and showing 3, items 0 to 3 are reported from
                        // position 1. For about 2 and showing 5, items 3 to 5 are reported from
                        // position 4, skipping the tab at about. Any exception from the sublist or
                        // reporting is only printed.
                        if (this.size > showing && about >= 0 && showing > about) {
                            if (about == 0) {
                                reportTopNavigationImpression(
                                    this.subList(about, showing + 1),
                                    about + 1
                                )
                            } else {
                                reportTopNavigationImpression(
                                    this.subList(about + 1, showing + 1),
                                    about + 2
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // The count follows categories, so a navigator notification after a list change rebuilds
        // the tabs from the current list.
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categories?.size ?: 0
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                // Each title captures its index. A click marks tabClicked, reports the click, and
                // animates the pager to that page, which then fires onPageSelected.
                val simplePagerTitleView = SimplePagerTitleView(getContext())

                simplePagerTitleView.text = categories?.get(index)?.title
                simplePagerTitleView.setNormalColor(normalColor)
                simplePagerTitleView.setSelectedColor(selectedColor)
                simplePagerTitleView.setNormalTypeface(Typeface.DEFAULT)
                simplePagerTitleView.setSelectedTypeface(Typeface.DEFAULT_BOLD)
                if (simplePagerTitleView.isSelected) {
                    simplePagerTitleView.setTextSize(15f)
                } else {
                    simplePagerTitleView.setTextSize(14f)
                }
                simplePagerTitleView.setOnClickListener {
                    tabClicked = true
                    AnalyticsAssistUtil.HomePage.homePageTabClick(mActivity, categories?.get(index)?.event)
                    mBinding.viewPagerNew.setCurrentItem(index, true)
                }
                // Long titles are capped at the screen width minus 200.
                simplePagerTitleView.setMaxWidth(VovaUIUtil.getScreenW() - 200)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // The underline is 52 dp wide and drawn in the current selected color.
                val indicator = LinePagerIndicator(getContext())
                indicator.setMode(1)
                indicator.setLineWidth(UIUtil.dip2px(getContext(), 52.0).toFloat())
                indicator.setColors(selectedColor)
                return indicator
            }
        }

        mBinding.magicIndicator.setNavigator(navigator)
        mBinding.viewPagerNew.offscreenPageLimit = 1//对称性ViewPager预加载临近数量的Fragment
    }

    /** 加载 tab 数据   */
    private fun refreshTabs() {
        // Reloads the tab list, either first-time or after a country or gender change. A pager
        // without an adapter gets a new navigator and adapter. Otherwise the navigator is
        // notified, the adapter is updated in place, and the pager returns to page 0 when the list
        // is non-empty.
        dataLoader?.loadTabs { list, _ ->
            categories = list?.toMutableList()

            if (mBinding.viewPagerNew.adapter == null) {
                initNavigator()
                mBinding.viewPagerNew.adapter = NavigationAdapter(childFragmentManager, categories, false)
            } else {
                navigator?.notifyDataSetChanged()
                (mBinding.viewPagerNew.adapter as NavigationAdapter).update(categories, false)

                if (!categories.isNullOrEmpty()) {
                    if (mBinding.viewPagerNew.currentItem != 0) {
                        mBinding.viewPagerNew.currentItem = 0
                    }
                }
            }

            // The grid callback receives a category index. It moves the pager there, hides the
            // label, rotates the arrow back and clears dropDownExpanded, then logs the entry.
            mBinding.flashCategoryView.setParams(categories) {
                mBinding.viewPagerNew.setCurrentItem(it)
                mBinding.allCategoriesTxt.visibility = View.GONE
                AnimatorUtil.rotation180To0(mBinding.arrowImage)
                dropDownExpanded = false

                val categoryData = categories?.get(it)
                if (categoryData != null) {
                    val pageSn = "homepage"
                    // The event name falls back to tab_type when event is empty.
                    val eventName = if (!TextUtils.isEmpty(categoryData.event))
                        categoryData.event else categoryData.tab_type
                    // The href_params query string is the text. The position name places the index
                    // on a four-column grid: index 5 gives row 5/4+1 = 2 and column 5%4+1 = 2,
                    // which is "l2_c2".
                    val text =
                        UrlJumper.toQueryString(categoryData.href_params)
                    val positionName =
                        "l${it / 4 + 1}_c${it % 4 + 1}"
                    val positionType =
                        "homepageFloateLayerEntrance"
                    CommonPointOut.snowPlowAndAnalyticsAssistPoint(
                        pageSn,
                        eventName ?: "",
                        text,
                        positionName,
                        positionType,
                        "homepageFloateLayerEntrance",
                        null
                    )
                }
            }
            // Tapping the empty area of the grid resets the label, the arrow and the flag, as the
            // selection callback does.
            mBinding.flashCategoryView.setListener(object : FlashCategoryView.OnEmptyClickListener {
                override fun onEmptyClick() {
                    mBinding.allCategoriesTxt.visibility = View.GONE
                    AnimatorUtil.rotation180To0(mBinding.arrowImage)
                    dropDownExpanded = false
                }
            })
        }
    }

    /**
     * backToHome jumps to page 0 without animation. switchCountry and GenderStyleRefresh reload
     * the tabs, and GenderStyleRefresh also restyles the activity.
     */
    override fun handleMessageEvent(event: MessageEvent) {
        when (event.eventType) {
            EventType.backToHome -> {
                mBinding.viewPagerNew.setCurrentItem(0, false)
            }
            EventType.switchCountry -> {
                refreshTabs()
            }

            EventType.GenderStyleRefresh -> {
                refreshTabs()
                mActivity?.let {
                    refreshGenderStyle(it)
                }
            }
            // Re-running initLayout restores the default arrow, mask and padding state, and the
            // notification rebuilds the tabs.
            EventType.REFRESH_BLACK_FRI -> {
                initLayout()
                navigator?.notifyDataSetChanged()
            }
            EventType.HOME_CONFIG_STYLE_REFRESH -> {
                val styles = event.obj
                if (styles == null) {
                    applyHomeStyle(null)
                } else if (styles is List<*>) {
                    // The cast is unchecked; a non-list payload is ignored.
                    applyHomeStyle(styles as List<HomeStyle>)
                }
            }
            // A stored notice is dropped on login or logout. It is not hidden if it is already on
            // screen.
            EventType.FdLoginIn, EventType.FdLoingOut -> {
                sceneNotice = null
            }
        }
    }

    /**
     * Only the arrow is handled. With no categories the click does nothing. Otherwise the grid
     * opens, with the arrow rotated, the grid shown and scrolled to the top, the label visible and
     * a click logged, or it closes through collapseCategories.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_image -> {
                //列表为空时不响应
                if (categories == null || categories?.isEmpty() == true) {
                    return
                }

                if (!dropDownExpanded) {
                    dropDownExpanded = true
                    AnimatorUtil.rotation0To180(mBinding.arrowImage)
                    mBinding.flashCategoryView.visibility = View.VISIBLE
                    mBinding.flashCategoryView.show()
                    mBinding.flashCategoryView.scrollToTop()
                    mBinding.allCategoriesTxt.visibility = View.VISIBLE
                    SnowPlowPointOut.click.distributionCommonClick(
                        "homepage",
                        "homepageDropDownButton",
                        "",
                        ""
                    )
                } else {
                    collapseCategories()
                }
            }
        }
    }

    /**
     * Unlike the grid callbacks, this also calls hide() on the grid and sets it to GONE.
     */
    fun collapseCategories() {
        dropDownExpanded = false
        AnimatorUtil.rotation180To0(mBinding.arrowImage)
        mBinding.flashCategoryView.hide()
        mBinding.flashCategoryView.visibility = View.GONE
        mBinding.allCategoriesTxt.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // onResume shows the notice only if the fragment was last made visible by onHiddenChanged.
        if (visible) {
            showSceneNoticeIfVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The child fragment at the same index as the current pager item is refreshed when it is a
        // HomeNavigationFragment or a Category1and2Fragment, and only if that index exists.
        visible = !hidden

        // We care about showing events only
        if (!hidden) {
            val current = mBinding.viewPagerNew.currentItem
            val fragments = childFragmentManager
            if (fragments.fragments.size > current) {
                val fragment = childFragmentManager.fragments[current] as Fragment
                when (fragment) {
                    is HomeNavigationFragment -> {
                        fragment.refreshList()
                    }
                    is Category1and2Fragment -> {
                        fragment.refresh()
                    }
                }
            }
            // Showing again also gives a stored scene notice the chance to appear.
            showSceneNoticeIfVisible()
        }
    }

    /**
     * 修改首页样式
     */
    fun applyHomeStyle(list: List<HomeStyle>?) {
        // Uses the first style whose module matches the navigation module. A color field that is
        // present replaces the tab color, using the default resource color if it cannot be parsed.
        // A field that is absent keeps the current color. For the background, an image URL takes
        // precedence over bg_color, which takes precedence over white.
        val style = list?.firstOrNull { h -> h.module == HomeStyleHelper.navigationModule() }
        if (style != null) {
            style.color?.apply {
                normalColor = StringFormatUtil.parseColor(this, ColorHelper.getResColor(R.color.color_666666))
            }

            style.color_checked?.apply {
                selectedColor = StringFormatUtil.parseColor(this, ColorHelper.getResColor(R.color.main_nav_tab_selected))
            }

            if (!style.bg_url.isNullOrEmpty()) {
                GlideBitmapLoader.loadImage(
                    getContext(),
                    mBinding.ivBackground,
                    style.bg_url,
                    RequestOptions.noTransformation(),
                    false
                )
            } else if (!style.bg_color.isNullOrEmpty()) {
                val colorBag = StringFormatUtil.parseColor(style.bg_color, ColorHelper.getResColor(R.color.white))
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(colorBag)
                mBinding.ivBackground.setImageDrawable(gradientDrawable)
            } else {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(mActivity.resources.getColor(R.color.white))
                mBinding.ivBackground.setImageDrawable(gradientDrawable)
            }
        } else {
            // With no matching style, the colors return to the resource defaults and the
            // background to white_bg.
            normalColor = ColorHelper.getResColor(R.color.color_666666)
            selectedColor = ColorHelper.getResColor(R.color.main_nav_tab_selected)
            mBinding.ivBackground.setImageResource(R.drawable.white_bg)
        }

        // If no adapter exists yet, one is created from the current categories. Otherwise the
        // navigator is notified so the titles pick up the new colors.
        if (mBinding.viewPagerNew.adapter == null) {
            mBinding.viewPagerNew.adapter = NavigationAdapter(childFragmentManager, categories, false)
        } else {
            navigator?.notifyDataSetChanged()
        }

        // The arrow, mask and shadow appear only on a plain background: no image URL and bg_color
        // empty or the #FFFFFF value, compared ignoring case. A null style also counts as plain. A
        // styled background hides them and removes the 44 dp reserve.
        if (style?.bg_url.isNullOrEmpty() && (style?.bg_color.isNullOrEmpty() || "#FFFFFF".equals(style?.bg_color, true))) {
            mBinding.arrowImage.visibility = View.VISIBLE
            mBinding.ivMask.visibility = View.VISIBLE
            mBinding.arrowImageShadow.visibility = View.VISIBLE
            if (VovaUIUtil.isSystemRtl()) {
                mBinding.magicIndicator.setPadding(VovaUIUtil.dp2px(44f), 0, 0, 0)
            } else {
                mBinding.magicIndicator.setPadding(0, 0, VovaUIUtil.dp2px(44f), 0)
            }
        } else {
            mBinding.arrowImage.visibility = View.GONE
            mBinding.ivMask.visibility = View.GONE
            mBinding.arrowImageShadow.visibility = View.GONE
            mBinding.magicIndicator.setPadding(0, 0, 0, 0)
        }
    }

    fun refreshNavigatorDelayed() {
        // Asks the loader to reload 1200 ms later, posted on the root view.
        mBinding.root.postDelayed({
            dataLoader?.reload()
        }, 1200)
    }

    /**
     * Stores the notice before trying to show it, so a notice that arrives while hidden or paused
     * can be shown on a later resume or hidden-state change.
     */
    private fun setSceneNotice(vo: SceneNoticeVo?) {
        sceneNotice = vo
        showSceneNoticeIfVisible()
    }

    fun showSceneNoticeIfVisible() {
        // Returns early when the fragment is hidden or paused. Otherwise it goes on to the notice
        // check.
        if (isHidden || !resumed) {
            return
        }
        // Any BaseCenterDialog among MainActivity's active fragments with a showing dialog
        // suppresses the notice. The notice stays stored for a later attempt.
        if (sceneNotice != null) {
            var show = true
            val activity = getActivity()
            if (activity is MainActivity) {
                for (f in activity.getActiveFragments()) {
                    if (f is BaseCenterDialog) {
                        if (f.dialog != null && f.dialog?.isShowing == true) {
                            show = false
                        }
                    }
                }
            }
            if (show) {
                sceneNoticeView?.show(sceneNotice!!)
            }
        }
    }

    /**
     * 首页顶部导航曝光上报
     */
    fun reportTopNavigationImpression(categoryList: List<CategoryData?>?, startPage: Int) {
        // Sends one impression list for the given tabs. Null entries get an empty id and picture.
        // Positions count up from startPage, so startPage 4 gives positions 4, 5 and 6 for three
        // tabs.
        categoryList?.apply {
            val bean = ImpressionImageList()
            bean.list_uri = "/hp_topNavigation_imp/"
            bean.list_name = "hp_topNavigation"
            val item = arrayListOf<ImpressionImageItem>()
            this.forEachIndexed { index, categoryData ->
                val data = ImpressionImageItem()
                data.id = categoryData?.route_sn ?: ""
                data.name = "click_hp_topNavigation_" + data.id
                data.position = "hp_topNavigation_${startPage + index}"
                data.type = ""
                data.picture = categoryData?.url ?: ""
                item.add(data)
            }
            bean.item_list = item
            // The whole list is serialized to JSON and sent as a single homepage impression.
            val jsonData = JsonUtils.toJSON(bean)
            SnowPlowPointOut.Impression.commonImpression(
                "homepage",
                jsonData,
                "",
                ""
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
