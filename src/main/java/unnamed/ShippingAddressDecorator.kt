/*
 * Builds the ordered field map for a shipping address form. getEntries first loads cached view
 * models from addressConfig, then adds the contact and address fields in a fixed order. The zip
 * code comes after the country, with its hint, when stepIndex is 1, after the address line when it
 * is 0, and not at all otherwise. Five Middle East fields follow, whose focusable flag depends on
 * whether regionId or cityId counts as a Middle East plan. Each update method reuses the cached
 * item for its key or builds a new one prefilled from shippingAddress.mideast_info.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.module.address3.bean.ItemType
import com.vv.bodylib.vbody.utils.CountryUtil

class ShippingAddressDecorator : AddressFormBuilder() {

    override fun getEntries(): LinkedHashMap<String, InputItemViewModel> {
        // cachedItems must be loaded before the update calls below, because each of them checks it
        // first to reuse an existing view model.
        cachedItems = addressConfig?.namedItems
        addContactInfoTitleItem()
        addFirstNameItem()
        addLastNameItem()
        addPhoneNumberItem()
        addEmailItem()
        addAddressInfoTitleItem()
        addLocationViewItem()
        addCountryItem()
        // The returned map keeps insertion order, so the order of these calls is the order of the
        // fields.
        if (stepIndex == 1) {
            addZipCodeItem()
            addZipCodeVeryHintItem()
        }
        addStateItem()
        addCityItem()
        addDistrictItem()
        addAddressLineItem()
        if (stepIndex == 0) {
            addZipCodeItem()
        }
        // The extra Middle East fields are only enabled for Middle East regions
        val needsMEFields = CountryUtil.isMiddleEastPlan(regionId.toString()) || CountryUtil.isMiddleEastPlan(cityId.toString())
        // These five fields are added in every case; the flag only sets whether they are
        // focusable.
        updatePhoneItem(needsMEFields)
        updateDetailItem(needsMEFields)
        updateLandmarkItem(needsMEFields)
        updateLocationTypeItem(needsMEFields)
        updateShippingNoteItem(needsMEFields)
        // The default-address items are added last, after all other fields.
        addDefaultAddressItems()
        return formItems
    }

    fun updatePhoneItem(isNeedAdd: Boolean) {
        // A cached item keeps its current text and error text; only its focusable flag is updated,
        // so mideast_info is not read again.
        if (cachedItems?.get("sa_phone_num") != null) {
            val item = cachedItems?.get("sa_phone_num")
            formItems.put("sa_phone_num", item!!)
            item.focusable?.set(isNeedAdd)
        } else {
            // A new item takes its error text from the alternative phone number string and its
            // text from mideast_info, or empty text when either the address or the field is null.
            val item = InputItemViewModel(ItemType.SA_PHONENUM)
            val saPhoneNumberErrorTxt = getResourceStringUpper(R.string.cod_alternative_phone_number)
            item.errorText.set(saPhoneNumberErrorTxt)
            item.focusable.set(isNeedAdd)
            item.text.set(shippingAddress?.mideast_info?.alternative_phone_number ?: "")
            formItems["sa_phone_num"] = item
        }
    }

    fun updateDetailItem(isNeedAdd: Boolean) {
        if (cachedItems?.get("sa_detail") != null) {
            val item = cachedItems?.get("sa_detail")
            formItems.put("sa_detail", item!!)
            item.focusable?.set(isNeedAdd)
        } else {
            val item = InputItemViewModel(ItemType.SA_DETAIL)
            val saDetailErrorTxt = getResourceStringUpper(R.string.mideast_hint_address_detail)
            item.errorText.set(saDetailErrorTxt)
            item.focusable.set(isNeedAdd)
            item.text.set(shippingAddress?.mideast_info?.address_detail ?: "")
            formItems["sa_detail"] = item
        }
    }

    fun updateLandmarkItem(isNeedAdd: Boolean) {
        if (cachedItems?.get("sa_landmark") != null) {
            val item = cachedItems?.get("sa_landmark")
            formItems.put("sa_landmark", item!!)
            item.focusable?.set(isNeedAdd)
        } else {
            val item = InputItemViewModel(ItemType.SA_LANDMARK)
            val saLandmarkErrorTxt = getResourceStringUpper(R.string.mideast_hint_landmark)
            item.errorText.set(saLandmarkErrorTxt)
            item.text.set(shippingAddress?.mideast_info?.landmark_nearby ?: "")
            item.focusable.set(isNeedAdd)
            formItems["sa_landmark"] = item
        }
    }

    fun updateShippingNoteItem(isNeedAdd: Boolean) {
        if (cachedItems?.get("sa_shipping_note") != null) {
            val item = cachedItems?.get("sa_shipping_note")
            formItems.put("sa_shipping_note", item!!)
            item.focusable?.set(isNeedAdd)
        } else {
            val item = InputItemViewModel(ItemType.SA_SHIPPING_NOTE)
            val saSkippingNoteErrorTxt = getResourceStringUpper(R.string.mideast_hint_optional)
            item.errorText.set(saSkippingNoteErrorTxt)
            item.focusable.set(isNeedAdd)
            item.text.set(shippingAddress?.mideast_info?.shipping_note ?: "")
            formItems["sa_shipping_note"] = item
        }
    }

    fun updateLocationTypeItem(isNeedAdd: Boolean) {
        if (cachedItems?.get("sa_location_type") != null) {
            val item = cachedItems?.get("sa_location_type")
            formItems.put("sa_location_type", item!!)
            item.focusable?.set(isNeedAdd)
        } else {
            // The stored location_type maps "Home" and "Business" to localized labels; any other
            // value, null included, shows empty text.
            val locationTypeStr =
                when (shippingAddress?.mideast_info?.location_type) {
                    "Home" -> ResourceUtils.getString(R.string.mideast_location_home)
                    "Business" -> ResourceUtils.getString(R.string.mideast_location_business)
                    else -> null
                }
            val item = InputItemViewModel(ItemType.SA_LOCATION_TYPE)
            val saLocationTypeErrorTxt = getResourceStringUpper(R.string.mideast_hint_address_type)
            item.errorText.set(saLocationTypeErrorTxt)
            // This field displays two lines.
            item.lineCount.set(2)
            item.focusable.set(isNeedAdd)
            // rawText keeps the stored value, for example "Home", while text shows the localized
            // label.
            item.rawText = shippingAddress?.mideast_info?.location_type ?: ""
            item.text.set(locationTypeStr ?: "")
            formItems["sa_location_type"] = item
        }
    }
}
