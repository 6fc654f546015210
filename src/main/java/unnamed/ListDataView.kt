package unnamed

import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** What a pull-load presenter tells its list. */
interface ListDataView {
    fun notifyRecyclerDataChanged(datas: List<MultiTypeRecyclerItemData>, append: Boolean, need2preload: Boolean?)

    fun notifyLoadFailed(code: Int, message: String?)

    fun notifyRangeDataChanged(start: Int, count: Int, data: MutableList<MultiTypeRecyclerItemData>)

    fun notifyPositionDataChanged(position: Int, data: List<MultiTypeRecyclerItemData>)

    fun notifyExtraData(data: Any)

    /** A loaded answer, for the list's onDataReceived. */
    fun notifyDataReceived(data: Any)

    fun notifyRangeChanged(start: Int, count: Int)
}
