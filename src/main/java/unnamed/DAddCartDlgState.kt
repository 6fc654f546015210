package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * What the add-to-cart popup of the goods detail page shows (pw_goods_detail_add2cart_d): the
 * thumbnail url, the price and the market price of the chosen goods/SKU.
 */
class DAddCartDlgState {
    private val isVCE = ObservableBoolean(false)
    private val interator = ObservableBoolean(false)
    private val str = ObservableField<String>()
    private val price = ObservableField<String>()
    private val strRv = ObservableField<String>()

    /** Whether the popup's buttons are shown. */
    fun isVCE(): ObservableBoolean = isVCE

    /** Whether the market price is shown. */
    fun interator(): ObservableBoolean = interator

    /** The thumbnail url. */
    fun str(): ObservableField<String> = str

    fun price(): ObservableField<String> = price

    /** The market price. */
    fun strRv(): ObservableField<String> = strRv
}
