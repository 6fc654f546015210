/*
 * Binds a list of categories to tab rows in a RecyclerView, sharing one ObservableInt as the
 * selected position between the caller, the adapter and every row. A click calls the caller's
 * listener with the row's adapter position and then stores that position in the shared
 * ObservableInt. Each row's binding is handed the observable itself rather than a snapshot value,
 * and the adapter makes no notify calls when the selection changes.
 */
package com.ixviria.android.photoshopping.result.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.bean.Category
import com.ixviria.android.photoshopping.databinding.ItemCategoryTabBinding

class CategoryTabAdapter(
    host: Activity,
    private val items: List<Category>,
    private val selectedPosition: ObservableInt,
    private val onItemClickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<CategoryTabAdapter.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(host)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCategoryTabBinding>(
            layoutInflater,
            R.layout.item_category_tab,
            parent,
            false
        )

        // The listener runs before the selection is stored, so it still sees the previous value in
        // selectedPosition.
        return ViewHolder(binding) {
            onItemClickListener(it)
            selectedPosition.set(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull keeps binding from throwing if position is past the list; the row then gets
        // null data.
        holder.bind(items.getOrNull(position), position, selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.set(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(
        val binding: ItemCategoryTabBinding,
        onItemClickListener: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(ItemClickListener(this, onItemClickListener))
        }

        /**
         * holder.adapterPosition is read at click time, so it reflects the row's current place and
         * can be RecyclerView.NO_POSITION while the item is being removed.
         */
        class ItemClickListener(private val holder: ViewHolder, private val onItemClickListener: (position: Int) -> Unit) :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                onItemClickListener(holder.adapterPosition)
            }
        }

        fun bind(data: Category?, adapterPosition: Int, selectedPositionOb: ObservableInt) {
            binding.setData(data)
            binding.setPosition(adapterPosition)
            binding.setSelectedPosition(selectedPositionOb)
            // Runs the bindings immediately so the row shows its data before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }
    }
}
