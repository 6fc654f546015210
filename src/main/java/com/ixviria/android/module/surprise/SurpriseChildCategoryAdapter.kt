/*
 * Binds a two-type category list: type 100 rows show a plain String heading and type 101 rows show
 * a toggleable SurpriseCategoryChild. A tap on a child row flips its selection, writes the new
 * state back into the same data object held in the adapter's list, notifies the optional callback
 * and logs a click event.
 */
package com.ixviria.android.module.surprise

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemSurpriseChildCategoryChildBinding
import com.ixviria.android.databinding.ItemSurpriseChildCategoryMainBinding
import com.ixviria.android.model.businessobj.SurpriseCategoryChild
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class SurpriseChildCategoryAdapter(context: Context, val clickListener: (() -> Unit)?): BodyLibBaseMultiAdapter(context) {

    // 100: main category title, 101: selectable child category
    override fun getViewTypeMap(): Map<Int, Int> = hashMapOf(
            Pair(100, R.layout.item_surprise_child_category_main),
            Pair(101, R.layout.item_surprise_child_category_child)
    )

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        val mData = data.mData
        when (viewType) {
            100 -> {
                // If the binding or data type does not match the view type, the row is left
                // unbound with no error.
                if (baseBinding is ItemSurpriseChildCategoryMainBinding && mData is String) {
                    baseBinding.categoryText.text = mData
                }
            }
            101 -> {
                if (baseBinding is ItemSurpriseChildCategoryChildBinding && mData is SurpriseCategoryChild) {
                    baseBinding.labelText.text = mData.cat_name
                    val selected = ObservableBoolean(mData.selected)
                    baseBinding.setSelectedState(selected)
                    baseBinding.root.setOnClickListener {
                        selected.set(!selected.get())
                        mData.selected = selected.get()
                        // The callback takes no arguments, so the listener must read the selected
                        // flags from the items it owns.
                        clickListener?.invoke()
                        SnowPointUtil.clickBuilder("homepage").setElementName("surprise_popup_step2_click_category2")
                                .setElementId(mData.cat_id.toString())
                                .track()
                    }
                }
            }
        }
    }



}
