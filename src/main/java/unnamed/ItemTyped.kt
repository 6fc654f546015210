package unnamed

import android.content.Intent
import com.ixviria.android.base.adapter.ClickListener
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/**
 * The page's part of a pulled list: binds its items and hears the list's data and scroll.
 * The list manager calls createClickListener and onBindItem, which default to clickListener and
 * convertRecyclerItemData.
 */
interface ItemTyped {
    var clickListener: ClickListener

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun pageSize(): Int = 10

    fun onDataReceived(data: Any) {}

    fun onItemChanged(index: Int) {}

    fun onItemRemoved(index: Int) {}

    fun onCleared() {}

    fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {}

    fun createClickListener(): Any? = clickListener

    fun onBindItem(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: MultiTypeRecyclerItemData) =
        convertRecyclerItemData(holder, position, viewType, data)

    /** Spans a row of the view type takes in the list's grid of spanCount spans; null: the adapter's rule. */
    fun spanSize(viewType: Int, spanCount: Int): Int? = null

    /** The back-to-top button shows once the last visible item is beyond this position. */
    fun backToTopPosition(): Int = pageSize()

    fun onHeaderOffsetChanged(offsetY: Int) {}

    fun onScrollYChanged(offsetY: Int) {}

    fun onScrollToTop() {}

    fun onExtraData(data: Any) {}
}
