/*
 * Backs a favourites screen: it loads the user's saved goods, pages through them, and falls back
 * to a recommended product list once favourites are empty or fully scrolled. pull() loads the
 * first page for the current categoryId into goodsList, and onPagingChanged() appends later pages
 * or recommendations through moreGoodsList. The shared favPageInfo holds every favourite loaded so
 * far, and the selection helpers and hasFlashSale() read their checked state and flags from it.
 * The loading flag keeps only one paging request in flight, and deleteFavGoods() reports its
 * outcome through deleteResult.
 */
package com.ixviria.android.module.favoritev2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.FavGoods
import com.ixviria.android.model.businessobj.FavPageInfo
import com.ixviria.android.model.businessobj.WishListCategory
import com.ixviria.android.module.favorite.FavoriteGoodsUtil
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.ShopApi
import unnamed.convertFavGoods
import unnamed.convertList
import unnamed.createRequestBody
import unnamed.runWithContext
import unnamed.toSafeInt

class FavV2ViewModel : RxViewModel() {
    /**
     * Taken from CartInfoManager rather than created here, so views bound to it share the cart
     * counter held there.
     */
    val cartCount: ObservableInt = CartInfoManager.getCartCount()
    val editing = ObservableBoolean()

    val loadingLiveData = MutableLiveData<Boolean>()
    val allSelected = MutableLiveData<Boolean>()
    val selectedCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Read-only view of selectedCount for observers.
     */
    val count: LiveData<Int> get() = selectedCount
    val editMode get() = editing


    /**
     * Observed category id; pull() posts the first category's cat_id here after loading the
     * top-level page.
     */
    var categoryId: MutableLiveData<String> = MutableLiveData()

    private val goodsList = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    val goodsListData: LiveData<List<MultiTypeRecyclerItemData>> = goodsList
    /**
     * Holds only the newly fetched page, not the accumulated list, so observers are expected to
     * append it.
     */
    private val moreGoodsList = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    val moreGoodsListData: LiveData<List<MultiTypeRecyclerItemData>> = moreGoodsList

    private val deleteResult = MutableLiveData<Boolean>()
    val deleteResultData: LiveData<Boolean> = deleteResult


    /**
     * Cached from the top-level response so sub-category responses can be given the same category
     * list.
     */
    var categories: List<WishListCategory>? = null//分类列表
    var favPageInfo: FavPageInfo? = null

    fun hasFlashSale(): Boolean {
        // Scans the accumulated favourites, so after paging it covers every page loaded so far.
        return favPageInfo?.favorites?.any { it.isFlashSale() } == true
    }

    /**
     * Set before each paging request and cleared in both callbacks, which makes onPagingChanged
     * ignore scroll events while a page is loading; pull() does not use it.
     */
    private var loading: Boolean = false
    /**
     * Impression parameters passed when converting favourite rows; alsoLikeParam below is used for
     * the recommendation rows instead.
     */
    val favoritesParam = ImpressionParam(
            "/favorites",
            "/favorites",
            1,
            "my_favorites",
            "",
            ""
    )
    val alsoLikeParam = ImpressionParam(
            "/my_favorites_also_like",
            "/my_favorites_also_like",
            1,
            "my_favorites",
            "",
            ""
    )

    /**
     * Dispatches on paging.type: 0 continues favourites with the cursor's after value, and 1
     * continues the product list with its next URL. A type 0 paging with no after cursor loads
     * nothing.
     */
    fun onPagingChanged(paging: Paging) {
        if (loading) {
            return
        }
        //FAVORITE
        if (paging.type == 0) {
            val after = paging.cursors?.after
            if (!after.isNullOrEmpty()) {
                loadNextFavGoods(after)
            }
        }

        //PRODUCT_LIST
        if (paging.type == 1) {
            loadNextPlistGoods(paging.next)
        }


    }

    private fun loadNextFavGoods(after: String) {
        loading = true
        ApiFactory.instance.shopApi.loadMoreFavPage(after = after, catId = categoryId.value)
                .runWithContext(
                        this,
                        { _, msg ->
                            ToastUtil.showToast(msg)
                            this.loading = false
                        },
                        { favPageInfo ->
                            loading = false
                            //说明已刷完所有收藏数据
                            if (favPageInfo.favorites.isNullOrEmpty()) {
                                loadNextPlistGoods(null)
                            } else {
                                // Merges the stored favourites with the new page so that selection
                                // counts and hasFlashSale() see all loaded goods. If favPageInfo
                                // is still null, the assignment below is skipped.
                                val favList = ArrayList<FavGoods>().apply {
                                    this@FavV2ViewModel.favPageInfo?.favorites?.let { its ->
                                        addAll(its)
                                    }

                                    favPageInfo.favorites?.let { its ->
                                        addAll(its)
                                    }
                                }
                                this.favPageInfo?.favorites = favList

                                // Only the new page is converted, while the flash-sale flag comes
                                // from the merged list.
                                val items = favPageInfo.convertList(
                                        favoritesParam,
                                        false,
                                        hasFlashSale()
                                )
                                moreGoodsList.postValue(items)


                                //更新选中状态
                                updateSelectionState()

                            }
                        }
                )
    }

