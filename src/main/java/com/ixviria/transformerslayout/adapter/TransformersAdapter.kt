/*
 * Base RecyclerView adapter where every assignment to items, even of the same list, triggers
 * notifyDataSetChanged.
 */
package com.ixviria.transformerslayout.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class TransformersAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
