/*
 * Hosts the flash-sale screen: a tab strip of sale sessions, a strip of categories and a ViewPager
 * with one page per category, plus countdowns for the sessions. doTransaction reads the intent,
 * builds a TabPresenter and both navigators, then asks the presenter to load data. The presenter
 * calls back onFlashSaleTabLoaded, which fills tabTitles, refreshes the navigators, starts the
 * countdowns, picks the session tab and creates or updates the FlashTabAdapter. flashSaleTab,
 * tabIndex and saleListType are shared state. The navigator adapters and click handlers read them
 * when they run, not when they are built, so they always see the latest load.
 */
package com.ixviria.android.module.flash.b

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.binding.FlashSaleBinding
import com.ixviria.android.constant.AppConstants
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.extensions.CartCountUtil
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.FlashSaleTab2
import com.ixviria.android.module.flash.FlashTabAdapter
import com.ixviria.android.utils.statusbar.StatusBarUtil
import com.ixviria.android.view.heightLight.HeightLightHelper
import com.ixviria.android.view.heightLight.region.RoundRectRegion
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.glide.loader.GlideBitmapLoader
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.AnimatorUtil
import com.vv.bodylib.vbody.utils.KFileUtils
import com.vv.bodylib.vbody.ui.magicindicator.buildins.DensityUtil
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.CommonNavigator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.constant.VovaConstant
import com.vv.rootlib.log.ErrorLogger

import java.util.ArrayList

@Route(path = "/activity/flashPage")
class FlashActivity2:BaseActivity<FlashSaleBinding>(),View.OnClickListener, FlashContract.CategoryListener{
    /**
     * Drives magicIndicator, the category strip. resetCategoryPager replaces it with a new
     * instance each time it runs.
     */
    private var categoryNavigator: CommonNavigator? = null
    /**
     * Drives indictorTabFlash, the session tab strip. It is built once, and each load refreshes
     * it.
     */
    private var tabNavigator: CommonNavigator? = null
    /**
     * Holds the latest result from the presenter and stays null until the first load. Both
     * navigator adapters read it when they count items, so they report zero items until data
     * arrives.
     */
    var flashSaleTab: FlashSaleTab2? = null

    var pageType: QuickPLType? = null

    private var presenter: TabPresenter? = null
    /**
     * Index of the selected session tab. The analytics calls treat 1 as the upcoming session and
     * any other value as the on-sale session.
     */
    var tabIndex = 0
    /**
     * 列表样式，默认为 "2"
     */
    var saleListType = "2"
    /**
     * One title per flash_sale_list entry. It is cleared and rebuilt on every load whose session
     * list is not empty.
     */
    var tabTitles = mutableListOf<String>()
    /**
     * Comes from the intent and is "" when missing. A non-empty value stops the automatic switch
     * to the upcoming tab, and it is also passed to the pager adapter.
     */
    var vid: String? = ""
    var source: String? = ""

    /**
     * Counts down to the end of the first session. secondCountdown counts down to the start of the
     * second session.
     */
    private var firstCountdown = CountdownHelper() //倒计时
    private var secondCountdown = CountdownHelper()//倒计时
    /**
     * Tracks the animated state of panelLayout, so hidePanel and showPanel each animate only once
     * until the other one runs.
     */
    private var panelVisible = true

    override fun getLayoutId(): Int = R.layout.activity_flash_sale2

