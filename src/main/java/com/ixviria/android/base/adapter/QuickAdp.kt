/*
 * A single-layout RecyclerView adapter built on BaseAdapter that inflates layoutResId into a
 * BindingViewHolder and forwards each bind to convert. At construction, convert is wired either as
 * selectCallback, which passes a selection flag, or as bindCallback, which always passes false,
 * depending on isSingleSelect. The items list it fills comes from BaseAdapter. addItem,
 * replaceItems and removeItem change that list and send the matching RecyclerView notifications.
 */
package com.ixviria.android.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.inflater

class QuickAdp<T, K : ViewDataBinding>(
    private val context: Context,
    private val layoutResId: Int,
    datas: List<T>?,
    clickListener: ClickListener? = null,
    isSingleSelect: Boolean = false,
    val convert: (binding: K, position: Int, data: T, isSelected: Boolean) -> Unit
) : BaseAdapter<T>(context, clickListener, isSingleSelect) {
    init {
        datas?.let { items.addAll(datas) }

        // In single-select mode convert receives the isSelected value from the callback; in the
        // other mode it always receives false.
        if (isSingleSelect) {
            selectCallback = { basebinding, position, viewtype, data, isSelected ->
                if (basebinding is BindingViewHolder<*>) {
                    convert.invoke(
                        basebinding.binding as K,
                        position,
                        data as T,
                        isSelected
                    )
                }
            }
        } else {
            bindCallback = { basebinding, position, viewtype, data ->
                if (basebinding is BindingViewHolder<*>) {
                    convert.invoke(
                        basebinding.binding as K,
                        position,
                        data as T,
                        false
                    )
                }
            }
        }

    }

    /**
     * Every row shares view type 0, so createItemViewHolder always inflates the same layout.
     */
    override fun resolveItemViewType(position: Int): Int {
        return 0
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<K>(
            context.inflater(),
            layoutResId,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }


    fun addItem(data: T) {
        // With 3 items, insertion is reported at 3 and then row 3 is rebound.
        val startPosition = items.size
        items.add(data)
        notifyItemInserted(startPosition)
        notifyItemChanged(items.size - 1)
    }

    fun replaceItems(newDataList: List<*>) {
        items.clear()
        // mapNotNull drops null elements; the cast to the erased T is unchecked, so the other
        // elements are kept as given.
        val datas = newDataList.mapNotNull { it as? T }
        items.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * 移除某个位置的数据
     */
    fun removeItem(position: Int) {
        // Out-of-range positions are ignored and send no notification.
        if (position < 0 || position >= items.size) return

        items.removeAt(position)
        notifyItemRemoved(position)
        // The rows after the removed one are rebound so that convert sees their new positions.
        // Example: removing index 1 of 4 rebinds positions 1 and 2. Nothing is rebound when the
        // last row was removed.
        if (position != items.size) {
            notifyItemRangeChanged(position, items.size - position)
        }
    }
}
