/*
 * Toggles one special-flag filter chip. It adds or removes the child's id in the dialog adapter's
 * flag set when that set exists, and otherwise in the view model's flags. It then flips the chip
 * and title selection, syncs the dialog and chips, swaps the cart icon depending on whether any
 * filter is selected, and logs the change.
 */
package com.ixviria.android.module.search.result

import android.view.View
import android.widget.TextView
import com.ixviria.android.model.businessobj.AttributeFilterChild
import unnamed.ProductListTracker

class SpecialTagClickListener(
    private val child: AttributeFilterChild,
    private val titleView: TextView,
    builder: StringBuilder,
    private val activity: SearchResultActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Here isSelected is still the state before the tap, so tapping a selected chip removes
        // its id.
        if (view.isSelected) {
            if (activity.filterDialog?.adapter?.specialFlagIds == null) {
                activity.categoryViewModel.specialFlags.value?.remove(child.attributeChildId)
            } else {
                activity.filterDialog?.adapter?.specialFlagIds?.remove(child.attributeChildId)
            }
        } else {
            if (activity.filterDialog?.adapter?.specialFlagIds == null) {
                // A null child id is added as an empty string, while removal passes the raw id, so
                // that entry is not removed later.
                activity.categoryViewModel.specialFlags.value?.add(child.attributeChildId ?: "")
            } else {
                activity.filterDialog?.adapter?.specialFlagIds?.add(child.attributeChildId ?: "")
            }
        }
        view.isSelected = !view.isSelected
        titleView.isSelected = view.isSelected
        activity.filterDialog?.syncFilterState()
        activity.filterDialog?.adapter?.refreshChipSelection()
        // A missing dialog counts as having no selected filter and gets the second icon.
        if (activity.filterDialog?.hasSelectedFilter() == true) {
            activity.mBinding.cartIcon.setImageResource(2131232504)
        } else {
            activity.mBinding.cartIcon.setImageResource(2131232503)
        }
        // view.isSelected is already flipped here, so newly selecting id 12 logs
        // special_flag_list__12__selected.
        ProductListTracker.trackFilterEClick(
            activity.pageCode,
            "special_flag_list__" + child.attributeChildId + "__" + if (view.isSelected) "selected" else "cleared",
            ""
        )
    }
}
