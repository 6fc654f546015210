/*
 * Backs an address add/edit screen by holding the region lists and selected ids for three levels
 * and turning server callbacks into LiveData values for the view. An edit starts with initRegion,
 * called directly or through loadAddressByOrderSn, which fetches all region levels and posts the
 * screen items built from this state. Later picker changes go through refrenshRegion, which clears
 * the dependent levels, refetches them and reports on regionState. convertAddress turns
 * coordinates or a query into a region selection through that same refresh path. addAddress,
 * delAddress and the rule and zip-code lookups each post one result to their own LiveData.
 */
package com.ixviria.android.module.usercenter.addressv2.add

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.usercenter.addressv2.add.manager.RegionType
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.VVNoLoaderModel
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.AddressEditResult
import unnamed.AddressRepository
import unnamed.JsonUtils2
import unnamed.LoadStateEntity
import unnamed.RegionSelection
import unnamed.ThrowableLogger
import unnamed.buildAddressEditItems
import unnamed.toInt

/**
 * All network work goes through the presenter, and callbacks write results with postValue, which
 * can be called from any thread and delivers the value on the main thread.
 */
class AddressEditViewModel : VVNoLoaderModel<AddressEditPresenter>() {

    override val presenter: AddressEditPresenter = AddressEditPresenter(this)

    val regionState = MutableLiveData<RegionSelection>()
    val addressResult = MutableLiveData<AddressEditResult>()
    val locatedAddress = MutableLiveData<Address?>()
    val deleteResult = MutableLiveData<Boolean>()
    /**
     * Holds null when the rule request fails, so observers can tell a failure apart from an empty
     * rule list.
     */
    val ruleList = MutableLiveData<ArrayList<RuleBean>?>()
    val cityList = MutableLiveData<ArrayList<String>?>()

    /**
     * Set on every addAddress call before the request is sent, so it holds the last address
     * submitted whether or not the request succeeded.
     */
    var pendingAddress: ShippingAddress? = null
    /**
     * The three lists and the three ids below hold one entry per level, and the lists pair with
     * the ids in order. provinceRegions pairs with provinceId, and cityRegions pairs with
     * districtId.
     */
    var countryRegions: RegionListBean? = null
    var provinceRegions: RegionListBean? = null
    var cityRegions: RegionListBean? = null
    var provinceId: Int = 0
    var countryId: Int = 0
    var districtId: Int = 0
    var editingAddress: ShippingAddress? = null
    var locationRegion: LocationRegion? = null
    var currentRegion: RegionBean? = null
    var orderAddress: ShippingAddress? = null

    fun getRuleByCountryId(countryId: String) {
        AddressRepository.fetchAddressRule(
            mContext = this,
            country_id = countryId,
            success = { ruleList.postValue(it.rule_list) },
            fail = { ruleList.postValue(null) }
        )
    }

    fun initRegion(
        bean: ShippingAddress?,
        countryId: Int,
        provinceId: Int,
        districtId: Int,
        currentCountry: CountryBean?,
    ) {
        // currentRegion comes from the passed country when one is given. Otherwise it comes from
        // the address itself, and a country string that does not parse as an integer gives
        // region_id 0.
        editingAddress = bean
        currentRegion = RegionBean().apply {
            if (currentCountry != null) {
                region_id = currentCountry.region_id
                region_name = currentCountry.region_name
            } else {
                region_id = bean?.country?.toIntOrNull() ?: 0
                region_name = bean?.country_text
            }
        }
        // Clearing the lists first means a level missing from the response stays null instead of
        // showing stale data. The ids are not reset, so a level that comes back empty keeps its
        // previous id.
        clearRegions()
        presenter.getRegionBean(
            provinceRegionId = countryId,
            cityRegionId = provinceId,
            districtRegionId = districtId,
            success = { countryRegionList, provinceRegionList, cityRegionList ->
                if (countryRegionList != null && countryRegionList.region_list.isNullOrEmpty().not()) {
                    countryRegions = countryRegionList
                    this.countryId = countryId
                }
                if (provinceRegionList != null && provinceRegionList.region_list.isNullOrEmpty().not()) {
                    provinceRegions = provinceRegionList
                    this.provinceId = provinceId
                }
                if (cityRegionList != null && cityRegionList.region_list.isNullOrEmpty().not()) {
                    cityRegions = cityRegionList
                    this.districtId = districtId
                }
                val list = toItems(bean)
                postItems(list)
            },
            fail = { onLoadFailed(LoadStateEntity(isReplace = true, isError = true, page = null, data = null, isRefresh = true)) }
        )
    }

