package com.ixviria.android.base.adapter

import androidx.databinding.ViewDataBinding

/** A list row holding its data binding, as bodylib's BindingViewHolder. */
open class BindingViewHolder<T : ViewDataBinding>(binding: T) :
    com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder<T>(binding)
