/*
 * Binds a config-driven operation page from a ConfigOperationData response and renders its list
 * rows. onDataReceived handles the error state, pushes title, colour and search settings into the
 * view model, passes the last ceiling tab bar's tags to the repository, and records coupon modules
 * by list index. convertRecyclerItemData binds each row by numeric view type. It hands most types
 * to decorator objects and reuses helpers kept in a row's root tag. REFRESH_COUPONS events
 * re-notify only the coupon rows whose statuses changed, using the indices recorded in
 * onDataReceived as adapter positions.
 */
package com.ixviria.android.module.operation.head

import android.graphics.Color
import com.ixviria.android.R
import com.ixviria.android.base.manager.ActivityError
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityConfigOperationBinding
import com.ixviria.android.databinding.ItemConfigTemplateCountDownBinding
import com.ixviria.android.databinding.ItemConfigTemplateTextLooperBinding
import com.ixviria.android.databinding.ItemConfigTemplateTextTitleBinding
import com.ixviria.android.databinding.LayoutEmptyBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.model.operation.ConfigCategoryData
import com.ixviria.android.model.operation.ConfigInnerData
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.model.operation.ConfigOperationData
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.module.operation.ConfigOperationViewModel
import com.ixviria.android.module.operation.component.ConfigCategoryViewHelper
import com.ixviria.android.module.operation.component.ConfigGoodsCardViewHelper
import com.ixviria.android.module.operation.decorator.decoratorCountDown
import com.ixviria.android.module.operation.decorator.decoratorTitle
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.AnalyticsTracker
import com.ixviria.android.module.operation.decorator.AppBarOffsetListener
import com.ixviria.android.module.operation.decorator.ConfigBannerDecorator
import com.ixviria.android.module.operation.decorator.ConfigGoodsDecorator
import com.ixviria.android.module.operation.decorator.ConfigLooperDecorator
import com.ixviria.android.module.operation.decorator.ConfigProductDecorator
import unnamed.CountDownController
import unnamed.DimenUtil
import unnamed.DisplayUtils
import unnamed.ErrorData
import com.gyf.barlibrary.ImmersionBar
import unnamed.NumberUtils
import unnamed.UserSession
import java.util.concurrent.ConcurrentHashMap

