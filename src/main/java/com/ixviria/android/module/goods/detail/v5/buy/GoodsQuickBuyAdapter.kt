/*
 * Adapter for the quick-buy dialog's list. It adds shipping-address, payment-card, header,
 * wallet-balance and nested shipping-method rows on top of the style adapter it extends.
 * getViewTypeMap hands layoutMap to the base class so it can pick each row's layout.
 * onViewHolderCreated wires each new binding once to the dialog fragment, its view models and
 * click listeners. bindItem then refreshes the data that changes on every bind: it rebuilds the
 * payment option chips and pushes shipping-method lists into the nested adapter that was created
 * with the holder. Both overrides call the base class first, for every view type.
 */
package com.ixviria.android.module.goods.detail.v5.buy

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemSkuCreditCardBinding
import com.ixviria.android.databinding.ItemSkuImageInfoBinding
import com.ixviria.android.databinding.ItemSkuPaymentMethodBinding
import com.ixviria.android.databinding.ItemSkuShippingAddressBinding
import com.ixviria.android.databinding.ItemSkuShippingMethodBinding
import com.ixviria.android.databinding.ItemSkuShippingMethodBuyItemBinding
import com.ixviria.android.databinding.ItemSkuWalletBalanceBinding
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener
import com.ixviria.android.module.goods.detail.v5.sku.VVStyleAdapter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * quickBuyDialogFragment is passed to the base class. It also serves as lifecycle owner, layout
 * inflater source and view-model source for every row this class wires.
 */
