/*
 * Abstract base that holds a page info object and a goods detail model and declares hooks to bind
 * a click listener, handle an item click with a Boolean result, report selectability and apply a
 * Sku.
 */
package unnamed

import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener

abstract class FreebiesDetailBase(
    val pageInfo: FreebiesGoodsDetailPageInfo,
    val goodsDetailModel: GoodsDetailModel
) {
    abstract fun bindClickListener(listener: GoodDetailClickListener)
    abstract fun handleItemClick(listener: GoodDetailClickListener): Boolean
    abstract fun isSelectable(): Boolean
    abstract fun applySku(sku: Sku)
}
