/*
 * A presenter pushes state into the screen through these calls: the loading flag, the order goods,
 * either refund list and the submit result. The last three may be null.
 */
package unnamed

import com.ixviria.android.model.bean.RefundList
import com.ixviria.android.model.bean.RefundListV2
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.ResultBean

/** The refund request screen as its presenter drives it. */
interface RequestRefundView {
    fun setLoading(isShow: Boolean)

    fun bindOrderGoods(orderGoodsInfo: OrderGoodsInfo)

    fun onRefundListLoaded(refundTypes: RefundList?)

    fun onRefundTypesLoaded(refundTypes: RefundListV2?)

    fun onRefundSubmitResult(resultBean: ResultBean?)
}
