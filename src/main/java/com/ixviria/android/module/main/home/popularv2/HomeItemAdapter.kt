/*
 * Binds the rows of a multi-type home feed, where each row is a view type id mapped to a layout
 * and usually carries a HomeModule. bindItem paints the module background and then sends the row's
 * data to the decorator for its view type. onViewHolderCreated does per-holder setup once: sizes,
 * nested adapters and item decorations. onBindViewHolder handles payload-only updates for the top
 * promotion, multi-activity and new-user rows without a full bind. Goods from refreshItem payloads
 * are added to goodsCache, which the new-user goods adapters share, while bindRecentlyViewedGoods
 * shows or collapses the recently viewed row and drives its one-time impression.
 */
package com.ixviria.android.module.main.home.popularv2

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.base.vvadapter.setGridItemOffsets
import com.ixviria.android.databinding.ItemHome7dayNewUserV2Binding
import com.ixviria.android.databinding.ItemHome7dayNewUserV3Binding
import com.ixviria.android.databinding.ItemHomeFlashsaleV2Binding
import com.ixviria.android.databinding.ItemHomeModuleMultiActivityEntranceBinding
import com.ixviria.android.databinding.ItemHomeRecentyViewedV2Binding
import com.ixviria.android.databinding.ItemHomeTopPromotionBinding
import com.ixviria.android.databinding.ItemHomeV2ActivityCardEntranceBinding
import com.ixviria.android.databinding.ItemHomeV2BannerBinding
import com.ixviria.android.databinding.ItemHomeV2CategoriesCardBinding
import com.ixviria.android.databinding.ItemHomeV2MultiIconParentBinding
import com.ixviria.android.databinding.SimpleRecyclerviewVerticalWrapContentBinding
import com.ixviria.android.model.businessobj.BannerHomeSwipe
import com.ixviria.android.model.businessobj.HomeModule
import com.ixviria.android.model.businessobj.MultiActivityItemData
import com.ixviria.android.model.businessobj.TopPromotionGoodsData
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.main.MainAtyModel
import com.ixviria.android.module.main.home.popularv2.extensions.decoratorFlashSale
import com.ixviria.android.module.main.home.popularv2.extensions.decoratorRecentlyView
import com.ixviria.android.module.main.home.popularv2.extensions.decorateTopPromotion
import com.ixviria.android.module.main.home.popularv2.extensions.decorateTopPromotionCountdown
import com.ixviria.android.module.main.home.popularv2.extensions.decoratorCategories
import com.ixviria.android.module.main.home.popularv2.extensions.decoratorNewUser7Days
import com.ixviria.android.module.main.home.popularv2.extensions.decoratorNewUserGoods
import com.ixviria.android.module.main.home.popularv2.multiactivity.MultiActivityAdapter
import com.ixviria.android.module.main.home.popularv2.multiicon.MultiIconAdapter
import com.ixviria.android.module.main.home.popularv2.newuser.NewUser7DayGoodsAdapter
import com.ixviria.android.view.recyclerspacing.MultiActivityItemDecoration
import com.ixviria.android.view.recyclerspacing.SpaceGridItemDecoration
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import io.reactivex.disposables.Disposable
import unnamed.AnalyticsEvent
import unnamed.BannerBinder
import unnamed.CountDownController
import unnamed.DimenUtil
import unnamed.GoodsDataHolder
import unnamed.HomeModuleBackground
import unnamed.HomeRecentlyViewedPresenter
import unnamed.NewUser7DayGoodsAdapter2
import unnamed.RecentlyViewedManager
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TransformerLayoutConfig
import unnamed.ViewTypeIds
import unnamed.bindMultiBanner
import unnamed.decoratorActivityCardEntrance
import unnamed.setImageBackground
import unnamed.setViewSize
import unnamed.decoratorMultiActivityEntrance

/**
 * host is used for the activity-scoped view model lookup, the countdown controller and the nested
 * grid. The default mClickListener is built from host and fragment and is also passed to the
 * superclass. onLoadMore receives the paging cursor each time a paging row is bound.
 */
