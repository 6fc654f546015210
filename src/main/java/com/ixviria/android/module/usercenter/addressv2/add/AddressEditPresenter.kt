/*
 * Backs an address edit screen by submitting new or changed shipping addresses, geocoding
 * coordinates or free text, loading region, city and location data, and reading the address of an
 * existing order. Most methods send a shop API observable through loadObservable or runWithContext
 * with this presenter as the owner, then translate the outcome into the caller's success or fail
 * lambdas. Geocoding is different: the raw response body goes to GeoCodeObserver, which parses the
 * JSON itself. The only state kept between calls is the geocoding service cached in geoCodeService
 * and the loadCallBack registry, which getRegionBean reuses for its zipped requests.
 */
package com.ixviria.android.module.usercenter.addressv2.add

import android.text.TextUtils
import com.ixviria.android.model.bean.Address
import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.bean.GeoGoogleMapAddress
import com.ixviria.android.model.bean.LocationRegion
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.loadmanager.VVLoaderStatePresenter
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import unnamed.ApiFactory
import unnamed.AddressParamsBuilder
import unnamed.GeocodeApi
import unnamed.MapsApiHolder
import unnamed.ResponseZipper
import unnamed.ResultCallbackRegistry
import unnamed.StringUtils
import unnamed.composeWithLifecycle
import unnamed.createRequestBody
import unnamed.loadObservable
import unnamed.ContextHolder
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import unnamed.printStackTraceIfDebug
import unnamed.runWithContext

