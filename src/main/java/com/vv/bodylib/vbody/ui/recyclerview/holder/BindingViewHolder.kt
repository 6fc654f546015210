/*
 * Wraps a data-binding object in a RecyclerView holder and lets callers fetch child views of its
 * root by id, with each lookup cached per holder.
 */
package com.vv.bodylib.vbody.ui.recyclerview.holder

import android.util.SparseArray
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
 open class BindingViewHolder<T : ViewDataBinding> (val binding:T):RecyclerView.ViewHolder(binding.root){

  // Cache of views already looked up by id
  private val mViews: SparseArray<View> by lazy {
    SparseArray()
  }

  /**
   * Looks in the cache first and searches the root only on a miss; the cast to R is unchecked, so
   * asking for the wrong view type fails at the caller.
   */
  fun <R : View> findView(id: Int): R {
    var view = mViews.get(id)
    if (view == null) {
      view = binding.root.findViewById<View>(id)
      mViews.put(id, view)
    }
    return view as R
  }
}
