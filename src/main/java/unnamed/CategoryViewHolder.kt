/*
 * Holds a category row binding; bindCategory assigns the data and runs pending bindings at once,
 * so a recycled row shows the new category immediately.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemNavPopupCategoryBinding
import com.ixviria.android.model.businessobj.CategoryData

class CategoryViewHolder(val binding: ItemNavPopupCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindCategory(categoryData: CategoryData) {
        binding.categoryData = categoryData
        binding.executePendingBindings()
    }
}
