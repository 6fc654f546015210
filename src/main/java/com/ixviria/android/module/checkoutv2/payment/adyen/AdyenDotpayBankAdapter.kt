/*
 * Shows Dotpay banks as clickable rows, each with a bank name and an icon loaded through Glide,
 * and passes the tapped bank to a callback from the caller. Each ViewHolder gets a lambda when it
 * is created that maps its current adapter position back into `items`, so a click always reads the
 * current list rather than an item stored in the holder.
 */
package com.ixviria.android.module.checkoutv2.payment.adyen

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAdyenDotpayBankBinding
import com.ixviria.android.model.bean.DotpayBankItem
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters
import unnamed.GlideUtils

class AdyenDotpayBankAdapter(
    host: Activity,
    private val onItemClickListener: ((item: DotpayBankItem?) -> Unit)?
) : RecyclerView.Adapter<AdyenDotpayBankAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(host)

    /**
     * Setting a new list rebinds every row through notifyDataSetChanged, since there are no
     * per-item change notifications.
     */
    var items = listOf<DotpayBankItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_adyen_dotpay_bank, parent, false)) {
            // adapterPosition can be NO_POSITION (-1) while a holder is detached or waiting for
            // layout, and getOrNull turns that into a null item instead of an exception; with a
            // null callback, taps do nothing.
            onItemClickListener?.invoke(items.getOrNull(it))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.getOrNull(position))
    }

    class ViewHolder(
        val binding: ItemAdyenDotpayBankBinding,
        onItemClickListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClickListener.invoke(adapterPosition)
            }
        }

        fun bind(dotpayBankItem: DotpayBankItem?) {
            binding.bankName.text = dotpayBankItem?.name
            // Clearing first stops a recycled row from keeping the previous bank's icon when this
            // item has no link or no load is started.
            binding.icon.setImageDrawable(null)
            // A load starts only for a non-empty link and only when
            // BodyLibBindingAdapters.isActive returns true for the icon's context.
            dotpayBankItem?.icon_link.takeUnless { it.isNullOrEmpty() }?.takeIf { BodyLibBindingAdapters.isActive(binding.icon.context) }?.let {
                GlideUtils.with(binding.icon.context).load(it).placeholder(R.drawable.loading_square).into(binding.icon)
            }
        }
    }
}
