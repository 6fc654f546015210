/*
 * Extension functions on AddressEditViewBeanModel that send address and region requests through
 * ApiFactory's shop API, or a geocoding request through MapsApiHolder, and report results only
 * through the lambdas the caller passes in. Add, update and delete build request bodies and hand
 * the call to runWithContext or runBaseResponseWithContext bound to the model. getRegionBean
 * fetches one, two or three child-region lists, depending on which ids are zero, and combines them
 * with ResponseZipper. convertAddress parses a raw geocoding response into Address objects itself.
 * No state is shared between the functions.
 */
package com.ixviria.android.module.address3

import android.text.TextUtils
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.bean.GeoGoogleMapAddress
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import unnamed.AddressParamsBuilder
import unnamed.ApiFactory
import unnamed.MapsApiHolder
import unnamed.PairResult
import unnamed.RequestCallback
import unnamed.StringUtils
import unnamed.ThreeTuple
import unnamed.composeWithLifecycle
import unnamed.createRequestBody
import unnamed.printIfDebug
import unnamed.runBaseResponseWithContext
import unnamed.runWithContext
import unnamed.ResponseZipper
import unnamed.toInt

fun AddressEditViewBeanModel.addAddress(bean: ShippingAddress, success: (result: AddressResultBean?) -> Unit, fail: (msg: String?, code: Int) -> Unit) {
    val params = AddressParamsBuilder.buildAddressParams(bean, null)
    // Only exceptions raised while creating or starting the request are caught, logged, and then
    // neither callback runs; an exception from building the params above reaches the caller.
    try {
        ApiFactory.instance.shopApi.addAddress(body = params.createRequestBody()).runBaseResponseWithContext(this, object : RequestCallback<AddressResultBean> {

            override fun onFailure(code: Int, msg: String?) {
                fail.invoke(msg, code)
            }

            override fun success(t: AddressResultBean?) {
                success.invoke(t)
            }
        })
    } catch (e: Exception) {
        e.printIfDebug()
    }
}


/**
 * A city or province of "0" counts as no selection and is set to null on the caller's own bean
 * before the params are built.
 */
fun AddressEditViewBeanModel.updateAddr(bean: ShippingAddress, success: () -> Unit, fail: (msg: String?, code: Int) -> Unit) {
    if (bean.city != null && bean.city.equals("0"))
        bean.city = null

    if (bean.province != null && bean.province.equals("0"))
        bean.province = null

    try {
        // Without an order_sn the saved address is updated; with one, the order's address is
        // updated through buildOrderAddressParams and updateOrderAddr.
        if (TextUtils.isEmpty(bean.order_sn)) {
            val params = AddressParamsBuilder.buildAddressParams(bean, null)

            ApiFactory.instance.shopApi.updateAddr(body = params.createRequestBody()).runWithContext(this, { code, msg ->
                fail(msg, code)
            }, {
                success.invoke()
            })
        } else {
            val params = AddressParamsBuilder.buildOrderAddressParams(bean, bean.order_sn, null)

            ApiFactory.instance.shopApi.updateOrderAddr(body = params.createRequestBody()).runWithContext(this, { code, msg ->
                fail(msg, code)
            }, {
                success.invoke()
            })
        }
    } catch (e: Exception) {
        e.printIfDebug()
    }
}

/**
 * Any failure is reported as false, and its code and message are dropped.
 */
fun AddressEditViewBeanModel.delAddress(addressId: String?, success: (isSuccess: Boolean) -> Unit) {
    ApiFactory.instance.shopApi.deleteAddrV2(address_id = addressId.toInt()).runWithContext(this, { code, msg ->
        success.invoke(false)
    }, {
        success.invoke(true)
    })
}


/**
 * Each non-zero id is a parent whose child list is fetched, so the country's children fill
 * provinceData, the province's fill cityData and the city's fill districtData.
 */
fun AddressEditViewBeanModel.getRegionBean(
        countryRegionId: Int,
        provinceRegionId: Int,
        cityRegionId: Int,
        success: (provinceData: RegionListBean?, cityData: RegionListBean?, districtData: RegionListBean?) -> Unit,
        fail: (() -> Unit)?) {
    // A zero country id returns without calling success or fail.
    if (countryRegionId == 0) {
        return
    }

    // For example, country 5 with province 0 sends one request for the children of region 5 and
    // calls success(list, null, null).
    if (provinceRegionId == 0) {
        ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = countryRegionId)
                .runBaseResponseWithContext(this, object : RequestCallback<RegionListBean> {

                    override fun onFailure(code: Int, msg: String?) {
                        fail?.invoke()
                    }

                    override fun success(t: RegionListBean?) {
                        success.invoke(t, null, null)
                    }
                })

        return
    }

    // The province is known but the city is not, so the country's and province's children are
    // zipped into success(provinces, cities, null).
    if (cityRegionId == 0) {

        ResponseZipper.zipPair(this, false,
                ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = countryRegionId),
                ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = provinceRegionId),
                error = {
                    code, msg ->
                    fail?.invoke()

                },
                success = { data: PairResult<RegionListBean, RegionListBean> ->
                    success.invoke(data.first, data.second, null)
                })

        return
    }

    // All three ids are non-zero, so three lists are requested and passed in order as province,
    // city and district data.
    ResponseZipper.zipTriple(this, false,
            ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = countryRegionId),
            ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = provinceRegionId),
            ApiFactory.instance.shopApi.getChildRegionListByRegionId(region_id = cityRegionId),
            error = {
                code, msg ->
                fail?.invoke()

            },
            success = { data: ThreeTuple<RegionListBean, RegionListBean, RegionListBean> ->
                success.invoke(data.first, data.second, data.third)
            })

}

