/*
 * Shows one search's results in a two-column list built in code. The first page is requested on
 * start, and every page comes back through the view model's listLiveData. The observer either
 * replaces the list or appends to it, and then passes searchPlist to bindFilters. Sort tabs, the
 * sort popup and the special-flag chips are built once from the first data that carries them. A
 * new sort choice or an applied filter calls refresh, which reloads from the first page. A scroll
 * listener plus the loading flag makes sure only one next-page request is in flight at a time.
 */
package com.ixviria.android.module.search.result

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.ActivitySearchResultV2Binding
import com.ixviria.android.model.businessobj.TitleBarClick
import com.ixviria.android.model.businessobj.OrderFilter
import com.ixviria.android.model.businessobj.SearchPlist
import com.ixviria.android.module.category.CategoryViewModel
import com.ixviria.android.module.category.SortPopupV3
import com.ixviria.android.module.category.dialog.CategoryFilterDialog
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.database.entity.Tag

/**
 * Search results for the keyword or tag in the "searchTag" extra, with sort tabs, the sort popup,
 * special-flag chips and the filter dialog; the next page loads when the list reaches its end.
 */
class SearchResultActivity : BaseActivity<ActivitySearchResultV2Binding>() {
    /**
     * Also used as the page code of the filter dialog.
     */
    val pageCode = "search_result"
    var searchTag: Tag? = null
    /**
     * Read by the list observer for the result count and the filters.
     */
    var searchPlist: SearchPlist? = null
    /**
     * Null until a sort is picked in the popup.
     */
    var selectedOrder: OrderFilter? = null
    /**
     * Once set, bindFilters stops rebuilding the sort tabs and the popup.
     */
    var sortPopup: SortPopupV3? = null
    /**
     * Created by the first call to showFilterDialog and reused after that.
     */
    var filterDialog: CategoryFilterDialog? = null
    var adapter2: VVMultiAdapter? = null
    lateinit var categoryViewModel: CategoryViewModel
    private lateinit var viewModel: SearchResultViewModel
    /**
     * True from a next-page request until the next list state arrives.
     */
    private var loading = false

    override fun getLayoutId() = R.layout.activity_search_result_v2

    override fun createSnowBaseParam() = SnowBaseEntity(pageCode)

    /**
     * Gives "0" for an untyped or "user" tag and "1" for any other tag type.
     */
    private fun isTagPage() = if (searchTag?.type == null || searchTag?.type == "user") "0" else "1"

