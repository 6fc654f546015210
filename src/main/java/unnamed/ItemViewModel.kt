package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Bound views refresh whenever these observables are set. The price, subtitle and quantity text
 * start as "0", not empty.
 */
class ItemViewModel {
    val expanded = ObservableBoolean(false)
    val checked = ObservableBoolean(false)
    val enabled = ObservableBoolean(false)
    var title = ObservableField("")
    var subtitle = ObservableField("0")

    fun setBadgeCount(value: Int?){

    }

    val price = ObservableField<String?>("0")
    var imageUri = ObservableField(UriHelper.drawableUri(R.drawable.ic_ava3))

    val quantity = ObservableField<String?>("0")

    val visible = ObservableBoolean(false)

    /**
     * Indicates whether or not the item row is selected
     */
    val selected = ObservableBoolean()
}
