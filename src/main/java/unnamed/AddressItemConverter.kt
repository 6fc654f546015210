package unnamed

import com.ixviria.android.model.bean.AddressListApiBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** The store addresses of the address book as rows of the store address list (item type 2020041401). */
object AddressItemConverter {
    fun toItemList(bean: AddressListApiBean): List<MultiTypeRecyclerItemData> =
        bean.store_address_list.orEmpty().map { MultiTypeRecyclerItemData(2020041401, it) }
}