    override fun doTransaction() {
        searchTag = intent.getParcelableExtra("searchTag")
        categoryViewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        viewModel = ViewModelProvider(this).get(SearchResultViewModel::class.java)
        // Passes this activity to the view model.
        viewModel.bindActivity(this)
        mBinding.setCategoryViewModel(categoryViewModel)
        // Shows the tag's name, or its value when there is no name.
        mBinding.titleText.text = searchTag?.name ?: searchTag?.value
        mBinding.titleText.setOnClickListener(SearchIntentClickListener(this, searchTag?.value))
        mBinding.setTitleBarClick(TitleBarClick(this))
        mBinding.filterContainer.setOnClickListener(ShowFilterDialogClickListener(this))
        mBinding.sortContainer.setOnClickListener(DropDownClickListener(this))
        // Built in code and added to contentFrame once the adapter and scroll listener are in
        // place.
        val list = RecyclerView(this)
        adapter2 = object : VVMultiAdapter(this, ClickListener()) {
            // a search that found nothing: its notice (196665) and the title (196629) over the goods recommended instead
            override fun getViewTypeMap() = mapOf(196665 to R.layout.item_search_also_like_empty_view, 196629 to R.layout.item_you_might_like)
        }
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter2
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the paging row (196608) comes into view, the recommended goods
                // once their title (196629) does.
                if (!loading && !recyclerView.canScrollVertically(1) && adapter2?.items?.lastOrNull()?.mViewType in listOf(196608, 196629)) {
                    // Raised before the request so that further scroll events do not ask for the
                    // same page again.
                    loading = true
                    viewModel.presenter.load(true, null)
                }
            }
        })
        mBinding.contentFrame.addView(list)
        viewModel.listLiveData.observe(this, Observer { state ->
            if (state.data == null && state.isError == true && state.isReplace == true) return@Observer
            loading = false
            // When appending, the old paging rows are dropped so only the new page's row can end
            // the list: [A, B, paging] plus [C, D, paging] gives [A, B, C, D, paging]. A replace
            // starts from an empty list.
            val items = adapter2?.items?.takeIf { state.isReplace != true }?.filter { it.mViewType != 196608 }?.toMutableList()
                ?: mutableListOf()
            items.addAll(state.data ?: emptyList())
            adapter2?.items = items
            adapter2?.notifyDataSetChanged()
            // the count is the search's own, not that of the goods recommended after it
            if (state.isReplace == true) mBinding.resultCount.text = searchPlist?.total?.toString()
            // Called on every state, but the guards inside build each part only once.
            bindFilters(searchPlist)
        })
        // The first page, with no sort passed.
        viewModel.loadSearchPage(searchTag?.value, isTagPage(), null)
    }

    /** Sort tabs, sort popup and special-flag chips come from the first page's filters. */
    private fun bindFilters(data: SearchPlist?) {
        // Runs only while no popup exists and the page has order filters.
        if (sortPopup == null && !data?.order_filter.isNullOrEmpty()) {
            val filters = data!!.order_filter!!
            // Filters with is_outside 0 go into the popup; all others become tabs in tagContainer.
            val inside = ArrayList(filters.filter { it.is_outside == 0 })
            // Shows nothing until a sort has been selected.
            mBinding.hintText.text = selectedOrder?.order_name
            filters.filter { it.is_outside != 0 }.forEach {
                val tab = TextView(this)
                tab.text = it.order_name
                tab.setOnClickListener(OrderTabClickListener(this, it, inside))
                mBinding.tagContainer.addView(tab)
            }
            sortPopup = SortPopupV3(this, selectedOrder, inside, { filter ->
                if (filter != null && filter != selectedOrder) {
                    selectedOrder = filter
                    mBinding.hintText.text = filter.order_name
                    refresh()
                }
            }, { mBinding.ivSelectDropDown.rotation = 0f })
        }
        // Set only while the view model's attribute filters are empty, so later pages do not
        // replace them.
        if (categoryViewModel.attributeFilters.value.isNullOrEmpty() && !data?.plist_filter.isNullOrEmpty()) {
            categoryViewModel.attributeFilters.value = data!!.plist_filter
            mBinding.flexTags.removeAllViews()
            // Only children of "special_flag_list" become chips, and each chip gets its own
            // StringBuilder.
            data.plist_filter!!.filter { it.attr_code == "special_flag_list" }.flatMap { it.childAttributeList ?: arrayListOf() }.forEach {
                val chip = TextView(this)
                chip.text = it.attributeChildName
                chip.setOnClickListener(SpecialTagClickListener(it, chip, StringBuilder(), this))
                mBinding.flexTags.addView(chip)
            }
            // The chip row is hidden when no chip was added.
            mBinding.flexTags.visibility = if (mBinding.flexTags.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun showFilterDialog() {
        if (filterDialog == null) {
            // The dialog reloads results when filters are applied and switches the cart icon
            // between two images depending on whether any filter is selected.
            filterDialog = CategoryFilterDialog.newInstance(this, categoryViewModel, pageCode, "", { refresh() }, null, {
                mBinding.cartIcon.setImageResource(if (filterDialog?.hasSelectedFilter() == true) 2131232504 else 2131232503)
            })
        }
    }

    fun refresh() {
        // Reloads with the same tag value and tag-page flag.
        viewModel.refreshSearchPage(searchTag?.value, isTagPage(), null)
    }
}
