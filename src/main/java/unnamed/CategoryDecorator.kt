/*
 * Connects a category product list's pull-to-load decorator to its category fragment. Each loaded
 * PlistPageBean feeds child categories, sort order, filters and the title into the fragment, a
 * CategoryViewModel scoped to it, and the hosting Category1and2Activity. convertItem adjusts
 * bindings for the progress, goods and keyword-card view types, and retry starts a new pull.
 * buildCategoryList caps the child categories at ten entries by replacing the tail with a "view
 * more" entry. EventClickListener carries the event string used for goods-click analytics; it is
 * seeded from the activity intent and filled from the first loaded page when still blank.
 */
package unnamed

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
import com.ixviria.android.module.category.CategoryViewModel
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.main.category.Category1Fragment
import com.ixviria.android.module.main.category.Category1Presenter
import com.ixviria.android.module.search.KeyWordsManager
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class CategoryDecorator(private val mFragment: Category1Fragment, presenter: Category1Presenter?, private val routeSn: String) : BaseDecorator() {
    private var listener: ClickListener =
        EventClickListener(mFragment)

    var viewModel: CategoryViewModel?=null

    /**
     * Points at the same EventClickListener instance as listener, so onDataLoaded can cast it back
     * and set its event.
     */
    override var clickListener: ClickListener = listener

    override fun onDataLoaded(data: Any) {
        super.onDataLoaded(data)
        // When the data is not a page or the fragment is detached, everything is skipped except
        // finishRefreshAndUpdateFilter at the end.
        if (data is PlistPageBean && !mFragment.isDetached) {
            val currentClick = clickListener as? EventClickListener
            // Fills event only while it is blank, so a value from the intent or an earlier page is
            // never overwritten.
            if (currentClick!=null && (currentClick.event.isNullOrBlank())) {
                (clickListener as? EventClickListener)?.event = data.category?.event ?: ""
            }
            // May shorten the page's own child_categories list in place.
            val list = buildCategoryList(data.child_categories)
            // Child categories are pushed only while the fragment has none yet.
            if (mFragment.noChildCategories) {
                mFragment.showChildCategories(list)
            }
            //orderFilter
            mFragment.setTabHeaderOrder(data.order_filter)
            //attributeFilters
            val newList = ArrayList<AttributeFilterChild>()
            data.plist_filter?.forEach {
                it?.childAttributeList?.forEach { attribute ->
                    if (attribute != null && attribute.is_outside == 1) {
                        newList.add(attribute)
                    }
                }
            }
            // Created lazily with the fragment as owner, so later pages reuse the same instance.
            if (viewModel == null) {
                viewModel = ViewModelProvider(mFragment).get(CategoryViewModel::class.java)
            }
            // Filters are replaced wholesale on each load by this clear and the addAll below; if
            // the LiveData holds no value, both do nothing.
            viewModel?.attributeFilters?.value?.clear()
            // show_price is reset to false first so it does not carry over from an earlier page,
            // then set true only if some filter has attr_code "price".
            viewModel?.priceFilter?.value?.apply {
                show_price = false
                data.plist_filter?.forEach {
                    if (it?.attr_code == "price") {
                        show_price = true
                    }
                }
            }
            data.plist_filter?.let { viewModel?.attributeFilters?.value?.addAll(it) }
            // True when the price filter is shown or at least one attribute filter is present.
            viewModel?.hasActiveFilter?.apply { value = viewModel?.priceFilter?.value?.show_price == true || !viewModel?.attributeFilters?.value.isNullOrEmpty() }

            /**
             * 更新title
             */
            if (mFragment.activity is Category1and2Activity) {
                // An empty title leaves the activity's current title in place.
                if (!data.category?.title.isNullOrEmpty()) {
                    (mFragment.activity as? Category1and2Activity)?.activityModel?.title?.set(
                        data.category?.title
                    )
                }

            }

            mFragment.showFilterEntry()
        }
        mFragment.finishRefreshAndUpdateFilter()

    }

    override fun convertItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertItem(holder, position, viewType, data)
        val itemData = data as MultiTypeRecyclerItemData
        val mData = itemData.mData
        val binding = holder.binding
        // Cases are keyed by view-type ids; other types get only the base handling.
        when (viewType) {
            // loading progress bar
            8194 -> {
                (binding as IncludeProgressBarBinding).progressBar.visibility = View.VISIBLE
                val layoutParams = binding.progressBar.layoutParams as FrameLayout.LayoutParams
                // Half the screen height minus the status bar, the y140 dimension and 45dp. For
                // example, a 2000px screen, an 80px status bar, y140 at 140px and 45dp at density
                // 3 (135px) give 1000 - 80 - 140 - 135 = 645px.
                layoutParams.topMargin =
                    ScreenUtils.getScreenHeight() / 2 - ScreenUtils.getStatusBarHeightSafe() - ResourceUtils.getDimensionOffset(
                        R.dimen.y140
                    ) - ScreenUtils.dpToPxInt(45f)
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                binding.progressBar.layoutParams = layoutParams
                binding.progressParent.visibility = View.VISIBLE
            }
            // normal goods item
            196617 -> {
                // A binding or data type that does not match is skipped silently.
                if (binding is ItemTypeGoodsNormalBinding && mData is Goods) {
                    KeyWordsManager.updateRelatedWords(
                        mFragment.requireActivity(),
                        binding = binding,
                        mFragment.pageSource,
                        goods = mData
                    )
                }
            }
            // keyword cards
            196666,
            196667 -> {
                if (binding is ItemTypeGoodsKeyWordsBinding && mData is ImageKeywordsCard) {
                    KeyWordsManager.bindRecommendKeyWords(
                        mFragment.requireActivity(),
                        mData,
                        binding,
                        mFragment.pageSource
                    )
                }
            }
        }
    }

    override fun retry() {
        // Asks the fragment's manager for a new pull of type TYPE_RETRY.
        mFragment.quickPullLoadManager?.startPull(false, PullType.TYPE_RETRY)
    }

    private fun buildCategoryList(list: ArrayList<CategoryData>?): List<CategoryData>? {
        // Null or empty input yields null, so the fragment receives no list.
        if (list.isNullOrEmpty()) return null
        val viewMore = CategoryData(route_sn = routeSn).apply {
            href = "view_more"
            route_sn = routeSn
            // Reuses the first category's "event" parameter so the view-more entry reports the
            // same event.
            href_params = buildHrefParams(list.firstOrNull())
            active = true
        }
        // Only lists longer than ten are cut: 15 entries become the first 9 plus view-more, 10 in
        // total, while exactly 10 stay unchanged with no view-more. The subList is copied with
        // toList before clear, because it is a view of list and clearing would invalidate it.
        if (list.size > 10) {
            val subList = list.subList(0, 9).toList()
            list.clear()
            list.addAll(subList)
            list.add(viewMore)
        }
        // The view-more entry is passed to tracking even when it was not appended.
        CategoryTracker.trackCategoryImpressions(mFragment.pageSource, viewMore, list)
        return list
    }

    /**
     * "event" is copied only when the source has one; functionName and route_sn are always set.
     */
    private fun buildHrefParams(data: CategoryData?): HashMap<String, String> {
        val map = HashMap<String, String>()
        data?.href_params?.get("event")?.let {
            map["event"] = it
        }
        map["functionName"] = "goProductList"
        map["route_sn"] = routeSn
        return map
    }

    class EventClickListener(mFragment: Category1Fragment) : ClickListener() {
        var event: String = mFragment.activity?.intent.getSafeStringExtra("event")

        override fun onGoodsClick(clickView: View, goods: Goods?) {
            super.onGoodsClick(clickView, goods)
            // Analytics fire only when an event string is known; the base click handling runs
            // regardless.
            if (!TextUtils.isEmpty(event)) {
                AnalyticsAssistUtil.GoodsDetail.productsChannelCategory(event)
            }

        }
    }

}
