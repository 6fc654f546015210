/*
 * Turns favorites API data into the flat list of typed rows that a multi-type recycler view
 * renders, each row pairing a view-type code with its data. convertFavGoods maps a goods list with
 * an optional header, footer and trailing pager. convertList builds a favorites page with an
 * empty-state row, a category row, at most one flash-sale header and a pager row whose type
 * decides whether more pages load.
 */
package unnamed

import com.ixviria.android.model.businessobj.FavPageInfo
import com.ixviria.android.model.businessobj.getPaging
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging

fun GoodsListApiData.convertFavGoods(
    goodsImpression: ImpressionParam,
    showHeader: Boolean = false,
    showFooter: Boolean = false
): List<MultiTypeRecyclerItemData> {
    val dataList = arrayListOf<MultiTypeRecyclerItemData>()
    if (showHeader) {
        dataList.add(MultiTypeRecyclerItemData(mViewType = 8193, mData = ""))
    }
    if (showFooter) {
        dataList.add(MultiTypeRecyclerItemData(mViewType = 196629, mData = ""))
    }
    // Each product is stamped with the impression's list type and page code before GoodsCardHelper
    // turns it into rows.
    productsList?.data?.forEach {
        it.list_type = goodsImpression.list_type
        it.compatOrigin = goodsImpression.page_code
        GoodsCardHelper.addItemsToList(dataList, it)
    }
    // A pager row is added only when this page had products and the paging has a non-empty next
    // cursor, and its type is set to 1 first.
    if (productsList?.data?.isNotEmpty() == true && productsList.paging?.next?.isNotEmpty() == true) {
        productsList.paging.type = 1
        dataList.add(MultiTypeRecyclerItemData(mViewType = 196608, mData = productsList.paging))
    }
    return dataList
}

/**
 * 1.favorites为空：专属空布局
 * 2.遇到首个flashSale商品：插入flashSale模版数据
 * 3.favorites列表不满10条强制关闭分页
 */
fun FavPageInfo.convertList(
    favGoodsImpression: ImpressionParam,
    isFirstPage: Boolean,
    _flashSaleShow: Boolean,
): List<MultiTypeRecyclerItemData> {
    val dataList = mutableListOf<MultiTypeRecyclerItemData>()
    // Copied into a local so that the flash-sale header is inserted at most once per call, and not
    // at all if the caller says an earlier page showed it.
    var flashSaleShow = _flashSaleShow
    //favorites为空：专属空布局
    if (isFirstPage && favorites.isNullOrEmpty()) {
        dataList.add(MultiTypeRecyclerItemData(
            mViewType = 8193,
            mData = ""))
        return dataList
    }

    //分类列表
    if (isFirstPage && categories != null) {
        // Categories with a null or zero count are dropped, and if none remain no category row is
        // added.
        val catLists = categories.filter { item -> (item.count ?: 0) > 0 }
        if (catLists.isNotEmpty()) {
            dataList.add(MultiTypeRecyclerItemData(
                mViewType = 3281953,mData = catLists
            ))
        }
    }

    favorites?.forEach { item ->
        item.let { favGoods ->
            favGoods.list_type = favGoodsImpression.list_type
            favGoods.page_code = favGoodsImpression.page_code
            // 如果favGoods是flashSale的，则插入一次flashSale头
            if (!flashSaleShow && favGoods.isFlashSale()) {
                dataList.add(
                    MultiTypeRecyclerItemData(
                        mViewType = 3281954,
                        mData = flash_sale_link ?: ""
                    )
                )
                flashSaleShow = true
            }
            dataList.add(MultiTypeRecyclerItemData(mViewType = 196619,
                mData = favGoods))
        }
    }
    //分页器
    if (favorites?.size ?: 0 < 10 || after.isNullOrEmpty()) {
        dataList.add(MultiTypeRecyclerItemData(
            mViewType = 196608,
            mData = Paging(type = 1)))
    } else {
        // If getPaging returns null, no pager row is added.
        getPaging(Paging(cursors = Cursors(after = after.toString())).apply { type = 0 })?.let {
            dataList.add(it)
        }
    }

    return dataList
}
