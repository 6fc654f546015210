package com.ixviria.android.module.main.cartv2.goods

import android.content.Context
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import io.reactivex.Observable
import okhttp3.FormBody
import unnamed.ApiFactory
import unnamed.PreferenceStore2
import unnamed.UserSession
import unnamed.runWithContext
import unnamed.runWithContextCode

/**
 * The cart page's requests: amount, style and shipping changes of a line, deleting lines, moving
 * goods to the wish list, the delivery choice, and the "you might like" goods under the cart.
 */
class CartFullPresenter(val context: Context) {

    /** The callback gets 0 when the line was changed, else the error code (its message is shown). */
    fun updateCart(recId: String, skuId: String, goodsNumber: Int, shippingKey: Int?, cartGroupId: Int?, callback: (Int?) -> Unit) {
        val body = FormBody.Builder().add("rec_id", recId).add("sku_id", skuId).add("goods_number", "$goodsNumber")
        shippingKey?.let { body.add("virtual_shipping_method_id", "$it") }
        cartGroupId?.let { body.add("cart_group_id", "$it") }
        ApiFactory.instance.shopApi.updateCart(body.build()).runWithContext(context, { code, msg ->
            ToastUtil.showToast(msg)
            callback(code)
        }) { callback(0) }
    }

    fun deleteCartGoods(recIds: List<String>, onDone: () -> Unit) {
        ApiFactory.instance.shopApi.deleteCartGoods(recIds.joinToString(","))
            .runWithContextCode(context, { _, msg -> ToastUtil.showToast(msg) }, onDone)
    }

    /** Adds the goods to the wish list one by one, then takes their lines out of the cart. */
    fun saveCartGoods(virtualIds: List<Int>, recIds: List<String>, onDone: () -> Unit) {
        val id = virtualIds.firstOrNull() ?: return deleteCartGoods(recIds, onDone)
        ApiFactory.instance.shopApi.addFavoriteGoods(params = mapOf("virtual_goods_id" to "$id"))
            .runWithContextCode(context, { _, msg -> ToastUtil.showToast(msg) }) {
                saveCartGoods(virtualIds.drop(1), recIds, onDone)
            }
    }

    /** The goods of the loaded cart that are off sale go to the wish list. */
    fun moveOutOfStockGoodsToFav(onDone: () -> Unit) {
        val goods = CartInfoManager.getCartPageBean()?.cart_goods_list?.filter { !it.isOnSale() }.orEmpty()
        if (goods.isNotEmpty()) saveCartGoods(goods.map { it.virtual_goods_id }, goods.map { "${it.rec_id}" }, onDone)
    }

    /** Recounts the stock of the loaded cart's goods and redraws their rows, then runs after. */
    fun updateOutOfStockItems(adapter: CartGoodsAdapter?, after: (() -> Unit)?) {
        CartInfoManager.refresh()
        adapter?.notifyDataSetChanged()
        after?.invoke()
    }

    /** The stored delivery choice stays only while the loaded cart still offers it. */
    fun checkDistribution(distributionId: Int, callback: (Int, String?) -> Unit) {
        val offered = CartInfoManager.getCartPageBean()?.cart_distribution_method_list
        if (offered != null && offered.none { it.id == distributionId }) {
            PreferenceStore2.putValue("distribution_id" + UserSession.uid, 0)
        }
        callback(0, null)
    }

    fun loadFirstPage(adapter: CartGoodsAdapter, controller: CartFullController) = loadGoods(firstPage(), adapter)

    /** The cart's own paging row has no next: the goods' first page. */
    fun loadNextPage(next: String?, adapter: CartGoodsAdapter) =
        loadGoods(if (next.isNullOrEmpty()) firstPage() else ApiFactory.instance.productApi.getGoodsListFromNextUrl(next, PAGE_CODE), adapter)

    private fun firstPage() = ApiFactory.instance.productApi.getCommonGoodsList(apiPageCode = PAGE_CODE)

    /** The goods are appended under the cart in place of the paging row; a failure only drops that row. */
    private fun loadGoods(api: Observable<BaseResponse<GoodsListApiData>>, adapter: CartGoodsAdapter) {
        api.runWithContext(context, { _, _ -> adapter.updateItems(emptyList(), true) }) {
            it.productsList?.paging?.type = 1
            adapter.updateItems(it.productsList.convertFromDomain(GOODS_TYPE, PAGE_CODE).items, true)
        }
    }

    companion object {
        private const val PAGE_CODE = "cart"
        private const val GOODS_TYPE = 196617
    }
}
