/*
 * Helpers for showing and passing around addresses. Two methods join district, city, province and
 * country text into one line and differ only in the separator. Another copies a BillingAddress
 * into a new ShippingAddress field by field. The rest post an add-address event on the event bus
 * or make small string edits. No state is shared, so the methods can be called in any order.
 */
package unnamed

import com.ixviria.android.model.bean.BillingAddress
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType

object AddressUtils {
    /**
     * 用 ", " 拼接区、市、省、国家
     * @param baseBeans ShippingAddress
     * @return String
     */
    fun formatAddress(baseBeans: ShippingAddress): String {
        // Starts from the district, or from an empty buffer if it is null. Each later part is
        // added only when non-empty, and ", " is put before it only if the buffer already holds
        // text, so missing parts leave no leading or doubled separators. Example: district null,
        // city "Lyon", province "", country "France" gives "Lyon, France".
        val countryText = StringBuffer(baseBeans.district_text ?: "")
        if (!baseBeans.city_text.isNullOrEmpty() && baseBeans.city_text?.isNotEmpty() == true) {
            if (countryText.isNotEmpty()) {
                countryText.append(", ")
            }
            countryText.append(baseBeans.city_text)
        }
        if (!baseBeans.province_text.isNullOrEmpty() && baseBeans.province_text?.isNotEmpty() == true) {
            if (countryText.isNotEmpty()) {
                countryText.append(", ")
            }
            countryText.append(baseBeans.province_text)
        }
        if (!baseBeans.country_text.isNullOrEmpty() && baseBeans.country_text?.isNotEmpty() == true) {
            if (countryText.isNotEmpty()) {
                countryText.append(", ")
            }
            countryText.append(baseBeans.country_text)
        }
        return countryText.toString()
    }

    /**
     * 用 "," 拼接区、市、省、国家
     * @param baseBeans ShippingAddress
     * @return String
     */
    fun formatAddressCompact(baseBeans: ShippingAddress): String {
        // Same joining as formatAddress but with "," and no space. Example: district "A", city
        // "B", province null, country "C" gives "A,B,C".
        val countryText = StringBuffer(baseBeans.district_text ?: "")
        if (!baseBeans.city_text.isNullOrEmpty() && baseBeans.city_text!!.isNotEmpty()) {
            if (countryText.isNotEmpty()) {
                countryText.append(",")
            }
            countryText.append(baseBeans.city_text)
        }
        if (!baseBeans.province_text.isNullOrEmpty() && baseBeans.province_text!!.isNotEmpty()) {
            if (countryText.isNotEmpty()) {
                countryText.append(",")
            }
            countryText.append(baseBeans.province_text)
        }
        if (!baseBeans.country_text.isNullOrEmpty() && baseBeans.country_text!!.isNotEmpty()) {
            if (countryText.isNotEmpty()) {
                countryText.append(",")
            }
            countryText.append(baseBeans.country_text)
        }
        return countryText.toString()
    }


    /**
     * 地址对象
     * @return ShippingAddress
     */
    fun toShippingAddress(addressBean: BillingAddress): ShippingAddress {
        // Fields are copied one to one, some under new names: country_id becomes country,
        // province_id becomes province, city_id becomes city and zip_code becomes zipcode.
        val address = ShippingAddress()
        // The id and, further down, is_default are turned into text with toString() because the
        // ShippingAddress side stores them as strings.
        address.address_id = addressBean.address_id.toString()
        address.country_text = addressBean.country_text
        address.consignee = addressBean.consignee
        address.first_name = addressBean.first_name
        address.last_name = addressBean.last_name
        address.country = addressBean.country_id
        address.province = addressBean.province_id
        address.province_text = addressBean.province_text
        address.city = addressBean.city_id
        address.city_text = addressBean.city_text
        address.address = addressBean.address
        address.sign_building = addressBean.sign_building
        address.tax_code_type = addressBean.tax_code_type
        address.tax_code_value = addressBean.tax_code_value
        address.zipcode = addressBean.zip_code
        address.tel = addressBean.tel
        address.default_status = addressBean.is_default.toString()
        address.email = addressBean.email
        address.full_name = addressBean.full_name
        address.certificate_type = addressBean.certificate_type
        address.certificate_number = addressBean.certificate_number
        return address
    }

    fun notifyAddAddressSuccess(
        addressResultType: String?,
        source: String?
    ) {
        // A null result type or source is sent as an empty string, so receivers of
        // ADD_ADDRESS_SUCCESS always get non-null arguments.
        EventBusUtils.notifyEvent(
            EventType.ADD_ADDRESS_SUCCESS,
            addressResultType ?: "",
            source ?: ""
        )
    }

    /**
     * 将第一个 "{" 到第一个 "}" 之间的内容（含括号）替换为 replaceStr
     */
    fun replaceBraceSegment(
        text: String,
        replaceStr: String
    ): String {
        return if (text.contains("{") && text.contains("}")) {
            // Uses the first "{" and the first "}" found, cutting out everything between them
            // including both braces. Example: "Save {n} today" with "5" gives "Save 5 today".
            text.substring(0, text.indexOf("{")) + replaceStr + text.substring(
                text.indexOf("}") + 1,
                text.length
            )
        } else {
            // Text without both braces is returned unchanged.
            text
        }
    }

    fun capitalizeWords(text: String): String {
        val sb = StringBuffer()
        // Starts false, so the very first character is never changed; only characters right after
        // a space are upper-cased.
        var nextCapital = false
        for (i in text.indices) {
            var ch = text[i]
            if (nextCapital && ch != ' ') {
                ch = Character.toUpperCase(ch)
            }
            sb.append(ch)
            // A space sets the flag again, so after a run of spaces the next non-space is still
            // capitalized. Example: "new  york" gives "new  York".
            nextCapital = ch == ' '
        }
        return sb.toString()
    }
}
