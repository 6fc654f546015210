package unnamed

import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** One page of list rows converted from an answer, with the total the server reported. */
data class DomainPage(val total: Int, val items: List<MultiTypeRecyclerItemData>)
