/*
 * Presenter for a favorites list that turns paged favorites responses into multi-type list rows,
 * binds those rows, and handles selection, category filtering and deletion. Requests start in
 * pull, load or filterByCategory, and each response goes through convertFromDomain, which builds a
 * DomainPage of goods rows plus extra rows: a category header, at most one flash sale entry, an
 * empty state and a paging footer. When the user is not logged in, the goods come from
 * FavoriteGoodsUtil's local store under a synthetic category "0". The fields selectedCatId and
 * categories are shared by all these paths: a non-empty selectedCatId makes every refresh filter
 * by that category, and deletions adjust category counts before refreshing. selectedIds holds the
 * checked goods and is reported to the hosting FavoriteActivity through updateSelectAllState.
 */
package com.ixviria.android.module.favorite

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.CommonFlowLayoutBinding
import com.ixviria.android.databinding.IncludeFlashEntryLayout2Binding
import com.ixviria.android.databinding.ItemTypeGoodsFavBinding
import com.ixviria.android.model.businessobj.FavPageInfo
import com.ixviria.android.model.businessobj.WishListCategory
import com.ixviria.android.model.businessobj.getPaging
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.updateCheckStatus
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.module.recently.RecentlyClick
import com.ixviria.android.utils.jump.ActionUtils
import com.ixviria.android.utils.view.PopupMenuUtil
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.LanguageUtil
import okhttp3.RequestBody
import unnamed.ActivityStack
import unnamed.AppLog
import unnamed.DialogHelper
import unnamed.DisplayUtils
import unnamed.LoadingDialogHelper
import unnamed.LoginHelper
import unnamed.BaseListPresenter
import unnamed.ContextProvider
import unnamed.DomainPage
import unnamed.PullNotifier
import okhttp3.MediaType
import unnamed.RequestHandler
import unnamed.ResourceUtils
import unnamed.ApiFactory

/**
 * The inherited mContext is cast without a check to QuickPullLoadFrag in several methods, so this
 * presenter must be hosted by such a fragment; other casts allow null.
 */
class FavoritePL(context: ContextProvider<*>, notify: PullNotifier, vararg args: String) : BaseListPresenter(notify, context) {

    /**
     * Category list for the header. It is set from the filtered server categories on a logged-in
     * first page, or rebuilt as the single local category "0". load and filterByCategory pass it
     * back to convertFromDomain, and deleteWishList edits its counts in place.
     */
    private var categories: ArrayList<WishListCategory>? = null
    /**
     * Last positive favorites count, from the server or the local store. convertFromDomain falls
     * back to it when a logged-in response reports a count of zero or null.
     */
    private var totalCount: Int = 0 // 列表中的所有商品
    /**
     * Zero until the first header bind. A later bind with fewer categories than the previous one
     * forces the header to expand.
     */
    private var collapsedCount: Int = 0 // size of the last bound category list
    /**
     * Keeps the list to one flash sale entry. It is reset only on first-page conversions, so
     * load-more pages do not add a second entry.
     */
    private var flashSaleShown: Boolean = false
    /**
     * Created lazily and reused for every long press. Its delete listener is replaced on each
     * show, so it always acts on the goods that was long-pressed last.
     */
    private var delPopup: PopupWindow? = null
    /**
     * Set to true by deleteWishList just before the refresh it triggers, and read through
     * isRefreshAfterDelete.
     */
    private var refreshAfterDelete: Boolean = false
    /**
     * Category chips from the latest header bind, in the same order as the bound category list, so
     * index i in a chip click handler matches categories[i].
     */
    private val flowViews = ArrayList<View>() // 标签
    /**
     * virtual_goods_id values of the checked goods; a null id is stored as 0.
     */
    private val selectedIds = HashSet<Int>()
    /**
     * Empty means no category filter. "0" is the synthetic category that holds all local
     * favorites.
     */
    private var selectedCatId: String? = ""
    /**
     * Keeps the last non-empty flash sale link, so pages that omit the link still give the entry
     * row a target.
     */
    private var flashSaleLink: String? = ""



    override fun supportsLoadMore(): Boolean = true

    /**
     * Goes through pull, so a retry re-requests the currently selected category when one is set.
     */
    override fun retry() {
        pull(PullType.TYPE_RETRY, null)
    }