class GoodsQuickBuyAdapter(
    val quickBuyDialogFragment: QuickBuyDialogFragment,
    val quickBuyClicklistener: GoodsQuickBuyClickListener,
    clickListener: SkuControllerClickListener,
    @ColorInt themeColor: Int,
    pageCode: String,
) : VVStyleAdapter(quickBuyDialogFragment, clickListener, themeColor, pageCode) {

    /**
     * These ids start at 100, so they never clash with view types 1 to 3 in layoutMap.
     */
    companion object {
        private const val TYPE_SHIPPING_ADDRESS = 100
        private const val TYPE_CREDIT_CARD = 101
        private const val TYPE_HEADER = 102
        private const val TYPE_WALLET_BALANCE = 103
        /**
         * This type uses the same layout as type 3, but its own id lets this class set up the
         * nested shipping list only for this row.
         */
        private const val TYPE_BUY_SHIPPING_METHOD = 104
    }

    // view type -> layout resource
    var layoutMap: Map<Int, Int> = hashMapOf(
        1 to R.layout.item_add2cart_pw_style_v5_2,
        2 to R.layout.item_sku_quantity_layout,
        3 to R.layout.item_sku_shipping_method,
        TYPE_SHIPPING_ADDRESS to R.layout.item_sku_shipping_address,
        TYPE_CREDIT_CARD to R.layout.item_sku_credit_card,
        TYPE_HEADER to R.layout.item_sku_image_info,
        TYPE_WALLET_BALANCE to R.layout.item_sku_wallet_balance,
        TYPE_BUY_SHIPPING_METHOD to R.layout.item_sku_shipping_method,
    )

    /**
     * Runs on every bind, including rebinds of recycled holders, after the base class has bound
     * the row.
     */
    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData,
    ) {
        super.bindItem(baseBinding, holder, viewType, data)
        val item = data.mData
        when (viewType) {
            TYPE_CREDIT_CARD -> {
                if (baseBinding is ItemSkuCreditCardBinding) {
                    baseBinding.run {
                        // Inflation below attaches each chip to flexboxLayout. Without this clear,
                        // rebinding would stack duplicates: three options bound twice would give
                        // six chips.
                        flexboxLayout.removeAllViews()
                        // One chip is inflated per option, in list order. An empty list leaves the
                        // row with no chips.
                        quickBuyDialogFragment.viewModel.payTypeOptions.forEach {
                            val itemBinding =
                                DataBindingUtil.inflate<ItemSkuPaymentMethodBinding>(
                                    quickBuyDialogFragment.layoutInflater,
                                    R.layout.item_sku_payment_method,
                                    flexboxLayout,
                                    true,
                                )
                            itemBinding.paymentMethod = it
                            itemBinding.lifecycleOwner = quickBuyDialogFragment
                            itemBinding.viewModel = quickBuyDialogFragment.viewModel
                            itemBinding.clickListener = quickBuyClicklistener
                        }
                    }
                }
            }
            TYPE_BUY_SHIPPING_METHOD -> {
                // Any other payload for this row is ignored.
                if (baseBinding is ItemSkuShippingMethodBinding && item is List<*>) {
                    baseBinding.recyclerView.adapter.run {
                        // This is an unchecked cast. It depends on onViewHolderCreated having
                        // already installed a VVSimpleAdapter for this view type. A null adapter
                        // would throw here.
                        this as VVSimpleAdapter<ShippingMethod?, *>
                        replaceData((item as List<ShippingMethod?>))
                    }
                }
            }
        }
    }

    /**
     * Runs once per new holder, so only wiring that does not depend on the bound item belongs
     * here.
     */
    override fun onViewHolderCreated(
        viewHolder: BindingViewHolder<ViewDataBinding>,
        viewType: Int,
    ) {
        super.onViewHolderCreated(viewHolder, viewType)
        when (viewType) {
            TYPE_SHIPPING_ADDRESS -> {
                val binding = viewHolder.binding
                if (binding is ItemSkuShippingAddressBinding) {
                    binding.lifecycleOwner = quickBuyDialogFragment
                    binding.setViewModel(quickBuyDialogFragment.viewModel)
                    binding.setClickListener(quickBuyClicklistener)
                }
            }

            TYPE_CREDIT_CARD -> {
                val binding = viewHolder.binding
                if (binding is ItemSkuCreditCardBinding) {
                    binding.lifecycleOwner = quickBuyDialogFragment
                }
            }

            TYPE_HEADER -> {
                val binding = viewHolder.binding
                if (binding is ItemSkuImageInfoBinding) {
                    binding.lifecycleOwner = quickBuyDialogFragment
                    binding.setAddCartViewModel(quickBuyDialogFragment.addCartViewModel)
                    binding.setQuickBuyViewModel(quickBuyDialogFragment.viewModel)
                    binding.setSkuControllerListener(clickListener)
                    binding.setQuickBuyClickListener(quickBuyClicklistener)
                }
            }

            TYPE_WALLET_BALANCE -> {
                val binding = viewHolder.binding
                if (binding is ItemSkuWalletBalanceBinding) {
                    binding.lifecycleOwner = quickBuyDialogFragment
                    binding.viewModel = quickBuyDialogFragment.viewModel
                    binding.clickListener = quickBuyClicklistener
                }

                // The impression fires when a holder is created, not on each bind. Rebinding a
                // recycled holder does not track it again, but every newly created wallet row
                // does.
                SnowPointUtil.singleImpressionBuilder(
                    "product_detail",
                )
                    .setElementName("WalletBalance")
                    .track()
            }

            TYPE_BUY_SHIPPING_METHOD -> {
                val binding = viewHolder.binding
                if (binding is ItemSkuShippingMethodBinding) {
                    binding.recyclerView.run {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(host.requireContext())
                        // The list starts with null data. bindItem fills it later through
                        // replaceData.
                        adapter = VVSimpleAdapter(
                            host.requireContext(),
                            R.layout.item_sku_shipping_method_buy_item,
                            null,
                        ) { itemBinding: ItemSkuShippingMethodBuyItemBinding, _: BindingViewHolder<*>, shippingMethod: ShippingMethod? ->
                            itemBinding.shippingMethod = shippingMethod
                            // The quantity is read from styleViewModel at the moment each shipping
                            // item binds, not when the adapter is created.
                            itemBinding.quantity = host.styleViewModel.itemCount
                            itemBinding.`root`.setOnClickListener {
                                // Null entries still render, but tapping them does nothing.
                                if (shippingMethod != null) {
                                    clickListener.selectShippingMethod(shippingMethod)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the current layoutMap, so the base class sees any reassignment.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return layoutMap
    }
}
