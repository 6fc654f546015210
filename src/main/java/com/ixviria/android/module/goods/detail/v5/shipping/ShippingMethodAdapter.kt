/*
 * Lists shipping methods in a RecyclerView, each row showing its price, stock and tags through
 * data binding. All rows share one ObservableInt that holds the selected method's
 * virtual_shipping_method_id. A row click first writes the clicked method's id into that
 * observable and then passes the same id to onItemClickListener. setMethods replaces the whole
 * list, so it must be called before any rows appear.
 */
package com.ixviria.android.module.goods.detail.v5.shipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemShippingMethodBinding
import com.ixviria.android.model.cartv2.ShippingMethod
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ResourceUtils
import unnamed.setFlexboxLayoutManager

class ShippingMethodAdapter(
    val host: FragmentActivity,
    val selectedShippingMethod: ObservableInt,
    val onItemClickListener: (selectedMethodId: Int) -> Unit
) : RecyclerView.Adapter<ShippingMethodAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(host)

    private var methods: List<ShippingMethod> = listOf()

    /**
     * Returns null for any index outside the list. This includes -1, the value adapterPosition has
     * for a holder that is not bound.
     */
    fun getMethodAt(position: Int) = if (position in 0 until methods.size) {
        methods[position]
    } else {
        null
    }

    override fun getItemCount() = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no method leaves the holder as it was.
        val method = getMethodAt(position) ?: return
        holder.bind(method)

        holder.binding.tvPrice.setText(CurrencyUtil.getCurrencyValue(method.display_special_shipping_fee_exchange))
        holder.binding.itemLineView.setBackgroundColor(ResourceUtils.getColor(R.color.base_divider))
        holder.binding.itemLineView.alpha = 0.3F
        holder.binding.itemLineView.visibility = View.VISIBLE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemShippingMethodBinding = DataBindingUtil.inflate(inflater, R.layout.item_shipping_method, parent, false)
        // If the clicked position has no method, both the observable and the listener receive -1.
        return ViewHolder(binding, selectedShippingMethod, { _, position ->
            selectedShippingMethod.set(getMethodAt(position)?.virtual_shipping_method_id ?: -1)
            onItemClickListener(getMethodAt(position)?.virtual_shipping_method_id ?: -1)
        })
    }

    /**
     * Swaps in the new list with no diffing, so every visible row is bound again.
     */
    fun setMethods(value: List<ShippingMethod>) {
        methods = value
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: ItemShippingMethodBinding,
        private val selectedShippingObservable: ObservableInt,
        onItemClickListener: (view: View, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The init block runs once per holder, so the click listener and the tag list setup are
         * not repeated when a holder is recycled. The null-adapter check also guards against
         * setting the tag list up twice.
         */
        init {
            binding.root.setOnClickListener {
                onItemClickListener(it, adapterPosition)
            }
            binding.rvTag.apply {
                if (adapter == null && context != null) {
                    adapter = ShippingTagAdapter(context)
                    setFlexboxLayoutManager(false)
                    setHasFixedSize(true)
                    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                }
            }
        }

        fun bind(data: ShippingMethod) {
            binding.setShippingMethod(data)
            binding.setSelectedIndex(selectedShippingObservable)

            data.configurable_tag_list?.let { tags ->
                binding.rvTag.let {
                    (it.adapter as ShippingTagAdapter).setItems(tags)
                }
            }

            // Applies pending binding changes now rather than on the next frame, so the row shows
            // this method's data as soon as it is bound.
            binding.executePendingBindings()

            // Only set when display_storage is present: a value of 3 fills the format with 3.
            data.display_storage?.toInt()?.let {
                binding.lowStockText.text = String.format(ResourceUtils.getString(R.string.s_products_left), it)
            }
        }
    }
}
