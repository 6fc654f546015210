package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixviria.android.model.checkoutv2.ShippingAddress

/**
 * The request body of an address save, as JSON: the address's fields under their own names, with
 * no address_id for a new address, plus the order it is for and copy_list when given.
 */
object AddressParamsBuilder {
    private fun build(bean: ShippingAddress, orderSn: String?, copyList: String?): String {
        val json: JsonObject = Gson().toJsonTree(bean).asJsonObject
        if ((bean.address_id?.toIntOrNull() ?: 0) == 0) json.remove("address_id")
        orderSn?.let { json.addProperty("order_sn", it) }
        copyList?.let { json.addProperty("copy_list", it) }
        return json.toString()
    }

    @JvmStatic
    fun buildAddressParams(bean: ShippingAddress, copyList: String?) = build(bean, null, copyList)

    @JvmStatic
    fun buildOrderAddressParams(bean: ShippingAddress, orderSn: String?, copyList: String?) = build(bean, orderSn, copyList)

    @JvmStatic
    fun buildAddressJson(bean: ShippingAddress, copyList: String?) = build(bean, null, copyList)

    @JvmStatic
    fun buildOrderAddressJson(bean: ShippingAddress, orderSn: String?, copyList: String?) = build(bean, orderSn, copyList)
}
