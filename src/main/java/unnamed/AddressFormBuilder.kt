/*
 * Builds the rows of an address-entry form as input-row view models, kept in the ordered formItems
 * map under fixed string keys. applyConfig has to run first: it copies the region beans, region
 * ids and country out of addressConfig, works out countryLocked from addressType, and stores
 * resetMode and stepIndex, which later add calls read. Most add methods reuse the row cached under
 * the same key, which keeps its earlier state; otherwise they build a new row seeded from
 * shippingAddress. The country, state, city and district rows are built fresh on every call.
 * Because formItems is a LinkedHashMap, the order of the add calls sets the row order, and putting
 * an existing key again keeps that key's first position.
 */
package unnamed

import android.text.TextUtils
import androidx.annotation.StringRes
import com.google.gson.JsonParser
import com.ixviria.android.R
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.address3.bean.ItemType
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import java.util.Locale

/**
 * Subclasses supply the EntryMapHolder side and decide which add methods to call and in what
 * order.
 */
abstract class AddressFormBuilder : EntryMapHolder {
    /**
     * Read only inside applyConfig, so changing it has no effect until applyConfig is called
     * again.
     */
    var addressConfig: RegionSelectionData? = null
    /**
     * Seeds the text of newly built rows; when it is null, addDefaultAddressItems treats the form
     * as a new address.
     */
    var shippingAddress: ShippingAddress? = null

    /**
     * Values 3, 5 and 6 make the country row read-only; those values plus 4 set countryLocked;
     * value 1 together with needPayStep adds the pay step row.
     */
    var addressType = 0

    var needPayStep = false
    /**
     * Set from the first entry of addressConfig.ids; 0 means unknown, and then isLocationAvailable
     * returns false.
     */
    var regionId = 0
        private set
    /**
     * Taken from index 2 of addressConfig.ids; index 1 is never read.
     */
    var cityId = 0
        private set

    /**
     * A non-null region bean switches the matching row's lineCount from 1 to 2.
     */
    protected var stateRegion: RegionListBean? = null
    protected var cityRegion: RegionListBean? = null
    protected var districtRegion: RegionListBean? = null

    protected var country: CountryBean? = null
    /**
     * True for addressType 3, 4, 5 or 6; it disables focus on the default checkboxes and the
     * location row.
     */
    protected var countryLocked = false

    /**
     * Rows from an earlier build, looked up by the same keys that formItems uses.
     */
    var cachedItems: Map<String, InputItemViewModel>? = null

    val formItems = LinkedHashMap<String, InputItemViewModel>()

    /**
     * When true, the state, city and district rows start with empty visible text, but their
     * rawText still comes from shippingAddress.
     */
    protected var resetMode = false

    var stepIndex = 0
        private set

    /**
     * Always builds a new row, so nothing cached is reused for the country.
     */
    fun addCountryItem() {
        val data = InputItemViewModel(ItemType.COUNTRY)
        data.errorText.set(getResourceStringUpper(R.string.SHP_1208))
        data.lineCount.set(2)
        // addressType 4 locks other rows but leaves this row editable.
        data.editable.set(
                addressType != 3 &&
                        addressType != 5 &&
                        addressType != 6)
        data.text.set(country?.region_name ?: "")
        formItems["country"] = data
    }

    /**
     * 添加Phone Number选项
     */
    fun addPhoneNumberItem() {

        var mPhoneNumberItemData: InputItemViewModel

        // On reuse, the typed number stays and only the prompt is refreshed: it is the area code
        // found for the current regionId, or blank if none is found.
        cachedItems?.get("phone_number")?.let {
            mPhoneNumberItemData = it
            formItems["phone_number"] = it

            val areaCodeBean = CountryUtil.getCODSupportAreaCode(regionId.toString())
            if (null != areaCodeBean) {
                mPhoneNumberItemData.prompt.set(areaCodeBean)
            } else {
                mPhoneNumberItemData.prompt.set("")
            }
            mPhoneNumberItemData.clearable.set(true)

        } ?: run {
            mPhoneNumberItemData = InputItemViewModel(ItemType.PHONE_NUMBER, ResourceUtils.getString2(R.string.phone_num))
            mPhoneNumberItemData.errorText.set(toTitleCase(ResourceUtils.getString2(R.string.SHP_1191)))
            mPhoneNumberItemData.text.set(shippingAddress?.tel ?: "")


            // A new row falls back to the saved country calling code when no area code is found,
            // not to blank.
            val areaCodeBean = CountryUtil.getCODSupportAreaCode(regionId.toString())
            if (null == areaCodeBean) {
                mPhoneNumberItemData.prompt.set(shippingAddress?.country_calling_code ?: "")
            } else {
                mPhoneNumberItemData.prompt.set(areaCodeBean)
            }
            mPhoneNumberItemData.modified = true
            mPhoneNumberItemData.loading.set(true)
            formItems["phone_number"] = mPhoneNumberItemData
        }
    }