class ConfigOperationDecorator(
    mAty: ConfigOperationActivity,
    mPresenter: ConfigOperationPresenter,
    private val repository: ConfigHeadRepository
) : BaseDecorator() {

    /**
     * One controller serves every count-down row. It is created on the first count-down bind, and
     * each later bind restarts it with that row's times.
     */
    private var timer: CountDownController? = null
    val activity: ConfigOperationActivity = mAty
    private val presenter: ConfigOperationPresenter = mPresenter
    val viewModel: ConfigOperationViewModel = activity.createViewModel()

    // Coupon modules keyed by their position in the module list
    private var couponModules = ConcurrentHashMap<Int, ConfigModule>()

    // Removes the listener before adding it so it is never registered twice
    private class AppBarListenerRefresher(
        private val binding: ActivityConfigOperationBinding,
        private val decorator: ConfigOperationDecorator
    ) : Runnable {
        override fun run() {
            binding.appBarLayout.removeOnOffsetChangedListener(decorator.scrollListener)
            binding.appBarLayout.addOnOffsetChangedListener(decorator.scrollListener)
        }
    }

    /**
     * Lazy, so the remove and add in AppBarListenerRefresher see the same instance. A fresh
     * instance each time would make the removal match nothing.
     */
    private val scrollListener by lazy {
        AppBarOffsetListener(activity)
    }

    override fun onDataReceived(data: Any) {
        super.onDataReceived(data)
        // Payloads of any other type are ignored.
        if (data !is ConfigOperationData) {
            return
        }

        val error: ActivityError? = data.activity_error
        // Only an error with a non-blank title counts. A non-null error with a blank title still
        // renders the page, and errorData is set in both cases.
        val hasError = error != null && !error.error_title.isNullOrBlank()
        activity.mBinding.errorBinding.errorData = ErrorData().also {
            it.activityError = data.activity_error
        }
        // On error the method stops before any content, tag count or coupon setup, so values from
        // an earlier response stay in place.
        if (hasError) {
            val immersionBar = ImmersionBar.with(activity).statusBarDarkFont(true, 0.2f)
            ImmersionBarUtils.navigationBar(immersionBar, R.color.white, true).init()
            presenter.dismissLoading()
            return
        } else {
            presenter.dismissLoading()
        }

        viewModel.bgColor.postValue(data.bg_color)
        val titleEntity = data.title_config
        viewModel.vovaLink.value = titleEntity?.vova_link
        viewModel.title.value = titleEntity?.title_text
        viewModel.titleBgColor.postValue(NumberUtils.parseColor(titleEntity?.bg_color, Color.WHITE))

        // Any theme other than "light" gives a dark status bar, including a missing title config.
        val isDarkTheme = titleEntity?.theme != "light"
        activity.setStatusBarDark(isDarkTheme)

        // A null search_support counts as false.
        viewModel.searchSupport.value = titleEntity?.search_support == true
        // Posting runs the refresh after pending layout work. Because every response reaches here,
        // the remove-then-add keeps a single listener registered.
        activity.mBinding.appBarLayout.post(AppBarListenerRefresher(activity.mBinding, this))

        viewModel.scrollToTopUrl.value = data.scroll_to_top_url

        data.module_list?.let { list: List<ConfigModule?> ->
            val ceilModule = list.findLast {
                it?.type == "ceiling_tab_bar"
            }
            if (ceilModule != null) {
                val color = NumberUtils.parseColor(ceilModule.bg_color, Color.WHITE)
                viewModel.ceilBgColor.value = color
                val ceilTabBarData = ceilModule.ceil_tag_data
                val ceilTagList = ceilTabBarData?.ceil_tag_lists
                if (ceilTabBarData != null && ceilTagList != null && ceilTagList.isNotEmpty()) {
                    // Null tags are skipped. In RTL each tag is inserted at the front, so [A, B,
                    // C] becomes [C, B, A].
                    val tagLists = ArrayList<CeilTag>()
                    ceilTabBarData.ceil_tag_lists?.forEach { tag ->
                        tag?.let {
                            // Tags are shown in reverse order for right-to-left layouts
                            if (DisplayUtils.isRtl()) {
                                tagLists.add(0, it)
                            } else {
                                tagLists.add(it)
                            }
                        }
                    }
                    // The tab bar data falls back to its module's data_api when its own is null or
                    // empty.
                    if (ceilTabBarData.data_api.isNullOrEmpty()) {
                        ceilTabBarData.data_api = ceilModule.data_api
                    }

                    ceilTabBarData.num = NumberUtils.parseInt(ceilModule.num)
                    repository.setCeilTags(ceilTabBarData, tagLists)
                    AnalyticsTracker.ceilTagTracker.track(
                        activity.ceilTagList,
                        tagLists
                    )
                    // The count is the size after nulls are dropped. Every path without usable
                    // tags sets 0, so a count from an earlier response does not persist.
                    repository.setTagCount(tagLists.size)

                } else {
                    repository.setTagCount(0)
                }
            } else {
                repository.setTagCount(0)
            }
        } ?: run {
            repository.setTagCount(0)
        }
        // Auto issue needs both the response flag and a logged-in user.
        if (data.isIssueAuto && UserSession.instance.isLoggedIn()) {
            presenter.autoIssue(data)
        }

        repository.setStickyBottom(data.sticky_bottom_module)

        viewModel.event.value = data.title_config?.event

        // The map is cleared before rebuilding so indices from an earlier response don't linger.
        // Keys are indices in module_list, and null entries still take an index.
        couponModules.clear()
        data.module_list?.forEachIndexed { index, configModule ->
            if (configModule?.type == "coupon") {
                couponModules[index] = configModule
            }
        }
    }

    override fun convertRecyclerItemData(
        holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any
    ) {
        super.convertRecyclerItemData(holder, position, viewType, data)
        // The casts here and below assume the item and binding types match the view type; a
        // mismatch throws ClassCastException.
        val mData = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding
        when (viewType) {
            8243 -> {
                (mData as ConfigModule).decoratorTitle(binding as ItemConfigTemplateTextTitleBinding, activity)
            }
            8244 -> {
                decoratorCountDown(
                    binding as ItemConfigTemplateCountDownBinding,
                    mData as ConfigModule
                ) { countDown ->
                    if (timer == null) {
                        timer = CountDownController(activity)
                    }
                    // The end is the device time in seconds plus the server's remaining span. For
                    // example, end_time 1000, now_time 400 and a local clock of 5000 give 5600, so
                    // device and server clock skew does not shift the count-down.
                    timer?.setTimeType(TimeType.DDHHMMSS)
                    timer?.startCountDown(
                        System.currentTimeMillis() / 1000 + (NumberUtils.parseLong(countDown?.end_time) - NumberUtils.parseLong(
                            countDown?.now_time
                        ))) {}
                    binding.timerContainer.apply {
                        timerModel = timer?.timer
                    }
                }
            }
            20061501 -> ConfigBannerDecorator.bind(this, mData as ConfigModule, binding)
            20061502 -> ConfigProductDecorator.bind(this, mData as ConfigModule, binding)
            8245 -> {
                val module = mData as ConfigModule
                val distinctId = module.distinct_id
                // Stores at most the first 30 products per distinct_id, read back through
                // goodsMap. A missing plist stores null.
                goodsByDistinctId[distinctId] = module.plist?.productList?.take(30)
                ConfigGoodsDecorator.bind(this, module, binding)
            }
            20061503 -> ConfigLooperDecorator.bind(mData as ConfigModule, activity, binding as ItemConfigTemplateTextLooperBinding)
            20061504 -> {
                (binding as LayoutEmptyBinding).let {
                    val item = mData as ConfigInnerData
                    // If the cached helper accepts the new item, it refreshes and binding returns
                    // early. Otherwise a new helper replaces the tag and the container's views.
                    var helper = it.root.tag as? ConfigGoodsCardViewHelper
                    if (helper?.bindData(item) == true) {
                        helper?.refresh(true)
                        return
                    }
                    helper = ConfigGoodsCardViewHelper(activity, item)
                    it.root.tag = helper
                    it.emptyContainer.setPadding(
                        DimenUtil.dp(5),
                        DimenUtil.dp(10), DimenUtil.dp(5), 0
                    )
                    it.emptyContainer.removeAllViews()
                    it.emptyContainer.addView(helper.view)
                }
            }

            20061505 -> {
                (binding as LayoutEmptyBinding).let {
                    val item = mData as ConfigCategoryData
                    val old = it.root.tag as? ConfigCategoryViewHelper
                    if (old != null) {
                        // bindData runs on the old helper even when it then fails canReuse and is
                        // replaced by a new one.
                        old.bindData(item)
                        if (old.canReuse(item)) {
                            old.isReused = true
                            return
                        }
                    }
                    val helper = ConfigCategoryViewHelper(activity, item)
                    it.root.tag = helper
                    it.emptyContainer.removeAllViews()
                    it.emptyContainer.addView(helper.rootView)
                }
            }
        }
    }

    private val goodsByDistinctId: HashMap<String?, List<Goods>?> = HashMap()
    /**
     * Returns the live map itself, so callers see later binds.
     */
    val goodsMap: HashMap<String?, List<Goods>?> get() = goodsByDistinctId

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.eventType) {
            // An obj that is not a HashMap is ignored.
            EventType.REFRESH_COUPONS -> (event.obj as? HashMap<*, *>)?.let(this::updateCouponStatuses)
            else -> {
            }
        }
    }

    /**
     * Statuses are looked up by each item's coupon_config_id. A parsed status of 0 never
     * overwrites an item. A different or first status is written. For example, an item at 1 with 2
     * in the map becomes 2 and its row is notified.
     */
    fun updateCouponStatuses(statusMap: HashMap<*, *>) {
        couponModules.forEach { (position, module) ->
            var dirty = false
            module.couponItems?.forEach { item ->
                val status = NumberUtils.parseInt(statusMap[item.coupon_config_id]?.toString())
                if (status != 0 && (item.status == null || status != item.status)) {
                    item.status = status
                    dirty = true
                }
            }
            if (dirty) {
                // One notification per module, however many of its items changed.
                activity.quickPullLoadManager?.notifyRangeChanged(position, 1)
            }
        }
    }

    fun release() {

    }
}
