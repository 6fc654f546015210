/*
 * Runs the category tab of the main screen. It ties a model, a presenter and a pull-to-load list
 * to the data-bound layout, binds a search header with rotating tags and a camera button, and
 * reports impressions, clicks and page timing. initViews builds the presenter with loadFunc as its
 * status callback, then the model and the pull-load manager that share it. The list itself is
 * inflated only the first time onHiddenChanged reports the tab as shown. After that, message
 * events reach the model, and clicks and hidden changes go through join points so aspects can wrap
 * them.
 */
package com.ixviria.android.module.main.searchcategory

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentNativeCategoryBinding
import com.ixviria.android.module.main.home.BaseMainTabFragment
import com.ixviria.android.module.main.home.nav.NavigationFragment
import com.ixviria.android.photoshopping.download.ModelDownloader
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.aspectj.lang.JoinPoint
import unnamed.AppNavigator
import unnamed.Event2
import unnamed.ImageSearchClickClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.PageStayTracker
import unnamed.PageTimingAspect
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import org.aspectj.runtime.internal.Conversions
import unnamed.ScreenUtils
import unnamed.TagFlipperBinder
import unnamed.TitleClickClosure

class SearchCategoryFragment : BaseMainTabFragment<FragmentNativeCategoryBinding>() {
    
    /**
     * Shared by every instance, so once isShown is set in onHiddenChanged it stays true, and
     * onVisibilityChanged stops requesting popups for any later instance as well.
     */
    companion object {
        /*判断页面是否是第一次显示*/
        var isShown = false
            private set

        /**
         * Builds the static join-point description for onHiddenChanged, which the page-timing
         * aspect receives in that method's finally block.
         */
        private var ajc = JoinPointFactory(
            "SearchCategoryFragment.kt",
            SearchCategoryFragment::class.java
        )
        private var ajc_tjp_0: JoinPoint.StaticPart? = null

        init {
            // Created once in the companion initializer, so it exists before any instance can run
            // onHiddenChanged.
            ajc_tjp_0 =
                ajc.makeSJP(
                    "method-execution",
                    ajc.makeMethodSig(
                        "1",
                        "onHiddenChanged",
                        "com.ixviria.android.module.main.searchcategory.SearchCategoryFragment",
                        "boolean",
                        "hidden",
                        "",
                        "void"
                    ),
                    203
                )
        }
    }

    private val layoutId = R.layout.fragment_native_category
    private var pullLoadManager: QuickPullLoadManager? = null
    private var scrollListener: SearchCategoryScrollListener? = null
    private var model: SearchCategoryModel? = null
    /**
     * Turns true on the first unhide and never resets. It gates firstResumeLoad, forwarding of
     * events to the model, and the re-pull on country or gender refresh.
     */
    private var hasLoaded = false
    /**
     * Stays true until the first status 2 from the presenter. While it is true, each visibility
     * change restarts the stay trace and overwrites resumeTime3.
     */
    private var impressionPending = true
    private var resumeTime3: Long? = null
    private var loadTime: Long? = null
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Status callback handed to the presenter: 1 shows the error state, 2 hides the load state,
     * and any other value does nothing.
     */
    private var loadFunc = fun (status: Int) {
        when (status) {
            1 -> {
                model?.loadStateManager?.showErrorState()
            }
            2 -> {
                model?.loadStateManager?.hideLoadState()
                // Only the first status 2 records render timing. For example, resumeTime3 at 1000
                // ms and status 2 at 1800 ms send both stamps once, and later reloads skip this
                // block.
                if (impressionPending) {
                    loadTime = System.currentTimeMillis()
                    impressionPending = false
                    PageStayTracker
                        .recordPageRender(resumeTime3, loadTime, javaClass.simpleName, "v2/surface/category")
                }
            }
        }
    }

    
    /**
     * Its activity is assigned just before each request in onVisibilityChanged.
     */
    private val dialogManager = DialogRequestManager("category")

