/*
 * Chooses an address-form builder from the nation and city codes, loads it with the shared view
 * model, shipping address and launch arguments, and returns its fields keyed by field name.
 * buildAddressFields is the only entry point: it picks the builder, copies state into it, calls
 * applyConfig, then takes getEntries and runs it through applyPhoneFocus before returning it.
 */
package unnamed

import android.os.Bundle
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.utils.CountryUtil

class AddressFormFactory (var viewModel: AddressEditViewBeanModel, var arguments: Bundle?, var shippingAddress: ShippingAddress?) {

    val firstSpecialId = 4231
    val secondSpecialId = 4003

    /**
     * Read once at construction, so later changes to arguments are not seen; the same value
     * becomes the builder's addressType.
     */
    var fromType: Int = arguments.getIntFromBundle("is_from_type")

    fun applyPhoneFocus(map: MutableMap<String, InputItemViewModel>) {
        // entry type 4 leaves only the phone number field editable
        if (fromType == 4) {
            map.forEach {
                it.value.editable.set(it.key == "phone_number")
            }
        }
    }

    fun buildAddressFields(nationCode: Int, cityCode: Int, hasCity: Boolean, phoneFormat: Int): LinkedHashMap<String, InputItemViewModel> {
        val formBuilder: AddressFormBuilder = when (nationCode) {
            firstSpecialId -> TaiwanAddressFieldsBuilder()
            secondSpecialId -> SpecialCountryAddressForm()
            else -> {
                // Saudi Arabia is checked on the nation code only, while the Middle East plan is
                // checked on both codes, so a match on either one selects
                // ShippingAddressDecorator.
                if (CountryUtil.isSaudiArabia(nationCode.toString())
                        || CountryUtil.isMiddleEastPlan(nationCode.toString())
                        || CountryUtil.isMiddleEastPlan(cityCode.toString())) {
                    ShippingAddressDecorator()
                } else {
                    DefaultAddressForm()
                }
            }
        }
        formBuilder.apply {
            this.addressConfig = this@AddressFormFactory.viewModel
            this.shippingAddress = this@AddressFormFactory.shippingAddress
            this.addressType = fromType
            // A missing Bundle or a missing key both give false.
            needPayStep = arguments?.getBoolean("from_checkout_directly")
                    ?: false
            applyConfig(hasCity, phoneFormat)
        }
        return formBuilder.getEntries().also {
            applyPhoneFocus(it)
        }
    }
}
