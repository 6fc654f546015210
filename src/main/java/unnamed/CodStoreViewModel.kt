/*
 * Holds one store's data-binding fields; bind copies the address id, name, address, logo and logo
 * size from a CodStore into them, so views bound to these fields refresh.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixviria.android.model.cod.CodStore

class CodStoreViewModel {

    val storeAddressId = ObservableField<String>()
    val storeName = ObservableField<String>()
    val storeAddress = ObservableField<String>()
    val storeLogo = ObservableField<String>()
    val logoSize = ObservableField<String>()
    val showStoreInfo = ObservableBoolean(false)
    val selected = ObservableBoolean(false)
    val status = ObservableField<String>()

    /**
     * Leaves showStoreInfo and selected untouched; both start false and change only when callers
     * set them.
     */
    fun bind(store: CodStore) {
        storeAddressId.set(store.store_address_id)
        storeName.set(store.store_name)
        storeAddress.set(store.store_address)
        storeLogo.set(store.store_logo)
        logoSize.set(store.logo_size)
        status.set(store.store_address_id)
    }
}