    /**
     * Sends a single impression for the search-tab element. It is called once per view creation
     * from initViews.
     */
    private fun trackImpression() {
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "category",
                SnowPlowEventType.IMPRESSION,
                eventStruct = ImpressionEventStruct(
                    type = NGoodsType.normal,
                    list = arrayListOf(ImpressionItem(elementType = "searchtab"))
                )
            )
        )
    }

    /**
     * Runs once, on the first reveal. It inflates the pull-load list into rootContainer without
     * updating loadability, then records the list width and installs the scroll listener.
     */
    private fun firstResumeLoad() {
        pullLoadManager?.let {
            it.inflateInto(
                mBinding.rootContainer,
                updateLoadable = false,
                backgroundColor = ResourceUtils.getColor(R.color.VVLayerC1_FCFSFE)
            )
        }

        val recyclerView = pullLoadManager?.recyclerView
        // post waits until the RecyclerView has been laid out, because reading width immediately
        // can return 0.
        recyclerView?.post {
            model?.containerWidth = recyclerView.width
        }

        // Screen height minus 46 dp, as a float. On a 2000 px screen where 46 dp is 138 px this
        // gives 1862, and the listener is given 40% of it, 744.8 px.
        val threshold = ScreenUtils.getScreenHeight() * 1.0f - ScreenUtils.dpToPxInt(46f)

        // The listener passes its value to selectGroupForItem. It is kept on both the fragment and
        // the model so the model can reach it.
        val listener = SearchCategoryScrollListener(threshold * 0.4f) {
            model?.selectGroupForItem(it)
        }
        scrollListener = listener
        model?.scrollListener = listener
        recyclerView?.addOnScrollListener(listener)
    }



    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Returns null until initViews has run.
     */
    fun getModel(): SearchCategoryModel? {
        return model
    }

    private fun initSearchHeader() {
        val tags = NavigationFragment.getSearchTags()
        // With no tags the header is left unbound. SEARCH_KEY_UPDATE calls this again to bind it
        // when tags arrive.
        if (tags.isNullOrEmpty())
            return

        mBinding.headerSearchBinding.let {
            TagFlipperBinder.bindTagFlipper(
                context2,
                tags,
                it.flipper,
                it.root,
                "category",
                click = { tag ->
                    SnowPlowPointHelper.trackEvent(
                        SnowPlowEvent(
                            "category",
                            SnowPlowEventType.CLICK,
                            ClickEventStruct(
                                NGoodsType.normal,
                                "searchtab",
                                element_id = tag?.value ?: ""
                            )
                        )
                    )
                }
            )
        }
    }

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        // Timing restarts on every visibility change until the first load finishes, so the render
        // interval is measured from the latest one.
        if (impressionPending) {
            resumeTime3 = System.currentTimeMillis()
            PageStayTracker.startTrace(javaClass.simpleName)
        }

        // Popups are requested only while visible, and only before any instance's first reveal has
        // set isShown.
        if (visibleToUser && !isShown) {
            dialogManager.activity = activity
            dialogManager.requestPopupForPage()
        }
    }

    override fun initViews() {
        mBinding.statusBarHolder.updateLayoutParams {
            // Holder height is the status bar plus 44 dp, so the header sits below the system bar.
            height = ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPxInt(44f)
        }
        mBinding.headerSearchBinding.root.background =
            ContextCompat.getDrawable(context2, R.drawable._ui_drawable_layer_white_top_corner_radius)
        // Precondition: the host activity must be both an RxAppCompatActivity and a BaseActivity,
        // or these casts throw ClassCastException.
        val activity = context as RxAppCompatActivity
        val presenter = SearchCategoryPresenter(activity, loadFunc)
        model = SearchCategoryModel(context as BaseActivity<*>, mBinding, presenter).also {
            mBinding.setUiState(it.pageState)
            // The retry lambda reads pullLoadManager when it is tapped, so creating that manager
            // after the model still works.
            it.loadStateManager.bindLoadState(
                mBinding.loadingLayout.root,
                mBinding.stateErrorBinding.retryButton
            ) {
                pullLoadManager?.startPull()
            }
        }

        // Created after the model because it receives the model as an argument.
        pullLoadManager = QuickPullLoadManager(requireContext(), presenter, model)
        mBinding.headerSearchBinding.root.setOnClickListener(TitleClickListener(this@SearchCategoryFragment))

        initSearchHeader()
        trackImpression()

        // The observer is bound to the fragment's lifecycle. A false or null status hides both the
        // camera icon and its dot.
        ModelDownloader.getModelStatus().observe(this, Observer<Boolean> {
            if (it == true) {
                mBinding.headerSearchBinding.cameraIcon.visibility = View.VISIBLE
                mBinding.headerSearchBinding.imageSearchDot.visibility =
                    if (PreferenceStore2.getValue("enter_image_search", false)) View.GONE else View.VISIBLE
                SnowPointUtil.singleImpressionBuilder("category")
                        .setElementName("image_search_button")
                        .track()
            } else {
                mBinding.headerSearchBinding.cameraIcon.visibility = View.GONE
                mBinding.headerSearchBinding.imageSearchDot.visibility = View.GONE
            }
        })
        mBinding.headerSearchBinding.cameraIcon.setOnClickListener(ImageSearchClickListener(this@SearchCategoryFragment))
    }

    /**
     * Sends header clicks through OperateAspect.aroundClick as a closure. handleClick holds the
     * wrapped body that opens the search screen.
     */
    class TitleClickListener(private val fragment: SearchCategoryFragment) : View.OnClickListener {
        companion object {
            private var ajc = JoinPointFactory(
                "SearchCategoryFragment.kt",
                TitleClickListener::class.java
            )
            private var ajc_tjp_1: JoinPoint.StaticPart? = null

            init {
                ajc_tjp_1 =
                        ajc.makeSJP(
                            "method-execution",
                            ajc.makeMethodSig(
                                "11",
                                "onClick",
                                "com.ixviria.android.module.main.searchcategory.SearchCategoryFragment\$doTransaction\$3",
                                "android.view.View",
                                "it",
                                "",
                                "void"
                            ),
                            84
                        )
            }

            /**
             * Static, so the closure can call it with the listener and join point it carries.
             */
            @JvmStatic
            fun handleClick(
                listener: TitleClickListener,
                v: View,
                joinPoint: JoinPoint
            ) {
                AppNavigator.openSearchable(listener.fragment.context2)
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The join point records this listener as target and the clicked view as argument.
            val joinPoint = JoinPointFactory.makeJP(ajc_tjp_1, this, this, v)
            OperateAspect.aspectOf().aroundClick(TitleClickClosure(arrayOf(
                this, v, joinPoint
            )).linkClosureAndJoinPoint(69648))
            // SensorsData click tracking runs after the aspect call returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Same wrapping as TitleClickListener, but the body opens the camera route for image search.
     */
    class ImageSearchClickListener(private val fragment: SearchCategoryFragment) : View.OnClickListener {
        companion object {
            private var ajc = JoinPointFactory(
                "SearchCategoryFragment.kt",
                ImageSearchClickListener::class.java
            )
            private var ajc_tjp_1: JoinPoint.StaticPart? = null

            init {
                ajc_tjp_1 =
                        ajc.makeSJP(
                            "method-execution",
                            ajc.makeMethodSig(
                                "11",
                                "onClick",
                                "com.ixviria.android.module.main.searchcategory.SearchCategoryFragment\$doTransaction\$5",
                                "android.view.View",
                                "it",
                                "",
                                "void"
                            ),
                            104
                        )
            }

            @JvmStatic
            fun handleImageSearchClick(
                listener: ImageSearchClickListener,
                v: View,
                joinPoint: JoinPoint
            ) {
                // Navigation comes first, then the click is reported through two separate
                // analytics paths.
                ARouter.getInstance().build("/photoshopping/camera").navigation(listener.fragment.context2)
                SnowPointUtil.clickBuilder("category")
                        .setElementName("image_search_button")
                        .track()
                Event2.EventBuilder().apply {
                    setPage("category")
                    setName("拍照购")
                }.build().send()
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            val joinPoint = JoinPointFactory.makeJP(ajc_tjp_1, this, this, v)
            OperateAspect.aspectOf().aroundClick(ImageSearchClickClosure(arrayOf<Any?>(
                this, v, joinPoint
            )).linkClosureAndJoinPoint(69648))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /**
     * The try/finally makes sure the page-timing aspect sees every call, even when the body
     * throws.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val joinPoint = JoinPointFactory.makeJP(SearchCategoryFragment.ajc_tjp_0, this, this, Conversions.booleanObject(hidden))
        try {
            super.onHiddenChanged(hidden)
            if (!hidden) {
                // Coupon countdown refresh is attempted on every reveal, not only the first.
                CouponsCountdownManager.refreshIfDue(context2, "category")
                // The first reveal sets the shared isShown flag and inflates the list exactly
                // once.
                if (!hasLoaded) {
                    isShown = true
                    hasLoaded = true
                    firstResumeLoad()
                }
                // resumeTime is reset on every reveal, and the referrer is set to this page for
                // later events.
                resumeTime = System.currentTimeMillis()
                SnowPlowPonitPool.setReffer("category")
            } else {
                // Hiding records this page as the one being left.
                BodyApplication.setLeavePage("category")
            }
        } finally {
            PageTimingAspect.getInstance().onFragmentHiddenChanged(joinPoint)
        }
    }

    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)

        // Until the first reveal, events are not forwarded, because the list has not been inflated
        // yet.
        if (hasLoaded) {
            model?.onMessageEvent(event)
        }

        when (event.eventType) {
            // 国家切换需要刷新数据
            EventType.switchCountry,
            EventType.GenderStyleRefresh -> if (hasLoaded) {
                pullLoadManager?.startPull()
            }
            EventType.SEARCH_KEY_UPDATE -> initSearchHeader()
            // Hides the dot here regardless of the observer's last state. A later true model
            // status recomputes it from the preference.
            EventType.HIDE_IMAGE_SEARCH_DOT -> mBinding.headerSearchBinding.imageSearchDot.visibility =
                View.GONE
            else -> {
            }
        }
    }

    /**
     * Page code "category", with page time and automatic page-view type enabled.
     */
    override fun createBaseEntity(): SnowBaseEntity {
        return SnowBaseEntity(page_code = "category", needPageTime = true, autoPageViewType = true)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The cache is cleared after the superclass has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
