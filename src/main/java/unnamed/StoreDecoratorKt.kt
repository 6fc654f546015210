/*
 * Shows or hides the store section of a goods detail page based on the merchant data, and binds
 * the merchant and the decorator's clickListener3 when a merchant is present.
 */
package unnamed

import androidx.core.view.updateLayoutParams
import com.ixviria.android.databinding.ItemGoodsDetailStoreV5Binding
import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decorateStore(
    storeBinding: ItemGoodsDetailStoreV5Binding,
    merchant: Merchant?
) {
    if (merchant == null) {
        // A missing merchant collapses the layout to zero height instead of changing its
        // visibility.
        storeBinding.storeLayout.updateLayoutParams { height = 0 }
        return
    }

    // Sets a fixed 70dp height again, since an earlier null merchant may have set it to 0.
    val size = ScreenUtils.dpToPxInt(70f)

    storeBinding.storeLayout.updateLayoutParams { height = size }
    storeBinding.merchant = merchant
    storeBinding.clickListener = clickListener3
}
