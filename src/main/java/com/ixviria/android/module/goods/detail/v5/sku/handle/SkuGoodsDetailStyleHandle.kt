/*
 * Drives the add-to-cart button of the goods style dialog for the goods detail page. It picks the
 * button's colour and text from the goods type, the launch origin and the flash-sale reminder
 * flag. It also computes an optional after-coupon price for the current selection. The base bridge
 * hands over the dialog through setFragmentRef, which wires quantity, SKU and shipping observers
 * that recompute that price. Stock updates arrive through updateGoodsAmount, which sets the button
 * model and then binds it. Confirm clicks build SkuConfirmData for the confirmClick callback.
 */
package com.ixviria.android.module.goods.detail.v5.sku.handle

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AbTestManager
import unnamed.AddCartBridge
import unnamed.CenteredImageSpan
import unnamed.CouponCalculator
import unnamed.ResourceUtils
import unnamed.setSpanOnFirstMatch

class SkuGoodsDetailStyleHandle(
    private val mFragment: GoodsDetailV5VideoFragment,
    private val launchOrigin: SkuDialogLaunchOrigin,
    private val goodDetailModel: GoodsDetailV5VideoDecorator,
    private val confirmClick: ((SkuConfirmData) -> Unit)
) : AddCartBridge() {

    /**
     * Stops early when handleAddToCart returns false. Otherwise the dialog is dismissed even when
     * createSkuConfirmData returns null and the callback is skipped.
     */
    override fun onClickConfirm(fromButton: Boolean) {
        if (!handleAddToCart(fromButton)) {
            return
        }
        val data = createSkuConfirmData(fromButton)
        if (data != null) {
            confirmClick.invoke(data)
        }
        getFragmentRef().get()?.dismiss()
    }

    /**
     * Runs the base update first, then picks one of four button states and binds it. For example,
     * an upcoming flash sale that is not reminded and has a SKU result with no stock gets the
     * sold-out button.
     */
    override fun updateGoodsAmount(skuResult: SkuResult?, sku: Sku?) {
        super.updateGoodsAmount(skuResult, sku)
        getFragmentRef().get()?.let {
            // Comparison binds tighter than elvis, so a null from getSkuResultStorage becomes 0 >
            // 0, which is false.
            val quantityFlag = it.getSkuResultStorage(skuResult) ?: 0 > 0
            if(goodDetailModel.goodsType == GoodsType.FLASH_SALE_UPCOMING){
                if(isFlashSaleReminded()) {
                    // A null skuResult counts as available, so no selection never shows sold out.
                    if(skuResult == null || quantityFlag)
                        showFlashSaleReminded()
                    else
                        showSoldOutButton()
                }else{
                    if(skuResult == null || quantityFlag)
                        showFlashSaleButton(skuResult)
                    else
                        showSoldOutButton()
                }
            } else {
                if (skuResult == null || quantityFlag)
                    applyDefaultButton(skuResult)
                else
                    showSoldOutButton()
            }
            // The button model fields set above only reach the view through this bind call.
            it.bindButtonUiModel()
        }
    }

    /**
     * Runs before the property initializers below, because Kotlin runs init blocks and
     * initializers in declaration order.
     */
    init {
        // Fails early when the fragment is not hosted by an AppCompatActivity
        mFragment.activity as AppCompatActivity
    }

    /**
     * Computed once at construction: upcoming flash sale gives ts_ea5730, buy-now from detail
     * gives ts_DF123A, and every other origin gives ts_FF7BA7.
     */
    private val buttonColor: Int = run{
        if(goodDetailModel.goodsType == GoodsType.FLASH_SALE_UPCOMING){
            ResourceUtils.instance.getColor(R.color.ts_ea5730)
        }else {
            when(launchOrigin.uniqueId){
                SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW -> ResourceUtils.instance.getColor(R.color.ts_DF123A)
                else -> ResourceUtils.instance.getColor(R.color.ts_FF7BA7)
            }
        }
    }

    /**
     * Frozen at construction, so a reminder set later does not change this value. Only
     * showFlashSaleReminded updates the shown text.
     */
    private val buttonText: CharSequence = run{
        if(goodDetailModel.goodsType == GoodsType.FLASH_SALE_UPCOMING){
            if(isFlashSaleReminded()){
                ResourceUtils.getString2(R.string.vova_flash_sale_upcomming_reminded)
            }else {
                // The literal "icon" prefix is a placeholder that setSpanOnFirstMatch covers with
                // the flash-sale image span.
                SpannableString("icon ${ResourceUtils.getString2(R.string.add_to_bag)}").apply {
                    setSpanOnFirstMatch(
                        "icon",
                        CenteredImageSpan(R.drawable.ic_flash_sale_default_xs)
                    )
                }
            }
        }else {
            when(launchOrigin.uniqueId){
                SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE -> ResourceUtils.getString2(R.string.add_to_bag)
                else -> ResourceUtils.getString2(R.string.string_key_5059)
            }
        }
    }

    /**
     * Any null along the page info chain yields false.
     */
    fun isFlashSaleReminded(): Boolean {
        return mFragment.pageInfo?.product?.flash_sale?.reminded == 1
    }

    /**
     * Uses the precomputed buttonColor and buttonText rather than reading the current goods state.
     */
    fun applyDefaultButton(skuResult: SkuResult?) {
        getFragmentRef().get()?.let {
            it.addCartViewUiModel.buttonUiModel.backgroundColor = buttonColor
            it.addCartViewUiModel.buttonUiModel.text = buttonText
            showLoading()
        }
    }

    /**
     * Greys the button with the border-line colour and hides the loading state.
     */
    fun showSoldOutButton() {
        getFragmentRef().get()?.let {
            it.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.instance.getColor(R.color.vova_border_line)
            it.addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString2(R.string.string_key_5169)
            hideLoading()
        }
    }

    /**
     * Builds the same icon-prefixed label as buttonText, but fresh on each call, with the
     * flash-sale colour.
     */
    fun showFlashSaleButton(skuResult: SkuResult?) {
        getFragmentRef().get()?.let {
            val btnContent = SpannableString("icon ${ResourceUtils.getString2(R.string.add_to_bag)}").apply {
                setSpanOnFirstMatch("icon", CenteredImageSpan(R.drawable.ic_flash_sale_default_xs))
            }
            it.addCartViewUiModel.buttonUiModel.text = btnContent
            it.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.instance.getColor(R.color.ts_ea5730)
            showLoading()
        }
    }

    /**
     * Updates both the dialog button and the detail page's bottom button, and turns off add-to-bag
     * on the detail module.
     */
    fun showFlashSaleReminded() {
        getFragmentRef().get()?.let {
            val text = ResourceUtils.getString2(R.string.vova_flash_sale_upcomming_reminded)
            val remindedText = SpannableString(text).apply {
                // The colour span covers the whole string, from 0 to its length.
                setSpan(ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.ts_ea5730)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            it.addCartViewUiModel.buttonUiModel.text = remindedText
            it.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.instance.getColor(R.color.ts_fdb20a)

            goodDetailModel.detailModule.isAdd2BagEnable.set(false)
            goodDetailModel.detailModule.bottomButtonContent.set(remindedText)
            goodDetailModel.detailModule.bottomButtonBackground.set(ResourceUtils.instance.getColor(R.color.ts_fdb20a))

            dismissLoading()
        }
    }

    /**
     * Observers are attached only after the base class stores the dialog, because they need it as
     * lifecycle owner. The LiveData observers detach with the dialog's lifecycle. The data-binding
     * callback does not, so it is removed by hand on ON_DESTROY.
     */
    override fun setFragmentRef(addCartViewDialogFragment: GoodsStyleDialogFragment<*>) {
        super.setFragmentRef(addCartViewDialogFragment)
        getFragmentRef().get()?.let { fragment ->
            goodDetailModel.styleViewModel.quantityLiveData.observe(fragment, Observer {
                updateAfterCouponPrice()
            })
            val shippingCallback = object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateAfterCouponPrice()
                }
            }
            goodDetailModel.styleViewModel.selectedShippingMethodId.addOnPropertyChangedCallback(shippingCallback)
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    goodDetailModel.styleViewModel.selectedShippingMethodId.removeOnPropertyChangedCallback(shippingCallback)
                }
            })
            goodDetailModel.styleViewModel.selectedSku.observe(fragment, Observer {
                updateAfterCouponPrice()
            })
            // Computes the price once right away, because the observers may not fire until a value
            // changes.
            updateAfterCouponPrice()
        }
    }

    /**
     * Clears or sets the visibility flag before any early return, so a disabled experiment or a
     * missing coupon always hides a stale price.
     */
    private fun updateAfterCouponPrice() {
        getFragmentRef().get()?.let { dialogFragment ->
            val afterCouponExperimentEnable = mFragment.pageInfo?.activity == "after_coupon_price" && AbTestManager.instance.getPriceTest()
            dialogFragment.addCartViewModel.showAfterCouponPrice.set(afterCouponExperimentEnable)
            if (!afterCouponExperimentEnable) return@let

            // Build ProductSummary from current selection
            val selectedSpecialShippingFee = mFragment.pageInfo?.display_shipping_method_list
                ?.firstOrNull { it.virtual_shipping_method_id == dialogFragment.styleViewModel.selectedShippingMethodId.get() }?.special_shipping_fee ?: "0"
            // Falls back from the selected SKU's price to the product price, then to "0". A
            // non-numeric price becomes 0.0 below. A missing quantity counts as 1.
            val curPrice = dialogFragment.styleViewModel.selectedSku.value?.shop_price
                ?: mFragment.pageInfo?.product?.shop_price ?: "0"
            val productSummary = arrayListOf(
                ProductSummary(
                    sku_id = dialogFragment.styleViewModel.selectedSku.value?.sku_id,
                    goods_number = dialogFragment.styleViewModel.quantityLiveData.value?.toString() ?: "1",
                    real_shop_price = curPrice.toDoubleOrNull() ?: 0.0,
                    origin_shipping_fee = 0.0,
                    special_shipping_fee = selectedSpecialShippingFee,
                    virtual_shipping_method_id = dialogFragment.styleViewModel.selectedShippingMethodId.get(),
                    goods_id = mFragment.pageInfo?.product?.goods_id?.toString()
                )
            )

            // Keep coupons with status 1 or 2 and fill in their defaults
            val totalCouponList = mFragment.pageInfo?.coupon_info?.coupon_config_list
                ?.filter { it?.status == 1 || it?.status == 2 }
            // The filtered list holds the same coupon objects, so these writes change the coupon
            // config in pageInfo on every recompute. Status 1 marks a coupon as not received,
            // status 2 as received.
            totalCouponList?.forEach {
                it?.unReceive = it?.status == 1
                // An empty relation type is treated as applying to all goods.
                if (it?.relation_type.isNullOrEmpty()) {
                    it?.relation_type = "all"
                }
                // A biz_type coupon is narrowed to this goods id, or to an empty string when the
                // id is missing.
                if (it?.relation_type == "biz_type") {
                    it.biz_type_values = arrayListOf(mFragment.pageInfo?.product?.goods_id?.toString() ?: "")
                }
            }

            val calculator = CouponCalculator.instance
            // The cart holds only this one product summary. When no coupon qualifies, the price is
            // hidden and the update stops.
            val bestCoupon = calculator.pickBestCouponForCart(
                productSummary,
                null,
                totalCouponList
            ) ?: run {
                dialogFragment.addCartViewModel.showAfterCouponPrice.set(false)
                return@let
            }

            val coupon = bestCoupon
            // A missing exchange rate is passed as 0.0. Rounding follows
            // CurrencyUtil.isCeilCurrency.
            val price = calculator.calcPriceAfterCoupon(
                productSummary,
                coupon,
                mFragment.pageInfo?.exchange_rate?.toDouble() ?: 0.0,
                CurrencyUtil.isCeilCurrency()
            )
            // The impression below fires on each successful recompute, so quantity, SKU or
            // shipping changes can track it more than once.
            dialogFragment.addCartViewModel.afterCouponPrice.set(price)

            // Reached only when the experiment is on and a coupon applies
            SnowPointUtil.singleImpressionBuilder("product_detail")
                .setElementName("SKUafterCouponPrice")
                .setElementId(mFragment.virtualGoodsId)
                .track()
        }
    }
}
