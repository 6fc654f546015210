/*
 * Binds COD store rows in a recycler list and keeps one row selected at a time. Each bound
 * CodStore gets a fresh CodStoreViewModel, which is marked selected when it equals the fragment's
 * selectedStore. Its selected flag is stored in itemStates under store_address_id. A click clears
 * every stored flag, saves the choice on the fragment, sets the clicked row's flag and calls the
 * select callback.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemCodStoreLocalBinding
import com.ixviria.android.model.cod.CodStore
import com.ixviria.android.module.cod.taiwan.storeList.TabStoreListFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class CodStoreListDecorator constructor(mFragment: TabStoreListFragment, private val select:(CodStore)-> Unit) : BaseDecorator() {

    private val fragment = mFragment
    /**
     * Maps store_address_id to the selected flag of the view model most recently bound for that
     * id. A null id uses an empty-string key, so all such stores share one entry.
     */
    private val itemStates: HashMap<String, ObservableBoolean> = hashMapOf<String, ObservableBoolean>()

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, itemType: Int, itemData: Any) {
        super.convertRecyclerItemData(holder, position, itemType, itemData)
        val styleBean = (itemData as MultiTypeRecyclerItemData).mData
        holder.binding.apply {
            if(styleBean is CodStore && this is ItemCodStoreLocalBinding) {
                val se = CodStoreViewModel().apply {
                    bind(styleBean)
                    showStoreInfo.set(true)
                    // Selection is restored from the fragment on every bind, so a reused row shows
                    // the state of the store it now holds.
                    selected.set(fragment.selectedStore == styleBean)
                }
                itemStates[styleBean.store_address_id ?: ""] = se.selected
                holder.itemView.setOnClickListener {
                    // Only flags still in the map are cleared; after clearItemStates, rows bound
                    // earlier keep their flag until they are bound again.
                    itemStates.forEach { (identification, state) ->
                        itemStates[identification]?.set(false)
                    }
                    fragment.selectedStore = styleBean
                    se.selected.set(true)
                    select(styleBean)
                }
                setViewModel(se)
            }
        }
    }

    fun clearItemStates(){
        itemStates.clear()
    }
}
