/*
 * Bridges SKU selection to the quick-buy dialog. A confirm goes to the dialog's buy click, and
 * each amount update recolours and relabels the shared button UI model by stock before rebinding
 * it.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.v5.buy.QuickBuyDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment

class QuickBuySkuCallback(
    private val quickBuyDialogFragment: QuickBuyDialogFragment,
) : AddCartBridge() {

    /**
     * The buy-now flag is ignored; every call forwards to the dialog's buy click.
     */
    override fun onClickConfirm(buyNow: Boolean) {
        quickBuyDialogFragment.getClickListener().onBuyClick()
    }

    override fun updateGoodsAmount(result: SkuResult?, sku: Sku?) {
        super.updateGoodsAmount(result, sku)
        // If the fragment reference yields null, nothing beyond the superclass update happens.
        val fragment = getFragmentRef().get()
        fragment?.let { dialog ->
            val amount = dialog.getSkuResultStorage(result) ?: 0
            val isStorageSufficient = amount > 0
            // Only a non-null result with stock of zero or below counts as sold out; a null result
            // takes the valid path.
            if (result != null && !isStorageSufficient) {
                applyInvalidState()
            } else {
                applyValidState(result)
            }
            // Runs after either state so that the edited button model reaches the views.
            dialog.bindButtonUiModel()
        }
    }

    fun applyValidState(result: SkuResult?) {
        val fragment = getFragmentRef().get()
        fragment?.let { dialog ->
            val buttonUiModel = dialog.addCartViewUiModel.buttonUiModel
            buttonUiModel.backgroundColor = ResourceUtils
                    .getColor(R.color.color_ff7700)

            quickBuyDialogFragment.updateButtonText()
            showLoading()

        }
    }

    /**
     * Sets a grey background, the sold-out text and hides loading. The valid path instead sets
     * orange and lets the dialog set the text.
     */
    fun applyInvalidState() {
        val fragment = getFragmentRef().get()
        fragment?.let { dialog ->
            val buttonUiModel = dialog.addCartViewUiModel.buttonUiModel
            buttonUiModel.backgroundColor = ResourceUtils
                    .getColor(R.color.color_efefef)
            buttonUiModel.text = ResourceUtils.getString(R.string.sold_out_notice)
            hideLoading()
        }
    }
}
