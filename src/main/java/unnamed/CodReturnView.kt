package unnamed

import com.ixviria.android.model.businessobj.OrderGoodsInfo

/** The COD return screen as its presenter sees it. */
interface CodReturnView {
    fun showProgress(showFlag: Boolean)
    fun updateViewsByStatus()
    fun showEmailError(isVisibility: Boolean)
    fun showTrackNumberError(isVisibility: Boolean)
    fun showShippingMethodError(isVisibility: Boolean)
    fun showOrderGoods(orderGoodsInfo: OrderGoodsInfo)
    fun onReturnSuccess()
}
