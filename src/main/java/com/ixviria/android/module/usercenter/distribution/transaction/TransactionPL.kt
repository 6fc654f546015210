/*
 * Presents a paged list of wallet transaction logs. pull fetches the first page and load fetches
 * the page after a token. Both call the distribution endpoint or the wallet endpoint, depending on
 * the first constructor argument. Each converts the response into a domain page whose items carry
 * view type 8197. bindViewHolder then copies each WalletLogs entry into a TransactionFields holder
 * for the row binding and colours the amount by its sign.
 */
package com.ixviria.android.module.usercenter.distribution.transaction

import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemTransactionLayoutBinding
import com.ixviria.android.model.WalletDistribution
import com.ixviria.android.model.WalletLogs
import com.ixviria.android.model.businessobj.convert2Domain
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ApiFactory
import unnamed.BaseListPresenter
import unnamed.ColorUtils
import unnamed.ContextHolder
import unnamed.DomainPage
import unnamed.PullNotifier

class TransactionPL(
    context:ContextHolder<*>,
    notifier: PullNotifier,vararg args:String
): BaseListPresenter(notifier,context) {


    /**
     * Only "distribution_wallet" picks the distribution endpoints; no arguments, or any other
     * value, picks the wallet ones.
     */
    private val type=if(args.isNotEmpty())args[0] else "my_wallet_homepage"

    // view type -> item layout
    private var layoutMap: Map<Int, Int> = mapOf(
        8197 to R.layout.item_transaction_layout,
        8193 to R.layout.item_distribution_layout
    )


    /**
     * The base list presenter uses this map to inflate a layout for each view type.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return layoutMap
    }

    /**
     * Observable values that a transaction row binds to, filled fresh for each bind call.
     */
    class TransactionFields {
        val title = ObservableField<String>("")
        val valueChange = ObservableField<String>("")
        val message = ObservableField<String>()
        val time = ObservableField<String>()
        val visible=ObservableField<Boolean>()
        // The names item_transaction_layout reads.
        val description get() = valueChange
        val subtitle get() = time
        val amount get() = message
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
        viewType: Int,
        data: Any
    ) {

        val multiData=data as MultiTypeRecyclerItemData
        val binding=holder.binding
        val realData=multiData.mData

        // Binds only when view type, binding class and data class all match; any other combination
        // leaves the holder as it was.
        if (viewType == 8197&&binding is ItemTransactionLayoutBinding && realData is WalletLogs) {
            val fields=TransactionFields()
            fields.title.set(realData.title)
            fields.valueChange.set(realData.display_value_change)
            val valueChange = realData.display_value_change
            if (valueChange != null) {
                // For example, "+12.00" is drawn in orange and "-5.00" in near-black; a null value
                // skips the colour call.
                if(valueChange.startsWith("+")){
                    binding.descriptionView.setTextColor(ColorUtils.parseColor("#FF8A00"))
                }else{
                    binding.descriptionView.setTextColor(ColorUtils.parseColor("#030303"))
                }
            }

            fields.message.set(realData.msg)
            fields.time.set(realData.time)
            // This works out to type != 6, so rows with a null type stay visible.
            fields.visible.set(realData.type==null||realData.type!=6)
            binding.setData(fields)
        }
    }


    /**
     * Sends the after token as pageToken to the same endpoint that pull uses.
     */
    override fun load(after: String) {
        requestWithNotify(
            if (type == "distribution_wallet") {
                ApiFactory.instance.shopApi.distributionTransaction(pageToken = after)
            } else {
                ApiFactory.instance.shopApi.walletTransaction(pageToken = after)
            },
            true
        ) {
            // A response without logs_info becomes an empty page built with Int.MAX_VALUE.
            it.logs_info?.convert2Domain(
                8197
            ) ?: DomainPage(Int.MAX_VALUE, ArrayList())
        }

    }

    override fun onDataLoaded(data: Any) {
        if (data is WalletDistribution) {

        }
    }

    /**
     * Requests without a page token and converts the whole response, not its logs_info.
     */
    override fun pull(pullType: PullType, noNet: (() -> Unit)?) {
        requestWithNotify(
            if (type == "distribution_wallet") {
                ApiFactory.instance.shopApi.distributionTransaction()
            } else {
                ApiFactory.instance.shopApi.walletTransaction()
            },
            false
        ) {
            it.convert2Domain(8197)
        }

    }

}
