/*
 * An adapter for RecyclerView that wraps a list of items in an optional head row and an optional
 * tail row and binds every row through the single convert lambda. onCreateViewHolder picks the
 * layout from the view type, and onBindViewHolder hands convert the binding, the adapter position,
 * one item and that view type. Item positions are shifted by headOffset, which getItemViewType
 * also sets, so item rows and tail rows depend on it being correct. The head row gets the first
 * item and the tail row gets the last item.
 */
package com.ixviria.android.base.adapter

import android.content.Context
import com.ixviria.android.BR
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.inflater

class QucickAdpWrapper<T>(
    private val context: Context,
    private val layoutResId: Int,
    private val headLayoutResId: Int = 0,
    private val tailLayoutResId: Int = 0,
    datas: List<T>?,
    private var clickListener: ClickListener? = null,
    private val convert: (binding: ViewDataBinding, position: Int, data: T, viewType: Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    /**
     * Backs the item rows; it is filled from datas at construction and swapped in full by
     * setItems.
     */
    val items = mutableListOf<T>()
    /**
     * 1 when a head layout is given, else 0. Item rows read items[position
     * - headOffset].
     */
    private var headOffset = if (headLayoutResId != 0) 1 else 0

    companion object {
        private val TYPE_HEAD = 10
        private val TYPE_ITEM = 20
        private val TYPE_TAIL = 30

        /**
         * Exposes the item view type so convert can tell item rows apart from head and tail rows
         * by the viewType it receives.
         */
        val typeItem: Int
            get() = TYPE_ITEM
    }

    init {
        if (null != datas) items.addAll(datas)
    }

    /**
     * The id is the adapter position, so a row's id changes whenever rows before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val type = getItemViewType(position)

        // Head and tail rows call convert only when there is at least one item; with 3 items the
        // head receives items[0] and the tail receives items[2].
        if (type == TYPE_HEAD || type == TYPE_TAIL) {
            if (items.isNotEmpty()) {
                convert(holder.binding, position, if (type == TYPE_HEAD) items[0] else items[items.size - 1], type)
            }
        } else {
            // With a head row, position 1 reads items[0].
            convert(holder.binding, position, items[position - headOffset], type)
        }

        // The listener is set as the BR.clickListener variable on every bind, so every row layout
        // can reach it.
        clickListener?.let {
            holder.binding.setVariable(BR.clickListener, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val resLayout =
            if (viewType == TYPE_HEAD) headLayoutResId else if (viewType == TYPE_TAIL) tailLayoutResId else layoutResId

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            context.inflater(),
            resLayout,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Example: 3 items with both a head and a tail layout give 5 rows.
        var result: Int = items.size
        if (headLayoutResId > 0) result++
        if (tailLayoutResId > 0) result++

        return result
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            headLayoutResId != 0 && position == 0 -> {
                headOffset = 1
                TYPE_HEAD
            }

            // The tail takes every position from items.size + headOffset onward; with a head and 3
            // items that is position 4.
            tailLayoutResId != 0 && position >= items.size + headOffset -> TYPE_TAIL
            else -> {
                TYPE_ITEM
            }
        }

    }

    /**
     * A null list leaves the items and rows as they are; otherwise the list is replaced and every
     * row is redrawn.
     */
    fun setItems(datas: List<T>?) {
        datas?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

}