    override fun initStatusBar() {
        //状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentStatus(this, false)
            // This is the only place that sets this value. On older systems it stays 0, and
            // showUpcomingGuide passes that fact to HeightLightHelper.
            statusBarHeight = VovaUIUtil.statusBarHeight()
            val layoutParams = mBinding.viewStatusBar.layoutParams
            layoutParams.height = statusBarHeight
            mBinding.viewStatusBar.layoutParams = layoutParams
        }
    }

    override fun initView() {
        // The arrow click goes to onClick below, which toggles the presenter's drop-down.
        mBinding.arrowImage.setOnClickListener(this)
    }

    override fun doTransaction() {

        // Must run first, because pageType and saleListType are read by the title bar and style
        // steps that follow.
        parseIntent()
        // The two lambdas show and hide the placeholder container. The presenter decides when each
        // one is called.
        presenter = TabPresenter(this,mBinding,{mBinding.placeholder?.container?.visibility = View.VISIBLE},{mBinding.placeholder?.container?.visibility = View.GONE})

        mBinding.arrowImageShadow.apply{
            // In right-to-left layouts the gradient resource is swapped, so the shadow fades the
            // opposite way.
            background = if(VovaUIUtil.isSystemRtl()) {
                ContextCompat.getDrawable(this@FlashActivity2, R.drawable.shape_gradient_ffffff_f2f2f2)
            } else{
                ContextCompat.getDrawable(this@FlashActivity2, R.drawable.shape_gradient_f2f2f2_ffffff)
            }
        }

        // A tap on the placeholder posts a flashRefresh event. onMessageEventReceived handles it
        // by deleting the cache and calling reload.
        mBinding.placeholder?.container?.setOnClickListener(FlashRefreshClickListener)

        // The listener must be set before loadData, or the result would never reach
        // onFlashSaleTabLoaded.
        presenter?.setListener(this)
        // Stored in the companion object, so it is shared by all instances and each new screen
        // overwrites it.
        startTimeMillis = System.currentTimeMillis()
        // 检测顶部文案是不是 flash Sale
        mBinding.titleBar!!.apply {
            // parseIntent defaults pageType to FLASH_SALE. So this styling is skipped only when
            // the intent carries another QuickPLType.
            if (pageType == QuickPLType.FLASH_SALE) {
                val titleBarModule = TitleBarModule(getString(R.string.app_category_tab_flashsale), showCart = true, returnImage = R.drawable.go_back_white)
                setModel(titleBarModule)
                mBinding.titleBar?.titleBarContainer?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ff8a00))
                mBinding.titleBar?.titleText?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                mBinding.titleBar?.backImage?.setImageResource(R.drawable.flash_sale_white_bag)
            }
            CartCountUtil.clearCartCount(cartCount)
        }
        // Style "2" is the default when the key-value store holds nothing. Only this style
        // switches the presenter to the new style.
        if ("2" == saleListType) {
            presenter?.setNewStyle(true)
        }

        // The navigators are built before loadData runs. That way onFlashSaleTabLoaded has
        // adapters to notify, and until then they show zero items.
        setupTabNavigator()
        setupCategoryNavigator()
        setupViewPager()

        // Keeps one page on each side of the current page alive.
        mBinding.viewPagerNew.offscreenPageLimit = 1
        presenter?.loadData()
        //无网络时执行出错回调
        if (!VovaUIUtil.isNetworkAvailable()) {
            presenter?.onNetworkError?.invoke()
        }

    }

    /**
     * Repeats the load. The presenter's result comes back through onFlashSaleTabLoaded, which
     * rebuilds the titles and updates the adapter.
     */
    fun reload() {
        presenter?.loadData()
    }

    private fun setupViewPager() {
        // Forwards the pager's scroll events to the category strip, so its selection follows
        // swipes.
        mBinding.viewPagerNew.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)

                // Every page change also reports an exposure for the category that is now shown.
                trackCategoryPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }

    //分类图片
    private fun setupCategoryNavigator() {
        // A new navigator is built on each call, so resetCategoryPager can rebuild the strip and
        // drop its old views.
        categoryNavigator = CommonNavigator(this)
        categoryNavigator?.setxOffSet(VovaUIUtil.dp2px(40f))
        categoryNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                var dataSize = 0
                // The count is the size of cat_image_list, or 0 when either the tab data or the
                // list is null.
                flashSaleTab?.cat_image_list?.let { dataSize = it.size }
                return dataSize
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Style "1" shows text-only titles with an orange underline indicator. Any other
                // style shows FlashCategoryItemView items that have an image and a title, with an
                // invisible indicator.
                return if ("1" == saleListType) {
                    val titleView = SimplePagerTitleView(this@FlashActivity2)
                    titleView.text = flashSaleTab?.cat_image_list?.get(index)?.title
                    titleView.normalColor = ColorHelper.parseColor("#666666")
                    titleView.selectedColor = ColorHelper.parseColor("#FF8A00")
                    titleView.setNormalTypeface(Typeface.DEFAULT)
                    titleView.setSelectedTypeface(Typeface.DEFAULT_BOLD)
                    if (titleView.isSelected) {
                        titleView.textSize = 15f
                    } else {
                        titleView.textSize = 14f
                    }
                    titleView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Jumps without animation. The pager's onPageSelected then moves the
                            // strip and tracks the exposure.
                            mBinding.viewPagerNew.setCurrentItem(index,false)
                            if (tabIndex == 1){
                                AnalyticsAssistUtil.Flashsale.flashsale_upcoming_category_click(this@FlashActivity2,flashSaleTab?.cat_image_list?.get(index)?.event)
                            }else{
                                AnalyticsAssistUtil.Flashsale.flashsale_onsale_category_click(this@FlashActivity2, flashSaleTab?.cat_image_list?.get(index)?.event)
                            }
                        }
                    })
                    // The width cap is the screen width minus 200 pixels.
                    titleView.maxWidth = VovaUIUtil.getScreenW() - 200
                    titleView
                } else {
                    val flashCategoryItemView = FlashCategoryItemView(this@FlashActivity2)

                    flashCategoryItemView.titleTxt.text = flashSaleTab?.cat_image_list?.get(index)?.title

                    flashCategoryItemView.normalColor = ColorHelper.parseColor("#666666")
                    flashCategoryItemView.selectedColor = ColorHelper.parseColor("#FF8A00")
                    // Loads the category image into the item, with flash_category_default as the
                    // placeholder.
                    GlideBitmapLoader.loadImage(this@FlashActivity2 as Context, flashSaleTab?.cat_image_list?.get(index)?.url,
                        R.drawable.flash_category_default, flashCategoryItemView.imageView)

                    flashCategoryItemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            mBinding.viewPagerNew.setCurrentItem(index,false)
                            if (tabIndex == 1){
                                AnalyticsAssistUtil.Flashsale.flashsale_upcoming_category_click(this@FlashActivity2,flashSaleTab?.cat_image_list?.get(index)?.event)
                            }else{
                                AnalyticsAssistUtil.Flashsale.flashsale_onsale_category_click(this@FlashActivity2, flashSaleTab?.cat_image_list?.get(index)?.event)

                            }
                        }
                    })
                    flashCategoryItemView
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                if ("1" == saleListType) {
                    val indicator = LinePagerIndicator(this@FlashActivity2)
                    indicator.mode = 1
                    indicator.lineWidth = DensityUtil.dip2px(this@FlashActivity2, 33.0).toFloat()
                    indicator.xOffset = DensityUtil.dip2px(this@FlashActivity2, 10.0).toFloat()
                    indicator.yOffset = DensityUtil.dip2px(this@FlashActivity2, 6.0).toFloat()
                    indicator.setColors(ColorHelper.parseColor("#FF8A00"))
                    indicator.roundRadius = DensityUtil.dip2px(this@FlashActivity2, 3.0) / 2f
                    return indicator
                } else {
                    val indicator = LinePagerIndicator(this@FlashActivity2)
                    indicator.mode = 1
                    // A zero-size, transparent indicator. In this style, the selection shows only
                    // through the item's normal and selected colours.
                    indicator.lineWidth = 0f
                    indicator.lineHeight = 0f
                    indicator.setColors(Color.TRANSPARENT)
                    return indicator
                }
            }

            override fun isRtl(): Boolean {
                return VovaUIUtil.isSystemRtl()
            }

            // Every category item gets a fixed width of 79 dp.
            override fun getItemWidth(): Int {

                return VovaUIUtil.dp2px(79f)
            }
        }
        // Setting the navigator replaces whatever the strip showed before.
        mBinding.magicIndicator.navigator = categoryNavigator

    }

    //顶部 tab
    private fun setupTabNavigator() {
        tabNavigator = CommonNavigator(this)
        // Adjust mode spreads the session tabs across the full width.
        tabNavigator?.isAdjustMode = true
        tabNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(this@FlashActivity2)
                // getCount returns tabTitles.size, so index always lies within tabTitles here.
                titleView.text = tabTitles[index]
                titleView.normalColor = ContextCompat.getColor(mContext, R.color.white_80)
                titleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                titleView.setNormalTypeface(Typeface.DEFAULT)
                titleView.setSelectedTypeface(Typeface.DEFAULT_BOLD)
                if (titleView.isSelected) {
                    titleView.textSize = 16f
                } else {
                    titleView.textSize = 15f
                }
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Steps run in a fixed order. First the indicator moves, then tabIndex is
                        // stored, because the category click handlers and analytics read it later.
                        // Then the category pager and strip are rebuilt, the countdown is switched
                        // and the panel is shown again.
                        mBinding.indictorTabFlash.onPageSelected(index)
                        tabIndex = index
                        resetCategoryPager()
                        updateCountdownTitle(tabIndex)
                        showPanelIfHidden()
                        if(tabIndex == 1){
                            AnalyticsAssistUtil.Flashsale.flashsale_upcoming_click(this@FlashActivity2)
                        }else{
                            AnalyticsAssistUtil.Flashsale.flashsale_onsale_click(this@FlashActivity2)
                        }
                    }
                })
                titleView.maxWidth = VovaUIUtil.getScreenW() - 200

                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {

                val indicator = LinePagerIndicator(this@FlashActivity2)

                indicator.setColors(ContextCompat.getColor(mContext, R.color.white))
                indicator.roundRadius = DensityUtil.dip2px(this@FlashActivity2, 3.0) / 2f
                return indicator
            }
        }

        mBinding.indictorTabFlash.navigator = tabNavigator
    }

    /**
     * Before the first load there is no adapter, so only the category strip is rebuilt. Otherwise
     * the adapter gets a new copy of cat_image_list (or null) with vid, and the pager returns to
     * its first page.
     */
    private fun resetCategoryPager() {
        if (mBinding.viewPagerNew.adapter != null) {
            (mBinding.viewPagerNew.adapter as FlashTabAdapter).updateData(
                if (flashSaleTab != null && flashSaleTab?.cat_image_list != null) flashSaleTab?.cat_image_list?.toMutableList() else null
                , vid)
            mBinding.viewPagerNew.setCurrentItem(0, false)
        }
        setupCategoryNavigator()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 160 triggers the same reset as switching session
        // tabs.
        if (requestCode == 160 && resultCode == Activity.RESULT_OK) {
            resetCategoryPager()
        }
    }

    /**
     * The time left is taken from the server's own end_time minus now_time and added to the device
     * clock in seconds, so a wrong device clock does not change the duration. Example: now_time
     * 1000 and end_time 4600 with the device at 50000 s gives a target of 53600, one hour ahead.
     */
    private fun startCountdowns() {
        if (flashSaleTab == null) {
            return
        }
        val flashSaleList = flashSaleTab!!.flash_sale_list
        if (null == flashSaleList || flashSaleList.isEmpty()) {
            return
        }
        // The model is bound even when the session has already ended. In that case no countdown
        // starts.
        mBinding.topCountdown?.setModel(firstCountdown.getModel())
            if (flashSaleList.get(0).end_time > flashSaleList.get(0).now_time) {
            firstCountdown.start((System.currentTimeMillis() / 1000) + flashSaleList.get(0).end_time - flashSaleList.get(0).now_time)

        }
        // The second session, when there is one, counts down to its start_time and not to its end.
        if (flashSaleList.size >= 2) {
            mBinding.bottomCountdown?.setModel(secondCountdown.getModel())
                if (flashSaleList.get(1).start_time > flashSaleList.get(1).now_time) {
                secondCountdown.start((System.currentTimeMillis() / 1000) + flashSaleList.get(1).start_time - flashSaleList.get(1).now_time)
            }
        }
    }

    override fun onDestroy() {
        // Both countdowns are cancelled before super.onDestroy, so no tick reaches the destroyed
        // views.
        firstCountdown.cancel()
        secondCountdown.cancel()
        super.onDestroy()
    }

    /**切换倒计时标题*/
    private fun updateCountdownTitle(index: Int) {
        // Index 0 shows the "ends in" countdown and index 1 shows the "starts in" countdown. Any
        // other index, or a title list too short for the index, leaves the views unchanged.
        if (index == 0 && !tabTitles.isEmpty()) {
            mBinding.topCountdown?.rootView()?.visibility = View.VISIBLE
            mBinding.bottomCountdown?.rootView()?.visibility = View.GONE
            mBinding.tvTimerTitle.text = VovaUIUtil.getString(R.string.ends_in)
        } else if (index == 1 && tabTitles.size >= 2) {
            mBinding.topCountdown?.rootView()?.visibility = View.GONE
            mBinding.bottomCountdown?.rootView()?.visibility = View.VISIBLE
            mBinding.tvTimerTitle.text = VovaUIUtil.getString(R.string.starts_in)
        }
    }

    var statusBarHeight = 0

    /**
     * Animates only while the flag says visible and the panel's height is not already 0. Clearing
     * the flag stops repeated calls from animating again.
     */
    fun hidePanel() {
        val targetView = mBinding.panelLayout
        if (panelVisible && targetView.layoutParams.height != 0) {
            AnimatorUtil.invisibleAnimator(targetView)
            panelVisible = false
        }
    }

    /**
     * Used after a session tab click, so a hidden panel comes back when the user switches session.
     */
    fun showPanelIfHidden() {
        if (!panelVisible) {
            showPanel()
        }
    }

    fun showPanel() {
        val targetView = mBinding.panelLayout
        // Full height is 85 dp for style "2" and 44 dp otherwise. Example: at density 3, style "2"
        // compares against 255 px, and the panel is not animated if it already has that height.
        if (!panelVisible && targetView.layoutParams.height != TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                if ("2" == saleListType) 85f else 44.toFloat(), targetView.resources.displayMetrics).toInt()) {
            AnimatorUtil.visibleAnimator(targetView)
            panelVisible = true
        }
    }

    //延迟显示即将开抢引导遮罩
    fun showUpcomingGuide() {
        // Waits 100 ms on the main thread, so the tab strip and the list have laid out before
        // their positions are measured.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // The first highlight region surrounds child 1 of the tab strip's title_container,
                // which is the second session tab.
                var tabRegion = HeightLightHelper.getRect(
                    (mBinding.indictorTabFlash.findViewById<View>(R.id.title_container) as ViewGroup).getChildAt(1),
                    statusBarHeight == 0,
                    VovaUIUtil.getScreenW() / 10, 15)
                val region = RoundRectRegion(tabRegion, 10f, 10f)
                val regionList = ArrayList<RoundRectRegion>()
                regionList.add(region)

                // A second region, around tv_remind_sale in list item 0, is added only when the
                // current fragment, its list manager, a non-empty adapter and a laid-out first
                // item all exist.
                if (mBinding.viewPagerNew.adapter != null) {
                    val fragment = (mBinding.viewPagerNew.adapter as FlashTabAdapter).getCurrentFragment() as FlashFragment2?
                    if (fragment != null) {
                        val flashListManager = fragment.getPullLoadHelper()
                        if (flashListManager != null) {
                            val itemAdapter = flashListManager.getAdapter()
                            if (itemAdapter != null && itemAdapter.itemCount > 0) {
                                val recycleView = flashListManager.getRecyclerView()
                                var layoutManager = recycleView.layoutManager
                                // findViewByPosition returns null when item 0 is not attached.
                                // Then only the tab is highlighted.
                                var firstVisiblePosition = layoutManager?.findViewByPosition(0)


                                if (firstVisiblePosition != null) {
                                    val remindTextView = firstVisiblePosition.findViewById<TextView>(R.id.tv_remind_sale)
                                    val remindSaleRegion = HeightLightHelper.getRect(remindTextView, statusBarHeight == 0, -20, -20)
                                    regionList.add(RoundRectRegion(remindSaleRegion, 10f, 10f))
                                }
                            }
                        }
                    }
                }
                mBinding.viewSubMask.visibility = View.VISIBLE
                val instance = UpcomingGuideFragment.newInstance(regionList)
                supportFragmentManager.beginTransaction().let {
                    if (!instance.isAdded) {
                        it.add(R.id.view_sub_mask, instance)
                    }
                    // The posted callback may run after the activity has saved its state.
                    // commitAllowingStateLoss lets the transaction go through instead of throwing.
                    it.show(instance).commitAllowingStateLoss()
                }

                // Tapping the mask hides it, removes the guide fragment and records
                // HAS_UPCOMING_GUIDE. Once recorded, onFlashSaleTabLoaded stops auto-selecting the
                // upcoming tab.
                mBinding.viewSubMask.setOnClickListener { view ->
                    mBinding.viewSubMask.visibility = View.GONE
                    supportFragmentManager.beginTransaction().remove(instance).commitAllowingStateLoss()
                    KVUtils.saveData("HAS_UPCOMING_GUIDE", true)
                }

            } catch (e: Exception) {
                // Any failure, such as a missing title_container or a cast that fails, is logged
                // and the guide is skipped.
                ErrorLogger.log(e)
            }
        }, 100)
    }


    /**
     * A singleton object holds no reference to the activity, so one instance serves every screen.
     */
    private object FlashRefreshClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            VovaUIUtil.notifyEvent(EventType.flashRefresh, "", "")
        }
    }

    /**
     * 解析
     */
    private fun parseIntent() {
        var intent = intent
        if (intent != null) {
            // Only a QuickPLType value is accepted. Anything else leaves pageType null, and the
            // check below then sets it to FLASH_SALE.
            val type = intent.getSerializableExtra(AppConstants2.IntentExtraKeys.PAGE_TYPE)
            if (type != null && type is QuickPLType) {
                pageType = type
            }
        }

        if (pageType == null) {
            pageType = QuickPLType.FLASH_SALE
        }
        // Both extras default to "" when missing, so later checks see empty rather than null.
        source = getIntent()?.getStringExtra(AppConstants.IntentExtraKeys.SOURCE) ?: ""
        vid = getIntent()?.getStringExtra("vid") ?: ""
        // The stored value under "flashsale_list" replaces the field's default, and the fallback
        // is "2".
        saleListType = KVUtils.getData("flashsale_list", "2")
    }

    /**
     * The field is assigned even when the result is null. A null result or an empty session list
     * returns early, so the previous titles and pages stay on screen.
     */
    override fun onFlashSaleTabLoaded(flashSaleTab: FlashSaleTab2?) {
        this.flashSaleTab = flashSaleTab
        if (this.flashSaleTab == null) {
            return
        }
        val flashSaleList = this.flashSaleTab!!.flash_sale_list
        if (flashSaleList == null || flashSaleList.isEmpty()) {
            return
        }

        tabTitles.clear()
        for (item in flashSaleList) {
            // Each session title is the name of a string resource, looked up at runtime. A name
            // with no matching resource gives identifier 0, and the raw title is shown instead.
            val titleResId = resources.getIdentifier(item.title, "string", mContext.
            packageName)
            var title = if (titleResId != 0) resources.getString(titleResId) else (item.title ?: "")
            tabTitles.add(title)
        }
        // Both strips are refreshed after the titles change. The category strip reads the new
        // flashSaleTab when it recounts.
        tabNavigator?.notifyDataSetChanged()
        categoryNavigator?.notifyDataSetChanged()

        startCountdowns()

        // Switches to the upcoming tab only when there is no vid, the guide has never been
        // dismissed and there are at least two sessions. Otherwise tabIndex keeps its previous
        // value, which is 0 on a new screen.
        if (TextUtils.isEmpty(vid) && !(KVUtils.getData("HAS_UPCOMING_GUIDE", false)) && tabTitles.size >= 2) {
            tabIndex = 1
            mBinding.indictorTabFlash.onPageSelected(tabIndex)
        }

        updateCountdownTitle(tabIndex)

        // The first load creates the adapter with a copy of the category list, "" as its third
        // argument, vid and the list style. Later loads only pass a new copy and vid.
        if (mBinding.viewPagerNew.adapter == null) {
            mBinding.viewPagerNew.adapter = FlashTabAdapter(supportFragmentManager, if (flashSaleTab?.cat_image_list  != null) flashSaleTab?.cat_image_list?.toMutableList() else null, "", vid, saleListType)
        } else {
            (mBinding.viewPagerNew.adapter as FlashTabAdapter).updateData(if (flashSaleTab?.cat_image_list  != null) flashSaleTab?.cat_image_list?.toMutableList() else null, vid)
        }
        // onPageSelected does not fire for the page that is shown first, so its exposure is
        // reported here.
        trackCategoryPage(0)
    }

    /**
     * Callback from the presenter. Unlike the strip clicks, it sets currentItem with the pager's
     * default scrolling.
     */
    override fun onCategoryTabSelected(selectedPosition: Int) {

        mBinding.viewPagerNew.currentItem = selectedPosition
        if (tabIndex == 1) {
            AnalyticsAssistUtil.Flashsale.flashsale_upcoming_category_click(this,
                flashSaleTab?.cat_image_list?.get(selectedPosition)?.event)
        } else {
            AnalyticsAssistUtil.Flashsale.flashsale_onsale_category_click(this, flashSaleTab?.cat_image_list?.get(selectedPosition)?.event)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_image -> {
                // Toggling the drop-down happens for every page type, but the click analytics are
                // sent only for FLASH_SALE.
                presenter?.toggleDropDown()
                if (pageType == QuickPLType.FLASH_SALE) {
                    AnalyticsAssistUtil.Flashsale.flashsale_click_fsDropDownButton(this)
                    SnowPlowPointOut.click.vovaCommonClick(
                        "flashsale",
                        "fsDropDownButton",
                        "",
                        eventType = "click"
                    )
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When backHandler takes the back key, the drop-down is toggled and the event is
            // consumed. Otherwise the default back handling runs.
            if (mBinding.backHandler.handleBack()) {
                presenter?.toggleDropDown()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartGoodsCountRefresh -> CartCountUtil.clearCartCount(mBinding.titleBar!!.cartCount)
            EventType.flashRefresh ->{
                // The flash-sale cache directory is deleted before reloading, so the next load
                // starts without those cached files.
                KFileUtils.deleteDirectory(VovaUIUtil.getAppContext().cacheDir.toString() + "/" + VovaConstant.CacheKey.FLASHSALE_CACHE_DIR)
                reload()
            }
            // Reuses the mask's tap handling. If the guide never set a listener, the click does
            // nothing.
            EventType.HIDE_UPCOMING_FLASH_MASK -> mBinding.viewSubMask.performClick()
        }
    }

    //分类页曝光埋点
    private fun trackCategoryPage(position: Int) {
        // Tracks only positions inside cat_image_list and only for FLASH_SALE. The reported
        // position is 1-based, so pager position 0 is sent as "1" together with the list style.
        if (flashSaleTab?.cat_image_list != null && flashSaleTab?.cat_image_list!!.size > position) {
            if (pageType === QuickPLType.FLASH_SALE) {
                AnalyticsAssistUtil.Flashsale.flashsale_fragment_show(this, flashSaleTab?.cat_image_list?.get(position)?.route_sn,position)

                val params = hashMapOf("route_sn" to flashSaleTab?.cat_image_list?.get(position)?.route_sn, "position" to (position + 1).toString(), "ver" to saleListType)
                SnowPlowPointOut.PageView.pageView("flashsale", UrlUtil.transform2Uri(params))
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this activity reads and writes the
         * same value.
         */
        private var startTimeMillis :Long = 0
    }
}
