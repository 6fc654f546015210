package unnamed

/**
 * The address form of every country without a form of its own: ShippingAddressDecorator's fields
 * without the Middle East ones.
 */
class DefaultAddressForm : AddressFormBuilder() {

    override fun getEntries(): LinkedHashMap<String, InputItemViewModel> {
        cachedItems = addressConfig?.namedItems
        addContactInfoTitleItem()
        addFirstNameItem()
        addLastNameItem()
        addPhoneNumberItem()
        addEmailItem()
        addAddressInfoTitleItem()
        addLocationViewItem()
        addCountryItem()
        // As in ShippingAddressDecorator: step 1 puts the zip code after the country, step 0 after
        // the address line.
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
        addDefaultAddressItems()
        return formItems
    }
}
