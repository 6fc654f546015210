/*
 * Creates a new style controller for the goods detail page from the binding and the page info,
 * replacing any earlier one in styleController. It initializes the controller's view model right
 * away.
 */
package unnamed

import com.ixviria.android.databinding.ItemGoodsDetailStyleContainerDBinding
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController

fun GoodsDetailModel.decoratorSizeColor(
    mBinding: ItemGoodsDetailStyleContainerDBinding,
    baseBeans: FreebiesGoodsDetailPageInfo
) {
    styleController = GoodsDetailStyleController(baseActivity, mBinding, baseBeans, itemClickListener)
    styleController?.initViewModel()
}
