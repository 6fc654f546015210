/*
 * Copies a freebies page response into the observable fields of a goods detail model, one section
 * per function: free-sale state, the daily first-visit flag, the merchant header, prices and the
 * return tip. Each function writes into goodDetailModel.moduleData and skips its work when the
 * section it needs is null, so earlier values stay in place. translateFreeSale also shows or hides
 * the normal buy button, and translateFreebies keeps a per-goods, per-user visit record through
 * GoodsDetailTimeDownStore.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Applies data from FreebiesGoodsDetailPageInfo to GoodsDetailModel fields.
 */
object GoodsDetailTranslator {

    /**
     * Acts only when product and free_sale are present and the product is on sale. mFreeIsValid is
     * only ever cleared here, never set to true, so an earlier value stays unless stock or the
     * countdown rules it out.
     */
    @JvmStatic
    fun translateFreeSale(
        goodDetailModel: GoodsDetailModel,
        data: FreebiesGoodsDetailPageInfo
    ) {
        val product = data.product ?: return
        val freeSale = product.free_sale ?: return
        if (product.is_on_sale.toBoolean()) {
            // A missing is_free_sale counts as not a freebie.
            goodDetailModel.moduleData.mIsFreebls.set(freeSale.is_free_sale ?: false)
            freeSale.cost?.let {
                val costCount = it.toInt()
                goodDetailModel.moduleData.mCostCount.set(costCount.toString())
            }
            freeSale.free_store?.let {
                val freeStore = it.toInt()
                // Zero or negative free stock marks the offer invalid.
                if (freeStore <= 0) {
                    goodDetailModel.moduleData.mFreeIsValid.set(false)
                }
            }
            freeSale.countdown_timestamp?.let {
                val endTime = it.end_time
                // end_time is compared in seconds: at 1,700,000,000,500 ms the clock gives
                // 1,700,000,000, and any smaller end_time marks the offer expired.
                if (endTime < System.currentTimeMillis() / 1000) {
                    goodDetailModel.moduleData.mFreeIsValid.set(false)
                }
            }
            // Reads the mIsFreebls value set above, so a freebie hides the normal buy container
            // and anything else shows it.
            goodDetailModel.binding.bottomBinding.normalBuyContainer.visibility =
                if (goodDetailModel.moduleData.mIsFreebls.get()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * Signed-out users always count as first visitors; signed-in users without a virtual_goods_id
     * leave the flag untouched, and the flag is only ever set to true here.
     */
    @JvmStatic
    fun translateFreebies(
        page: FreebiesGoodsDetailPageInfo,
        data: FreebiesGoodsDetailPageInfo,
        goodDetailModel: GoodsDetailModel
    ) {
        val virtualGoodsId = data.product?.virtual_goods_id
        if (!UserSession.isLoggedIn()) {
            goodDetailModel.moduleData.mIsDailyFirstVisit.set(true)
        } else if (virtualGoodsId != null) {
            val goodsId = virtualGoodsId
            val uid = UserSession.uid.toString()
            // Today's date is fixed before the Runnable is posted, and a stored record matches
            // only if its text equals this yyyy-MM-dd string exactly.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDate = dateFormat.format(Date())
            // The store lookup and any write run in a Runnable handed to MainThreadExecutor, so
            // the flag may change after this function returns.
            MainThreadExecutor.execute(object : Runnable {
                override fun run() {
                    var timeDown =
                        GoodsDetailTimeDownStore.getTimeDown(
                            goodDetailModel.baseActivity,
                            goodsId,
                            uid
                        )
                    if (timeDown != null) {
                        // A stored record with an empty time_stamp, or one dated today, leaves the
                        // flag unchanged. One from another day marks a first visit and is dated
                        // today.
                        if (!TextUtils.isEmpty(
                                timeDown.time_stamp
                            )
                        ) if (timeDown.time_stamp != currentDate) {
                            goodDetailModel.moduleData.mIsDailyFirstVisit.set(true)
                            timeDown.time_stamp = currentDate
                            GoodsDetailTimeDownStore.updateTimeDown(
                                goodDetailModel.baseActivity,
                                timeDown
                            )
                        }
                    } else {
                        // No record yet for this goods id and uid: it counts as a first visit, and
                        // a record dated today is saved so later visits that day leave the flag
                        // alone.
                        goodDetailModel.moduleData.mIsDailyFirstVisit.set(true)
                        timeDown =
                            GoodsDetailTimeDown(
                                goodsId,
                                uid,
                                currentDate
                            )
                        GoodsDetailTimeDownStore.saveTimeDown(
                            goodDetailModel.baseActivity,
                            timeDown
                        )
                    }
                }
            })
        }
    }

    @JvmStatic
    fun translateMerchant(
        page: FreebiesGoodsDetailPageInfo,
        data: FreebiesGoodsDetailPageInfo,
        goodDetailModel: GoodsDetailModel
    ) {
        data.merchant?.let {
            goodDetailModel.moduleData.isShowStore.set(it.is_display)
            // mStoreMsg is the store name followed by the same formatted item count that is stored
            // in mStoreCount below, wrapped in parentheses.
            goodDetailModel.moduleData.mStoreMsg.set(
                it.store_name + " (" + String.format(
                    Locale.US,
                    goodDetailModel.baseActivity.getString(R.string.app_checkout_summary_items),
                    it.goods_total.toString()
                ) + ")"
            )
            val merchantName = it.store_name
            goodDetailModel.moduleData.mStoreName.set(merchantName)
            // The head letter is set only when the name starts with a letter, uppercased with the
            // default locale: "abc" gives "A", while "9abc" or an empty name keeps the previous
            // letter.
            if (merchantName.isNotEmpty()) {
                val firstChar = merchantName[0]
                if (Character.isLetter(firstChar)) {
                    goodDetailModel.moduleData.mStoreHeadLetter.set(
                        firstChar.toString().uppercase(Locale.getDefault())
                    )
                }
            }
            val storeCount = String.format(
                Locale.US,
                goodDetailModel.baseActivity.getString(R.string.app_checkout_summary_items),
                it.goods_total.toString()
            )
            goodDetailModel.moduleData.mStoreCount.set(storeCount)
            goodDetailModel.moduleData.mMerchantSn =
                it.merchant_sn
        }
    }

    /**
     * With no extraId the product's exchange prices are used; otherwise those of the first SKU
     * whose sku_id equals extraId. Example: extraId "s2" with SKUs s1 and s2 takes s2's prices,
     * while "s9" or a null sku_list falls back to the product.
     */
    @JvmStatic
    fun translatePrice(
        page: FreebiesGoodsDetailPageInfo,
        data: FreebiesGoodsDetailPageInfo,
        goodDetailModel: GoodsDetailModel
    ) {
        data.product?.let {
            goodDetailModel.moduleData.is_flash_sale.set(it.isFlashSale())
        }

        if (TextUtils.isEmpty(goodDetailModel.extraId)) {
            data.product?.let {
                goodDetailModel.moduleData.mShopPrice.set(it.shop_price_exchange)
            }
            data.product?.let {
                goodDetailModel.moduleData.mMarketPrice.set(it.market_price_exchange)
            }
        } else {
            var skuFound = false
            val sku = data.sku_list?.firstOrNull {
                goodDetailModel.extraId == it.sku_id
            }
            if (sku != null) {
                skuFound = true
                goodDetailModel.moduleData.mShopPrice.set(sku.shop_price_exchange)
                goodDetailModel.moduleData.mMarketPrice.set(sku.market_price_exchange)
            }
            // If product is also null, both prices keep their previous values.
            if (!skuFound) {
                data.product?.let {
                    goodDetailModel.moduleData.mShopPrice.set(it.shop_price_exchange)
                }
                data.product?.let {
                    goodDetailModel.moduleData.mMarketPrice.set(it.market_price_exchange)
                }
            }

        }

    }

    @JvmStatic
    fun translateReturnTip(
        page: FreebiesGoodsDetailPageInfo,
        data: FreebiesGoodsDetailPageInfo,
        goodDetailModel: GoodsDetailModel
    ) {
        data.return_tip?.let {
            goodDetailModel.moduleData.retutnTipTitle.set(it.title)
        }
    }
}
