/*
 * Generic RecyclerView adapter backed by a mutable list, where subclasses supply the layout id and
 * how an item fills its data binding. onCreateViewHolder inflates a binding for the layout the
 * subclass gives, and onBindViewHolder looks up the item and hands it to bindVariable.
 */
package com.vv.rootlib.aop.vapi.log.base

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

abstract class LogBaseAdapter<T>(var items: ArrayList<T>, var context: Context?) : RecyclerView.Adapter<LogBaseAdapter<T>.MyBaseViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Inflates with the parent's context, not the layoutInflater field, and passes viewType to
        // getLayoutIdForPosition.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutIdForPosition(viewType), parent, false);
        return MyBaseViewHolder(binding);
    }

    /**
     * 获取Item布局id
     * @param viewType
     * @return
     */
    protected abstract fun getLayoutIdForPosition(viewType: Int): Int

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        var t = getItem(position);
        bindVariable(holder.binding, t)
        // Applies the binding at once, so a recycled row never shows the previous item's values.
        holder.binding.executePendingBindings();
    }

    /**
     * 绑定数据
     * @param binding ViewBinding
     * @param entity data
     */
    protected abstract fun bindVariable(binding: ViewDataBinding, entity: T)

    /**
     * Reads the list directly, so a position outside 0 until items.size throws.
     */
    fun getItem(position: Int): T {
        return items[position]
    }

    //--------------ViewHolder
    inner class MyBaseViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
