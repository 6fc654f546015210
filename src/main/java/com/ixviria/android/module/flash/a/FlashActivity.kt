/*
 * Hosts a tabbed pager whose tab titles and pages come from a list of CategoryData that
 * FlashPresenter2 delivers through onCategoriesLoaded. doTransaction reads the intent extras
 * first, builds the presenter with actions that show and hide the network error layout, wires the
 * page listener and the indicator navigator, and only then asks the presenter to load data. The
 * categories field is shared by the navigator adapter, the pager adapter and showFragment, so each
 * of them reads the list that was last delivered. Tab clicks, swipes and presenter tab selections
 * all move viewPagerNew, and its listener forwards scroll state to magicIndicator and reports the
 * shown page for the current plType. A flashRefresh event, posted by the error layout's refresh
 * button, deletes a cache directory and reloads.
 */
package com.ixviria.android.module.flash.a

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.manager.ShoppingCartManager
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.binding.FlashSaleBinding
import com.ixviria.android.constant.AppConstants
import com.ixviria.android.constant.Extras
import com.ixviria.android.extensions.cart.bindCartCount
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.module.flash.FlashTabNewAdapter
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.KFileUtils
import com.vv.bodylib.vbody.ui.magicindicator.buildins.UIUtil
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.CommonNavigator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.constant.VovaConstant

