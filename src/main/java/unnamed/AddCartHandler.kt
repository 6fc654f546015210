package unnamed

import com.ixviria.android.model.sku.SkuConfirmData

/**
 * The page side of the SKU dialog. The dialog's two bottom buttons arrive as onStateChanged (true
 * for the primary, buy-now button) and go on to onClickConfirm; the add-to-cart result comes back
 * in onSkuConfirmData.
 */
interface AddCartHandler : StateListener {
    fun onClickConfirm(buyNow: Boolean)

    override fun onStateChanged(isRunning: Boolean) = onClickConfirm(isRunning)

    fun onSkuConfirmData(skuConfirmData: SkuConfirmData)
}
