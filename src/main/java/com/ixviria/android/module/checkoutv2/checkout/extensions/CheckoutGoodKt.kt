/*
 * Extension functions on CheckoutV2Presenter that reconcile a freshly loaded checkout detail and
 * fill the goods rows of the checkout list. The reconcile step prunes order goods named in the
 * invalid group of type 2. It then runs exactly one follow-up: a page reload, the buy limit
 * dialog, a price-change toast with reload, or a delivery dialog whose buttons trigger the load.
 * Each row binder shows at most three goods in a three-column grid and counts all goods in its
 * title. Each builds its RecyclerView adapter on the first bind and only swaps the data
 * afterwards.
 */
package com.ixviria.android.module.checkoutv2.checkout.extensions

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.CheckoutGoodItemBinding
import com.ixviria.android.databinding.CheckoutGoodsOutStockItemBinding
import com.ixviria.android.databinding.ItemCheckoutMybayNewBinding
import com.ixviria.android.databinding.ItemCheckoutOutStockBinding
import com.ixviria.android.databinding.ItemCheckoutV2GoodsBinding
import com.ixviria.android.model.checkoutv2.CheckoutDetailInfo
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.CheckoutOrderInfo
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.module.checkoutv2.checkout.BuyLimitDialogFragment
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Fragment
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Presenter
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AddressUtils
import unnamed.ArithUtil
import unnamed.CheckoutSnowPlowTracker
import unnamed.CouponCalculator
import unnamed.PreferenceStore
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.toDouble

/**
 * Drops goods that went off sale from the order, then reloads the checkout page or shows
 * the buy limit dialog, the price change toast or the delivery region dialog.
 */
