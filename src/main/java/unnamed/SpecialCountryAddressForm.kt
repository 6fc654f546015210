package unnamed

/**
 * The address form of country 4003: the zip code takes the state's place, right after the country,
 * and there is no state field.
 */
class SpecialCountryAddressForm : AddressFormBuilder() {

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
        addZipCodeItem()
        addCityItem()
        addDistrictItem()
        addAddressLineItem()
        addDefaultAddressItems()
        return formItems
    }
}