    fun loadAddressByOrderSn(orderSn: String) {
        presenter.loadAddressFromOrderSn(
            order_sn = orderSn,
            success = { address ->
                orderAddress = address
                val addressJson = JsonUtils2.toJson2(address)
                val address = try {
                    // The fetched address is written to JSON and read back as a ShippingAddress. A
                    // parse failure is logged in debug builds and gives null, and editingAddress
                    // then keeps its previous value.
                    GsonBuildUtils.fromJson(addressJson, ShippingAddress::class.java)
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                    null
                }
                if (address is ShippingAddress) {
                    editingAddress = address
                }
                val countryId = address?.country?.toIntOrNull() ?: 0
                val provinceId = address?.province?.toIntOrNull() ?: 0
                val districtId = address?.city?.toIntOrNull() ?: 0
                initRegion(address, countryId, provinceId, districtId, null)
            },
            fail = { onLoadFailed(LoadStateEntity(isReplace = true, isError = true, page = null, data = null, isRefresh = true)) }
        )
    }

    fun refrenshRegion(
        mFirstId: Int,
        mSecondId: Int = 0,
        mThirdId: Int = 0,
        regionType: RegionType,
    ) {
        // Drop the region levels that depend on the one being changed
        when (regionType) {
            RegionType.DISTRICT -> {
                cityRegions = null
                districtId = mFirstId
            }
            RegionType.CITY -> {
                provinceRegions = null
                cityRegions = null
                districtId = 0
                provinceId = mFirstId
            }
            else -> {
                clearRegions()
                countryId = mFirstId
                provinceId = mSecondId
                districtId = mThirdId
            }
        }
        // On success, PROVINCE, CITY and DISTRICT each use only the first list in the response and
        // store it at their own level. For example, refrenshRegion(12, regionType = CITY) sets
        // provinceId to 12 and districtId to 0 and clears the province and city lists. It then
        // fetches with (12, 0, 0), stores the first list as provinceRegions and posts CITY.
        presenter.getRegionBean(
            provinceRegionId = mFirstId,
            cityRegionId = mSecondId,
            districtRegionId = mThirdId,
            success = { countryRegionList, provinceRegionList, cityRegionList ->
                when (regionType) {
                    // Only ALL stores all three returned lists, each one only when it is
                    // non-empty, and it is the only case that posts error = false explicitly.
                    RegionType.ALL -> {
                        if (countryRegionList != null && countryRegionList.region_list.isNullOrEmpty().not()) {
                            countryRegions = countryRegionList
                            countryId = mFirstId
                        }
                        if (provinceRegionList != null && provinceRegionList.region_list.isNullOrEmpty().not()) {
                            provinceRegions = provinceRegionList
                            provinceId = mSecondId
                        }
                        if (cityRegionList != null && cityRegionList.region_list.isNullOrEmpty().not()) {
                            cityRegions = cityRegionList
                            districtId = mThirdId
                        }
                        regionState.postValue(RegionSelection(regionType = RegionType.ALL, error = false))
                    }
                    RegionType.PROVINCE -> {
                        if (countryRegionList != null && countryRegionList.region_list.isNullOrEmpty().not()) {
                            countryRegions = countryRegionList
                            countryId = mFirstId
                        }
                        regionState.postValue(RegionSelection(regionType = RegionType.PROVINCE))
                    }
                    RegionType.CITY -> {
                        if (countryRegionList != null && countryRegionList.region_list.isNullOrEmpty().not()) {
                            provinceRegions = countryRegionList
                            provinceId = mFirstId
                        }
                        regionState.postValue(RegionSelection(regionType = RegionType.CITY))
                    }
                    RegionType.DISTRICT -> {
                        if (countryRegionList != null && countryRegionList.region_list.isNullOrEmpty().not()) {
                            cityRegions = countryRegionList
                            districtId = mFirstId
                        }
                        regionState.postValue(RegionSelection(regionType = RegionType.DISTRICT))
                    }
                    else -> {
                    }
                }
            },
            fail = {
                when (regionType) {
                    RegionType.ALL -> regionState.postValue(RegionSelection(regionType = RegionType.ALL, error = true))
                    RegionType.PROVINCE -> regionState.postValue(RegionSelection(regionType = RegionType.PROVINCE, error = true))
                    RegionType.CITY -> regionState.postValue(RegionSelection(regionType = RegionType.CITY, error = true))
                    RegionType.DISTRICT -> regionState.postValue(RegionSelection(regionType = RegionType.DISTRICT, error = true))
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Clears only the lists, while countryId, provinceId and districtId keep their values.
     */
    fun clearRegions() {
        countryRegions = null
        provinceRegions = null
        cityRegions = null
    }

    override fun toItems(data: Any?): List<MultiTypeRecyclerItemData>? {
        return buildAddressEditItems(this@AddressEditViewModel, data)
    }

    fun addAddress(addAddrBean: ShippingAddress, copyList: String? = null) {
        pendingAddress = addAddrBean
        // The takeIf keeps order_sn only when it is non-empty, so a new address is created only
        // when there is no order number and address_id converts to 0. For example, id "0" with
        // order_sn "" adds a new address, while id "0" with order_sn "A1" updates.
        if (addAddrBean.address_id.toInt() == 0 && addAddrBean.order_sn.takeIf { it?.length ?: -1 > 0 }.isNullOrEmpty()) {
            presenter.addAddress(
                bean = addAddrBean,
                http = copyList,
                success = { bean ->
                    addressResult.postValue(AddressEditResult(id = bean?.address_id ?: 0))
                },
                fail = { _, msg ->
                    addressResult.postValue(AddressEditResult(failed = true, message = msg))
                }
            )
        } else {
            // The update path posts the id of the submitted address, because its success callback
            // receives no bean.
            presenter.updateAddr(
                bean = addAddrBean,
                http = copyList,
                success = {
                    addressResult.postValue(AddressEditResult(id = addAddrBean.address_id.toInt()))
                },
                fail = { _, msg ->
                    addressResult.postValue(AddressEditResult(failed = true, message = msg))
                }
            )
        }
    }

    fun convertAddress(
        lat: Double,
        lng: Double,
        geoAddress: String?,
    ) {
        // Geocoding returns either a full address or separate country code, province and city
        // strings. Each branch resolves a region with the values it has, and both end in the same
        // refresh.
        presenter.geocodeAddress(
            latitude = lat,
            longitude = lng,
            query = geoAddress,
            success = { address, countryCode, province, city ->
                if (address != null) {
                    // A region lookup that succeeds but returns null posts nothing to
                    // locatedAddress, so observers get no value in that case.
                    presenter.location(
                        twoCode = address.countryCode,
                        provinceName = address.province,
                        cityName = address.city,
                        success = {
                            if (it != null) {
                                locationRegion = it
                                // Only the country and province ids are passed, so the ALL refresh
                                // sets districtId to 0 and fetches the lower levels for that
                                // province.
                                refrenshRegion(
                                    it.region?.region_id ?: 0,
                                    it.province?.region_id ?: 0,
                                    regionType = RegionType.ALL,
                                )
                                locatedAddress.postValue(address)
                            }
                        },
                        fail = { locatedAddress.postValue(null) }
                    )
                } else {
                    presenter.location(
                        twoCode = countryCode,
                        provinceName = province,
                        cityName = city,
                        success = {
                            if (it != null) {
                                locationRegion = it
                                refrenshRegion(
                                    it.region?.region_id ?: 0,
                                    it.province?.region_id ?: 0,
                                    regionType = RegionType.ALL,
                                )
                                // In this branch the address is null, so observers receive null
                                // even when the region lookup succeeded. The resolved region
                                // reaches them only through locationRegion and regionState.
                                locatedAddress.postValue(address)
                            }
                        },
                        fail = { locatedAddress.postValue(null) }
                    )
                }
            },
            fail = {
                locatedAddress.postValue(null)
            }
        )
    }

    fun delAddress(addressId: String?) {
        // Posts whatever boolean the delete callback gives, and no other state in this view model
        // changes.
        VovaNetPresenter.deleteAddress(addressId) { deleteResult.postValue(it) }
    }

    fun getCityListByZipCode(zipCode: String) {
        presenter.getCityListByZipCode(
            zipCode = zipCode,
            success = { cityList.postValue(it) },
            fail = { cityList.postValue(null) }
        )
    }
}