@Route(path = "/activity/flashPageOld")
class FlashActivity : BaseActivity<FlashSaleBinding>(), View.OnClickListener, FlashContract.CategoryListener {

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance of this activity, and
         * each doTransaction overwrites it.
         */
        private var startTime = 0L
    }

    @JvmField
    var plType: QuickPLType? = null

    //导航的列表
    private var navigator: CommonNavigator? = null
    /**
     * 标签数据
     */
    var categories: List<CategoryData>? = null
        /**
         * Only onCategoriesLoaded assigns this list. While it is null, the navigator reports zero
         * tabs.
         */
        private set

    private var presenter: FlashPresenter2? = null

    /**
     * Stays empty when the intent has no extra. It is handed only to the FlashTabNewAdapter that
     * is created on the first load.
     */
    private var sourceFrom = ""

    override fun getLayoutId() = R.layout.activity_flash_sale

    override fun doTransaction() {
        // Must run first, because plType decides the title setup below and every later analytics
        // call.
        readIntentExtras()
        // The presenter decides when to run these two lambdas. The show action is also fetched
        // again below through getNetErrorAction.
        presenter = FlashPresenter2(this, mBinding,
            { mBinding.layoutNetError?.errorLayout?.visibility = View.VISIBLE },
            { mBinding.layoutNetError?.errorLayout?.visibility = View.GONE })
        // Picks one of two gradient drawables depending on whether the system layout direction is
        // right-to-left.
        mBinding.arrowImageShadow.background = if (VovaUIUtil.isSystemRtl()) {
            ContextCompat.getDrawable(this, R.drawable.shape_gradient_ffffff_f2f2f2)
        } else {
            ContextCompat.getDrawable(this, R.drawable.shape_gradient_f2f2f2_ffffff)
        }
        mBinding.layoutNetError?.btnRefresh?.setOnClickListener(RefreshClickListener)

        mBinding.setCartCount(ShoppingCartManager.getCartCount())
        presenter?.setListener(this)
        startTime = System.currentTimeMillis()
        mBinding.titleBar?.apply {
            // FLASH_SALE gets a localized title and UNDER_AMOUNT gets an empty one. Any other type
            // leaves the title bar model unset.
            if (plType == QuickPLType.FLASH_SALE) {
                setModel(TitleBarModule(getString(R.string.app_category_tab_flashsale), isScreenShow = true))
            } else if (plType == QuickPLType.UNDER_AMOUNT) {
                setModel(TitleBarModule("", isScreenShow = true))
            }
            cartCount.bindCartCount()
        }
        //页面切换监听
        bindPageListener()
        //indicator 导航标签栏
        initNavigator()
        // Runs after the listener and the navigator exist, so onCategoriesLoaded can notify the
        // navigator and attach the pager adapter.
        presenter?.loadData()

        // When the device is offline at start, the error layout is shown at once through the
        // presenter's error action.
        if (!VovaUIUtil.isNetworkAvailable()) {
            presenter?.getNetErrorAction()?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-fetches the cart count on every resume, so a count changed on another screen shows up
        // here.
        ShoppingCartManager.refreshCartCount(this, "under_sale")
    }

    /**
     * The result comes back through onCategoriesLoaded, which reuses the existing pager adapter
     * instead of creating a new one.
     */
    fun refresh() {
        presenter?.loadData()
    }

    override fun initView() {
        mBinding.arrowImage.setOnClickListener(this)
    }

    /**
     * 页面切换时同步指示器
     */
    private fun bindPageListener() {
        mBinding.viewPagerNew.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Page views are reported here on selection. The first page is reported directly by
            // onCategoriesLoaded.
            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
                showFragment(position)
            }
        })
    }

    /**
     * 导航适配器
     */
    private fun initNavigator() {
        navigator = CommonNavigator(this).also {
            it.setxOffSet(VovaUIUtil.dp2px(40f))
            it.adapter = object : CommonNavigatorAdapter(){
                // Stays zero until categories arrive. notifyDataSetChanged in onCategoriesLoaded
                // then rebuilds the titles with the new count.
                override fun getCount(): Int = categories?.size ?: 0

                override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(this@FlashActivity)
                    simplePagerTitleView.text = categories?.get(position)?.title
                    simplePagerTitleView.normalColor = ColorHelper.parseColor("#666666")
                    simplePagerTitleView.selectedColor = ColorHelper.parseColor("#FF8A00")
                    simplePagerTitleView.setNormalTypeface(Typeface.DEFAULT)
                    simplePagerTitleView.setSelectedTypeface(Typeface.DEFAULT_BOLD)
                    if (simplePagerTitleView.isSelected) {
                        simplePagerTitleView.textSize = 15f
                    } else {
                        simplePagerTitleView.textSize = 14f
                    }
                    // Smooth-scrolls the pager, and the page listener then updates the indicator
                    // and the analytics.
                    simplePagerTitleView.setOnClickListener {
                        mBinding.viewPagerNew.setCurrentItem(position, true)
                    }
                    // The cap is in raw pixels, not dp. For example, a 1080 px wide screen gives
                    // an 880 px maximum.
                    simplePagerTitleView.maxWidth = VovaUIUtil.getScreenW() - 200
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val pagerIndicator = LinePagerIndicator(this@FlashActivity)
                    pagerIndicator.mode = 1
                    pagerIndicator.lineWidth = UIUtil.dip2px(this@FlashActivity, 33.0).toFloat()
                    pagerIndicator.xOffset = UIUtil.dip2px(this@FlashActivity, 10.0).toFloat()
                    pagerIndicator.yOffset = UIUtil.dip2px(this@FlashActivity, 6.0).toFloat()
                    pagerIndicator.setColors(ColorHelper.parseColor("#FF8A00"))
                    val roundRadius = UIUtil.dip2px(this@FlashActivity, 3.0).toFloat()
                    // The radius is half of 3 dp. At a density of 2, dip2px gives 6 px, so the
                    // radius is 3 px.
                    pagerIndicator.roundRadius = roundRadius / 2
                    return pagerIndicator
                }

            }
        }
        mBinding.magicIndicator.navigator = navigator
        // Keeps one neighbouring page on each side alive while another page is shown.
        mBinding.viewPagerNew.offscreenPageLimit = 1
    }

    private fun readIntentExtras() {
        // The safe cast turns a missing or wrong-typed extra into null, and the elvis operator
        // then falls back to UNDER_AMOUNT.
        plType = intent?.getSerializableExtra(Extras.IntentExtraKeys.quickPlTypeKey()) as? QuickPLType
            ?: QuickPLType.UNDER_AMOUNT
        sourceFrom = intent?.getStringExtra(AppConstants.Keys.sourceFromKey()) ?: ""
    }

    private fun showFragment(i:Int) {
        val list = categories
        // Skips a null list or an index past its end. For a list of 3, i = 3 does nothing. The
        // reported position is 1-based, so i = 0 sends "1", and only FLASH_SALE adds "ver".
        if (list != null && list.size > i) {
            if (plType == QuickPLType.FLASH_SALE) {
                AnalyticsAssistUtil.Flashsale.flashsale_fragment_show(this, categories?.get(i)?.route_sn, i)
                SnowPlowPointOut.PageView.pageView("flashsale", UrlUtil.transform2Uri(
                    hashMapOf(
                        "route_sn" to categories?.get(i)?.route_sn,
                        "position" to (i + 1).toString(),
                        "ver" to "0"
                    )))
            } else if (plType == QuickPLType.UNDER_AMOUNT) {
                AnalyticsAssistUtil.Flashsale.under_amount_fragment_show(this, categories?.get(i)?.route_sn, i)
                SnowPlowPointOut.PageView.pageView("promo_under1d99", UrlUtil.transform2Uri(
                    hashMapOf(
                        "route_sn" to categories?.get(i)?.route_sn,
                        "position" to (i + 1).toString()
                    )))
            }
        }
    }

    override fun onCategoriesLoaded(list: List<CategoryData>?) {
        // Assigned before notifyDataSetChanged so that getCount sees the new size.
        categories = list
        navigator?.notifyDataSetChanged()
        // The adapter is created only once. Later loads pass the list to setData, and the cast
        // assumes the adapter already set here is a FlashTabNewAdapter.
        if (mBinding.viewPagerNew.adapter == null) {
            mBinding.viewPagerNew.adapter = FlashTabNewAdapter(supportFragmentManager, list, sourceFrom)
        } else {
            (mBinding.viewPagerNew.adapter as FlashTabNewAdapter).setData(list)
        }
        // Reports index 0 directly after each load.
        showFragment(0)
    }

    override fun onTabSelected(i: Int) {
        // Changing currentItem to a different page fires onPageSelected, which syncs the indicator
        // and reports the page.
        mBinding.viewPagerNew.currentItem = i
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_image -> {
                // Opens or closes the panel first, then logs the click under the names that match
                // plType.
                presenter?.toggleCategoryPanel()
                if (plType == QuickPLType.FLASH_SALE) {
                    AnalyticsAssistUtil.Flashsale.flashsale_click_fsDropDownButton(this)
                    SnowPlowPointOut.click.vovaCommonClick("flashsale", "fsDropDownButton", "", eventType = "click")
                } else if (plType == QuickPLType.UNDER_AMOUNT) {
                    AnalyticsAssistUtil.Flashsale.under_amount_click_1d99DropDownButton(this)
                    SnowPlowPointOut.click.vovaCommonClick("promo_under1d99", "1d99DropDownButton", "", eventType = "click")
                }
            }
        }
    }

    /**
     * A singleton object with no reference to the activity. It only posts flashRefresh, which
     * onMessageEventReceived turns into a reload.
     */
    private object RefreshClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            VovaUIUtil.notifyEvent(EventType.flashRefresh, "", "")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the category panel is showing, Back closes it, and returning true keeps the
        // activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.categoryPanel.isShowing()) {
            presenter?.toggleCategoryPanel()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartGoodsCountRefresh -> {
                mBinding.titleBar?.cartCount?.bindCartCount()
            }
            EventType.flashRefresh -> {
                // The cache directory is removed first, and the reload follows. The path is the
                // app cache dir, a slash, then the cache key name.
                KFileUtils.deleteDirectory(VovaUIUtil.getAppContext().cacheDir.toString() + "/" + VovaConstant.CacheKey.FLASHSALE_CACHE_DIR)
                refresh()
            }
        }
    }
}
