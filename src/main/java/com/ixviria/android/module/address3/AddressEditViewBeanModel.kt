/*
 * Backs an address edit form. It loads the address to edit from oldBean, from an order number, or
 * from a selected or default country. It then resolves the region lists, first from a per-country
 * city list that drives state, city and district tabs, and otherwise through id-based
 * getRegionBean lookups. It then builds the field map through AddressFormFactory, attaches the
 * country's rules, and finally validates and submits the form as an add or an update. The ids,
 * region lists and hasState/hasCity/hasDistrict/needsRegionLoad flags are shared state that
 * clearRegions resets. The view observes the LiveData fields, and itemsLive is filled only after
 * the rule fetch completes, so submitAddress has nothing to read until initRegion has finished.
 */
package com.ixviria.android.module.address3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.ixviria.android.R
import com.ixviria.android.base.manager.LocationClient
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.MiddleEastInfo
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.businessobj.AddressRule
import com.ixviria.android.model.businessobj.CityListData
import com.ixviria.android.model.businessobj.NewRegionTabData
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.model.businessobj.ZipCode2City
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.address3.bean.RegionBeanType
import com.ixviria.android.module.address3.citylist.AddressCityListUtil
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.AddressDialogManager
import unnamed.AddressFormFactory
import unnamed.AddressRepository
import unnamed.AddressSaveResult
import unnamed.CheckoutAddressTracker
import unnamed.InputItemViewModel
import unnamed.JsonSerializer2
import unnamed.RegionSelection2
import unnamed.RegionSelectionData
import unnamed.ResourceUtils
import unnamed.SnowplowEvent
import unnamed.RuleValidator
import unnamed.ThrowableLogger
import unnamed.replaceAllByRegex
import unnamed.toInt
import unnamed.validateEditItemView

/**
 * Through RegionSelectionData it exposes countryBean, the three region lists, the field map and
 * three ids, so every reassignment of those fields changes what interface callers read.
 */
class AddressEditViewBeanModel : RxViewModel(), RegionSelectionData {
    
    var addressType: AnalyticsAssistUtil.Address.AddressTypeEnum = AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_ADD
    /**
     * 0 maps to the "my_address_edit" screen and 1 to "checkout_address_edit". Any other value
     * gives a null screen, which makes validateFields skip per-field tracking.
     */
    var pageType: Int = 0
    var countryBean: CountryBean? = null
    var locationClient: LocationClient? = null
    /**
     * In city-list mode this holds the state names, stateRegions holds the cities of the picked
     * state, and cityRegions holds the districts of the picked city.
     */
    var provinceRegions: RegionListBean? = null
    var stateRegions: RegionListBean? = null
    var cityRegions: RegionListBean? = null
    /**
     * Set by initRegion and by the order-number fetch. submitAddress takes address_id from it
     * whenever orderSn is non-null.
     */
    var originalAddress: ShippingAddress? = null
    var ruleChangeListener: CheckoutAddressTracker? = null
    var contextBundle: Bundle? = null
    var ruleList: ArrayList<RuleBean>? = null
    /**
     * Reported inverted as the "empty" extra: true is sent as "0" and false as "1".
     */
    var isEmptyFlag: Boolean = false
    var orderSn: String? = ""
    /**
     * When non-null, loadCurrentAddress uses it ahead of orderSn and the country fallbacks.
     */
    var oldBean: ShippingAddress? = null
    var locationRegion: LocationRegion? = null
    var editorListener: AddressDialogManager? = null
    var regionRuleHelper: AddressFormFactory? = null
    /**
     * A value of 0 means unset. submitAddress sends 0 or null as a null id.
     */
    var countryId: Int? = 0
    var provinceId: Int? = 0
    var cityId: Int? = 0
    var districtId: Int? = 0
    
    val loadingState = MutableLiveData<Boolean>(false)
    val regionStateLive = MutableLiveData<RegionSelection2>()
    val itemsLive = MutableLiveData<LinkedHashMap<String, InputItemViewModel>?>()
    val locationAddressLive = MutableLiveData<Address?>()
    val saveResultLive = MutableLiveData<AddressSaveResult>()
    val noRegionLive = MutableLiveData<Boolean>(false)
    