class HomeItemAdapter(
    private val host: FragmentActivity,
    fragment: Fragment,
    val mClickListener: HomeRecentlyViewedPresenter = HomeRecentlyViewedPresenter(host, fragment),
    private val onLoadMore: (next: String) -> Unit
) : PopularItemsAdapter(host, mClickListener) {
    /**
     * The same holder instance is handed to both new-user goods adapters created in
     * onViewHolderCreated. refreshItem only ever appends to it, so its list grows for as long as
     * this adapter lives.
     */
    val goodsCache = GoodsDataHolder()

    var disposable: Disposable? = null

    /**
     * Created lazily the first time a top promotion row is bound with countdown data. After that
     * it is reused by every later bind. The private setter means only this adapter can replace it.
     */
    var countdownTimer:CountDownController? = null
        private set

    /**
     * Looked up again from the activity's MainAtyModel on each read, so every V3 new-user row
     * shares the timer the activity owns rather than one held here.
     */
    val mainCountdownTimer: CountDownController
        get() {
            return ViewModelProvider(host).get(MainAtyModel::class.java).newUserTimeManager
        }

    /**
     * Screen width minus 28dp, divided by 3.2, so about three and a fifth items fit across the
     * screen. For example, a 1080px screen at density 3 gives (1080 - 84) / 3.2 = 311.25, which
     * becomes 311.
     */
    var scrollItemWidth =
        ((ScreenUtils.getScreenWidth() - DimenUtil.dp2px(28)) / 3.2).toInt()
        private set

    /**
     * 8dp narrower than scrollItemWidth. With the numbers above, 311 - 24 = 287.
     */
    var contentWidth = (scrollItemWidth - DimenUtil.dp2px(8)).toInt()
        private set

    /**
     * bindRecentlyViewedGoods does nothing while this is null.
     */
    var recentlyViewedBinding: ItemHomeRecentyViewedV2Binding? = null

    /**
     * -1 means the recently viewed impression has not been tracked for the current qualifying
     * list. 0 means it has been tracked, and it stays 0 until a list with fewer than four goods
     * resets it.
     */
    var recentlyViewedState = -1

    /**
     * onAttachedToRecyclerView checks this map for 196628. That key is absent from the map as
     * built here, so the grid spacing is installed.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeLayoutMap
    }

    /**
     * Keys are the view type ids that bindItem, onViewHolderCreated and onBindViewHolder switch
     * on. Values are the layouts that get inflated for them.
     */
    private var viewTypeLayoutMap = hashMapOf(
        196617 to R.layout.item_type_goods_normal,
        20050501 to R.layout.item_home_v2_banner,
        20050502 to R.layout.item_home_v2_multi_icon_parent,
        20050503 to R.layout.item_home_7day_new_user_v2,
        20050504 to R.layout.item_home_7day_new_user_v3,
        20050505 to R.layout.simple_recyclerview_vertical_wrap_content,
        20050506 to R.layout.item_home_flashsale_v2,
        20050507 to R.layout.item_home_recenty_viewed_v2,
        20050508 to R.layout.item_home_module_multi_activity_entrance,
        20050509 to R.layout.item_best_selling,
        20050510 to R.layout.item_home_top_promotion,
        10086 to R.layout.item_home_v2_new_goods_card,
        10087 to R.layout.item_home_v2_combination_card,
        10088 to R.layout.item_home_v2_meeting_place_card,
        10089 to R.layout.item_home_v2_image_card,
        20050511 to R.layout.item_home_v2_categories_card,
        20050512 to R.layout.item_home_v2_activity_card_entrance
    )

    /**
     * The superclass binds first, then the module background is applied, then the data is
     * dispatched by view type. Each branch checks both the binding class and the data class, so a
     * mismatched pair is skipped without error.
     */
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        super.bindItem(baseBinding, holder, viewType, data)

        val currData = data.mData
        if (currData is HomeModule) {
            // The root's tag holds the last HomeModule bound to it. Binding the same instance
            // again returns early and skips the decorators and impression tracking below. Top
            // promotion rows are the exception, so their countdown and goods are always redone.
            if (baseBinding.root.tag == currData && viewType != 20050510) {
                return
            }
            baseBinding.root.tag = currData
            // The top promotion row takes its background through setImageBackground on rootLayout,
            // using bg_url plus a drawable from createBackground. Every other HomeModule row uses
            // applyBackground on its root.
            if (baseBinding is ItemHomeTopPromotionBinding) {
                baseBinding.rootLayout.setImageBackground(
                    currData.style?.bg_url,
                    HomeModuleBackground.createBackground(currData.style)
                )
            } else {
                HomeModuleBackground.applyBackground(baseBinding.root, currData.style)
            }
        }

        when (viewType) {
            // 分页加载更多
            BasePullLoadPresenter.PAGING_TYPE -> {
                // Binding the paging row, which normally means it has scrolled into view, asks for
                // the next page. A null cursor is taken as the end, and nothing is requested.
                if (currData is Paging && currData.next != null) {
                    onLoadMore(currData.next!!)
                }
            }
            20050501 -> {
                if (baseBinding is ItemHomeV2BannerBinding && currData is HomeModule) {
                    // This adapter is passed in along with the binding, so the banner binder can
                    // reach adapter state.
                    BannerBinder.bindBanner(this, baseBinding, currData.banner_data as List<BannerHomeSwipe>)

                    // When the module's style is not valid, the background set above is replaced
                    // with home_item_icon.
                    if (!HomeModuleBackground.isValidStyle(currData.style)) {
                        baseBinding.root.background =
                            ResourceUtils.getDrawable(R.drawable.home_item_icon)
                    }
                }
            }
            20050502 -> {
                if (baseBinding is ItemHomeV2MultiIconParentBinding && currData is HomeModule) {
                    val dataList = currData.activity_icon_data ?: emptyList()
                    // Every icon item takes its parent module's style, which changes the shared
                    // data objects themselves.
                    dataList.forEach {
                        it.style = currData.style
                    }
                    // Icons are capped at 20. For example, 25 icons keep indexes 0 to 19, and 12
                    // icons pass through unchanged.
                    val subList =
                        if (dataList.size <= 20) {
                            dataList
                        } else {
                            dataList.filterIndexed { index, _ ->
                                index < 20
                            }
                        }

                    baseBinding.transformersLayout.apply {
                        val transformerLayoutConfig = TransformerLayoutConfig().apply {
                            // With five icons per row, fewer than 10 icons use one line and 10 to
                            // 20 use two. For example, 7 icons use 1 line and 14 use 2.
                            lines(if (subList.size < 10) 1 else 2)
                            indicatorRadius(ScreenUtils.dpToPxFloat(2f))
                            indicatorWidth(ScreenUtils.dpToPxInt(22f))
                            indicatorHeight(ScreenUtils.dpToPxInt(3f))
                            spanCount(5)
                        }
                        applyOptions(transformerLayoutConfig.build())
                        setData(subList)
                    }
                }
            }
            20050503, 20050504 -> {
                if (currData is HomeModule) {
                    // Both new-user layouts share one decorator, which gets the generic binding.
                    // Nothing is bound when the 7-day data is null.
                    currData.new_user_7days_data?.let {
                        decoratorNewUser7Days(baseBinding, it)
                    }
                }
            }
            20050505 -> {
                if (baseBinding is SimpleRecyclerviewVerticalWrapContentBinding && currData is HomeModule) {
                    bindMultiBanner(this, baseBinding, currData.multi_banner_data)
                }
            }
            20050506 -> {
                if (baseBinding is ItemHomeFlashsaleV2Binding && currData is HomeModule) {
                    decoratorFlashSale(baseBinding, currData)
                }
            }
            20050507 -> {
                if (baseBinding is ItemHomeRecentyViewedV2Binding && currData is HomeModule) {
                    decoratorRecentlyView(baseBinding, currData, holder.adapterPosition)
                }
            }
            20050508 -> {
                if (baseBinding is ItemHomeModuleMultiActivityEntranceBinding
                    && currData is HomeModule
                ) {
                    // Null entrance data becomes an empty list. Otherwise a mutable copy is
                    // passed, so the module's own list is not handed over.
                    decoratorMultiActivityEntrance(
                        baseBinding,
                        currData.multi_activity_entrance_data?.toMutableList() ?: mutableListOf()
                    )
                }
            }
            20050509 -> {
                // The best selling row binds nothing here. It only reports its position to the
                // inherited onSpanCountChanged.
                onSpanCountChanged(holder.adapterPosition)
            }
            20050510 -> {
                if (baseBinding is ItemHomeTopPromotionBinding && currData is HomeModule) {
                    val data = currData.top_promotion_activity_data
                    val countDownData = data?.topPromoCountdown
                    // The countdown is decorated only when countdown data exists. The controller
                    // is created once, gets the host only when the host is an RxAppCompatActivity,
                    // and is set to the DDHHMMSS format.
                    if(countDownData != null){
                        if(countdownTimer == null){
                            countdownTimer = when(host){
                                is RxAppCompatActivity -> CountDownController(host)
                                else -> CountDownController()
                            }
                            countdownTimer?.setTimeType(TimeType.DDHHMMSS)
                        }
                        decorateTopPromotionCountdown(this, baseBinding, countDownData)
                    }
                    // This runs even when data is null, so the decorator also sees a row that has
                    // no promotion data.
                    decorateTopPromotion(this, baseBinding, data, holder.adapterPosition)
                }
            }
            20050511 -> {
                if (baseBinding is ItemHomeV2CategoriesCardBinding && currData is HomeModule) {
                    decoratorCategories(baseBinding, currData)
                }
            }
            20050512 -> {
                if (baseBinding is ItemHomeV2ActivityCardEntranceBinding && currData is HomeModule) {
                    // Only the first two entries are used, and any further entries are ignored.
                    val leftEntryCard = currData.activity_card_entrance?.firstOrNull()
                    val rightEntryCard = currData.activity_card_entrance?.getOrNull(1)
                    if(leftEntryCard != null){
                        baseBinding.setLeftEntrance(leftEntryCard)
                        decoratorActivityCardEntrance(baseBinding.leftContainer, leftEntryCard,1)
                        // Impressions are tracked on every full bind, with position 1 for the left
                        // card and 2 for the right. The tag check above keeps rebinding the same
                        // module instance from tracking again.
                        AnalyticsEvent.Builder().apply {
                            pageName = "homepage"
                            resourceType = "活动卡片"
                            resourceName = leftEntryCard.event
                            resourcePosition = 1
                            url = leftEntryCard.vova_link
                        }.build().trackImpression()
                    }
                    if(rightEntryCard != null){
                        baseBinding.setRightEntrance(rightEntryCard)
                        decoratorActivityCardEntrance(baseBinding.rightContainer, rightEntryCard,2)
                        AnalyticsEvent.Builder().apply {
                            pageName = "homepage"
                            resourceType = "活动卡片"
                            resourceName = rightEntryCard.event
                            resourcePosition = 2
                            url = rightEntryCard.vova_link
                        }.build().trackImpression()
                    }
                    // INVISIBLE keeps the right container's layout space, unlike GONE. VISIBLE is
                    // set back explicitly because a recycled holder may still be hidden from an
                    // earlier row.
                    if(rightEntryCard == null){
                        baseBinding.rightContainer.visibility = View.INVISIBLE
                    }else{
                        baseBinding.rightContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 刷新对应位置的item，并把payload中的商品加入缓存
     */
    fun refreshItem(position: Int, payload: Any?) {
        // The payload goes through notifyItemChanged, so onBindViewHolder takes its partial-update
        // branch. notifyItemChanged only schedules the rebind, so the goods appended below are
        // already in the cache when that rebind runs.
        notifyItemChanged(position, payload)

        // The cache list is created on first use.
        if (goodsCache.goodsList == null) {
            goodsCache.goodsList = arrayListOf()
        }

        (payload as? List<Any>)?.forEach { item ->
            if (item !is Goods) return@forEach
            goodsCache.goodsList?.add(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Returning here skips the item spacing entirely.
        if (getViewTypeMap().containsKey(196628)) {
            return
        }

        // 设置item的间距
        recyclerView.setGridItemOffsets(
            R.dimen.home_item_size,
            R.dimen.home_item_size_2,
        ) {
            // Only view types returned by ViewTypeIds.getPrimaryIds get the offsets from the two
            // dimensions.
            ViewTypeIds.getPrimaryIds().contains(it)
        }
    }

    /**
     * Runs once per new holder, before any data is bound. Decorations and adapters go here because
     * adding them on every bind would pile up duplicates on recycled holders.
     */
    override fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)

        // 对有固定高的设置尺寸
        when (viewType) {
            20050503 -> {
                val viewBinding = viewHolder.binding as ItemHome7dayNewUserV2Binding

                // Screen width minus 60dp, split four ways. For example, at 1080px and density 3
                // this is (1080 - 180) / 4 = 225, so the coupon image is 225 wide and 72 + 225 =
                // 297 tall.
                val defItemWidth = ((ScreenUtils.getScreenWidth() - DimenUtil.dp2px(60)) / 4.0f).toInt()

                viewBinding.ivHome7dayCoupons.setViewSize(defItemWidth, DimenUtil.dp2pxInt(24) + defItemWidth)

                viewBinding.rvHome7dayGoods.apply {
                    // This adapter shares goodsCache, so goods added by refreshItem reach it.
                    adapter = NewUser7DayGoodsAdapter(goodsCache)
                    isNestedScrollingEnabled = false
                }
            }
            20050504 -> {
                val viewBinding = viewHolder.binding as ItemHome7dayNewUserV3Binding

                // Screen width minus 54dp, split four ways, plus 33dp. At 1080px and density 3
                // this is (1080 - 162) / 4 + 99 = 328.5, which becomes 328.
                val defItemWidth = ((ScreenUtils.getScreenWidth() - DimenUtil.dp2px(54)) / 4.0f + DimenUtil.dp2px(33)).toInt()
                viewBinding.flipper.apply {
                    adapter = NewUser7DayGoodsAdapter2(goodsCache)

                    // Each new child slides up from one full height below into place, and the old
                    // one slides up by the same distance. Both animations take 500ms.
                    inAnimation = ObjectAnimator.ofFloat(this, "translationY", defItemWidth.toFloat(), 0f).apply {
                        this.duration = 500
                    }
                    outAnimation = ObjectAnimator.ofFloat(this, "translationY", 0f, -defItemWidth.toFloat()).apply {
                        this.duration = 500
                    }
                    // setViewSize gets defItemWidth as its second value, the same distance the
                    // animations travel.
                    setViewSize(0, defItemWidth)
                }
                viewBinding.timerLayout.setTimerModule(mainCountdownTimer.timer)

            }
            20050502 -> {
                val viewBinding = viewHolder.binding

                if (viewBinding is ItemHomeV2MultiIconParentBinding) {
                    // The icon adapter is set once here, and bindItem later gives it data through
                    // setData.
                    viewBinding.transformersLayout.adapter = MultiIconAdapter(viewBinding.transformersLayout.context)
                }
            }
            20050511 ->{
                val viewBinding = viewHolder.binding
                if (viewBinding is ItemHomeV2CategoriesCardBinding){
                    viewBinding.categoryList.addItemDecoration(SpaceGridItemDecoration(mContext, 5F, 5F))
                }
            }
            20050508 -> {
                val viewBinding = viewHolder.binding
                if (viewBinding is ItemHomeModuleMultiActivityEntranceBinding) {
                    viewBinding.rvMultiActivity.isNestedScrollingEnabled = false

                    // Spacing is 10dp between columns and 4dp between rows.
                    val itemHorizontalSpace = ScreenUtils.dpToPxInt(10f)
                    val itemVerticalSpace = ScreenUtils.dpToPxInt(4f)
                    viewBinding.rvMultiActivity.addItemDecoration(
                            MultiActivityItemDecoration(
                                    itemHorizontalSpace, itemVerticalSpace
                            )
                    )

                    val adapter = MultiActivityAdapter(host)

                    viewBinding.rvMultiActivity.adapter = adapter
                    val grid = GridLayoutManager(host, 2)
                    // A type 6 item spans both columns and every other item spans one. A position
                    // outside the list gives a null item and therefore a span of 1.
                    grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val item = adapter.items.getOrNull(position)

                            // 类型6的条目占满两列
                            return if (item?.type == 6) 2 else 1
                        }
                    }

                    viewBinding.rvMultiActivity.layoutManager = grid
                }
            }
        }
    }

    /**
     * With no payloads, the normal full bind runs. With payloads, only the top promotion,
     * multi-activity and new-user rows are updated, each from the last payload, so earlier
     * payloads that were merged into the same update are ignored. Payloads for any other view type
     * bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Null when the position is outside items, in which case only the empty-payload branch can
        // act.
        val viewType = items?.getOrNull(position)?.mViewType
        when {
            payloads.isEmpty() -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            viewType == 20050510 -> {
                // A payload that is not TopPromotionGoodsData gives null, and the decorator is
                // still called with it.
                val data = payloads.lastOrNull() as? TopPromotionGoodsData
                val viewBinding = (holder as? BindingViewHolder<*>)?.binding
                if (viewBinding is ItemHomeTopPromotionBinding){
                    decorateTopPromotion(this, viewBinding, data, holder.adapterPosition)
                }
            }
            viewType == 20050508 -> {
                val dataLit = payloads.lastOrNull() as? List<MultiActivityItemData>
                // A missing or empty list collapses the row to zero height. The other branch sets
                // the height back to -2, which is WRAP_CONTENT, before decorating.
                if (dataLit.isNullOrEmpty()) {
                    val itemView = holder.itemView
                    itemView.layoutParams = itemView.layoutParams.apply { height = 0 }
                } else {
                    val itemView = holder.itemView
                    itemView.layoutParams = itemView.layoutParams.apply { height = -2 }
                    val viewBinding = (holder as? BindingViewHolder<*>)?.binding
                    if (viewBinding is ItemHomeModuleMultiActivityEntranceBinding
                    ) {
                        decoratorMultiActivityEntrance(
                            viewBinding,
                            dataLit.toMutableList()
                        )
                    }
                }
            }
            viewType == 20050503 || viewType == 20050504 -> {
                // The last payload is read as a list of goods, and nulls are dropped before
                // decorating. The binding passed on may be null when the holder is not a
                // BindingViewHolder.
                val manager = payloads.lastOrNull() as? List<Goods>
                val viewBinding =
                    ((holder as? BindingViewHolder<*>)?.binding) as?
                            ViewDataBinding
                decoratorNewUserGoods(viewBinding, manager?.filterNotNull())
            }
        }

    }

    /**
     * Only lists of four or more goods qualify. The first qualifying call tracks one impression,
     * and later ones stay silent until a shorter or null list resets the state. For example, sizes
     * 5, 6, 3, 4 track two impressions, at 5 and at 4.
     */
    fun updateRecentlyViewedState(goodsList: List<Goods>?) {

        if (!goodsList.isNullOrEmpty() && goodsList.size >= 4) {
            if (recentlyViewedState == -1) {
                SnowPointUtil.singleImpressionBuilder("homepage")
                        .setElementName("hpRecentlyViewEntrance")
                        .track()
                recentlyViewedState = 0
            }
        } else {
            recentlyViewedState = -1
        }

    }

    /**
     * Only delegates to bindRecentlyViewedGoods.
     */
    fun refreshRecentlyViewed(){
        bindRecentlyViewedGoods()
    }

    /**
     * Reads the history from RecentlyViewedManager. The row is sized to WRAP_CONTENT only when
     * there are at least four goods and the row is not closed today; otherwise its height is 0.
     * The impression state is then updated and the inner list is filled or emptied to match.
     */
    fun bindRecentlyViewedGoods(){

        recentlyViewedBinding?.recyclerView?.let {recycler ->
            recycler.apply {
                val list = RecentlyViewedManager.copyHistoryList()
                val parentLayoutParams = recentlyViewedBinding?.root?.layoutParams
                parentLayoutParams?.run {
                    height = if (list.isNotEmpty() && list.size>=4
                        && RecentlyViewedManager.isClosedToday()==false){
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                    else{
                        0
                    }
                }

                // The impression rule looks only at the list size, not at the closed-today flag.
                updateRecentlyViewedState(list)
                recentlyViewedBinding?.root?.run {
                    // The layout params are assigned back so that the new height is applied to the
                    // row.
                    layoutParams = parentLayoutParams
                }

                // With fewer than four goods, or closed today, the inner list is emptied instead of filled.
                if (adapter != null && list.size>= 4 && RecentlyViewedManager.isClosedToday()==false) {
                    (adapter as QucickAdpWrapper<Goods?>).setItems(list)
                }
                else{
                    (adapter as QucickAdpWrapper<Goods?>?)?.setItems(mutableListOf())
                }

            }
        }
    }
}