/**
 * Reverse lookup by coordinates, with level passed through as the levels query value.
 */
fun AddressEditViewBeanModel.location(latitude: String?, longitude: String?, level: String?, success: ((result: LocationRegion?) -> Unit), fail: (() -> Unit)) {
    ApiFactory.instance.shopApi.location(latitude = latitude, longitude = longitude, levels = level).runBaseResponseWithContext(this, object : RequestCallback<LocationRegion> {
        override fun onFailure(code: Int, msg: String?) {
            fail.invoke()
        }

        override fun success(t: LocationRegion?) {
            success.invoke(t)
        }
    })
}

/**
 * Looks the located place up by its country two-letter code and its province and city names.
 */
fun AddressEditViewBeanModel.locateRegion(twoCode: String?, provinceName: String?, cityName: String?, success: ((result: LocationRegion?) -> Unit), fail: (() -> Unit)) {
    // This is the same location endpoint as the coordinate lookup, queried by names instead of
    // coordinates.
    ApiFactory.instance.shopApi.location(two_code = twoCode, province_name = provinceName, city_name = cityName).runBaseResponseWithContext(this, object : RequestCallback<LocationRegion> {
        override fun onFailure(code: Int, msg: String?) {
            fail.invoke()
        }

        override fun success(t: LocationRegion?) {
            success.invoke(t)
        }
    })
}

fun AddressEditViewBeanModel.convertAddress(latitude: Double, longitude: Double, googleApiKey: String?, success: ((address: Address) -> Unit), fail: (() -> Unit)) {
    // 实例化网络服务
    var back: Observable<ResponseBody>? = null
    // Only whether googleApiKey is null matters here: without a key the request is not tied to the
    // model's lifecycle, and with one it is composed with it, returning silently if that yields
    // null.
    if (googleApiKey == null) {
        back = MapsApiHolder.instance.mapsApi.geocodeLatLng(latlng = latitude.toString() + "," + longitude)
    } else {
        back = MapsApiHolder.instance.mapsApi.geocodeLatLng(latlng = latitude.toString() + "," + longitude)
                .composeWithLifecycle(this)
                ?: return
    }
    // The Disposable is not kept and completion is ignored, so results arrive only through onNext
    // and onError.
    back.subscribe(object : Observer<ResponseBody> {

        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(backBody: ResponseBody) {
            try {

                // json解析
                val json = StringUtils.readStreamToString(backBody.byteStream())
                val geoResult = GsonBuildUtils.fromJson(json, GeoGoogleMapAddress::class.java)
                // The response is parsed only when status is "OK" and results are non-empty;
                // otherwise neither callback is invoked.
                if (geoResult != null && "OK" == geoResult!!.status && geoResult!!.results != null && !geoResult!!.results.isEmpty()) {

                    val addressList = ArrayList<Address>()
                    for (i in geoResult!!.results.indices) {
                        // Results without address components are skipped.
                        if (geoResult!!.results[i].address_components != null && !geoResult!!.results[i].address_components.isEmpty()) {

                            val address = Address()

                            for (j in geoResult!!.results[i].address_components.indices) {

                                val geoAddress = geoResult!!.results[i].address_components[j]
                                if (geoAddress.types != null) {

                                    // Each component goes to the first matching type in this
                                    // order, and any unmatched component is appended after a ", "
                                    // separator. countryCode receives the long name, not a short
                                    // code.
                                    when {
                                        geoAddress.types.contains("country") -> address.countryCode = geoAddress.long_name
                                        geoAddress.types.contains("administrative_area_level_1") -> address.province = geoAddress.long_name
                                        geoAddress.types.contains("locality") -> address.city = geoAddress.long_name
                                        geoAddress.types.contains("postal_code") -> address.postalCode = geoAddress.long_name
                                        else -> address.addressLine = address.addressLine + ", " + geoAddress.long_name
                                    }
                                }
                            }
                            // This drops the first two characters, the ", " placed before the
                            // first appended name.
                            if (address.addressLine != null && address.addressLine!!.length >= 2) address.addressLine = address.addressLine!!.substring(2)
                            // Results without a country never enter the list.
                            if (!TextUtils.isEmpty(address.countryCode)) {
                                addressList.add(address)
                            }
                        }
                    }

                    // The first address with country, province and city all set wins; otherwise
                    // the first kept address is used. For example, with [country only,
                    // country+province+city], the second is returned. An empty list calls neither
                    // callback.
                    var locatedAddress: Address? = null
                    for (address in addressList) {
                        if (!TextUtils.isEmpty(address.countryCode) && !TextUtils.isEmpty(address.province) && !TextUtils.isEmpty(address.city)) {
                            locatedAddress = address
                            break
                        }
                    }

                    if (locatedAddress != null) {
                        success.invoke(locatedAddress)
                    } else if (addressList.size > 0) {
                        success.invoke(addressList[0])
                    }
                }
            } catch (e: Exception) {
                // Read or parse errors report failure and are logged only in debug.
                fail.invoke()
                e.printIfDebug()
            }
        }

        override fun onError(e: Throwable) {
            // Network or stream errors report failure without logging.
            fail.invoke()
        }
    })
}
