package unnamed

import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.ResultBean

/** The cancel-order screen as its presenter drives it. */
interface OrderCancelView {
    fun showLoading(show: Boolean)

    fun showGoodsInfo(orderGoodsInfo: OrderGoodsInfo)

    fun onOrderCancelResult(resultBean: ResultBean?)
}
