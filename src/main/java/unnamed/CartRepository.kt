/*
 * Sends a cart update request as a form body and passes the server's result to an optional caller
 * callback. addToCart builds the form fields, calls updateCart on the shop API and gives the
 * response to CartCallback, which forwards success and failure unchanged.
 */
package unnamed

import com.ixviria.android.model.cartv2.KCartGoodsInfo
import okhttp3.FormBody

object CartRepository {

    fun addToCart(recId: String, goodsNumber: Int, skuId: String, virtualShippingMethodId: Int?, callback: RequestCallback<KCartGoodsInfo>?, fromPage: String) {
        val formBodyBuilder = FormBody.Builder()
                .add("rec_id", recId)
                .add("goods_number", "$goodsNumber")
                .add("sku_id", skuId)
                .add("from_page", fromPage)
        // This field is added even when virtualShippingMethodId is null, and string interpolation
        // then sends the text "null".
        formBodyBuilder.add("virtual_shipping_method_id", "$virtualShippingMethodId")
        ApiFactory.getInstance().getShopApi().updateCart(body = formBodyBuilder.build()).runBaseResponse(CartCallback(callback))
    }

    /**
     * Forwards both outcomes to the wrapped callback, so a null callback makes the result go
     * nowhere.
     */
    private class CartCallback(private val callback: RequestCallback<KCartGoodsInfo>?) :
            RequestCallback<KCartGoodsInfo> {
        override fun success(data: KCartGoodsInfo?) {
            callback?.success(data)
        }

        override fun onFailure(code: Int, desc: String?) {
            callback?.onFailure(code, desc)
        }
    }
}