    /**
     * Keyed by the country id string. clearRegions does not clear it, so each country's rule is
     * fetched at most once per instance after a success.
     */
    val ruleCache = HashMap<String, AddressRule>()
    /**
     * Non-null only once initCityList returned data. onRegionTabSelected looks up state and city
     * names in it.
     */
    private var cityListData: CityListData? = null
    var regionTabVisible: Boolean = false
    val suggestionsLive = MutableLiveData<ArrayList<String>>()
    val boundsLive = MutableLiveData<LatLngBounds>()
    val errorLive = MutableLiveData<String?>()
    val regionResetLive = MutableLiveData<Boolean>()
    val zipCodeLive = MutableLiveData<ZipCode2City>()
    val regionTabsLive = MutableLiveData<List<NewRegionTabData>>()
    /**
     * True only when the fetched rule has zipcode_type 1. When the rule is missing this is false.
     */
    var zipCodeRequired: Boolean = false
    /**
     * These three flags follow the last non-null city-list result and return to true on
     * clearRegions.
     */
    var hasState = true
    var hasCity = true
    var hasDistrict = true
    /**
     * True means initRegion tries the city list first. getRegionModeA sets it false, which also
     * changes which fields initRule removes.
     */
    var needsRegionLoad = true
    
    override fun getCountry(): CountryBean? = countryBean
    
    /**
     * Order is province, state, city, and any entry may be null.
     */
    override fun getRegionList(): List<RegionListBean?> {
        return arrayListOf(provinceRegions, stateRegions, cityRegions)
    }
    
    override fun getNamedItems(): LinkedHashMap<String, InputItemViewModel>? {
        return itemsLive.value
    }
    
    /**
     * Order is country, province, city. districtId is not included.
     */
    override fun getIds(): List<Int?> {
        return arrayListOf(countryId, provinceId, cityId)
    }
    
