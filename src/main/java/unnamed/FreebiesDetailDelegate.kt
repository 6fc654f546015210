/*
 * Drives the freebies variant of the goods detail page by writing prices, discount flags and
 * visibility switches into the goods detail model's module data. Clicks hand off to the free-buy
 * checkout. Choosing a SKU reprices it with the discount config currently set on this object.
 * updateDiscountState reads the page's discount configs to set the initial price and popup state.
 * hideFreebiesUi switches off the store, wishlist and similar entries while the page is in
 * freebies mode.
 */
package unnamed

import android.view.View
import com.ixviria.android.model.businessobj.DiscountConfigInfo
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
// the free buy (checkout of the chosen SKU), not GoodDetailClickListener.freeBuyClick (its discount choice), which a plain call would take
import com.ixviria.android.module.goods.detail.v4.freebuy.freeBuyClick as startFreeBuy
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener

class FreebiesDetailDelegate : FreebiesDetailBase {

    var freebiesPageInfo: FreebiesGoodsDetailPageInfo? = null
        private set
    /**
     * applySku reads this when pricing a SKU, so it must be assigned before a SKU is applied for
     * its discount to count.
     */
    var discountConfig: DiscountConfigInfo? = null
    var discountConfigList: ArrayList<DiscountConfigInfo>? = null
        private set
    var selectedSku: Sku? = null
        private set
    var extraParams: HashMap<String, String>? = null
    var presenterInfo: String? = null

    constructor(data: FreebiesGoodsDetailPageInfo, goodDetailModel: GoodsDetailModel) : super(data, goodDetailModel) {
        this.freebiesPageInfo = data
    }

    override fun bindClickListener(clickListener: GoodDetailClickListener) {
        clickListener.startFreeBuy()
    }

    /**
     * Starts free buy only when the module data flags the page as freebies, but always reports the
     * click as handled.
     */
    override fun handleItemClick(clickListener: GoodDetailClickListener): Boolean {
        goodsDetailModel?.run {
            if (moduleData?.mIsFreebls?.get() == true) {
                clickListener.startFreeBuy()
            }
        }
        return true
    }


    override fun applySku(sku: Sku) {
        this.selectedSku = sku
        // This is set before the free_sale check, so the discount amount follows the SKU even when
        // no price info is computed.
        goodsDetailModel.moduleData.mShopDiscountAmc.set(sku.discount_price)
        pageInfo.product?.let {
            // Prices are recalculated only for products with a free_sale block. A null result from
            // the calculator leaves the earlier prices in place.
            it.free_sale?.let { f ->
                FreebiesPriceCalculator.createPriceInfo(pageInfo, sku, discountConfig)?.let { priceInfo ->
                    goodsDetailModel.moduleData.mShopPrice.set(priceInfo.shopPrice)
                    goodsDetailModel.moduleData.mMarketPrice.set(priceInfo.marketPrice)
                    goodsDetailModel.moduleData.mCostCount.set(priceInfo.costCount)
                    goodsDetailModel.moduleData.mShopDiscountPrice.set(priceInfo.shopDiscountPrice)
                    f.free_sale_discount?.let {
                        goodsDetailModel.moduleData.mIsFreeblsDiscount.set(it)
                    }
                    // Runs after the free_sale_discount copy so that a 100-off config wins: the
                    // price shows 0 and the discount flag is cleared.
                    if ("100" == discountConfig?.discount_off) {
                        goodsDetailModel.moduleData.mShopPrice.set("0")
                        goodsDetailModel.moduleData.mIsFreeblsDiscount.set(false)
                    }

                }
            }
        }
    }

    override fun isSelectable(): Boolean {
        return true
    }

    /**
     * Makes two passes over the product. The first stores the discount configs, then sets a zero
     * price with the exchange market price on an explicit false, or else shows the popup when the
     * flag is true or null. The second pass may clear the discount flag.
     */
    fun updateDiscountState() {
        pageInfo?.let {
            it.product?.let { p ->
                p.free_sale?.let { f ->
                    this.discountConfigList = it.discount_config
                    if (f.free_sale_discount == false) {
                        if (pageInfo.product != null) {
                            goodsDetailModel.moduleData.mShopPrice.set("0")
                        }
                        pageInfo.product?.let {
                            goodsDetailModel.moduleData.mMarketPrice.set(it.market_price_exchange)
                        }
                    } else {
                        goodsDetailModel.moduleData.mIsShowPop.set(true)
                    }
                }
            }

        }

        pageInfo?.let {
            it.product?.let { p ->
                p.free_sale?.let { f ->
                    if (f.free_sale_discount == true) {
                        pageInfo.discount_config?.also { configList ->
                            // First config without a freebies count
                            val freebiesDiscountConfig = configList.firstOrNull { dc ->
                                dc.freebies?.toString() == null
                            }
                            // Clears the discount flag even though free_sale_discount is true,
                            // whenever that config is 100 off.
                            if (freebiesDiscountConfig != null && freebiesDiscountConfig.discount_off == "100") {
                                goodsDetailModel.moduleData.mIsFreeblsDiscount.set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the page is in freebies mode. In that mode, it also stores the
     * presenter's page type in presenterInfo, or null when there is no presenter.
     */
    fun hideFreebiesUi() {
        if (goodsDetailModel.moduleData.mIsFreebls.get()) {
            goodsDetailModel.moduleData.isShowStore.set(false)
            goodsDetailModel.binding.bottomBinding.wishlistLayout.visibility = View.GONE
            goodsDetailModel.moduleData.mIsShowBox.set(false)
            goodsDetailModel.moduleData.mIsHideDisCount.set(true)
            goodsDetailModel.moduleData.mIsShowFreebiesShareEntry.set(false)

            presenterInfo = goodsDetailModel.presenter?.pageType
            goodsDetailModel.moduleData.hasFlash.set(false)
        }
    }
}
