package unnamed

import com.ixviria.android.model.businessobj.HomeConfigApiData
import com.ixviria.android.model.businessobj.convertFromDomain
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** The list rows of a home config tab: its goods as cards of the given type, then the paging row. */
object HomeConfigConverter {
    fun convertGoodsList(data: HomeConfigApiData, pageCode: String, type: Int): List<MultiTypeRecyclerItemData> =
        data.productsList.convertFromDomain(type, pageCode).items
}