    /**
     * Handles a tab pick in city-list mode and returns early when the tab has no value. Any
     * exception is only logged in debug and then swallowed.
     */
    fun onRegionTabSelected(data: NewRegionTabData) {
        val value = data.value ?: return
        try {
            val tabs = regionTabsLive.value
            when (data.name) {
                "state" -> {
                    // Picking a state drops all later tabs. For state "X", the tabs become [state
                    // X, city with null value], stateRegions becomes the cities under X, and the
                    // city and district levels are cleared so no stale choice survives.
                    val newTabs = arrayListOf(data)
                    newTabs.add(NewRegionTabData("city", ResourceUtils.getString2(R.string.str_3032_xml_zh), null))
                    regionTabsLive.postValue(newTabs)
                    val stateList = cityListData?.state?.get(value)
                    stateRegions = AddressCityListUtil.toRegionListBean(stateList)
                    cityRegions = null
                    cityId = 0
                    districtId = 0
                    itemsLive.value?.get("city")?.text?.set("")
                    itemsLive.value?.get("district")?.text?.set("")
                    regionStateLive.postValue(RegionSelection2(RegionBeanType.CITY))
                    // The state value goes into both text and rawText. validateFields checks
                    // rawText when the state line count is 2.
                    itemsLive.value?.get("state")?.let {
                        it.text?.set(value)
                        it.rawText = value
                    }
                }

                "city" -> {
                    itemsLive.value?.get("city")?.text?.set(value)
                    val cityList = cityListData?.city?.get(value)
                    cityRegions = AddressCityListUtil.toRegionListBean(cityList)
                    // Keeps only the first tab, the state, and then appends the picked city.
                    val newTabs = ArrayList<NewRegionTabData>()
                    if (tabs != null && tabs.isNotEmpty()) {
                        newTabs.add(tabs[0])
                    }
                    newTabs.add(data)
                    // Only an empty region_list counts as having no districts. A null cityRegions
                    // or null list still moves on to the district step and adds an empty district
                    // tab.
                    if (hasDistrict) {
                        if (cityRegions?.region_list?.isEmpty() == true) {
                            regionTabVisible = true
                        } else {
                            regionStateLive.postValue(RegionSelection2(RegionBeanType.DISTRICT))
                            newTabs.add(NewRegionTabData("district", ResourceUtils.getString2(R.string.str_4094_xml_zh), null))
                        }
                    } else {
                        regionTabVisible = true
                    }
                    regionTabsLive.postValue(newTabs)
                }

                "district" -> {
                    regionTabVisible = true
                    // With fewer than two existing tabs, the row collapses to a single empty state
                    // tab, but the district text is still written below.
                    if (tabs != null && tabs.size >= 2) {
                        regionTabsLive.postValue(arrayListOf(tabs[0], tabs[1], data))
                    } else {
                        regionTabsLive.postValue(arrayListOf(NewRegionTabData("state", ResourceUtils.getString2(R.string.str_2689_xml_zh), null)))
                    }
                    itemsLive.value?.get("district")?.text?.set(value)
                }
            }
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }
    
    /**
     * Fetches by the country's region_code, or by "" when there is no country. A null result
     * leaves the flags unchanged, and onFinish is called in both cases.
     */
    fun initCityList(onFinish: ((CityListData?) -> Unit)?) {
        val countryCode = countryBean?.region_code ?: ""
        AddressCityListUtil.fetchCityListData(countryCode) { result ->
            if (result != null) {
                hasState = result.hasState
                hasCity = result.hasCity
                hasDistrict = result.hasDistrict
            }
            onFinish?.invoke(result)
        }
    }
    
    /**
     * clearRegions runs before the ids are assigned, so the passed ids survive the reset while the
     * old region lists do not.
     */
    fun initRegion(bean: ShippingAddress?, countryId: Int, provinceId: Int, cityId: Int, changeCountry: Boolean = false) {
        originalAddress = bean
        clearRegions()
        this.countryId = countryId
        this.provinceId = provinceId
        this.cityId = cityId
        
        // Runs only after region data is settled, because the district line count reads
        // cityRegions. If the rule fetch fails, the field map is still built with a null rule.
        fun initRule() {
            checkRuleChange { rule ->
                if (regionRuleHelper == null) {
                    // Created on the first call only. The bean handed to its constructor is the
                    // one from that first call.
                    regionRuleHelper = AddressFormFactory(this, contextBundle, bean)
                }
                // zipcode_type falls back to 0 when no rule was fetched.
                val itemsMap = regionRuleHelper?.buildAddressFields(countryId, cityId, changeCountry, rule?.zipcode_type ?: 0)
                
                if (needsRegionLoad) {
                    // In city-list mode, fields for levels the country lacks are removed from the
                    // map.
                    if (!hasState) itemsMap?.remove("state")
                    if (!hasCity) itemsMap?.remove("city")
                    if (!hasDistrict) {
                        itemsMap?.remove("district")
                    } else {
                        itemsMap?.get("district")?.apply {
                            focusable?.set(true)
                            // Two lines when the city has districts, otherwise one.
                            lineCount.set(if (!cityRegions?.region_list.isNullOrEmpty()) 2 else 1)
                        }
                    }
                } else {
                    // Country 4003 has no state field when regions come from the server
                    if (countryId == "4003".toInt()) {
                        itemsMap?.remove("state")
                    }
                }
                
                if (rule != null) {
                    rule.rule_list?.let { list ->
                        val ruleMap = HashMap<String?, RuleBean>()
                        for (r in list) {
                            if (!r.android_key.isNullOrEmpty()) {
                                ruleMap[r.android_key] = r
                            }
                        }
                        itemsMap?.forEach { (key, item) ->
                            item.ruleBean = ruleMap[key]
                        }
                    }
                    
                    if (!rule.phone_area_code.isNullOrEmpty()) {
                        if (itemsMap != null && itemsMap.containsKey("phone_number")) {
                            itemsMap["phone_number"]?.apply {
                                // The area code gets a "+" unless it already has one, so "966"
                                // becomes "+966" and "+966" stays as it is. Making the prompt
                                // non-clearable keeps it for submitAddress, which strips the "+"
                                // again.
                                val startsWith = rule.phone_area_code?.startsWith("+") ?: false
                                val prefix = if (startsWith) "" else "+"
                                prompt.set("$prefix${rule.phone_area_code}")
                                clearable.set(false)
                            }
                        }
                    }
                }
                
                zipCodeRequired = (rule?.zipcode_type == 1)
                // Posted asynchronously, so itemsLive.value is not updated in the same call.
                itemsLive.postValue(itemsMap)
            }
        }
        
        // Id-based region mode. Only non-empty lists replace the current ones. On failure it posts
        // noRegionLive and never calls initRule, so no field map is produced.
        fun getRegionModeA() {
            needsRegionLoad = false
            getRegionBean(countryId, provinceId, cityId, { provRegion, stateRegion, cityRegion ->
                if (provRegion?.region_list?.isNotEmpty() == true) provinceRegions = provRegion
                if (stateRegion?.region_list?.isNotEmpty() == true) stateRegions = stateRegion
                if (cityRegion?.region_list?.isNotEmpty() == true) cityRegions = cityRegion
                initRule()
            }, {
                noRegionLive.postValue(true)
            })
        }
        
        if (needsRegionLoad) {
            // A null city list falls back to id-based lookup.
            initCityList { listData ->
                if (listData != null) {
                    needsRegionLoad = true
                    cityListData = listData
                    val tabs = ArrayList<NewRegionTabData>()
                    // The first tab is always state, with the saved province text as its value,
                    // which may be null.
                    tabs.add(NewRegionTabData("state", ResourceUtils.getString2(R.string.str_2689_xml_zh), bean?.province_text))
                    
                    // State names become a RegionBean list holding names only and no ids, in the
                    // map's iteration order.
                    cityListData?.state?.let { map ->
                        val provinces = ArrayList<RegionBean>()
                        for (entry in map) {
                            val region = RegionBean()
                            region.region_name = entry.key
                            provinces.add(region)
                        }
                        if (provinces.isNotEmpty()) {
                            val regionListBean = RegionListBean()
                            regionListBean.region_list = provinces
                            provinceRegions = regionListBean
                        }
                    }
                    
                    // Restores lower levels from the saved texts. A city tab is added only when
                    // hasCity is set and stateRegions is non-null. A district tab is added only
                    // when district text exists, hasDistrict is set and cityRegions is non-null.
                    bean?.let { addr ->
                        if (!addr.province_text.isNullOrBlank()) {
                            val stateList = cityListData?.state?.get(addr.province_text!!)
                            stateRegions = AddressCityListUtil.toRegionListBean(stateList)
                        }
                        if (!addr.city_text.isNullOrBlank()) {
                            val cityList = cityListData?.city?.get(addr.city_text!!)
                            cityRegions = AddressCityListUtil.toRegionListBean(cityList)
                            if (hasCity && stateRegions != null) {
                                tabs.add(NewRegionTabData("city", ResourceUtils.getString2(R.string.str_3032_xml_zh), addr.city_text))
                            }
                        }
                        if (!addr.district_text.isNullOrBlank() && hasDistrict && cityRegions != null) {
                            tabs.add(NewRegionTabData("district", ResourceUtils.getString2(R.string.str_4094_xml_zh), bean?.district_text))
                        }
                    }
                    // The tabs are posted first, and then the rule fetch builds the fields.
                    regionTabsLive.postValue(tabs)
                    initRule()
                } else {
                    getRegionModeA()
                }
            }
        } else {
            getRegionModeA()
        }
    }
    
    /**
     * Chains convertAddress to turn coordinates into an address, then locateRegion to turn
     * country, province and city into region ids, then refreshRegion. A null converted address
     * posts nothing, and a failure at either step posts null.
     */
    fun locateAndFill(lat: Double, lng: Double, geoAddress: String?) {
        convertAddress(lat, lng, null, { address ->
            address?.let {
                locateRegion(it.countryCode, it.province, it.city, { region ->
                    locationRegion = region
                    region?.apply {
                        // refreshRegion with ALL then clears and reapplies countryId and
                        // provinceId, and sets cityId to the 0 passed here.
                        countryId = this.region?.region_id
                        provinceId = this.province?.region_id
                        cityId = this.city?.region_id
                        refreshRegion(this.region?.region_id ?: 0, this.province?.region_id ?: 0, 0, RegionBeanType.ALL)
                        // Posted only when a region was found. A null region posts nothing.
                        locationAddressLive.postValue(it)
                    }
                }, {
                    locationAddressLive.postValue(null)
                })
            }
        }, {
            locationAddressLive.postValue(null)
        })
    }
    
    /**
     * mFirstId means the new provinceId for PROVINCE and the new cityId for CITY. Any other type,
     * DISTRICT included, clears everything and takes all three as country, province and city. For
     * example, refreshRegion(12, regionType = PROVINCE) sets provinceId to 12, drops the state and
     * city lists, stores the first returned list in provinceRegions and then posts PROVINCE.
     */
    fun refreshRegion(mFirstId: Int, mSecondId: Int = 0, mThirdId: Int = 0, regionType: RegionBeanType) {
        when (regionType) {
            RegionBeanType.PROVINCE -> {
                stateRegions = null
                cityRegions = null
                cityId = 0
                provinceId = mFirstId
            }

            RegionBeanType.CITY -> {
                cityRegions = null
                cityId = mFirstId
            }

            else -> {
                clearRegions()
                countryId = mFirstId
                provinceId = mSecondId
                cityId = mThirdId
            }
        }

        // For PROVINCE, CITY and DISTRICT only the first returned list is used, stored one level
        // down per type. An empty list leaves the old value in place.
        getRegionBean(mFirstId, mSecondId, mThirdId, { provRegion, stateRegion, cityRegion ->
            when (regionType) {
                RegionBeanType.ALL -> {
                    if (provRegion?.region_list?.isNotEmpty() == true) provinceRegions = provRegion
                    if (stateRegion?.region_list?.isNotEmpty() == true) stateRegions = stateRegion
                    if (cityRegion?.region_list?.isNotEmpty() == true) cityRegions = cityRegion
                    regionStateLive.postValue(RegionSelection2(RegionBeanType.ALL))
                }

                RegionBeanType.PROVINCE -> {
                    if (provRegion?.region_list?.isNotEmpty() == true) provinceRegions = provRegion
                    regionStateLive.postValue(RegionSelection2(RegionBeanType.PROVINCE))
                }

                RegionBeanType.CITY -> {
                    if (provRegion?.region_list?.isNotEmpty() == true) stateRegions = provRegion
                    regionStateLive.postValue(RegionSelection2(RegionBeanType.CITY))
                }

                RegionBeanType.DISTRICT -> {
                    if (provRegion?.region_list?.isNotEmpty() == true) cityRegions = provRegion
                    regionStateLive.postValue(RegionSelection2(RegionBeanType.DISTRICT))
                }

                else -> {}
            }
        }, {
            // A failure posts the same type with a second argument of 1. Types outside these four
            // post nothing.
            when (regionType) {
                RegionBeanType.ALL -> regionStateLive.postValue(RegionSelection2(RegionBeanType.ALL, 1))
                RegionBeanType.PROVINCE -> regionStateLive.postValue(RegionSelection2(RegionBeanType.PROVINCE, 1))
                RegionBeanType.CITY -> regionStateLive.postValue(RegionSelection2(RegionBeanType.CITY, 1))
                RegionBeanType.DISTRICT -> regionStateLive.postValue(RegionSelection2(RegionBeanType.DISTRICT, 1))
                else -> { }
            }
        })
    }
    
    /**
     * Uses setValue, so it must run on the main thread. Passing false keeps countryId. It leaves
     * itemsLive, ruleCache, cityListData and the tabs untouched.
     */
    fun clearRegions(isClearCountry: Boolean = true) {
        provinceRegions = null
        stateRegions = null
        cityRegions = null
        regionStateLive.value = null
        if (isClearCountry) {
            countryId = 0
        }
        provinceId = 0
        cityId = 0
        districtId = 0
        regionResetLive.value = null
        errorLive.value = null
        hasState = true
        hasCity = true
        hasDistrict = true
        regionTabVisible = false
        needsRegionLoad = true
    }
    
    fun submitAddress(showDialog: (Int) -> Unit, saveUpdateUI: () -> Unit) {
        // validateFields returns true on error. The index passed to showDialog is the position of
        // the first field showing an error, in map order, and nothing is saved.
        if (validateFields()) {
            var errorIdx = 0
            itemsLive.value?.forEach { entry ->
                if (entry.value.showError.get()) {
                    showDialog(errorIdx)
                    // Non-local return from the inline forEach, which exits submitAddress.
                    return
                }
                errorIdx++
            }
            return
        }

        val addr = ShippingAddress()
        // Preset with five empty strings so the sa_ fields below can be written through the safe
        // call.
        addr.mideast_info = MiddleEastInfo("", "", "", "", "")
        
        itemsLive.value?.let { itemsMap ->
            itemsMap.forEach { (key, item) ->
                if (!item.focusable.get()) return@forEach

                when (key) {
                    "country" -> {
                        // An id of 0 or null is sent as null while the displayed text is still
                        // sent.
                        addr.country = countryId?.toString() ?: "0"
                        if (addr.country == "0") addr.country = null
                        addr.country_text = item.text.get()
                    }

                    "state" -> {
                        addr.province = provinceId?.toString() ?: "0"
                        if (addr.province == "0") addr.province = null
                        addr.province_text = item.text.get()
                    }

                    "city" -> {
                        addr.city = cityId?.toString() ?: "0"
                        if (addr.city == "0") addr.city = null
                        addr.city_text = item.text.get()
                    }

                    "district" -> {
                        addr.district = districtId?.toString() ?: "0"
                        if (addr.district == "0") addr.district = null
                        addr.district_text = item.text.get() ?: ""
                    }

                    "last_name" -> addr.last_name = item.text.get()
                    "first_name" -> addr.first_name = item.text.get()
                    "tw_full_name" -> addr.full_name = item.text.get()

                    "phone_number" -> {
                        val prompt = item.prompt.get()
                        // The calling code is the prompt trimmed, with line breaks and "+"
                        // removed, so "+966" becomes "966".
                        addr.country_calling_code = replaceAllByRegex(RuleValidator.removeLineBreaks(prompt?.trim()), "\\+", "")
                        addr.tel = item.text.get()
                    }

                    "sa_location_type" -> addr.mideast_info?.location_type = item.rawText ?: ""
                    "sa_phone_num" -> addr.mideast_info?.alternative_phone_number = item.text.get()
                    "email" -> addr.email = item.text.get()
                    "address_line" -> addr.address = item.text.get()
                    "sa_landmark" -> addr.mideast_info?.landmark_nearby = item.text.get()
                    "sa_detail" -> addr.mideast_info?.address_detail = item.text.get()
                    "zip_code" -> if (item.focusable.get()) addr.zipcode = item.text.get()
                    "tw_id_card_type" -> addr.certificate_type = item.rawText
                    "tw_id_card", "tw_passport" -> {
                        if (item.focusable.get()) addr.certificate_number = item.text.get()
                    }
                    "sa_shipping_note" -> addr.mideast_info?.shipping_note = item.text.get()
                }
            }

            val defaultView = itemsMap["check_default_address_view"]
            val defaultBillingView = itemsMap["check_default_billing_view"]
            // Both checkboxes at "1" give "3", billing only gives "2", default address only gives
            // "1", and anything else gives "0". The status stays unset when there is no field map.
            if (defaultView?.rawText == "1" && defaultBillingView?.rawText == "1") {
                addr.default_status = "3"
            } else if (defaultBillingView?.rawText == "1") {
                addr.default_status = "2"
            } else if (defaultView?.rawText == "1") {
                addr.default_status = "1"
            } else {
                addr.default_status = "0"
            }
        }

        // orderSn starts as an empty string, not null, so this branch is taken unless a caller
        // sets it to null. Only then does the oldBean branch supply the id and order
        // number.
        if (orderSn != null) {
            // orderSn may be "" here, which the zero-id branch below treats as having no order
            // number.
            addr.address_id = originalAddress?.address_id
            addr.order_sn = orderSn
        } else if (oldBean != null) {
            addr.address_id = oldBean?.address_id
            addr.order_sn = oldBean?.order_sn
        }

        // Called before the request starts, on every save path.
        saveUpdateUI()

        // An id that converts to 0 with no order number is added as new. An id of 0 with an order
        // number, or a non-zero id, is sent as an update.
        if (addr.address_id.toInt() == 0) {
            if (addr.order_sn.isNullOrEmpty()) {
                // The new id comes from the server result, or 0 if the result lacks one.
                addAddress(addr, { result ->
                    saveResultLive.postValue(AddressSaveResult(
                        addressId = result?.address_id ?: 0,
                        address = addr
                    ))
                    // Each successful save emits the validation-pass event. Failures post the
                    // server message and code instead.
                    reportValidationPass()
                }, { msg, code ->
                    saveResultLive.postValue(AddressSaveResult(
                        isError = true, errorMessage = msg, errorCode = code
                    ))
                })
            } else {
                updateAddr(addr, {
                    saveResultLive.postValue(AddressSaveResult(
                        addressId = addr.address_id.toInt(),
                        address = addr
                    ))
                    reportValidationPass()
                }, { msg, code ->
                    saveResultLive.postValue(AddressSaveResult(
                        isError = true, errorMessage = msg, errorCode = code
                    ))
                })
            }
        } else {
            updateAddr(addr, {
                saveResultLive.postValue(AddressSaveResult(
                    addressId = addr.address_id.toInt(),
                    address = addr
                ))
                reportValidationPass()
            }, { msg, code ->
                saveResultLive.postValue(AddressSaveResult(
                    isError = true, errorMessage = msg, errorCode = code
                ))
            })
        }
    }

    /**
     * Returns true when any focusable field fails, and non-focusable fields are skipped entirely.
     * For tw_id_card_type and state shown on two lines, the picker value in rawText is what must
     * be present. The other fields go through validateEditItemView, where true means an error.
     */
    fun validateFields(): Boolean {
        val screen = when(pageType) {
            0 -> "my_address_edit"
            1 -> "checkout_address_edit"
            else -> null
        }

        var hasError = false
        val errorTypes = ArrayList<String?>()
        itemsLive.value?.forEach { (key, item) ->
            if (item.focusable.get()) {
                if (item.lineCount.get() == 2 && key == "tw_id_card_type") {
                    if (item.rawText.isNullOrEmpty()) {
                        hasError = true
                        item.showError.set(true)
                        item.helperText.set(ResourceUtils.getString2(R.string.str_5099_xml_zh))
                    } else {
                        item.showError.set(false)
                    }
                } else if (item.lineCount.get() == 2 && key == "state") {
                    if (item.rawText.isNullOrEmpty()) {
                        hasError = true
                        item.showError.set(true)
                        item.helperText.set(ResourceUtils.getString2(2131886256))
                    } else {
                        item.showError.set(false)
                    }
                } else if (validateEditItemView(item)) {
                    hasError = true
                }

                // Any field showing an error is counted, including one flagged by
                // validateEditItemView. The per-field event needs both a non-empty prompt and a
                // known screen.
                if (item.showError.get()) {
                    val abnormalPrompt = item.getAbnormalPrompt()
                    if (!abnormalPrompt.isNullOrEmpty() && !screen.isNullOrEmpty()) {
                        val extraMap = HashMap<String, String>()
                        extraMap["empty"] = if (isEmptyFlag) "0" else "1"
                        item.getFlagValue()?.let { extraMap["idtype"] = it }
                        SnowPointUtil.dataBuilder(screen).setElementName(abnormalPrompt).setExtra(extraMap).track()
                    }
                    // Collects the field's key name for the aggregate failure event.
                    errorTypes.add(item.key.key)
                }
            }
        }

        // One aggregate event lists the failing keys joined by commas, for example
        // "state,zip_code", along with fixed element name and type literals.
        if (errorTypes.isNotEmpty()) {
            SnowplowEvent.Builder().apply {
                setEventName("data")
                setElementName(" 校验失败")
                setElementType("地址校验")
                setExtra(JsonSerializer2.serialize(mapOf("fail_reason" to errorTypes.joinToString(","))))
            }.build().track(screen)
        }
        return hasError
    }

    private fun reportValidationPass() {
        // Uses the same pageType-to-screen mapping as validateFields. A null screen is passed to
        // track unchanged.
        val screen = when(pageType) {
            0 -> "my_address_edit"
            1 -> "checkout_address_edit"
            else -> null
        }
        SnowplowEvent.Builder().apply {
            setEventName("data")
            setElementName("校验成功")
            setElementType("地址校验")
        }.build().track(screen)
    }

    /**
     * A cache hit calls f synchronously. A miss fetches the rule and caches it under the id
     * string. A failure calls f(null) without caching, so the next call fetches again.
     */
    private fun checkRuleChange(f: (AddressRule?) -> Unit) {
        if (ruleCache.containsKey(countryId.toString())) {
            f(ruleCache[countryId.toString()])
            return
        }
        val id = countryId?.toString() ?: "0"
        AddressRepository.fetchAddressRule(this, id, { rule: AddressRule ->
            ruleCache[id] = rule
            f(rule)
        }, {
            f(null)
        })
    }

    /**
     * Priority order is oldBean, then a fetch by order number, then the country from the bundle's
     * "sel_country_bean" or the selected code, then the first active country. Non-numeric ids
     * become 0.
     */
    fun loadCurrentAddress() {
        oldBean?.let {
            countryBean = CountryBean(it.country?.toIntOrNull() ?: 0, CountryUtil.getCountryCodeByCountryName(it.country_text), it.country_text)
            initRegion(it, it.country?.toIntOrNull() ?: 0, it.province?.toIntOrNull() ?: 0, it.city?.toIntOrNull() ?: 0)
            return
        }

        val sn = orderSn
        if (!sn.isNullOrBlank()) {
            AddressRepository.fetchShippingAddress(this, sn, { addr ->
                originalAddress = addr
                countryBean = CountryBean(addr?.country?.toIntOrNull() ?: 0, CountryUtil.getCountryCodeByCountryName(addr?.country_text), addr?.country_text)
                initRegion(addr, addr?.country?.toIntOrNull() ?: 0, addr?.province?.toIntOrNull() ?: 0, addr?.city?.toIntOrNull() ?: 0)
            }, {
                // A failed order fetch posts noRegionLive and never initializes the form.
                noRegionLive.postValue(true)
            })
        } else {
            val code = contextBundle?.getString("sel_country_bean") ?: CountryUtil.getSelectedCountryCode()
            val countryBean = CountryUtil.getCountryByCountryCode(code)
            if (countryBean != null) {
                // The local countryBean shadows the property here, so this copies the looked-up
                // country into the property.
                this.countryBean = CountryBean(countryBean.region_id, countryBean.region_code, countryBean.region_name)
            }
            val regionId = countryBean?.region_id ?: 0
            // A region id of 0 counts as no country found. Then the first active country is used,
            // and if there is none, nothing is initialized.
            if (regionId != 0) {
                val countryAddress = ShippingAddress("")
                countryAddress.country = "${countryBean?.region_id}"
                countryAddress.country_text = countryBean?.region_name
                initRegion(countryAddress, regionId, 0, 0)
            } else {
                val defCountry = (CountryUtil.getActiveCountries() as ArrayList<CountryBean>).firstOrNull()
                if (defCountry != null) {
                    this.countryBean = CountryBean(defCountry.region_id, defCountry.region_code, defCountry.region_name)
                    val countryAddress = ShippingAddress("")
                    countryAddress.country = "${defCountry.region_id}"
                    countryAddress.country_text = defCountry.region_name
                    initRegion(countryAddress, defCountry.region_id, 0, 0)
                }
            }
        }
    }
}