    /**
     * 添加zipcode
     */
    fun addZipCodeItem() {

        var mZipCodeItemData: InputItemViewModel

        // A reused zip row has its text cleared on every call, unlike the name rows, which keep
        // what was typed.
        cachedItems?.get("zip_code")?.let {
            mZipCodeItemData = it
            formItems["zip_code"] = mZipCodeItemData
            mZipCodeItemData.text.set("")
        } ?: run {
            mZipCodeItemData = InputItemViewModel(ItemType.ZIP_CODE)
            mZipCodeItemData.errorText.set(getResourceStringUpper(R.string.SHP_1201))
            mZipCodeItemData.text.set(shippingAddress?.zipcode ?: "")
            formItems["zip_code"] = mZipCodeItemData

        }
    }

    /**
     * 添加zipcode提示
     */
    fun addZipCodeVeryHintItem() {

        var mZipCodeVeryItemData: InputItemViewModel

        // The hint row has no text here; a new one is made non-focusable.
        cachedItems?.get("zip_code_very_hint")?.let {
            mZipCodeVeryItemData = it
            formItems["zip_code_very_hint"] = mZipCodeVeryItemData
        } ?: run {
            mZipCodeVeryItemData = InputItemViewModel(ItemType.ZIP_CODE_VERY_HINT)
            mZipCodeVeryItemData.focusable.set(false)
            formItems["zip_code_very_hint"] = mZipCodeVeryItemData
        }
    }

    /**
     * 添加联系人信息
     */
    fun addContactInfoTitleItem() {

        var mContactInfoData: InputItemViewModel

        cachedItems?.get("contact_info_title")?.let {
            mContactInfoData = it
            formItems["contact_info_title"] = mContactInfoData
        } ?: run {
            mContactInfoData = InputItemViewModel(ItemType.CONTACT_INFO_TITLE)
            mContactInfoData.errorText.set(toTitleCase(ResourceUtils.getString2(R.string.SHP_1246)))
            mContactInfoData.text.set(ResourceUtils.getString2(R.string.sm_sa_14))
            formItems["contact_info_title"] = mContactInfoData

        }
    }

    /**
     * 添加地址信息
     */
    fun addAddressInfoTitleItem() {

        var mAddressInfoData: InputItemViewModel
        cachedItems?.get("address_info_title")?.let {
            mAddressInfoData = it
            formItems["address_info_title"] = mAddressInfoData
        } ?: run {
            mAddressInfoData = InputItemViewModel(ItemType.ADDRESS_INFO_TITLE)
            mAddressInfoData.errorText.set(toTitleCase(ResourceUtils.getString2(R.string.SHP_1184)))
            formItems["address_info_title"] = mAddressInfoData

        }

    }

    /**
     * 添加默认地址
     */
    fun addDefaultAddressItems() {
        // For example, an existing address with default_status 2 gives the shipping checkbox
        // rawText "2" and the billing checkbox "1"; status 3 checks both, and a new address checks
        // both.
        val isAdd = shippingAddress == null || NumberUtils.toInt(shippingAddress?.address_id) == 0
        val defaultStatus = NumberUtils.toInt(shippingAddress?.default_status)

        val checkDefaultAddressItem: InputItemViewModel
        // A cached checkbox is put back as it is; its checked state and focusable are not worked
        // out again from countryLocked.
        cachedItems?.get("check_default_address_view")?.let {
            formItems["check_default_address_view"] = it
        } ?: run {
            checkDefaultAddressItem = InputItemViewModel(ItemType.CHECK_DEFAULT_ADDRESS_VIEW)
            checkDefaultAddressItem.errorText.set(ResourceUtils.getString2(R.string.Set_Default_Address))
            if (isAdd || defaultStatus == 1 || defaultStatus == 3) {
                checkDefaultAddressItem.rawText = "1"
                checkDefaultAddressItem.showTitle.set(true)
            } else {
                checkDefaultAddressItem.rawText = "2"
                checkDefaultAddressItem.showTitle.set(false)
            }
            checkDefaultAddressItem.focusable.set(!countryLocked)
            formItems["check_default_address_view"] = checkDefaultAddressItem
        }

        val checkDefaultBillingItem: InputItemViewModel
        cachedItems?.get("check_default_billing_view")?.let {
            formItems["check_default_billing_view"] = it
        } ?: run {
            checkDefaultBillingItem = InputItemViewModel(ItemType.CHECK_DEFAULT_BILLING_VIEW)
            checkDefaultBillingItem.errorText.set(ResourceUtils.getString2(R.string.Set_Billing_Address))
            if (isAdd || defaultStatus == 2 || defaultStatus == 3) {
                checkDefaultBillingItem.rawText = "1"
                checkDefaultBillingItem.showTitle.set(true)
            } else {
                checkDefaultBillingItem.rawText = "2"
                checkDefaultBillingItem.showTitle.set(false)
            }
            checkDefaultBillingItem.focusable.set(!countryLocked)
            formItems["check_default_billing_view"] = checkDefaultBillingItem

        }
    }

