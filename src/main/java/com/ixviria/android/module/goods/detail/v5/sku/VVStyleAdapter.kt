/*
 * Multi-type list adapter for the SKU dialog that maps view types 1, 2 and 3 to style, quantity
 * and shipping-method layouts. Nested adapters, view models and listeners are wired once per
 * holder in onViewHolderCreated, and bindItem only pushes each item's data into them, so creation
 * must precede binding. Style rows feed a StyleValueAdapter and a size-chart click. Quantity rows
 * post stepper values to the host's styleViewModel and track clicks. Shipping rows show a list
 * whose clicks go to clickListener.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemAdd2cartPwStyleV52Binding
import com.ixviria.android.databinding.ItemSkuQuantityLayoutBinding
import com.ixviria.android.databinding.ItemSkuShippingMethodBinding
import com.ixviria.android.databinding.ItemSkuShippingMethodItemBinding
import com.ixviria.android.model.businessobj.Style
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.view.AddSubView
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.setFlexboxLayoutManager

open class VVStyleAdapter(
    val host: GoodsStyleDialogFragment<*>,
    val clickListener: SkuControllerClickListener,
    @ColorInt private val themeColor: Int,
    val pageCode: String
) : BodyLibBaseMultiAdapter(host.requireContext()) {

    // view types: 1 = style, 2 = quantity, 3 = shipping method
    private var layoutIds: MutableMap<Int, Int> = hashMapOf(
        Pair(1, R.layout.item_add2cart_pw_style_v5_2),
        Pair(2, R.layout.item_sku_quantity_layout),
        Pair(3, R.layout.item_sku_shipping_method)
    )

    /**
     * A branch runs only when both the binding class and the data type match, and anything else is
     * skipped silently. View type 2 has no branch because the quantity row updates through the
     * view models bound at creation.
     */
    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        val binding = (baseBinding)
        when (viewType) {
            1 -> {
                if (binding is ItemAdd2cartPwStyleV52Binding && data.mData is Style) {
                    // The style is always set, but value_list replaces the nested values only when
                    // non-null, so a null list leaves whatever a recycled holder showed before.
                    binding.style = (data.mData as Style)
                    (data.mData as Style).value_list?.also {
                        (binding.recyclerView.adapter as StyleValueAdapter).setStyleValues(it)
                    }
                    // Applies the style binding now instead of on the next frame, so the row is
                    // current when it is laid out.
                    binding.executePendingBindings()
                }
            }
            3 -> {
                // The List check cannot see element types; the items are cast to ShippingMethod
                // and replace the nested adapter's whole list.
                if (binding is ItemSkuShippingMethodBinding && data.mData is List<*>) {
                    (binding.recyclerView.adapter as VVSimpleAdapter<ShippingMethod, *>)
                        .replaceData(data.mData as List<ShippingMethod>)
                }
            }
        }
    }

    /**
     * Each nested adapter, layout manager and listener is set up once per holder here;
     * bindItem only swaps data into them.
     */
    override fun onViewHolderCreated(
        viewHolder: BindingViewHolder<ViewDataBinding>,
        viewType: Int
    ) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding = (viewHolder.binding)
        if (binding is ItemAdd2cartPwStyleV52Binding) {
            with(binding.recyclerView) {
                adapter =
                        StyleValueAdapter(host, clickListener, themeColor)
                setFlexboxLayoutManager(false)
                // Turning off change animations stops the default cross-fade when value chips are
                // rebound.
                setHasFixedSize(true)
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            with(binding.sizeChartView){
                setOnClickListener{
                    clickListener.showSizeChart()
                }
            }
        } else if (binding is ItemSkuQuantityLayoutBinding) {
            with(binding) {
                // With the dialog as lifecycle owner, LiveData in the bound view models can
                // refresh this row while the dialog is alive.
                lifecycleOwner = host
                setQuantity(pageCode)
                setAddCartViewModel(host.addCartViewModel)
                setStyleViewModel(host.styleViewModel)
                with(addSubView) {
                    setOnValueChangeListener(object : AddSubView.OnValueChangeListener {
                        override fun onValueChanged(initNum: Int, changeType: AddSubView.ChangeType) {
                            // Every change, including ones at the limits, is posted to
                            // quantityLiveData, which delivers it on the main thread later.
                            host.styleViewModel.quantityLiveData.postValue(initNum)
                            when (changeType) {
                                // Both decrement kinds, including pressing minus at the minimum,
                                // are tracked as "minus".
                                AddSubView.ChangeType.SUB_CLICK, AddSubView.ChangeType.MIN_VALUE_SUB_CLICK->{
                                    SnowPointUtil.clickBuilder(pageCode).setElementName("add_minus_quantity").setElementType("minus").track()
                                }
                                AddSubView.ChangeType.ADD_CLICK->{
                                    SnowPointUtil.clickBuilder(pageCode).setElementName("add_minus_quantity").setElementType("add").track()
                                }
                                AddSubView.ChangeType.MAX_VALUE_ADD_CLICK -> {
                                    // A missing goods detail gives -1, which skips the toast. With
                                    // a limit of 5 and initNum 5 the toast and the limit
                                    // impression fire. In every case the add click is still
                                    // tracked.
                                    val limitNum = host.addCartViewModel.goodsDetailInfo.value?.getLimitNum() ?: -1
                                    if (limitNum >= 0 && initNum >= limitNum) {  //限购
                                        ToastUtil.showToast(R.string.toast_sku_quantity)
                                        SnowPointUtil.impressionsBuilder(pageCode).setElementName("add_upper_limit").track()
                                    }
                                    SnowPointUtil.clickBuilder(pageCode).setElementName("add_minus_quantity").setElementType("add").track()
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }
            }
        } else if (binding is ItemSkuShippingMethodBinding) {
            with(binding.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(host.requireContext())
                adapter = VVSimpleAdapter<ShippingMethod, ItemSkuShippingMethodItemBinding>(
                    host.requireContext(),
                    R.layout.item_sku_shipping_method_item,
                    null,
                    { itemBinding, _, method ->
                        itemBinding.shippingMethod = method
                        // The selected id is read only when an item binds, so a new selection
                        // shows once items are rebound.
                        itemBinding.selectedId = host.styleViewModel.selectedShippingMethodId
                        itemBinding.root.setOnClickListener {
                            // A null method makes the click do nothing.
                            method?.also { clickListener.selectShippingMethod(it) }
                        }
                    })
            }
        }
    }

    /**
     * The base adapter reads this view-type-to-layout map when it inflates each row.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return layoutIds
    }

}
