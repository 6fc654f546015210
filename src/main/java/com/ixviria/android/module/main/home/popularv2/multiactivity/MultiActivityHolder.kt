/*
 * Base holder that keeps a typed data binding and uses its root as the row view.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class MultiActivityHolder<T : ViewDataBinding>(val typeBinding: T) : RecyclerView.ViewHolder(typeBinding.root)