fun CheckoutV2Presenter.checkItemOutStock(checkoutDetailInfo: CheckoutDetailInfo?) {
    checkoutDetailInfo ?: return

    val orderInfo = checkoutDetailInfo.checkoutPageDetail ?: return
    // Keeps the original goods list; it is still used for the all-removed check and the price
    // comparison after order_goods_list is replaced.
    val orderAllGoodsList = orderInfo.order_info?.order_goods_list ?: return

    // Only the first invalid group with type 2 is consulted, and its list is matched against each
    // good's rec_id.
    val outStock2List =
        checkoutDetailInfo.checkoutPageDetail?.order_info?.invalid_order_goods?.firstOrNull { it.type == 2 }
            ?.list

    val removeList = mutableListOf<CheckoutGoodsInfoV2>()
    // The goods list is rebuilt only when that group has entries; otherwise it stays as loaded and
    // removeList stays empty.
    if (!outStock2List.isNullOrEmpty()) {
        val newList = mutableListOf<CheckoutGoodsInfoV2>()

        for (checkoutGoodsInfoV2 in orderAllGoodsList) {
            when {
                // A good is dropped only when its rec_id is listed and is_on_sale is 1; a listed
                // good with another is_on_sale value stays in the order. Dropped goods also leave
                // viewModel.cartGoodsIds.
                outStock2List.contains(checkoutGoodsInfoV2.rec_id) && checkoutGoodsInfoV2.is_on_sale == 1 -> {
                    removeList.add(checkoutGoodsInfoV2)
                    viewModel.cartGoodsIds?.remove(checkoutGoodsInfoV2.rec_id)
                }
                else -> newList.add(checkoutGoodsInfoV2)
            }
        }

        checkoutDetailInfo.checkoutPageDetail?.order_info?.order_goods_list = newList
    }

    when {
        // shouldRefresh takes priority: the pruned detail is reloaded and neither the buy limit
        // dialog nor the price check runs.
        CheckoutV2Fragment.shouldRefresh -> {
            loadCheckoutPageDetail(checkoutDetailInfo)
        }

        removeList.isNotEmpty() -> { //有商品被处理下架为 1 状态
            val region_code = checkoutDetailInfo.checkoutPageDetail?.delivery_country_code
            val regionName = CountryUtil.getCountryByCountryCode(region_code)?.region_name
            // The third argument is true when every good was dropped, e.g. 2 removed out of 2. The
            // lambda inside the parentheses finishes the activity and the trailing lambda reloads
            // the pruned detail.
            BuyLimitDialogFragment.newInstance(String.format(
                ResourceUtils.getString(
                    R.string.checkout_buy_limit_title
                ), regionName
            ), removeList, removeList.size >= orderAllGoodsList.size, {
                mContext.finish()
            }) {
                loadCheckoutPageDetail(checkoutDetailInfo)
            }.replaceAndShow(mContext.supportFragmentManager)
            return
        }

        else -> {
            // Collects goods whose stored goodsPriceMap value differs from real_shipping_fee +
            // real_shop_price; a good with no stored entry never counts as changed.
            val priceChangeGoodList = mutableListOf<CheckoutGoodsInfoV2>()
            for (checkoutGoodsInfoV2 in orderAllGoodsList) {
                val lastSingleVal = goodsPriceMap[checkoutGoodsInfoV2.rec_id]
                if (lastSingleVal != null && lastSingleVal != checkoutGoodsInfoV2.real_shipping_fee + checkoutGoodsInfoV2.real_shop_price) {
                    priceChangeGoodList.add(checkoutGoodsInfoV2)
                }
            }

            // loaded and needAlert make sure only one of the toast reload, the delivery dialog or
            // the plain reload happens.
            var loaded = false
            if (priceChangeGoodList.size > 0) {
                // If delivery_country_code has no matching country, no toast is shown and loaded
                // stays false, so control falls through to the dialog or the plain reload.
                CountryUtil.getCountryByCountryCode(orderInfo.delivery_country_code)?.let { country ->
                    CheckoutSnowPlowTracker.trackSkuChangeClick()
                    val spannableStringBuilder = SpannableStringBuilder()

                    // The toast text depends on regionCode and the stored distribution_id for the
                    // current uid, not on which goods changed; only Taiwan with distribution_id 2
                    // gets the Taiwan tip.
                    val isTw = CountryUtil.isTaiWan(regionCode)
                    if (isTw && PreferenceStore.getValue("distribution_id" + UserSession.uid, 0) == 2) {
                        val formatTemp = ResourceUtils.getString(
                            R.string.taiwan_select_sz_or_gz_delivery_tip
                        )
                        val tip = String.format(formatTemp, country.region_name)
                        spannableStringBuilder.append(tip)
                    } else {
                        val formatTemp = ResourceUtils.getString(
                            R.string.checkout_country_change_modal_tips
                        )
                        val text =  AddressUtils.replaceBraceSegment(formatTemp, country.region_name ?: "")
                        spannableStringBuilder.append(text)
                    }
                    ToastUtil.showGravityToast(spannableStringBuilder.toString())
                    loadCheckoutPageDetail(checkoutDetailInfo)
                    loaded = true
                }
            }
            var needAlert = false
            // Reached only when no toast was shown; the same Taiwan and distribution_id 2
            // condition that picks the toast text opens this dialog.
            if (!loaded && CountryUtil.isTaiWan(regionCode)
                && PreferenceStore.getValue("distribution_id" + UserSession.uid, 0) == 2
            ) {
                needAlert = true
                CheckoutSnowPlowTracker.trackSkuChangeClick()
                val dialogBuilder = SysCommonDialogBuilder()

                val formatTemp = ResourceUtils.getString(
                    R.string.checkout_delivery_modal_tips
                )
                // The region name here comes from viewModel.countryCode, while the toast used the
                // order's delivery_country_code.
                val country =
                    CountryUtil.getCountryByCountryCode(viewModel.countryCode)?.region_name
                val alertMessage = String.format(formatTemp, country)
                dialogBuilder.setContent(alertMessage)
                dialogBuilder.setNegativeName(ResourceUtils.getString(R.string.string_cancel))
                dialogBuilder.setPositiveName(ResourceUtils.getString(R.string.string_confirm))

                SysCommonDialog.build(dialogBuilder).apply {
                    // The cancel button reloads the current detail unchanged.
                    setNegativeClick {
                        loadCheckoutPageDetail(checkoutDetailInfo)
                        SnowPointUtil.clickBuilder("checkout_new").setElementName("logisticspopupsure").track()
                    }
                    // The confirm button switches the view model to regionCode and clears
                    // shippingAddressId before the view model loads again, instead of reloading
                    // the existing detail.
                    setPositiveClick {
                        viewModel.countryCode = regionCode
                        viewModel.shippingAddressId = null
                        viewModel.loadCheckoutPageDetail(mContext)
                        SnowPointUtil.clickBuilder("checkout_new").setElementName("logisticspopupmind").track()
                    }
                }.replaceAndShow(mContext.supportFragmentManager)
                SnowPointUtil.singleImpressionBuilder("checkout_new").setElementName("logisticspopup").track()
            }
            // Plain reload when neither the toast nor the dialog took over; the dialog leaves
            // loading to its buttons.
            if (!loaded && !needAlert) {
                loadCheckoutPageDetail(checkoutDetailInfo)
            }
        }
    }
}

/**
 * Fills a shipping method group row with an optional error tip, a title holding the method name
 * and quantity, and up to three goods.
 */