   override fun getViewTypeMap(): Map<Int, Int> {
        return layoutResIds
    }

    // view type -> layout
    private var layoutResIds: Map<Int, Int> = mapOf(
        Pair(8296, 2131558562),
        Pair(8197, 2131558797),
        Pair(196618, 2131559145),
        Pair(8194, 2131558959),
        Pair(8193, 2131558793)
    )

    /**
     * Picks the total from the server count when logged in, or from the local store size
     * otherwise, then refreshes the select-all state and scrolls the list back to the top.
     */
    override fun onDataLoaded(data: Any) {
        if (data is FavPageInfo) {
            val requestTotalCount = if (LoginHelper.isLogin()) {
                data.getFavorites_count() ?: 0
            } else {
                FavoriteGoodsUtil.getLocalFavorites()?.size ?: 0
            }
            // Only a positive count replaces totalCount. For example, a stored 12 and a response
            // of 0 leave 12 in place, which convertFromDomain then uses as its fallback.
            if (requestTotalCount > 0) {
                totalCount = requestTotalCount
            }
            updateSelectAllState()
            val pullLoadFrag = mContext as QuickPullLoadFrag?
            pullLoadFrag?.pullLoadManager?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Builds rows in this order: category header (first page, logged in), local favorites with
     * their header (first page, logged out), server favorites, empty state, paging footer.
     * categoryViewCount counts every non-goods row, and the page total is that count plus the
     * goods total.
     */
    fun convertFromDomain(
        loadedFavoritesInfo: FavPageInfo,
        viewType: Int,
        isLoadMore: Boolean,
        favCategories: ArrayList<WishListCategory>? = null
    ): DomainPage {
        val goodsDataList = ArrayList<MultiTypeRecyclerItemData>()
        // Only a first page resets the flag, so a fresh list can show the flash entry again.
        if (!isLoadMore) {
            flashSaleShown = false
        }
        // An empty link in a response leaves the stored link unchanged.
        if (!TextUtils.isEmpty(loadedFavoritesInfo.getFlash_sale_link())) {
            flashSaleLink = loadedFavoritesInfo.getFlash_sale_link()
        }
        // extra list items besides the goods (category header, flash sale entry, footer)
        var categoryViewCount = if (!isLoadMore && LoginHelper.isLogin()) {
            // A caller-supplied list (from load or filterByCategory) is reused as is, keeping its
            // selection. Otherwise the list is built from the response, dropping categories whose
            // count is null or zero, and its first entry is selected.
            when {
                !favCategories.isNullOrEmpty() -> {
                    // If no chip is selected, for example after a deletion removed the selected
                    // category, the first one becomes selected and the filter.
                    if (favCategories.none { it.isSelect() == true }) {
                        favCategories[0].setSelect(true)
                        selectedCatId = favCategories[0].getCat_id()
                    }
                    goodsDataList.add(MultiTypeRecyclerItemData(8296, favCategories))
                    1
                }
                else -> loadedFavoritesInfo.getCategories()?.let { categories ->
                    val filteredCategories = categories.filterTo(ArrayList<WishListCategory>()) { it.getCount() ?: 0 > 0 }
                    // When every category has a zero count, no header row is added and
                    // categoryViewCount stays 0.
                    if (filteredCategories.isNotEmpty()) {
                        this.categories = filteredCategories
                        filteredCategories[0].setSelect(true)
                        selectedCatId = filteredCategories[0].getCat_id()
                        goodsDataList.add(MultiTypeRecyclerItemData(8296, filteredCategories))
                        1
                    } else 0
                } ?: 0
            }
        } else 0

        // activity is null when the host is not attached to a FavoriteActivity. The safe calls
        // below then skip the UI updates.
        val getActivity = mContext as BaseFragment<*>?
        val activity = getActivity?.activity as FavoriteActivity?
        activity?.showRightContainer()

        // Logged-out first page: every local favorite becomes a goods row, and a single category
        // "0" is created.
        if (!LoginHelper.isLogin() && !isLoadMore) {
            val localGoods = FavoriteGoodsUtil.getLocalFavorites()?.map { MultiTypeRecyclerItemData(viewType, it) }
            localGoods?.apply {
                if (isNotEmpty()) {
                    selectedCatId = "0"
                    // The same categories object is cleared and reused rather than replaced. For
                    // example, 3 local favorites give one category "0" with a count of 3, already
                    // selected.
                    if (categories == null) {
                        categories = ArrayList()
                    } else {
                        categories?.clear()
                    }

                    // Category "0" holds all local favorites
                    categories?.add(
                        WishListCategory().apply {
                            setCat_id("0")
                            setCat_name(activity?.getString(2131887573))
                            setCount(size)
                            setSelect(true)
                        }
                    )
                    goodsDataList.add(MultiTypeRecyclerItemData(8296, categories!!))
                    categoryViewCount++
                }

                // Other Items
                forEach { item ->
                    if (item.mViewType == 196618 && (activity==null|| activity.enableModule==null|| activity.enableModule?.kEnableCheck==null
                                || !activity.enableModule?.kEnableCheck!!.get())&&!flashSaleShown) {
                        // The entry row is added only before the first flash-sale goods, and only
                        // while the activity's enableModule.kEnableCheck is absent or false and no
                        // entry exists yet.
                        val goods = item.mData as Goods
                        if (goods.isFlashSale()) {
                            goodsDataList.add(MultiTypeRecyclerItemData(8197, flashSaleLink ?: ""))
                            flashSaleShown = true
                            categoryViewCount++
                        }
                    }
                    goodsDataList.add(item)
                }
            }
        }

        // Server favorites go after any local rows, using the same rule for the single flash sale
        // entry.
        loadedFavoritesInfo.getFavorites()?.map {
            MultiTypeRecyclerItemData(viewType, it)
        }?.let { goodsList ->
            goodsList.forEach {
                if (it.mViewType == 196618 && (activity==null|| activity.enableModule==null|| activity.enableModule?.kEnableCheck==null
                            || !activity.enableModule?.kEnableCheck!!.get()) && !flashSaleShown) {
                    val goods = it.mData as Goods
                    if (goods.isFlashSale()) {
                        goodsDataList.add(MultiTypeRecyclerItemData(8197, flashSaleLink ?: ""))
                        flashSaleShown = true
                        categoryViewCount++
                    }
                }
                goodsDataList.add(it)
            }
        }

        // 添加空态布局页面
        if (loadedFavoritesInfo.getFavorites().isNullOrEmpty()
            && FavoriteGoodsUtil.getLocalFavorites().isNullOrEmpty()) {
            // The empty state needs both the response and the local store to be empty, and appears
            // only on a first page. A load-more page with no results adds nothing.
            if (!isLoadMore) {
                goodsDataList.add(MultiTypeRecyclerItemData(8194, ""))
                activity?.updateEditState(false)
            }
        }

        // Pagination
        val getHasMoreData = if (loadedFavoritesInfo.getFavorites()?.size ?: 0 >= 10 || (!isLoadMore && FavoriteGoodsUtil.getLocalFavorites()?.size ?: 0 != 0)) {
            // A cursor is kept when the page returned at least 10 favorites, or when it is a first
            // page and local favorites exist. For example, a load-more page of 7 items gives an
            // empty Paging.
            Paging(Cursors("${loadedFavoritesInfo.getAfter()}"))
        } else Paging()

        // A footer row, when getPaging returns one, is counted as an extra row.
        getPaging(getHasMoreData)?.let {
            goodsDataList.add(it)
            categoryViewCount++
        }

        // Example: header, flash entry and footer give 3 extra rows; with favorites_count 25 the
        // page total is 28. If the count is 0, the stored totalCount is used instead.
        val goodsCount = if (LoginHelper.isLogin()) {
            if ((loadedFavoritesInfo.getFavorites_count() ?: 0) > 0) {
                loadedFavoritesInfo.getFavorites_count() ?: 0
            } else {
                totalCount
            }
        } else {
            FavoriteGoodsUtil.getLocalFavorites()?.size ?: 0
        }

        return DomainPage(categoryViewCount + goodsCount, goodsDataList)
    }


    /**
     * Clears the selection first. With a category selected, the refresh becomes filterByCategory
     * so the filter survives. Otherwise it fetches all favorites without passing categories, so
     * the header is rebuilt from the response.
     */
    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        selectedIds.clear()
        if (!selectedCatId.isNullOrEmpty()) {
            filterByCategory(selectedCatId ?: "", false)
            return
        }
        val request = ApiFactory.instance.shopApi.getFavorites()
        requestWithNotify(request, false
        ) { result ->
            convertFromDomain(result, 196618, false)
        }
    }

    override fun load(after: String) {
        // Requests the next page of the selected category. The cursor comes from the paging
        // footer.
        val request = ApiFactory.instance.shopApi.getFavoritesByCategory(after = after, catId = selectedCatId)
        // Converted with isLoadMore true, so there is no header, no flash-sale reset and no empty
        // state.
        requestWithRefresh(request, false, true){
            convertFromDomain(it, 196618, true, categories)
        }
    }


    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        // Base binding runs first; the branches below add handling for each view type.
        super.convertRecyclerItemData(holder, position, viewType, data)
        val muti = data as MultiTypeRecyclerItemData
        val mData = muti.mData
        val bind = holder.binding
        when (viewType) {
            // goods item
            196618 -> {
                val goods = mData as Goods
                // Callback stored on the goods. It reads kIsChecked, adds or removes the goods id
                // in selectedIds to match, and refreshes the select-all state.
                goods.f = {
                    val isChecked = goods.kIsChecked.get()
                    if (isChecked) {
                        selectedIds.add(goods.virtual_goods_id ?: 0)
                    } else {
                        selectedIds.remove(goods.virtual_goods_id ?: 0)
                    }
                    AppLog.d("selectGoods", selectedIds.toString())
                    updateSelectAllState()
                }
                goods.absolute_position = position
                bindGoodsData(mData, bind)
                if (bind is ItemTypeGoodsFavBinding) {
                    bind.setClickListener(RecentlyClick(RecentlyClick.defaultClickType()))
                    bind.setSkuDialogLaunchOrigin(SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.LAUNCH_BY_WISH_LIST,"my_favorites", ""))

                    // These extras apply only when mContext is a BaseFragment; the long-press menu
                    // also needs a FavoriteActivity.
                    if (mContext is BaseFragment<*>) {
                        val getActivity = mContext as BaseFragment<*>?
                        val activity = getActivity?.activity as? FavoriteActivity
                        bind.root.setBackgroundColor(ResourceUtils.getColor(2131099836))
                        bind.favItemGoodsName.text = goods.goods_name
                        activity?.let { act ->
                            bind.setEnableModule(act.enableModule)
                            bind.root.setOnLongClickListener {
                                // While kEnableCheck is true the long press is consumed and shows
                                // nothing.
                                val shouldIntercept = bind.enableModule?.kEnableCheck?.get() == true
                                if (shouldIntercept) {
                                    return@setOnLongClickListener true
                                }
                                if (delPopup == null) {
                                    delPopup = PopupMenuUtil.initDelPopupWindow(act)
                                }
                                delPopup?.contentView?.findViewById<View>(R.id.del_warper)?.setOnClickListener {
                                    delPopup?.dismiss()
                                    deleteWishList(false, goods.virtual_goods_id)
                                }
                                // The popup opens anchored to the row, shifted up by 75dp.
                                delPopup?.showAsDropDown(bind.root, 0, - DisplayUtils.dp2px(75f))
                                true
                            }
                        }

                        // Prices arrive as strings, and null is treated as "0". For example, wish
                        // 20.0 and shop 15.5 show ivDownPrice; equal prices hide it.
                        val wishPriceStr = goods.wish_price_exchange ?: "0"
                        val wishPriceDouble = wishPriceStr.toDouble()
                        val shopPriceStr = goods.shop_price_exchange ?: "0"
                        val shopPriceDouble = shopPriceStr.toDouble()


                        bind.ivDownPrice.visibility = if (shopPriceDouble < wishPriceDouble) View.VISIBLE else View.GONE


                        val loaded = mContext as QuickPullLoadFrag
                        loaded.presenter?.getDataList()?.let {
                            // The divider is hidden only when position is the last index of the
                            // presenter's data list, whatever that row holds.
                            bind.llViewLine.visibility = if (position == it.size - 1) View.INVISIBLE else View.VISIBLE
                        }
                    }
                    // Assigning flags replaces any other paint flags with these two.
                    bind.favItemMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
            // category header
            8296 -> {
                if (bind is CommonFlowLayoutBinding) {
                    val categories = mData as List<WishListCategory>
                    bind.run {
                        // Chips are rebuilt from scratch on every bind, and flowViews is cleared
                        // with them so the indices stay aligned.
                        popularContainer.removeAllViews()
                        flowViews.clear()
                        val getActivity = mContext as BaseFragment<*>?
                        val activity = getActivity?.activity
                        if (activity != null) {
                            for ((i, category) in categories.withIndex()) {
                                val flowView = LayoutInflater.from(activity)
                                    .inflate(2131558969, this.popularContainer, false)
                                flowView.isSelected = category.isSelect() ?: false
                                flowView.findViewById<TextView>(R.id.tv_flow_name).text = category.getCat_name()
                                // The count shows only when it is positive; null or zero leave the
                                // label empty.
                                val countStr = category.getCount()?.toInt()?.let {
                                    if (it > 0) it.toString() else ""
                                } ?: ""
                                flowView.findViewById<TextView>(R.id.tv_flow_count).text = countStr
                                flowView.setOnClickListener {
                                    // Clicking the chip that is already selected does nothing.
                                    // Otherwise this chip toggles, every other chip takes the
                                    // opposite state and mirrors it into categories, and then the
                                    // list is filtered. For example, with A selected, tapping B
                                    // selects B, deselects A and filters by B.
                                    if (category.getCat_id() != getSelectedCatId()) {
                                        category.setSelect(!(category.isSelect() ?: false))
                                        it.isSelected = category.isSelect() ?: false

                                        getFlowViews().forEachIndexed { index, view ->
                                            if (index != i) {
                                                view.isSelected = !(category.isSelect() ?: false)
                                                if (index in categories.indices) {
                                                    categories[index].setSelect(view.isSelected)
                                                }
                                            }
                                        }
                                        filterByCategory(category.getCat_id() ?: "", true)
                                    }
                                }
                                this.popularContainer.addView(flowView)
                                flowViews.add(flowView)
                            }
                        }
                        // 收缩展开功能
                        if (collapsedCount == 0) {
                            collapsedCount = categories.size
                        } else {
                            if (categories.size < collapsedCount) {
                                popularContainer.setMaxLine(-1)
                                ivFlowState.visibility = View.GONE
                                ivFlowState.tag = "down"
                                ivFlowState.setImageResource(2131231210)
                            }
                            collapsedCount = categories.size
                        }
                        flowContainer.setOnClickListener {
                            if (ivFlowState.visibility == View.VISIBLE) {
                                // The "down" tag means limited to 2 lines. A click expands to
                                // unlimited lines (-1) and flips the tag, and the next click
                                // collapses it again.
                                if ("down" == ivFlowState.tag) {
                                    popularContainer.setMaxLine(-1)
                                    ivFlowState.setImageResource(2131231211)
                                    ivFlowState.tag = "up"
                                } else {
                                    popularContainer.setMaxLine(2)
                                    ivFlowState.setImageResource(2131231210)
                                    ivFlowState.tag = "down"
                                }
                            }
                        }
                        // Posted so that flexLines reflects the measured layout. More than 2 lines
                        // reveals the arrow and collapses to 2, but only while the arrow is still
                        // hidden.
                        flowContainer.post {
                            if (ivFlowState.visibility != View.VISIBLE) {
                                if (popularContainer.flexLines.size > 2) {
                                    ivFlowState.visibility = View.VISIBLE
                                    popularContainer.setMaxLine(2)
                                }
                            }
                        }
                    }
                }
            }
            // flash sale entry
            8197 -> {
                if (bind is IncludeFlashEntryLayout2Binding) {
                    bind.root.setOnClickListener { view->
                        val context = view.context
                        // mData is the stored flash sale link string.
                        ActionUtils.navigateToLink(context, mData?.toString())
                        AnalyticsAssistUtil.Flashsale.flashsale_entrance_topofWishlist_click()
                    }
                }
            }
        }
    }

    /**
     * Returns early on an empty batch, or on a single delete with the default id of 0. A batch
     * sends every id in selectedIds, in HashSet iteration order.
     */
    fun deleteWishList(isBatchDelete: Boolean, vitrualGoodsId: Int? = 0) {
        if (isBatchDelete && selectedIds.isEmpty()) {
            return
        }
        if (!isBatchDelete && vitrualGoodsId == 0) {
            return
        }
        val idArray: IntArray = if (isBatchDelete) {
            selectedIds.toIntArray()
        } else {
            intArrayOf(vitrualGoodsId ?: 0)
        }
        val activity = ActivityStack.instance.getCurrentActivity()
        val sb = StringBuilder()
        // Builds indexed form fields; for example, ids [5, 9] give
        // "virtual_goods_id[0]=5&virtual_goods_id[1]=9".
        for (i in idArray.indices) {
            if (i >= 1) {
                sb.append("&")
            }
            sb.append("virtual_goods_id[$i]=${idArray[i]}")
        }
        AppLog.d("delete", sb.toString())
        val bodyString = sb.toString()
        val body: RequestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), bodyString)
        // Nothing happens without a current, non-finishing activity. The deletion runs only from
        // the confirm dialog's positive callback.
        if (activity != null && !activity.isFinishing) {
            val delMsg = activity.getString(2131886199)
            val dlg = DialogHelper.createConfirmDialog(
                activity,
                delMsg,
                activity.getString(2131886397),
                activity.getString(2131886268),
                {
                    LoadingDialogHelper.show(activity)
                    // Logged in: the server delete runs first. On error only the loading dialog is
                    // dismissed; on success local copies are removed, category counts are adjusted
                    // and the list refreshes.
                    if (LoginHelper.isLogin()) {
                        RequestHandler.request(
                            ApiFactory.instance.shopApi.deleteFavorites(body), activity,
                            { code, message ->
                                LoadingDialogHelper.dismiss(activity)
                            },
                            {
                                idArray.forEach { id ->
                                    FavoriteGoodsUtil.removeFavoriteById(id, true)
                                }
                                // 更新分类数量
                                if (!TextUtils.isEmpty(getSelectedCatId())) {
                                    // For "0", each deleted goods' cat_id is looked up among the
                                    // loaded rows, and "0" plus that category each drop by one per
                                    // id. For example, two deleted goods in category "7" lower
                                    // both "0" and "7" by 2. Any category reaching 0 is removed,
                                    // and removing "0" clears the filter.
                                    if (getSelectedCatId() == "0") {
                                        val catIds = collectCatIds(idArray)
                                        catIds.forEach { catId ->
                                            getCategories()?.let { categories ->
                                                val iterator = categories.iterator()
                                                while (iterator.hasNext()) {
                                                    val category = iterator.next()
                                                    if (category.getCat_id() == "0" || category.getCat_id() == catId) {
                                                        category.setCount((category.getCount() ?: 0) - 1)
                                                        if (category.getCount() == 0) {
                                                            iterator.remove()
                                                            if (category.getCat_id() == "0") {
                                                                setSelectedCatId("")
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // With another category selected, "0" and the selected
                                        // category each drop by the number of ids. For example,
                                        // "0"=5 and "3"=2 with 2 deleted give "0"=3; "3" is
                                        // removed, and the selection moves to the first remaining
                                        // category, "0".
                                        val selectedId = getSelectedCatId()
                                        getCategories()?.let { categories ->
                                            val iterator = categories.iterator()
                                            while (iterator.hasNext()) {
                                                val category = iterator.next()
                                                if (category.getCat_id() == "0" || category.getCat_id() == selectedId) {
                                                    category.setCount((category.getCount() ?: 0) - idArray.size)
                                                    if (category.getCount() == 0) {
                                                        iterator.remove()
                                                        if (category.getCat_id() == "0") {
                                                            setSelectedCatId("")
                                                        } else {
                                                            setSelectedCatId(categories.firstOrNull()?.getCat_id() ?: "")
                                                            categories.firstOrNull()?.setSelect(true)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The refresh goes through pull, so it honours whatever
                                // selectedCatId the count updates left behind.
                                setRefreshAfterDelete(true)
                                pull(PullType.TYPE_PULL2REFRESH, null)
                                LoadingDialogHelper.dismiss(activity)
                            }
                        )
                    } else {
                        // Logged out: there is no server call; entries are removed from the local
                        // store before refreshing.
                        idArray.forEach { id ->
                            FavoriteGoodsUtil.deleteLocalFavorite(id)
                        }
                        setRefreshAfterDelete(true)
                        pull(PullType.TYPE_PULL2REFRESH, null)
                        LoadingDialogHelper.dismiss(activity)
                    }
                },
                View.OnClickListener { },
                null
            )
            // The dialog can be closed only through its buttons.
            dlg.setCanceledOnTouchOutside(false)
            DialogHelper.showDialog(activity, dlg)

        }
    }
    // 分类筛选
    fun filterByCategory(cat_id: String, isSwitchCategory: Boolean) {
        // Stores the filter and clears the selection before requesting the first page of that
        // category. categories is passed in so the header keeps its current chips and selection
        // instead of being rebuilt.
        selectedCatId = cat_id
        selectedIds.clear()
        val request = ApiFactory.instance.shopApi.getFavoritesByCategory(catId = cat_id)
        requestWithNotify(request, false) { result ->
            convertFromDomain(result, 196618, false, categories)
        }
        // Runs right after the request is issued, with selectedIds already empty.
        updateSelectAllState()

    }

    /**
     * For each id, scans the loaded goods rows and adds the cat_id of every match (null becomes
     * ""). Ids not present in the list add nothing, so the result can be shorter than the id
     * array.
     */
    fun collectCatIds(idArray: IntArray): ArrayList<String> {
        val catIds = ArrayList<String>()
        for (id in idArray) {
            val loaded = mContext as QuickPullLoadFrag
            loaded.presenter?.getDataList()?.let {
                it.forEach {
                    if (it.mViewType == 196618) {
                        val goods = it.mData as Goods
                        if (goods.virtual_goods_id == id) {
                            catIds.add(goods.cat_id ?: "")
                        }
                    }
                }
            }
        }
        return catIds
    }

    fun getSelectedCatId(): String? {
        return selectedCatId
    }

    fun getCategories(): ArrayList<WishListCategory>? {
        return categories
    }

    fun getFlowViews(): ArrayList<View> {
        return flowViews
    }

    /**
     * Counts only the goods rows loaded so far, not the server total.
     */
    fun getGoodsCount(): Int {
        var count: Int = 0
        val loaded = mContext as QuickPullLoadFrag
        loaded.presenter?.getDataList()?.let {
            it.forEach {
                if (it.mViewType == 196618) {
                    count++
                }
            }
        }
        return count
    }

    fun isRefreshAfterDelete(): Boolean {
        return refreshAfterDelete
    }

    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    fun setSelectedCatId(cat_id: String?) {
        selectedCatId = cat_id
    }

    /**
     * "All selected" needs at least one loaded goods row and exactly that many selected ids. For
     * example, with 0 rows it is false even though the selection is empty.
     */
    fun updateSelectAllState() {
        val goodsCount = getGoodsCount()

        val TAG = mContext as BaseFragment<*>?
        val parent = TAG?.activity as FavoriteActivity?
        parent?.updateSelection(goodsCount > 0 && selectedIds.size == goodsCount, selectedIds.size)
    }

    fun setRefreshAfterDelete(value: Boolean) {
        refreshAfterDelete = value
    }

    /**
     * Rebuilds selectedIds from the loaded goods rows and sets each row's check state to match
     * isSelect. It does not call updateSelectAllState itself.
     */
    fun selectAllGoods(isSelect: Boolean) {
        selectedIds.clear()
        val loaded = mContext as QuickPullLoadFrag
        loaded.presenter?.getDataList()?.let {
            it.forEach {
                if (it.mViewType == 196618) {
                    val goods = it.mData as Goods
                    goods.updateCheckStatus(isSelect)
                    if (isSelect) {
                        selectedIds.add(goods.virtual_goods_id ?: 0)
                    }
                }
            }
        }
        AppLog.d("selectGoods", selectedIds.toString())
    }
}
