/*
 * Turns each loaded category page into fragment and filter state, and binds the rows of the goods
 * list. onDataLoaded takes a PlistPageBean and passes its child categories, sort order and filter
 * tags to the fragment. It then refills the fragment-scoped CategoryViewModel and rebuilds the
 * filter dialog. convertItem styles each row by view type and hands goods and keyword cards to
 * KeyWordsManager. EventClickListener keeps the event name, from the launching intent or else from
 * the first page that has one, and reports it on each goods click.
 */
package com.ixviria.android.module.category

import unnamed.getStringExtraNonNull
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemTypeGoodsKeyWordsBinding
import com.ixviria.android.databinding.ItemTypeGoodsNormalBinding
import com.ixviria.android.model.businessobj.AttributeFilterChild
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.ImageKeywordsCard
import com.ixviria.android.model.businessobj.PlistPageBean
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.search.KeyWordsManager
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.CategoryTracker
import com.vv.bodylib.vbody.base.BodyApplication
import unnamed.RecentlyViewedManager
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.getStringExtra

class Category1and2Decorator(
    mFragment: Category1and2Fragment,
    private val presenter: Category1and2Presenter?,
    private val routeSn: String
) : BaseDecorator() {
    private val fragment = mFragment

    private var viewModel: CategoryViewModel? = null

    /**
     * Starts with the intent's "event" extra; onDataLoaded fills it from the page only while it is
     * still blank, so a value from the intent takes precedence.
     */
    override var clickListener: ClickListener = EventClickListener(mFragment)

    override fun onDataLoaded(o: Any) {
        super.onDataLoaded(o)
        // Page data is applied only while the fragment is attached, because later steps reach its
        // activity and view model.
        if (o is PlistPageBean && !fragment.isDetached) {
            if ((clickListener as? EventClickListener)?.eventName.isNullOrBlank()) {
                (clickListener as? EventClickListener)?.apply {
                    eventName = o.category?.event ?: ""
                }
            }
            val childCategories = buildViewMoreData(o.child_categories)
            // Child categories are bound only while the fragment's list is empty, so later pages
            // do not rebind the header.
            if (fragment.childListEmpty) {
                fragment.bindChildCategories(childCategories)
            }
            fragment.setTabHeaderOrder(o.order_filter)

            // Collects children flagged is_outside == 1 from every filter group, in group order,
            // so the fragment can show them outside the filter dialog.
            val specialTagList = arrayListOf<AttributeFilterChild>()
            o.plist_filter?.forEach { attributeFilterParent ->
                attributeFilterParent?.childAttributeList?.forEach {
                    if (it?.is_outside == 1) {
                        specialTagList.add(it)
                    }
                }
            }
            fragment.setSpecialTag(specialTagList)

            // The view model is created on the first page and scoped to the fragment, so it is the
            // same instance the fragment and its dialog observe.
            if (viewModel == null) {
                viewModel = ViewModelProvider(fragment).get(CategoryViewModel::class.java)
            }
            // The list is cleared before addAll so each page replaces the filter groups instead of
            // appending to them.
            viewModel?.attributeFilters?.value?.clear()
            // show_price is reset to false and becomes true only if some group has attr_code
            // "price"; if priceFilter holds null, nothing here runs.
            viewModel?.priceFilter?.value?.apply {
                show_price = false
                o.plist_filter?.forEach {
                    if (it?.attr_code == "price") {
                        show_price = true
                    }
                }
            }
            o.plist_filter?.let {
                viewModel?.attributeFilters?.value?.addAll(it)
            }
            // For example, no price group and two attribute groups gives true, while no groups at
            // all gives false.
            viewModel?.hasActiveFilter?.value =
                viewModel?.priceFilter?.value?.show_price == true || viewModel?.attributeFilters?.value?.isNotEmpty() == true

            // The title is pushed only when the host is Category1and2Activity and the page's title
            // is non-empty, so an empty title keeps the current one.
            if (fragment.activity is Category1and2Activity) {
                if (o.category?.title?.isNotEmpty() == true) {
                    val category1and2Activity = fragment.activity as Category1and2Activity
                    category1and2Activity.activityModel?.title?.apply { set(o.category?.title) }
                }
            }
            fragment.initCategoryFilterDialog()
            fragment.updateCollapsingHeight()
        }
        // This runs for every load result, including non-page objects and a detached fragment.
        fragment.dismissFilterDialog()
    }

    override fun convertItem(
        holder: BindingViewHolder<*>,
        position: Int,
        viewType: Int,
        o: Any
    ) {
        super.convertItem(holder, position, viewType, o)
        val multiTypeRecyclerItemData = o as MultiTypeRecyclerItemData
        val data = multiTypeRecyclerItemData.mData
        val binding = holder.binding
        when (viewType) {
            // loading progress item
            8194 -> {
                (binding as IncludeProgressBarBinding).apply {
                    progressBar.visibility = View.VISIBLE
                    (progressBar.layoutParams as FrameLayout.LayoutParams).let {
                        // The spinner sits half a screen down, less the status bar, one divider
                        // and 45dp. For example, 2000px of screen, a 60px bar, a 2px divider and
                        // 45dp at 3x (135px) give 1000-60-2-135 = 803px.
                        it.topMargin = ScreenUtils.getScreenHeight() / 2 - ScreenUtils.getStatusBarHeightSafe() - ResourceUtils.getDimensionOffset(R.dimen.divider_h) - ScreenUtils.dpToPxInt(45f)
                        it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        progressBar.layoutParams = it
                    }
                    progressParent.visibility = View.VISIBLE
                }
            }

            // normal goods item
            196617 -> {
                (binding as ItemTypeGoodsNormalBinding).apply {
                    if (data is Goods) {
                        // Only the first goods row, and only after a deep-link launch, gets the
                        // highlighted style and is recorded as recently viewed; clearing the flag
                        // limits this to one time.
                        if (position == 0) {
                            if (BodyApplication.isDeepLink) {
                                applyGoodsItemStyle(this)
                                addRecentlyViewed(data)
                                BodyApplication.isDeepLink = false
                            }
                        }

                        KeyWordsManager.updateRelatedWords(
                            fragment.requireActivity(),
                            binding,
                            fragment.pageSource,
                            data
                        )
                    }
                }
            }

            // keyword card items
            196666, 196667 -> {
                // The binding and data types are checked instead of cast, so a mismatched row is
                // left unbound rather than throwing.
                if (binding is ItemTypeGoodsKeyWordsBinding && data is ImageKeywordsCard) {
                    KeyWordsManager.bindRecommendKeyWords(
                        fragment.requireActivity(),
                        data,
                        binding,
                        fragment.pageSource
                    )
                }
            }
        }
    }

    override fun retry() {
        // A retry always goes through the fragment's pull-load manager with TYPE_RETRY; if that
        // manager is null, nothing happens.
        fragment.pullLoadManager?.startPull(false, PullType.TYPE_RETRY)
    }

    private fun addRecentlyViewed(data: Goods) {
        // The local recently-viewed list and the RECENTLY_CHANGED_LOCAL event are updated only
        // when the presenter reports success; with no presenter, nothing is recorded.
        presenter?.addRecentlyViewed(data) {
            if (it) {
                RecentlyViewedManager.addRecentlyViewed(data)
                EventBus.getDefault().post(MessageEvent(EventType.RECENTLY_CHANGED_LOCAL))
            }
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it records impressions for the "view more"
     * entry together with the children and returns the same list it was given.
     */
    private fun buildViewMoreData(child_categories: ArrayList<CategoryData>?): MutableList<CategoryData>? {
        if (child_categories.isNullOrEmpty()) {
            return null
        }
        // "view more" entry leading to the product list of this route
        val viewMore =
            CategoryData(route_sn = routeSn)
        viewMore.apply {
            href = "view_more"
            route_sn = routeSn
            href_params = buildProductListParams(child_categories.firstOrNull())
            active = true
            CategoryTracker.trackCategoryImpressions(
                fragment.pageSource,
                viewMore,
                child_categories
            )
        }
        return child_categories
    }

    /**
     * The first child's "event" param is copied only if present, so the result is either
     * {functionName, route_sn} or {event, functionName, route_sn}, always with this decorator's
     * routeSn.
     */
    private fun buildProductListParams(data: CategoryData?): HashMap<String, String> {
        val params = HashMap<String, String>()
        data?.href_params?.get("event")?.let {
            params["event"] = it
        }
        params["functionName"] = "goProductList"
        params["route_sn"] = routeSn
        return params
    }

    /**
     * Gives the row the rounded background and a 2dp padding on all four sides.
     */
    private fun applyGoodsItemStyle(itemTypeGoodsNormalBinding: ItemTypeGoodsNormalBinding) {
        itemTypeGoodsNormalBinding.root
            .apply {
                background = ResourceUtils.getDrawable(R.drawable.item_round_bg)
                ScreenUtils.dpToPxInt(2f).let {
                    setPadding(it, it, it, it)
                }
            }
    }

    internal class EventClickListener(mFragment: Category1and2Fragment) : ClickListener() {
        internal var eventName: String

        init {
            // Read once at construction from the hosting activity's launching intent.
            eventName = mFragment.activity?.intent.getStringExtraNonNull("event")
        }

        override fun onGoodsClick(clickView: View, goods: Goods?) {
            super.onGoodsClick(clickView, goods)
            // Category-channel analytics fire only when an event name is known, after the base
            // class has handled the click.
            if (!TextUtils.isEmpty(eventName)) {
                AnalyticsAssistUtil.GoodsDetail.productsChannelCategory(eventName)
            }
        }
    }
}