fun CheckoutV2Presenter.decoratorGoods(
    binding: ItemCheckoutMybayNewBinding,
    dataList: List<CheckoutGoodsInfoV2>?,
    checkoutPageDetail: CheckoutPageDetail?,
    mClickListener: CheckoutClickListener?
) {
    val virtualShippingMethodId = dataList?.firstOrNull()?.virtual_shipping_method_id
    // The tip comes from the first shipment whose virtual_shipping_method_id equals the first
    // good's; a null or empty error_text hides the tip.
    val firstText =
        checkoutPageDetail?.shipments_info_list?.firstOrNull{ it.virtual_shipping_method_id == virtualShippingMethodId }?.error_text

    binding.tip.apply {
        if (firstText.isNullOrEmpty()) {
            isVisible = false
        } else {
            isVisible = true
            text = firstText
        }
    }

    dataList?.let {
        // Only the first three goods are shown, matching the three-column grid; subList is a view
        // backed by dataList.
        val unFastList = it.subList(0, Math.min(3, it.size))
        // With an empty list the title is not rewritten and keeps its previous text.
        if (unFastList.isNotEmpty()) {
            // The method title is looked up in the first good's own method list by its selected
            // id, falling back to an empty string.
            val shippingMethodTitle = unFastList.firstOrNull()?.virtual_shipping_method_list?.firstOrNull{
                it.virtual_shipping_method_id == unFastList.firstOrNull()?.virtual_shipping_method_id
            }?.virtual_shipping_method_title ?: ""
            // The total sums goods_number over all goods, not only the shown three; a null or
            // unparsable number counts as 0, so "2", "1", null and "3" give 6.
            val total = it.fold(0) { acc, checkoutGoodsInfoV2 -> acc + (checkoutGoodsInfoV2.goods_number?.toIntOrNull() ?: 0) }
            binding.titleTv.text = "$shippingMethodTitle ($total)"
        }
        val recyclerView = binding.goodsList
        // The adapter and grid are set once per RecyclerView; later binds cast the adapter to
        // VVSimpleAdapter and only replace its data.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = VVSimpleAdapter(
                mContext,
                R.layout.checkout_good_item,
                unFastList
            ) { itemBinding: CheckoutGoodItemBinding, position, data ->
                itemBinding.setGoodsInfo(data)
                itemBinding.setClickListener(mClickListener)
            }
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        } else {
            (recyclerView.adapter as VVSimpleAdapter<CheckoutGoodsInfoV2, *>).replaceData(
                unFastList
            )
        }
    }
}

/**
 * Prepares one goods row: derives display_goods_list_price, display_style_vale and the price color
 * from the selected coupon, then hands the good to the binding.
 */
fun CheckoutV2Presenter.decoratorGoodsSimple(baseBinding: ItemCheckoutV2GoodsBinding, v: CheckoutGoodsInfoV2?) {
    val newUserCouponMode = viewModel.selectedCoupon
    val newUserCoupon = newUserCouponMode?.mUserCouponbean
    // The special price applies only to a selected coupon with source new_user_7day, apply type
    // sku and biz_type_value equal to this good's sku_id.
    val showSpecialShopPrice = newUserCoupon != null
            && newUserCoupon.source == "new_user_7day"
            && newUserCoupon.coupon_config_apply_type == "sku"
            && newUserCoupon.biz_type_value == v?.sku_id
    if (showSpecialShopPrice) {
        // The coupon amount is computed from display_shop_price_exchange, or from "0" when that is
        // missing.
        val couponSaleAmount = CouponCalculator.instance.calcCouponSaleAmount(
            v?.display_shop_price_exchange?.toString() ?: "0",
            newUserCoupon
        )
        if (v != null) {
            val discountShopExchangePrice = if (couponSaleAmount.toDouble() == 0.0) {
                //如果final_price = 0，现示 0.02 * 汇率
                val exchangeRate = viewModel.checkoutDetailLiveData.value?.checkoutPageDetail?.exchange_rate
                // The rate comes from the loaded checkout detail, or from
                // CartFullController.cartData when that is null; with a rate of 7.8 the value
                // passed to CurrencyUtil is 0.02 × 7.8 = 0.156.
                val displayPrice: String = if (exchangeRate == null) {
                    val cartFullData = CartFullController.cartData
                    ArithUtil.multiply("0.02", cartFullData?.mCartPageBean?.exchange_rate?.toString())
                } else {
                    ArithUtil.multiply("0.02", exchangeRate.toString())
                }
                CurrencyUtil.getCurrencyValue(displayPrice)
            } else {
                CurrencyUtil.getCurrencyValue(couponSaleAmount)
            }
            // The derived price is written onto the good itself, so the binding set below reads
            // it.
            v.display_goods_list_price = discountShopExchangePrice
        }
    } else if (v != null) {
        // Without the coupon, the list price is display_shop_price_exchange formatted by
        // CurrencyUtil.
        v.display_goods_list_price = CurrencyUtil.getCurrencyValue(v.display_shop_price_exchange)
    }


    //list price color
    val listPriceColor = if (showSpecialShopPrice) {
        ResourceUtils.getColor(R.color.pink_ff425b)
    } else {
        ResourceUtils.getColor(R.color.grey_9)
    }
    // The tips view below is shown only with the special price and a quantity above 1; a null or
    // unparsable goods_number counts as 0 and hides it.
    baseBinding.listPriceText.setTextColor(listPriceColor)
    //new user coupon tips
    baseBinding.newUserCouponTipsTv.visibility = if (showSpecialShopPrice
        && v?.goods_number?.toIntOrNull() ?: 0 > 1
    ) View.VISIBLE else View.GONE
    //style value
    v?.display_style_vale = ""
    // display_style_vale is reset and each style value is then prepended, so styles Red then L
    // produce "L, Red".
    v?.show_style?.forEach { chooseStyle ->
        if (v.display_style_vale.isNullOrEmpty()) {
            v.display_style_vale = chooseStyle.value
        } else {
            v.display_style_vale = chooseStyle.value + ", " + v.display_style_vale
        }
    }
    // Set after the fields above are written, so the binding shows the derived values.
    baseBinding.goodsInfo = v
    // The header uses the title of the method matching the good's selected id, or an empty string.
    val shippingMethodTitle = v?.virtual_shipping_method_list?.firstOrNull{
        it.virtual_shipping_method_id == v?.virtual_shipping_method_id
    }?.virtual_shipping_method_title
    baseBinding.titleTv.text = shippingMethodTitle ?: ""
}

