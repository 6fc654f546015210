/*
 * Binds region rows and keeps a single selection among them. Each bind records the row's checked
 * observable by position. A click unchecks every recorded row, checks the clicked one and passes
 * it to the callback. reset drops the records and the callback.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemRegionAddressListBinding
import com.ixviria.android.model.cod.RegionData
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class RegionAddressListDecorator(var onRegionSelected: ((RegionData) -> Unit)?) : BaseDecorator() {

    /**
     * Keyed by adapter position, so rebinding a position replaces its entry; rows never bound are
     * not unchecked by a click.
     */
    private val checkedStates = HashMap<Int, ObservableBoolean>()

    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, viewType, data)
        val recyclerItemData = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding
        if (recyclerItemData is RegionData && binding is ItemRegionAddressListBinding) {
            // Only RegionData items with the matching binding are recorded and made clickable.
            checkedStates[position] = recyclerItemData.checkedOb
            holder.itemView.setOnClickListener(RegionClickListener(this, recyclerItemData))
            binding.setRegionData(recyclerItemData)
        }
    }

    class RegionClickListener(private val decorator: RegionAddressListDecorator, private val data: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            decorator.checkedStates.forEach { entry ->
                decorator.checkedStates[entry.key]?.set(false)
            }
            (data as RegionData).checkedOb.set(true)
            decorator.onRegionSelected?.invoke(data)
        }
    }

    fun reset() {
        // After reset, clicking a row that is still shown checks it but unchecks no others and
        // notifies nobody.
        checkedStates.clear()
        onRegionSelected = null
    }
}