    private fun loadNextPlistGoods(next: String?) {
        loading = true
        ApiFactory.instance
        val api = RetrofitManager.getInstance()
                .createService(
                        ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(),
                        ProductApi::class.java
                )
        // An empty or null next fetches the first recommendation page; otherwise the
        // server-provided next URL is followed.
        var request = if (next.isNullOrEmpty()) {
            api.getCommonGoodsList(apiPageCode = "my_favorites")
        } else {
            api.getGoodsListFromNextUrl(next, "my_favorites")
        }
        request
                .runWithContext(
                        this,
                        { _, msg ->
                            loading = false;
                            ToastUtil.showToast(msg)
                        },
                        {
                            loading = false
                            // The header is shown only on the first recommendation page, when next
                            // was null or empty.
                            val data = it.convertFavGoods(alsoLikeParam, showHeader = next.isNullOrEmpty())
                            moreGoodsList.postValue(data)
                        }
                )
    }

    fun pull() {
        val categoryId = categoryId.value
        // A non-zero id requests that sub-category's first page, and zero requests the top-level
        // favourites page.
        categoryId.toSafeInt().let {
            val req =
                if (it != 0) { //请求二级分类
                    ApiFactory.instance.shopApi.loadMoreFavPage(catId = categoryId)
                } else { //请求一级分类
                    ApiFactory.instance.shopApi.getFavPageInfo()
                }
            req.runWithContext(
                    this,
                    { code, msg ->
                        ToastUtil.showApiErrorToast(code, msg)
                        // On failure the list is replaced by the single placeholder item from
                        // emptyItems().
                        goodsList.postValue(emptyItems())
                    },
                    { favPageInfo ->
                        if (favPageInfo.favorites.isNullOrEmpty()) {
                            //获取 Recommended 的推荐商品
                            loadingLiveData.postValue(true)
                            this.favPageInfo = favPageInfo
                            updateSelectionState()
                            ApiFactory.instance
                                    .productApi.getCommonGoodsList(
                                            apiPageCode = "my_favorites"
                                    )
                                    .runWithContext(
                                            this,
                                            { _, msg ->
                                                ToastUtil.showToast(msg)
                                                goodsList.postValue(emptyItems())
                                            },
                                            { it ->
                                                val recomList = it.convertFavGoods(alsoLikeParam, true, true)
                                                goodsList.postValue(recomList)
                                            }
                                    )
                        } else {
                            loadingLiveData.postValue(false)
                            // A top-level load caches the categories and selects the first one. A
                            // sub-category load reuses the cached list, because it is copied onto
                            // the response below.
                            if (categoryId.isNullOrEmpty() || categoryId == "0") {
                                categories = favPageInfo.categories
                                favPageInfo.categories?.let { data ->
                                    data.firstOrNull()?.let { fav ->
                                        fav.cat_id?.let { catId ->
                                            this.categoryId.postValue(catId)
                                        }
                                    }
                                }
                            } else {
                                favPageInfo.categories = categories
                            }

                            // Replaces, rather than merges, the stored favourites, so any earlier
                            // pages and selection state are dropped on each pull.
                            this.favPageInfo = favPageInfo
                            updateSelectionState()
                            val data =
                                    favPageInfo.convertList(favoritesParam, true, hasFlashSale())
                            goodsList.postValue(data)
                        }
                    }
            )
        }
    }

    /**
     * 只要选择图标即可
     */
    fun selectAll() {
        // Only the checked flags change. For 4 favourites, count becomes 4 and allSelected becomes
        // true.
        favPageInfo?.let {
            it.favorites?.forEach {
                if (!it.kIsChecked.get()) {
                    it.kIsChecked.set(true)
                }
            }
        }
        allSelected.postValue(true)
        selectedCount.postValue(favPageInfo?.favorites?.size ?: 0)
    }

    fun updateSelectionState() {
        // Counts checked favourites. For 3 checked out of 5, count is 3 and allSelected is false.
        // With no favourites, 0 equals 0, so allSelected is true.
        val selectedCount = favPageInfo?.favorites.let {
            it?.filter {
                it.kIsChecked.get()
            }
        }?.size ?: 0
        this.selectedCount.postValue(selectedCount)
        allSelected.postValue(selectedCount == (favPageInfo?.favorites?.size ?: 0))
    }

    fun deselectAll() {
        // Unchecks every loaded favourite and resets count to zero without recounting.
        favPageInfo?.let {
            it.favorites?.forEach {
                if (it.kIsChecked.get()) {
                    it.kIsChecked.set(false)
                }
            }
        }
        allSelected.postValue(false)
        selectedCount.postValue(0)
    }


    fun deleteFavGoods(deleteIds: IntArray) {
        // Builds an indexed form body: ids [12, 34] become
        // "virtual_goods_id[0]=12&virtual_goods_id[1]=34". An empty array gives an empty body.
        val sb = StringBuilder()
        for (i in deleteIds.indices) {
            if (i > 0) sb.append("&")
            sb.append("virtual_goods_id[" + i + "]=" + deleteIds[i])
        }
        sb.toString()
            .createRequestBody()
            .let {
                ApiFactory.instance.shopApi.deleteFav(body = it)
            }
            .runWithContext(
                    this,
                    { _, msg ->
                        ToastUtil.showToast(msg)
                        deleteResult.postValue(false)
                    },
                    {
                        // Local favourite records are updated only after the server confirms the
                        // deletion.
                        deleteIds.forEach {
                            FavoriteGoodsUtil.removeFavoriteById(it, true)
                        }
                        deleteResult.postValue(true)
                    }
            )
    }

    /**
     * Single placeholder row with its own view type and an empty data string, used when loading
     * fails.
     */
    fun emptyItems(): List<MultiTypeRecyclerItemData> {
        return arrayListOf(
                MultiTypeRecyclerItemData(
                        mViewType = 196610,
                        mData = ""
                )
        )
    }
}
