/*
 * A ListAdapter base class that inflates data-binding layouts and dispatches on view type. Codes
 * 196608 to 196611 pick fixed layouts or header and footer hooks; other codes go to the subclass's
 * getLayoutRes and bindItem. For a GridLayoutManager, attaching installs a span lookup that gives
 * flagged types the full row; for staggered grids, applyFullSpan sets isFullSpan as each view is
 * attached. layoutInflater is lateinit and must be assigned before the first onCreateViewHolder.
 */
package com.ixviria.android.base.vvlistadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.FlagConstants
import unnamed.FullSpanAdapter

abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback),
    FullSpanAdapter {
    lateinit var layoutInflater: LayoutInflater

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    open fun applyFullSpan(holder: RecyclerView.ViewHolder) {
        // Skips holders at or beyond itemCount, so getItemViewType is never asked about a row the
        // current list lacks.
        if (holder.layoutPosition >= itemCount) {
            return
        }
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val type = getItemViewType(holder.layoutPosition)
            // The flag is always written, so a recycled view that was full span is reset to false
            // when neither condition holds.
            layoutParams.isFullSpan = FlagConstants.flags.contains(type)
                    || isFullSpan(holder.layoutPosition)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val lm = recyclerView.layoutManager
        if (lm != null && lm is GridLayoutManager) {
            // This replaces any existing lookup, and it only happens at attach time, so a layout
            // manager set later does not get it.
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (FlagConstants.flags.contains(getItemViewType(position))) {
                        // With spanCount 4, a flagged type takes 4 spans; otherwise the subclass's
                        // getSpanSize(position, 4) decides.
                        return lm.spanCount
                    }
                    return getSpanSize(position, lm.spanCount)
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other classes are left unbound.
        if (viewHolder !is BindingViewHolder<*>) {
            return
        }

        val viewType = getItemViewType(position)
        val binding = viewHolder.binding
        when(viewType) {
            196608-> bindItem(binding, viewHolder, viewType, getItem(position))
            196609-> {
                // Header rows get the click hook and onBindItemView, and they never read getItem.
                binding.root.setOnClickListener { onHeaderViewClick() }
                onBindItemView(binding, position, viewType)
            }
            // One footer click runs onFooterClick and then onFooterViewClick.
            196610-> binding.root.setOnClickListener {
                onFooterClick()
                onFooterViewClick()
            }
            // Code 196611 is not listed here, so it falls through to the else branch and reads
            // getItem(position).
            196613, 196614-> Unit
            else-> {
                val data = getItem(position)
                bindItem(binding, viewHolder, viewType, data)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when(viewType) {
            196608-> R.layout.vv_item_base_load_more
            196609-> getHeaderLayoutRes()
            196610-> getFooterLayoutRes()
            196611-> R.layout.item_base_loading
            else-> getLayoutRes(viewType)
        }
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, false)
        val viewHolder = BindingViewHolder(binding)
        // Runs once per created holder, before any bind.
        onViewHolderCreated(viewHolder, viewType)
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        applyFullSpan(holder)
    }

    abstract fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: T)

    abstract fun getViewType(position: Int): Int

    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun getSpanSize(position: Int, spanCount: Int): Int

    abstract override fun isFullSpan(position: Int): Boolean

    open fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) = Unit

    open fun getHeaderLayoutRes(): Int {
        return R.layout.include_empty_layout
    }

    open fun getFooterLayoutRes(): Int {
        return R.layout.include_error_layout
    }

    open fun onBindItemView(baseBinding: ViewDataBinding, position: Int, viewType: Int) {

    }

    open fun onFooterClick() = Unit

    open fun onHeaderViewClick() = Unit

    open fun onFooterViewClick() = Unit

    /** The page's onStart and onStop, for adapters that run timers. */
    open fun onStart() = Unit

    open fun onStop() = Unit
}
