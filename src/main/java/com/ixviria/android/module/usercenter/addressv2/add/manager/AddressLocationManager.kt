/*
 * Decides whether the address edit page may use device location for a country and, when it may,
 * turns a location fix into map bounds for the activity. checkCountryForRegion resolves a country
 * code, and checkCanLocate matches that code against an allow-list stored in preferences.
 * startLocation runs that check, creates a single LocationClient on first use and requests a fix
 * only when asked. The client callback always records the coordinates in common params, but
 * updates the bounds, the address item and the camera only when canLocate is true at the time the
 * fix arrives.
 */
package com.ixviria.android.module.usercenter.addressv2.add.manager

import android.location.Location
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonParser
import com.ixviria.android.base.manager.LocationClient
import com.ixviria.android.module.usercenter.addressv2.add.AddressEditActivity
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.CountryUtil
import unnamed.AddressFieldKeys
import unnamed.LoadingDialogHelper
import unnamed.PreferenceStore2

/**
 * 地址编辑页定位管理
 */
class AddressLocationManager(val activity: AddressEditActivity) {

    var locationClient: LocationClient? = null
        private set
    var canLocate: Boolean = false
        private set
    private var bounds: LatLngBounds? = null
    private var shouldMoveCamera = false

    /**
     * Starts from false on every call. A stored value of "*" allows every country; otherwise the
     * code must equal one string in the stored JSON array. An empty or null code, a non-array
     * value or a parse failure all leave canLocate false.
     */
    fun checkCanLocate(s: String?){
        this.canLocate = false
        val json = PreferenceStore2.getValue("init_can_locate_country", "", "vova_sharedpreferences")
        if (json == "*") {
            this.canLocate = true
            return
        }
        if (!TextUtils.isEmpty(s)) {
            try {
                val ja = JsonParser().parse(json).asJsonArray
                if (ja != null) {
                    for (oj in ja) {
                        if (s != null && oj != null && s == oj.asString) {
                            this.canLocate = true
                            break
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 开始自动定位
     * @param regionId：地区id，0表示当前选中国家
     * @param moveCamera：定位成功后移动地图
     * @param visibleMap：是否立即请求定位
     */
    fun startLocation(regionId: Int, moveCamera: Boolean = false, visibleMap: Boolean = false) {
        this.shouldMoveCamera = moveCamera
        this.checkCountryForRegion(regionId)
        // The client is created only once, so later calls change only shouldMoveCamera and
        // canLocate, which the existing callback reads when the next fix arrives.
        if (locationClient == null) {
            locationClient = LocationClient(activity) { location: Location? ->
                LoadingDialogHelper.dismissLoading(activity)
                if (location != null) {
                    CommonParamsUtils.setLongitudeAndLatitude("${location.longitude},${location.latitude}")
                }
                if (canLocate && location != null) {
                    // The bounds extend one degree each way and are clamped to the valid latitude
                    // and longitude ranges. For example, latitude 89.5 and longitude 10 give a
                    // south-west corner of (88.5, 9) and a north-east corner of (90, 11).
                    bounds = LatLngBounds(LatLng(if (location.latitude - 1 < -90) -90.toDouble() else location.latitude - 1, if (location.longitude - 1 < -180) -180.toDouble() else location.longitude - 1), LatLng(if (location.latitude + 1 > 90) 90.toDouble() else location.latitude + 1, if (location.longitude + 1 > 180) 180.toDouble() else location.longitude + 1))
                    activity.setBounds(bounds)
                    activity.adapter2?.notifyItemByKey(AddressFieldKeys.addressKey)
                    //移动地图
                    if (this.shouldMoveCamera) {
                        activity.viewModel.moveToLocation(location.latitude, location.longitude, null)
                    }
                }
            }
            locationClient?.setup(false)
        }
        if (visibleMap)
            // Without visibleMap, this call requests no fix.
            locationClient?.requestLocation()
    }

    //根据地区id判断是否可定位，0表示当前选中国家
    fun checkCountryForRegion(regionId: Int) {
        // Region id 0 uses the currently selected country. An unknown region with no region_code
        // passes null, which leaves canLocate false.
        if (regionId == 0) {
            checkCanLocate(CountryUtil.getSelectedCountryCode())
        } else {
            checkCanLocate(CountryUtil.getCountryByRegionId(regionId)?.region_code)
        }
    }
}