    fun addLocationViewItem() {

        var mLocationViewViewModel: InputItemViewModel

        cachedItems?.get("location_view")?.let {
            mLocationViewViewModel = it
            formItems["location_view"] = it
            // Recomputed on each reuse: the row is focusable only when the country is not locked
            // and isLocationAvailable returns true.
            it.focusable.set((countryLocked || !isLocationAvailable()).not())

        } ?: run {
            mLocationViewViewModel = InputItemViewModel(ItemType.LOCATION_VIEW)
            mLocationViewViewModel.focusable.set((countryLocked || !isLocationAvailable()).not())
            formItems["location_view"] = mLocationViewViewModel
        }
    }

    /**
     * 手机是否可定位
     */
    fun isLocationAvailable(): Boolean {
        //此处 初始regionId 为空时 返回false
        if (regionId == 0)
            return false

        // Turns regionId into a region code, which is matched against the stored list of countries
        // that can be located.
        val countryBean = CountryUtil.getCountryByRegionId(regionId)
        val countryCode = countryBean?.region_code

        val countryList: String = PreferenceStore2.instance.getValue("init_can_locate_country", "", "vova_sharedpreferences")

        // The wildcard is checked before the region code, so "*" returns true even when no country
        // matches regionId.
        if (countryList == "*") {
            return true
        }

        if (TextUtils.isEmpty(countryCode)) {
            return false
        }

        try {
            val jsonParser = JsonParser()
            // A stored value that is malformed or is not a JSON array throws, and that is caught
            // below as false.
            val jsonArray = jsonParser.parse(countryList).asJsonArray
            if (jsonArray != null) {
                for (element in jsonArray) {
                    // For example, region code "FR" with the stored list ["DE","FR"] returns true
                    // on the second element.
                    if (countryCode == element?.asString) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

    /**
     * 添加name
     */
    fun addFirstNameItem() {

        var mFirstNameData: InputItemViewModel

        cachedItems?.get("first_name")?.let {
            mFirstNameData = it
            formItems["first_name"] = it
        } ?: run {
            mFirstNameData = InputItemViewModel(ItemType.FIRST_NAME)
            // The name fields cap input at 120 characters.
            mFirstNameData.maxLength.set(120)
            mFirstNameData.errorText.set(getResourceStringUpper(R.string.SHP_1203))
            mFirstNameData.text.set(shippingAddress?.first_name ?: "")
            formItems["first_name"] = mFirstNameData

        }
    }

    /**
     * 添加last name
     */
    fun addLastNameItem() {

        var mLastNameData: InputItemViewModel

        cachedItems?.get("last_name")?.let {
            mLastNameData = it
            formItems["last_name"] = it
        } ?: run {
            mLastNameData = InputItemViewModel(ItemType.LAST_NAME)
            mLastNameData.errorText.set(getResourceStringUpper(R.string.SHP_1205))
            mLastNameData.text.set(shippingAddress?.last_name ?: "")
            mLastNameData.maxLength.set(120)
            formItems["last_name"] = mLastNameData

        }
    }

    /**
     * 添加email
     */
    fun addEmailItem() {

        var mMailData: InputItemViewModel

        cachedItems?.get("email")?.let {
            mMailData = it
            formItems["email"] = it
        } ?: run {
            mMailData = InputItemViewModel(ItemType.EMAIL)
            mMailData.errorText.set(getResourceStringUpper(R.string.SHP_1215))

            // Email is editable only for a temporary login session.
            mMailData.focusable.set(UserSession.isTempLogin())
            mMailData.text.set(shippingAddress?.email ?: "")

            formItems["email"] = mMailData

        }
    }

    /**
     * 添加address
     */
    fun addAddressLineItem() {

        var mAddressData: InputItemViewModel

        cachedItems?.get("address_line")?.let {
            mAddressData = it
            // A reused address line has its text cleared, as a reused zip code does.
            mAddressData.text.set("")
            formItems["address_line"] = it
        } ?: run {
            mAddressData = InputItemViewModel(ItemType.ADDRESS, ResourceUtils.getString2(R.string.SHP_1053), 5)
            mAddressData.errorText.set(getResourceStringUpper(R.string.app_edit_address_title))
            mAddressData.text.set(shippingAddress?.address ?: "")
            formItems["address_line"] = mAddressData

        }
    }

    /**
     * 添加state
     */
    fun addStateItem() {

        // Always built fresh, so anything typed into a previous state row is not carried over.
        var mStateData = InputItemViewModel(ItemType.STATE)
        mStateData.errorText.set(getResourceStringUpper(R.string.SHP_1195))
        if (stateRegion != null) {
            mStateData.lineCount.set(2)
        } else {
            mStateData.lineCount.set(1)
        }
        mStateData.focusable.set(true)

        if (resetMode) {
            mStateData.text.set("")
        } else {
            mStateData.text.set(shippingAddress?.province_text ?: "")
        }

        //文本
        val province = shippingAddress?.province ?: ""
        // rawText takes province, not province_text, and is set even in reset mode.
        mStateData.rawText = province
        formItems["state"] = mStateData
    }

    /**
     * 添加city
     */
    fun addCityItem() {

        val cityData = InputItemViewModel(ItemType.CITY)
        // For French, the label is a fixed literal and is not upper-cased, unlike the resource
        // label.
        if (LanguageUtil.getSelectedLanguageValue() == "fr") {
            cityData.errorText.set("Ville")
        } else {
            cityData.errorText.set(getResourceStringUpper(R.string.SHP_1206))
        }
        if (cityRegion != null) {
            cityData.lineCount.set(2)
        } else {
            cityData.lineCount.set(1)
        }

        if (resetMode) {
            cityData.text.set("")
        } else {
            cityData.text.set(shippingAddress?.city_text ?: "")
        }

        //文本
        val mCity = shippingAddress?.city ?: ""
        cityData.rawText = mCity
        formItems["city"] = cityData
    }


    /**
     * 添加district
     */
    fun addDistrictItem() {

        val districtData = InputItemViewModel(ItemType.DISTRICT)
        districtData.errorText.set(getResourceStringUpper(R.string.SHP_1202))
        if (resetMode) {
            districtData.text.set("")
        } else {
            districtData.text.set(shippingAddress?.district_text ?: "")
        }

        //文本
        val mDistrict = shippingAddress?.district ?: ""

        districtData.rawText = mDistrict

        districtData.lineCount.set(2)
        // The row is focusable only when CountryUtil.isSACountry accepts the address's city value
        // and the district region bean has a non-empty region_list.
        val isShowFocusable = CountryUtil.isSACountry(shippingAddress?.city) && districtRegion != null && districtRegion?.region_list.isNullOrEmpty().not()
        districtData.focusable.set(isShowFocusable)
        formItems["district"] = districtData
    }

    /**
     * Uses the current activity's resources when there is one, otherwise the application's, and
     * upper-cases with Locale.ROOT; any exception gives an empty string.
     */
    fun getResourceStringUpper(@StringRes id: Int): String {
        return try {
            (ActivityStack.getInstance().getCurrentActivity()?.getString(id)
                    ?: AppUtils2.getApplication().resources.getString(id)).toUpperCase(Locale.ROOT)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 首字母大写
     */
    fun toTitleCase(string: String): String {
        // Capitalizes each space-separated word with the default locale and leaves the rest of
        // each word as it is; for example, "set  default" splits into "set", "" and "default" and
        // comes out as "Set Default", because empty pieces add no space.
        val sb = StringBuilder()
        string.split(" ").forEachIndexed { index, word ->
            if (index > 0 && word.isNotEmpty()) {
                sb.append(" ")// 用空格隔开的其他word，要在首字符的大写之后，也需要重新补一个空格
            }
            sb.append(word.capitalize(Locale.getDefault()))// 若为空字符串""，capitalize()亦不会报错
        }
        return sb.toString()
    }

    fun applyConfig(resetMode: Boolean, stepIndex: Int) {
        // Only a list of exactly three entries is applied; any other size leaves the earlier
        // state, city and district beans in place.
        addressConfig?.regionList?.takeIf { it.size == 3 }?.apply {
            stateRegion = this[0]
            cityRegion = this[1]
            districtRegion = this[2]
        }
        addressConfig?.ids?.takeIf { it.size == 3 }?.apply {
            // A null id becomes 0.
            regionId = this[0] ?: 0
            cityId = this[2] ?: 0
        }
        // Assigned even when null, which clears any previous country.
        country = addressConfig?.country

        countryLocked =
                addressType == 3
                        || addressType == 5
                        || addressType == 6
                        || addressType == 4
        this.resetMode = resetMode
        this.stepIndex = stepIndex
        if (addressType == 1
                && needPayStep) {
            // Placed in formItems at this point, so its position depends on what formItems already
            // holds when applyConfig runs.
            formItems["pay_step_key"] = InputItemViewModel(ItemType.PAY_STEP)
        }
    }

}
