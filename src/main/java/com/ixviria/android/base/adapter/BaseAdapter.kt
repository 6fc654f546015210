/*
 * Base RecyclerView adapter that keeps a mutable item list and leaves view types and holder
 * creation to subclasses through resolveItemViewType and createItemViewHolder. Binding acts only
 * on BindingViewHolder instances and runs in one of two modes fixed at construction. In plain mode
 * each item goes to bindCallback and the click listener. In single-select mode one
 * selectedPosition is tracked, the old and new rows are rebound on a tap, and state is reported
 * through selectCallback.
 */
package com.ixviria.android.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.layoutInflater

abstract class BaseAdapter<T>(context: Context,
                              private val clickListener: ClickListener? = null, private val singleSelect: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var inflater: LayoutInflater = context.layoutInflater()

    var items: MutableList<T> = mutableListOf()

    var bindCallback: ((holder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: T?) -> Unit)? =
        null
    var selectCallback: ((holder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: T?, isClick: Boolean) -> Unit)? =
        null

    /**
     * Index of the selected row in single-select mode, or -1 after a tap clears the selection; row
     * 0 starts out selected.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = items.size + 0

    override fun getItemViewType(position: Int): Int {
        return resolveItemViewType(position)
    }

    abstract fun resolveItemViewType(position: Int): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder<*>) {
            val viewType = getItemViewType(position)
            if (!singleSelect) {
                // Plain mode passes adapterPosition to the callback, but it reads the item with
                // the bound position.
                bindCallback?.invoke(holder, holder.adapterPosition, viewType, items[position])
                clickListener?.let {
                    // 33 为布局中点击监听变量的 BR id
                    holder.binding.setVariable(33, it)
                }
                holder.binding.executePendingBindings()
            } else {
                // The listener is set again on every bind and reads adapterPosition at tap time,
                // so it follows inserts and moves. Taps made while the holder has no position are
                // ignored.
                holder.itemView.setOnClickListener {
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val previous = selectedPosition
                    // Tapping the selected row clears the selection. Example: with 2 selected,
                    // tapping 5 sets 5, rebinds rows 2 and 5, and passes true to the listener.
                    // Tapping 5 again sets -1, rebinds row 5 and passes false.
                    selectedPosition = if (previous == position) -1 else position
                    notifyItemChanged(previous)
                    items[position]?.let { item ->
                        clickListener?.onItemClick(item, position, selectedPosition == position)
                    }
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                }
                selectCallback?.invoke(
                    holder,
                    position,
                    viewType,
                    items[position],
                    selectedPosition == position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemView = holder.itemView
    }
}
