/*
 * Adapts BodyLibBaseAdapter to a list that uses one layout: every position reports the same view
 * type and layout, span size 1 and full span. Binding is handed to the convert lambda. The
 * constructor copies datas into items, and replaceData swaps the whole list and redraws it with
 * notifyDataSetChanged.
 */
package com.ixviria.android.base.vvadapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

@Suppress("UNCHECKED_CAST")
class VVSimpleAdapter<T, K: ViewDataBinding>(
    context: Context,
    val mLayoutResId: Int,
    datas: List<T>?,
    val convert: (K, BindingViewHolder<*>, T)->Unit): BodyLibBaseAdapter<T>(context) {

    init {
        //初始化数据列表
        if(items == null){
            items = ArrayList()
        }
        datas?.let { items?.addAll(it) }
    }

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return mLayoutResId
    }

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: T) {
        // The cast to K is unchecked, so a K that does not match mLayoutResId's binding fails only
        // where convert uses it.
        convert(baseBinding as K, holder, data)
    }

    fun replaceData(datas: List<T>) {
        items?.clear()
        items?.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return 196612
    }

    override fun getSpanSizeForPosition(position: Int, spanCount: Int): Int {
        return 1
    }

    override fun isFullSpanPosition(position: Int): Boolean {
        return true
    }
}