class AddressEditPresenter(private val loadCallBack: ResultCallbackRegistry<Any>) :
    VVLoaderStatePresenter<Any>(loadCallBack) {

    /**
     * Null until the first geocodeAddress call, which fetches it from MapsApiHolder and keeps it
     * for later calls.
     */
    private var geoCodeService: GeocodeApi? = null


    /**
     * Turns a geocoding response into one Address. When query is non-null the whole Address goes
     * to success; when query is null only country code, province and city are passed, with the
     * Address slot null.
     */
    private class GeoCodeObserver(
        private val query: String?, private val success: (
            Address?,
            String?,
            String?,
            String?
        ) -> Unit, private val fail: () -> Unit
    ) : Observer<ResponseBody> {
        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(body: ResponseBody) {
            try {
                val data = StringUtils.readStreamToString(body.byteStream())
                val geoGoogleMapAddress =
                    GsonBuildUtils.fromJson(data, GeoGoogleMapAddress::class.java)
                // If the status is not "OK" or there are no results, the method ends without
                // calling success or fail.
                if (geoGoogleMapAddress != null && "OK" == geoGoogleMapAddress.status && !geoGoogleMapAddress.results.isNullOrEmpty()) {
                    val addresses = mutableListOf<Address>()
                    geoGoogleMapAddress.results?.forEach {
                        if (!it.address_components.isNullOrEmpty()) {
                            val address = Address()
                            it.address_components?.forEach { addressComponent ->
                                val longName = addressComponent.component2()
                                val types = addressComponent.component3()
                                if (types != null) {
                                    // Only the first matching branch runs, so a component tagged
                                    // both "country" and "locality" sets only countryCode. Each
                                    // component with no matching tag is appended after ", ", so
                                    // the line text always starts with a two-character separator.
                                    when {
                                        types.contains("country") -> address.countryCode = longName
                                        types.contains("administrative_area_level_1") -> address.province =
                                            longName
                                        types.contains("locality") -> address.city = longName
                                        types.contains("postal_code") -> address.postalCode =
                                            longName
                                        else -> address.addressLine =
                                            "${address.addressLine}, $longName"
                                    }
                                }
                            }
                            // drop the leading separator
                            address.addressLine?.let { addressLine ->
                                if (addressLine.length >= 2) {
                                    // The length check keeps substring from throwing on text
                                    // shorter than two characters.
                                    address.addressLine = addressLine.substring(2)
                                }
                            }
                            // Results that yield no country code are dropped and never reach the
                            // selection below.
                            if (!TextUtils.isEmpty(address.countryCode)) {
                                addresses.add(address)
                            }
                        }
                    }
                    // The first candidate with country, province and city all non-empty wins. The
                    // return keeps success from being called a second time by the fallback below.
                    for (item in addresses) {
                        if (!TextUtils.isEmpty(item.countryCode) && !TextUtils.isEmpty(item.province) && !TextUtils.isEmpty(
                                item.city
                            )
                        ) {
                            if (query != null) {
                                success(item, null, null, null)
                            } else {
                                success(
                                    null,
                                    item.countryCode,
                                    item.province,
                                    item.city
                                )
                            }
                            return
                        }
                    }
                    // Fallback for when no candidate is complete: the first result that has a
                    // country code is reported, even if its province or city is empty. With no
                    // candidates at all, no callback runs.
                    if (addresses.isNotEmpty()) {
                        val address = addresses[0]
                        if (query != null) {
                            success(address, null, null, null)
                        } else {
                            success(null, address.countryCode, address.province, address.city)
                        }
                    }

                }
            } catch (e: Exception) {
                // Read or JSON parse failures are reported through fail, the same as network
                // errors.
                fail()
                e.printStackTraceIfDebug()
            }
        }

        override fun onError(e: Throwable) {
            // Network or HTTP errors end here. onNext is not reached in that case, so fail is the
            // only callback.
            fail()
        }
    }



    /**
     * Builds the request JSON from the bean and the http value, then posts it. Any third value
     * loadObservable gives on failure is dropped, and only the code and message reach fail.
     */
    fun addAddress(
        bean: ShippingAddress,
        http: String?,
        success: (AddressResultBean?) -> Unit,
        fail: (Int, String?) -> Unit
    ) {
        val buildJson = AddressParamsBuilder.buildAddressJson(bean, http)
        try {
            val api = ApiFactory.instance
            loadObservable(
                api.shopApi.addAddress(
                    body = buildJson.createRequestBody()
                ), this, success = {
                    success(it)
                }, fail = { code, message, _ ->
                    fail(code, message)
                })
        } catch (e: Exception) {
            // An exception thrown while building or sending the request is only printed, so
            // neither callback runs.
            e.printStackTraceIfDebug()
        }
    }

    /**
     * A null query means reverse geocoding: for example, latitude 1.5 and longitude 2.0 are sent
     * as "1.5,2.0". With a query, the coordinates are ignored.
     */
    fun geocodeAddress(
        latitude: Double,
        longitude: Double,
        query: String?,
        success: (Address?, String?, String?, String?) -> Unit,
        fail: () -> Unit
    ) {
        if (geoCodeService == null) {
            geoCodeService = MapsApiHolder.instance.mapsApi
        }
        val call: Observable<ResponseBody>? =
            if (query == null) { // 请求经纬度
                geoCodeService?.geocodeLatLng("$latitude,$longitude")
            } else { // 请求地址
                geoCodeService?.geocodeAddress(query)
            }
        // If the service is still null, call is null and nothing is sent, so neither callback
        // runs. The stream is bound to this presenter's lifecycle before GeoCodeObserver
        // subscribes.
        call?.composeWithLifecycle(this)?.subscribe( GeoCodeObserver(query, success, fail))
    }

    /**
     * Reports the city names returned for a postal code.
     */
    fun getCityListByZipCode(
        zipCode: String,
        success: (ArrayList<String>?) -> Unit,
        fail: () -> Unit
    ) {
        val api = ApiFactory.instance
        loadObservable(
            api.shopApi.getCityList(zipcode = zipCode),
            this,
            success = {
                if (it?.city_list != null) {
                    // A response without city_list counts as failure, so callers never get null
                    // from this path.
                    success(it.city_list)
                } else {
                    fail()
                }
            }, fail = { _, _, _ ->
                fail()
            })
    }

    /**
     * A region id of 0 means not chosen. The ids decide how many child lists are fetched: province
     * only, province and city, or all three. The results come back in that order, with null in the
     * unused slots.
     */
    fun getRegionBean(
        provinceRegionId: Int,
        cityRegionId: Int,
        districtRegionId: Int,
        success: (RegionListBean?, RegionListBean?, RegionListBean?) -> Unit,
        fail: () -> Unit
    ) {
        // No province means nothing to load, and neither callback runs.
        if (provinceRegionId == 0) return
        if (cityRegionId == 0) {
            val api = ApiFactory.instance
            loadObservable(
                api.shopApi
                    .getChildRegionListByRegionId(region_id = provinceRegionId),
                this,
                success = {
                    success(it, null, null)
                }, fail = { _, _, _ ->
                    fail?.invoke()
                })
            return
        }
        when {
            districtRegionId != 0 -> {
                // The three child-list requests are combined by ResponseZipper, and success
                // receives their results as first, second and third. The registry is passed only
                // if it is a ContextHolder; otherwise null is passed.
                ResponseZipper.zipTriple(
                    loadCallBack as? ContextHolder<ViewModelEvent>,
                    false,
                    ApiFactory.instance.shopApi
                        .getChildRegionListByRegionId(region_id = provinceRegionId),
                    ApiFactory.instance.shopApi
                        .getChildRegionListByRegionId(region_id = cityRegionId),
                    ApiFactory.instance.shopApi
                        .getChildRegionListByRegionId(region_id = districtRegionId),
                    error = { _, _ ->
                        fail?.invoke()
                    },
                    success = {
                        success(
                            it.first,
                            it.second,
                            it.third
                        )
                    })
            }
            else -> {
                // When a city is set but no district is, only the province and city lists are
                // zipped.
                ResponseZipper.zipPair(
                    loadCallBack as? ContextHolder<ViewModelEvent>,
                    false,
                    ApiFactory.instance.shopApi
                        .getChildRegionListByRegionId(region_id = provinceRegionId),
                    ApiFactory.instance.shopApi
                        .getChildRegionListByRegionId(region_id = cityRegionId),
                    {_,_ -> fail?.invoke()},
                    {
                        success(it.first, it.second, null)
                    }
                )
            }
        }

    }

    /**
     * Loads an order's detail and passes on the shipping address stored in it.
     */
    fun loadAddressFromOrderSn(
        order_sn: String,
        success: (ShippingAddress?) -> Unit,
        fail: () -> Unit
    ) {
        val api = ApiFactory.instance
        // If the order has no order_info or address, success is skipped and fail is not called
        // either.
        loadObservable(api.shopApi.getOrderDetail(order_sn = order_sn),
            this,
            success = {
                it?.order_info?.address?.let { ad ->
                    success(ad)
                }
            },
            fail = { _, _, _ ->
                fail()
            })
    }

    override fun loadData(
        update: Boolean?,
        paging: Paging?,
        httpParam: Map<String, Any?>?,
        result: (Paging?) -> Unit
    ) {
    }

    /**
     * Asks the shop API for a LocationRegion that matches a two-letter code and the province and
     * city names. Any of these may be null.
     */
    fun location(
        twoCode: String?,
        provinceName: String?,
        cityName: String?,
        success: (LocationRegion?) -> Unit,
        fail: () -> Unit
    ) {
        loadObservable(
            ApiFactory.instance.shopApi.location(
                two_code = twoCode,
                province_name = provinceName,
                city_name = cityName
            ), this, success = {
                success(it)
            }, fail = { _, _, _ ->
                fail()
            })
    }

    /**
     * Saves an edited address. A bean with no order_sn updates the saved address; one with an
     * order_sn updates that order's shipping address through a separate endpoint and JSON builder.
     */
    fun updateAddr(
        bean: ShippingAddress,
        http: String?,
        success: () -> Unit,
        fail: (Int, String?) -> Unit
    ) {
        // A city or province of "0" is cleared to null on the caller's own bean before the JSON is
        // built, so the caller sees the change afterwards.
        if (bean.city != null && bean.city == "0") {
            bean.city = null
        }
        if (bean.province != null && bean.province == "0") {
            bean.province = null
        }
        try {
            if (TextUtils.isEmpty(bean.order_sn)) {
                val buildJson = AddressParamsBuilder.buildAddressJson(bean, http)
                ApiFactory.instance.shopApi
                    .updateAddr(
                        body = buildJson.createRequestBody()
                    ).runWithContext(this, { code, message ->
                        fail(code, message)
                    }, {
                        success()
                    })
            } else {
                val buildJson = AddressParamsBuilder.buildOrderAddressJson(bean, bean.order_sn, http)
                ApiFactory.instance.shopApi
                    .updateOrderAddr(
                        body = buildJson.createRequestBody()
                    ).runWithContext(this, { code, message ->
                        fail(code, message)
                    }, {
                        success()
                    })
            }

        } catch (e: Exception) {
            // Errors raised while building or sending the request are only printed, so neither
            // callback runs.
            e.printStackTraceIfDebug()
        }
    }
}
