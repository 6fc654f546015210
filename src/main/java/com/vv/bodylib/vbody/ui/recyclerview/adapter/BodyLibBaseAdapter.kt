/*
 * Turns a nullable item list into RecyclerView rows, showing one placeholder row when the list is
 * absent or empty, and inflates every row through data binding into a BindingViewHolder.
 * getItemCount and getItemViewType must agree on whether the rows are real items or a default,
 * empty or error row. onCreateViewHolder maps each type to a layout, and onBindViewHolder either
 * wires the empty and retry click handlers or passes the item to the subclass's bindItem. In grid
 * and staggered layouts, types listed in FlagConstants.flags take the full row width.
 */
package com.vv.bodylib.vbody.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.FlagConstants

abstract class BodyLibBaseAdapter<T>(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null and empty are different states: null with showEmpty gives one row of defaultViewType,
     * while an empty list gives one empty or error row.
     */
    var items: MutableList<T>? = null
    /**
     * Picks the error layout over the empty layout for the placeholder row; clearWithError sets
     * it.
     */
    var hasError = false
    @kotlin.jvm.JvmField
    var showEmpty = false
    /**
     * View type of the single row shown when items is null and showEmpty is true.
     */
    var defaultViewType = 0
    @kotlin.jvm.JvmField
    var showEmptyPlaceholder = true

    /**
     * Read by EmptyClickListener at click time; it can only be set through setOnEmptyClick.
     */
    var mOnEmptyClick: (() -> Unit)? = null
        private set
    var mOnRetryClick: (() -> Unit)? = null
        private set

    /**
     * For example, null items with showEmpty gives 1, an empty list gives 1 or 0 by
     * showEmptyPlaceholder, and three items give 3; null items without showEmpty gives 0.
     */
    override fun getItemCount(): Int {
        return if ((items == null) && showEmpty)
            1
        else if ((items != null) && items!!.isEmpty())
            if (showEmptyPlaceholder) 1 else 0
        else
            items?.size ?: 0
    }

    /**
     * Mirrors the branches of getItemCount, so the single placeholder row gets the default, error
     * or empty type, and real positions go to the subclass.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((items == null) && showEmpty)
            defaultViewType
        else if ((items != null) && items!!.isNotEmpty())
            getViewTypeForPosition(position)
        else
            // 196610：错误布局，196609：空布局
            if (hasError) 196610 else 196609
    }

    /**
     * 返回要显示的空布局的layout id
     */
    open fun getEmptyLayoutId(): Int {
        return R.layout.include_empty_layout
    }

    /**
     * 返回要显示的错误布局的layout id
     */
    open fun getErrorLayoutId(): Int {
        return R.layout.include_error_layout
    }

    /**
     * Called when RecyclerView is attached to a window.
     *
     * @param recyclerView The RecyclerView instance which started observing this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Only grid layouts get a custom lookup; staggered grids are handled per row in
        // updateFullSpan.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val manager = layoutManager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Types in FlagConstants.flags fill the row, so spanCount 4 returns 4; every
                    // other type asks the subclass.
                    return if (FlagConstants.flags.contains(getItemViewType(position)))
                        manager.spanCount
                    else
                        getSpanSizeForPosition(position, manager.spanCount)
                }
            }
        }
    }

    abstract fun getViewTypeForPosition(position: Int): Int

    abstract fun getSpanSizeForPosition(position: Int, spanCount: Int): Int

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by onCreateViewHolder is a BindingViewHolder, so this check passes
        // for them.
        if (viewHolder is BindingViewHolder<*>) {
            val viewType = getItemViewType(position)
            val binding = viewHolder.binding

            when (viewType) {
                // 空布局
                196609 -> {
                    // 设置空视图的点击监听器
                    binding.root.setOnClickListener(EmptyClickListener(this))
                    // 回调空视图布局绑定事件
                    onEmptyViewBound(binding, position, viewType)
                }
                // 错误布局
                196610 ->
                    // 设置错误视图的点击监听器
                    binding.root.setOnClickListener(RetryClickListener(this))
                // These types only show a fixed layout and bind no data.
                196613,
                196614 -> {}
                else ->
                    // 绑定普通条目的数据
                    bindItem(binding, viewHolder, viewType, items!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Fixed types resolve to library layouts before the subclass is asked, so a subclass type
        // equal to one of them gets that library layout.
        val layoutId = when (viewType) {
            196608 -> R.layout.vv_item_base_load_more
            196609 -> getEmptyLayoutId()
            196610 -> getErrorLayoutId()
            196611 -> R.layout.item_base_loading
            196613,
            196614 ->
                R.layout.preset_view_home
            else -> getLayoutIdForViewType(viewType)
        }

        // attachToRoot is false because the RecyclerView attaches the row itself; the inflater
        // comes from init.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        val holder = BindingViewHolder(binding)
        onViewHolderCreated(holder, viewType)
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Recomputed on each attach, because a recycled holder may now sit at a position with a
        // different span rule.
        updateFullSpan(holder)
    }

    /**
     * 瀑布流布局下，让特殊类型或指定位置的条目占满整行
     */
    open fun updateFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutPosition = holder.layoutPosition
        // Skips positions at or past itemCount, so getItemViewType is never asked about a row that
        // no longer exists.
        if (layoutPosition >= itemCount) {
            return
        }
        val layoutParams = holder.itemView.layoutParams
        // Only staggered-grid params carry isFullSpan; params from other layouts are left
        // untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = FlagConstants.flags.contains(getItemViewType(layoutPosition))
                    || isFullSpanPosition(layoutPosition)
        }
    }

    abstract fun getLayoutIdForViewType(viewType: Int): Int

    abstract fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: T)

    abstract fun isFullSpanPosition(position: Int): Boolean

    /**
     * @param viewHolder viewHolder
     * @param viewType viewHolder的条目类型
     */
    open fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) = Unit

    /**
     * 空布局初始化的体现
     */
    open fun onEmptyViewBound(baseBinding: ViewDataBinding, position: Int, viewType: Int) = Unit

    lateinit var layoutInflater: LayoutInflater private set

    /**
     * Keeps the adapter rather than the callback itself, so a click runs whatever setOnEmptyClick
     * last stored.
     */
    class EmptyClickListener(private val adapter: BodyLibBaseAdapter<*>) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            adapter.mOnEmptyClick?.invoke()
        }
    }

    class RetryClickListener(private val adapter: BodyLibBaseAdapter<*>) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // onRetry runs before the external callback, so any subclass row changes are already
            // applied when the callback runs.
            adapter.onRetry()
            adapter.mOnRetryClick?.invoke()
        }
    }

    /**
     * Does nothing by default; BodyLibBaseMultiAdapter overrides it to replace the rows with a
     * loading row.
     */
    open fun onRetry() = Unit

    fun setOnRetryClick(onRetryClick: (() -> Unit)?) {
        mOnRetryClick = onRetryClick
    }

    fun setOnEmptyClick(onEmptyClick: (() -> Unit)?) {
        mOnEmptyClick = onEmptyClick
    }

    init {
        layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Returns null instead of throwing for a null list or an out-of-range index; on a 3-item list,
     * position 3 gives null.
     */
    fun getItem(position: Int) =
        if ((items == null) || ((position < 0) || (position >= items!!.size)))
            null
        else
            items!![position]

    /**
     * Creating the list first makes the empty-list branch apply instead of the null branch, so
     * with showEmptyPlaceholder the count is 1 and that row uses the error type, whose click
     * triggers a retry.
     */
    fun clearWithError() {
        if (items == null) {
            items = ArrayList()
        }
        items?.clear()
        hasError = true

        notifyDataSetChanged()
    }
}
