package unnamed

import com.ixviria.android.model.PayBanner
import com.ixviria.android.model.bean.PaymentResultInfo
import com.vv.bodylib.vbody.ui.recyclerview.Cursors
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging

/**
 * The pay-success page's rows for this order: the header with the order's banners (null when the
 * detail call failed; a Boleto payment's, 203 as PayUtil.startPayment dispatches it, is the slip's
 * header, 20070908), then the paging row (196608) whose empty cursor loads the first page of
 * recommended goods.
 */
fun PaymentResultInfo.convertToLayoutItem(payBanner: PayBanner?): ArrayList<MultiTypeRecyclerItemData> = arrayListOf(
    MultiTypeRecyclerItemData(if (payment_id == "203") 20070908 else 20070901, payBanner),
    MultiTypeRecyclerItemData(196608, Paging(Cursors("")))
)
