package unnamed

import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.cartv2.CartSummaryViewInfo

/** Tells whether a newly received list holds the same items as the one shown (the items are data classes). */
object CartCategoryComparator {
    fun areCategoryListsEqual(old: List<CategoryData>?, new: List<CategoryData>?): Boolean = old == new

    fun areCartSummaryListsEqual(old: List<CartSummaryViewInfo>?, new: List<CartSummaryViewInfo>?): Boolean = old == new
}
