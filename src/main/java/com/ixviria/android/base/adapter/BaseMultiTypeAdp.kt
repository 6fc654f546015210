package com.ixviria.android.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ViewTypeIds

/**
 * Adapter of rows of several view types, each inflated from its layout in layoutTypeMap. Every row
 * gets the click listener (binding variable 33); bindCallback binds the rest.
 */
open class BaseMultiTypeAdp(
    context: Context,
    private val layoutTypeMap: Map<Int, Int>,
    private val clickListener: Any? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    val items: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
    private var bindCallback: ((RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData) -> Unit)? = null

    fun setBindCallback(callback: (holder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: MultiTypeRecyclerItemData) -> Unit) {
        bindCallback = callback
    }

    fun f(): MutableList<MultiTypeRecyclerItemData> = items

    fun getDataList(): MutableList<MultiTypeRecyclerItemData> = items

    fun getData(): MutableList<MultiTypeRecyclerItemData> = items

    /** Removes the row, if shown, and tells the list. */
    fun removeItem(item: MultiTypeRecyclerItemData?) {
        val index = items.indexOf(item ?: return)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    /** In a grid, goods cards share a row as in BodyLibBaseMultiAdapter (ViewTypeIds); other rows fill it. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when (items[position].mViewType) {
                in ViewTypeIds.PRIMARY_IDS -> grid.spanCount / 2
                in ViewTypeIds.SECONDARY_IDS -> grid.spanCount / 3
                else -> grid.spanCount
            }
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].mViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the paging row (196608) is the common load-more footer, as in BodyLibBaseAdapter
        val layoutId = layoutTypeMap[viewType] ?: if (viewType == 196608) com.vv.bodylib.vbody.R.layout.vv_item_base_load_more
            else throw IllegalArgumentException("no layout for view type $viewType")
        // a row layout without bindings (a plain spacer or end row) is shown as it is
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
            ?: return object : RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {}
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // in a staggered grid, rows but goods cards take the whole row, as in BodyLibBaseMultiAdapter
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = data.mViewType !in ViewTypeIds.PRIMARY_IDS
        if (holder is BindingViewHolder<*> && clickListener != null) {
            holder.binding.setVariable(33, clickListener)
        }
        bindCallback?.invoke(holder, position, data.mViewType, data)
        if (holder is BindingViewHolder<*>) holder.binding.executePendingBindings()
    }

    /** Replaces the rows, or appends a page after dropping the paging row (196608) that asked for it. */
    fun updateData(data: List<MultiTypeRecyclerItemData>, append: Boolean) {
        if (append) {
            val last = items.lastIndex
            if (last >= 0 && items[last].mViewType == 196608) {
                items.removeAt(last)
                notifyItemRemoved(last)
            }
            val start = items.size
            items.addAll(data)
            notifyItemRangeInserted(start, data.size)
        } else {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    /** Replaces count rows from start with data. */
    fun notifyRangeDataChanged(start: Int, count: Int, data: MutableList<MultiTypeRecyclerItemData>) {
        if (start < 0 || start > items.size) return
        val end = minOf(start + count, items.size)
        items.subList(start, end).clear()
        items.addAll(start, data)
        notifyDataSetChanged()
    }

    /** Replaces the row at position with data. */
    fun notifyPositionDataChanged(position: Int, data: List<MultiTypeRecyclerItemData>) {
        notifyRangeDataChanged(position, 1, data.toMutableList())
    }

    fun notifyRangeChanged(start: Int, count: Int) {
        notifyItemRangeChanged(start, count)
    }

    /** Gives the rows of view type fromType the view type toType; true when a row changed. The caller redraws. */
    fun replaceViewType(toType: Int, fromType: Int): Boolean {
        var changed = false
        items.forEach {
            if (it.mViewType == fromType) {
                it.mViewType = toType
                changed = true
            }
        }
        return changed
    }

    /** Switches goods rows to the view type of the chosen style (grid or linear). */
    fun switchItemType(toType: Int, fromType: Int): Boolean = replaceViewType(toType, fromType)
}
