package unnamed

import com.ixviria.android.base.presenter.PullType
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/** A list presenter that pulls its first page and loads the next one from an `after` cursor. */
interface PagingContract {
    fun pull(pullType: PullType, function: (() -> Unit)?)

    fun load(after: String)

    fun setPosition(position: Int) {}

    fun refresh() {}

    fun setData(data: Any) {}

    fun setState(state: Int) {}

    fun bindViewHolder(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any)
}
