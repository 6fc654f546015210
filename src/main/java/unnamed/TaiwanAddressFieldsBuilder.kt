/*
 * Builds the field map for a Taiwan address form, adding contact fields and then address fields to
 * formItems in the order getEntries calls them. Full name and ID card type are reused from the
 * config's named items when present, while the ID card, passport and phone fields are rebuilt from
 * shippingAddress on every call. The remaining fields come from the AddressFormBuilder add
 * methods.
 */
package unnamed

import android.text.TextUtils
import com.ixviria.android.R
import com.ixviria.android.module.address3.bean.ItemType
import com.ixviria.android.module.cod.taiwan.common.IdCardType

class TaiwanAddressFieldsBuilder : AddressFormBuilder()   {

    fun putTwFullName() {
        // A cached item wins over the address data, so the saved full_name is applied only when no
        // cached item exists.
        if (cachedItems?.get("tw_full_name") != null) {
            formItems["tw_full_name"] = cachedItems?.get("tw_full_name")!!
        } else {
            val twFullNameItem = InputItemViewModel(ItemType.TW_FULL_NAME, ResourceUtils.getString(R.string.cashdao_input_hint2))
            twFullNameItem.maxLength.set(10)
            twFullNameItem.errorText.set(getResourceStringUpper(R.string.full_name_chinese_verify))
            twFullNameItem.text.set(shippingAddress?.full_name ?: "")
            formItems["tw_full_name"] = twFullNameItem
        }
    }

    fun putTwIdCard() {
        val item = InputItemViewModel(ItemType.TW_IDCARD)
        item.maxLength.set(10)
        item.errorText.set(ResourceUtils.getString(R.string.address_your_id_card_verify))
        // The ID card and passport fields are both prefilled with the same certificate_number;
        // focusable is true only on the one whose api type matches the saved certificate_type.
        item.focusable.set(shippingAddress?.certificate_type == IdCardType.IDENTITY_CARD.apiType)
        item.text.set(shippingAddress?.certificate_number ?: "")
        item.rawText = IdCardType.IDENTITY_CARD.apiType
        formItems["tw_id_card"] = item
    }

    fun putTwIdCardType() {
        if (cachedItems?.get("tw_id_card_type") != null) {
            formItems["tw_id_card_type"] = cachedItems?.get("tw_id_card_type")!!
        } else {
            val text =
                if (TextUtils.isEmpty(shippingAddress?.certificate_type)) {
                    ""
                } else {
                    // Only certificate type "2" shows the passport label; any other non-empty
                    // value shows the ID card label, and an empty or null type leaves the text
                    // blank.
                    if (shippingAddress?.certificate_type == "2") {
                        ResourceUtils.getString(R.string.address_passport_card)
                    } else {
                        ResourceUtils.getString(R.string.address_id_card)
                    }
                }
            val infoItem = InputItemViewModel(ItemType.TW_IDCARDTYPE)
            infoItem.errorText.set(getResourceStringUpper(R.string.identity_card))
            infoItem.text.set(text)
            infoItem.rawText = shippingAddress?.certificate_type ?: ""
            infoItem.lineCount.set(2)
            formItems["tw_id_card_type"] = infoItem
        }
    }

    fun putTwPassport() {
        val item = InputItemViewModel(ItemType.TW_PASSPORT)
        item.maxLength.set(9)
        item.errorText.set(ResourceUtils.getString(R.string.address_your_passport_card))
        item.focusable.set(shippingAddress?.certificate_type == IdCardType.PASSPORT_CARD.apiType)
        item.text.set(shippingAddress?.certificate_number ?: "")
        item.rawText = IdCardType.PASSPORT_CARD.apiType
        formItems["tw_passport"] = item
    }

    fun putPhoneNumber() {
        val phoneItem = InputItemViewModel(ItemType.PHONE_NUMBER, ResourceUtils.getString(R.string.contact_info_phone_number))
        phoneItem.errorText.set(getResourceStringUpper(R.string.phone_number_phpverify2))
        phoneItem.text.set(shippingAddress?.tel ?: "")
        phoneItem.clearable.set(false)
        phoneItem.prompt.set("+886")
        phoneItem.modified = true
        phoneItem.loading.set(true)
        formItems["phone_number"] = phoneItem
    }

    override fun getEntries(): LinkedHashMap<String, InputItemViewModel> {

        // Must run before the put calls, since putTwFullName and putTwIdCardType read cachedItems
        // to decide whether to reuse an item.
        cachedItems = addressConfig?.namedItems

        // Contact Info Title
        addContactInfoTitleItem()

        // Taiwan full name
        putTwFullName()

        // Taiwan ID card type. ID card or passport?
        putTwIdCardType()

        // Taiwan ID card
        putTwIdCard()

        // Taiwanese passport card
        putTwPassport()

        // Phone number
        putPhoneNumber()

        // Email
        addEmailItem()

        // Address Info Title
        addAddressInfoTitleItem()

        addLocationViewItem()

        // Country
        addCountryItem()

        // Zip code position depends on stepIndex: at 1 it comes before state together with its
        // hint item, at 0 it comes after the address line, and any other value adds no zip code.
        if (stepIndex == 1) {
            // Zip code
            addZipCodeItem()
            addZipCodeVeryHintItem()
        }

        // State
        addStateItem()

        // City
        addCityItem()

        // District
        addDistrictItem()

        // Address Line1
        addAddressLineItem()

        if (stepIndex == 0) {
            // Zip code
            addZipCodeItem()
        }

        // add default address
        addDefaultAddressItems()

        // Returns the builder's own formItems map rather than a new one, so a repeated call writes
        // the same keys into the same map again.
        return formItems
    }
}