/**
 * Fills the row for goods under the disabled-state title with the same three-item grid and
 * all-goods count as the shipping group row.
 */
fun CheckoutV2Presenter.decoratorNotSupportToStoreGoods(
    binding: ItemCheckoutMybayNewBinding,
    dataList: List<CheckoutGoodsInfoV2>?,
    mClickListener: CheckoutClickListener?
) {
    dataList?.let {
        // The count sums goods_number over every good in dataList, taking unparsable values as 0.
        binding.titleTv.text = "${ResourceUtils.getString(R.string.string_disabled_more_add_cart_state)} (${it.fold(0){acc,checkoutGoodsInfoV2 -> acc+(checkoutGoodsInfoV2.goods_number?.toIntOrNull()?: 0)}})"
        //填充数据
        val recyclerView = binding.goodsList
        // The adapter and grid are created only once; a rebind replaces the data with the first
        // three goods.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = VVSimpleAdapter<CheckoutGoodsInfoV2, CheckoutGoodItemBinding>(
                mContext,
                R.layout.checkout_good_item,
                it.subList(0, Math.min(3, it.size))
            ) { itemBinding, _, data ->
                itemBinding.setGoodsInfo(data)
                itemBinding.setClickListener(mClickListener)
            }
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        } else {
            (recyclerView.adapter as VVSimpleAdapter<CheckoutGoodsInfoV2, *>).replaceData(it.subList(0, Math.min(3, it.size)))
        }
    }
}

fun CheckoutV2Presenter.decoratorOutStockGoods(
    binding: ItemCheckoutOutStockBinding,
    orderInfo: CheckoutOrderInfo?,
    mClickListener: CheckoutClickListener?
) {
    val recyclerView = binding.recyclerView
    // The existing adapter is read before anything changes, to choose between creating and
    // updating.
    val originAdp = recyclerView.adapter
    // info is bound even when orderInfo is null; with a null out_stock_order_goods_list, the title
    // and list keep their previous content.
    binding.info = orderInfo
    orderInfo?.out_stock_order_goods_list?.let {
        val title = ResourceUtils.getString(R.string.string_out)
        val total = it.fold(0) { acc,checkoutGoodsInfoV2 -> acc+(checkoutGoodsInfoV2.goods_number?.toIntOrNull()?: 0) }
        binding.titleTv.text = "$title ($total)"
        val shippingMethodList = it.subList(0, Math.min(3, it.size))
        if (originAdp == null) {
            // convert binds only rows of QucickAdpWrapper.typeItem whose binding is
            // CheckoutGoodsOutStockItemBinding; other view types are left untouched.
            val adp =
                QucickAdpWrapper<CheckoutGoodsInfoV2?>(mContext, R.layout.checkout_goods_out_stock_item, datas = shippingMethodList, convert = { itemBinding, posInDataSet, data, type ->
                    if (type == QucickAdpWrapper.typeItem && itemBinding is CheckoutGoodsOutStockItemBinding) {
                        itemBinding.setGoodsInfo(data)
                        itemBinding.setClickListener(mClickListener)
                    }
                })
            // The layout manager is set only together with a new adapter.
            val manger = GridLayoutManager(mContext, 3)
            binding.recyclerView.layoutManager = manger
            binding.recyclerView.adapter = adp
        } else {
            (originAdp as QucickAdpWrapper<CheckoutGoodsInfoV2?>).setItems(shippingMethodList)
        }
    }
}
