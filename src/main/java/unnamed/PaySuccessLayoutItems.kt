package unnamed

import com.ixviria.android.model.PayBanner
import com.ixviria.android.model.bean.PaymentResultInfo
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging

/**
 * The pay-success page's rows for this order: the header with the order's banners (null when the
 * detail call failed), then the paging row (196608) whose empty cursor loads the first page of
 * recommended goods.
 */
fun PaymentResultInfo.convertToLayoutItem(payBanner: PayBanner?): ArrayList<MultiTypeRecyclerItemData> = arrayListOf(
    MultiTypeRecyclerItemData(20070901, payBanner),
    MultiTypeRecyclerItemData(196608, Paging(Cursors("")))
)
