/*
 * Turns a flash-sale tab response into a flat list of recycler entries: one entry per product that
 * has a goods id, followed by a paging entry when hasNextPage converts to true. Each product id is
 * also appended to the caller's hasReadGoodsIds, so that list grows across calls. pullConvert adds
 * a leading placeholder on page 0 and reports an empty list through a callback.
 */
package unnamed

import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.ixviria.android.model.flashsale.FlashSaleTabApiData

fun FlashSaleTabApiData.loadProductConvert(hasReadGoodsIds: ArrayList<Int>): ArrayList<MultiTypeRecyclerItemData> {
    val products = ArrayList<MultiTypeRecyclerItemData>()
    // A null or empty list returns an empty result with no paging entry, even when hasNextPage is
    // true.
    if (list.isNullOrEmpty()) return products
    list?.forEach {
        it.goods_id?.let { id ->
            hasReadGoodsIds.add(id.toInt())
            // goods item
            products.add(
                MultiTypeRecyclerItemData(
                    196619, it
                )
            )
        }
    }
    // paging item
    if (hasNextPage.toBoolean())
        products.add(MultiTypeRecyclerItemData(196608, Paging(Cursors(hasNextPage))))
    return products
}

fun FlashSaleTabApiData.pullConvert(page: Int, hasReadGoodsIds: ArrayList<Int>, empty: () -> Unit): ArrayList<MultiTypeRecyclerItemData> {
    val products = ArrayList<MultiTypeRecyclerItemData>()
    if (page == 0) { // first page starts with a placeholder item
        products.add(MultiTypeRecyclerItemData(20200222, ""))
    }
    // empty is invoked for a null or empty list, but on page 0 the placeholder is still returned,
    // so that result has one entry.
    if (list.isNullOrEmpty()) {
        empty.invoke()
    } else {
        list?.forEach {
            it.goods_id?.let { id ->
                hasReadGoodsIds.add(id.toInt())
                // goods item
                products.add(
                    MultiTypeRecyclerItemData(
                        196619, it
                    )
                )
            }
        }
        // paging item
        if (hasNextPage.toBoolean())
            products.add(MultiTypeRecyclerItemData(196608, Paging(Cursors(hasNextPage))))
    }
    return products
}
