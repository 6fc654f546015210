package unnamed

import com.ixviria.android.BR
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.module.payresult.success.PaySuccessActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/**
 * Binds the pay-success page's rows: its own rows (types 20070901 to 20070908) get the page's model
 * and the row's banner data; the recommended goods below go through the shared goods binding.
 */
class PaySuccessAdapter(private val activity: PaySuccessActivity) : BaseDecorator() {

    override fun convertItem(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        if (itemType in 20070901..20070908) {
            holder.binding.setVariable(BR.model, activity.viewModel)
            holder.binding.setVariable(BR.banner, (data as MultiTypeRecyclerItemData).mData)
        } else {
            super.convertItem(holder, position, itemType, data)
        }
    }
}
