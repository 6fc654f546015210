/*
 * Shows categories in a RecyclerView, marks one as selected and passes taps, with their position
 * and data, to the supplied callback. setCategories stores both the selected index and the list.
 * Binding reads them so that each row's observable selected flag matches, and a full refresh runs
 * only when one of them changed.
 */
package unnamed

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemNavPopupCategoryBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.rootlib.utils.layoutInflater

class NavCategoryPopupAdapter(private val itemClick: (position: Int, data: CategoryData) -> Unit) :
    RecyclerView.Adapter<CategoryViewHolder>() {
    private val categoryList = ArrayList<CategoryData>()
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val data = categoryList[position]
        // This is set on every bind, so a recycled or refreshed row that was selected before gets
        // cleared, and -1 selects no row.
        data.selectedOb.set(position == selectedPosition)
        holder.bindCategory(data)
        holder.itemView.setOnClickListener {
            itemClick(position, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(DataBindingUtil.inflate<ItemNavPopupCategoryBinding>(
            parent.context.layoutInflater(),
            R.layout.item_nav_popup_category,
            parent,
            false
        ))
    }

    // Updates the selection; the list is only replaced when a non-empty one of another size arrives.
    fun setCategories(position: Int, list: ArrayList<CategoryData>?) {
        var hasChange = false
        if (selectedPosition != position) {
            selectedPosition = position
            hasChange = true
        }
        // Example: with 5 items held, a new 5-item list keeps the old entries even if its entries
        // differ, while a 6-item list replaces them.
        if (list?.size ?: 0 > 0 && categoryList.size != list?.size ?: 0) {
            categoryList.clear()
            categoryList.addAll(list!!)
            hasChange = true
        }
        if (hasChange) {
            notifyDataSetChanged()
        }
    }
}
