/*
 * Supplies identifiers and a user-agent string for analytics. It provides an advertising id cached
 * in memory, a device id chosen between IMEI and android id, a domain user id generated once and
 * kept in SharedPreferences, and a prefixed user agent. SnowPlowAgent uses the domain user id and
 * the user agent when it builds the tracker's subject. The two cached values sit in static fields,
 * and each is looked up again on every call until it becomes non-empty.
 */
package com.vv.bodylib.vbody.pointout.sp.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vv.bodylib.vbody.utils.CommonParamsUtils;

import java.util.UUID;

import unnamed.DeviceInfoHelper;
import com.snowplowanalytics.snowplow.tracker.utils.Util;

public class SPTrackerUtil {

    /**
     * Empty until getSnopLowData reads or generates the id; the empty check there treats "" as not
     * yet loaded.
     */
    private static String domainUserId = "";
    /**
     * Null until the first getAndroidIdfa call; it stays "" while the library returns nothing.
     */
    private static String androidIdfa;


    /**
     * 获取 IDFA
     */
    public static String getAndroidIdfa(Context context) {
        if (!TextUtils.isEmpty(androidIdfa)) {
            return androidIdfa;
        }
        // An empty result is not kept. A null from the library becomes "", and because the check
        // above skips empty values, the next call asks the library again.
        androidIdfa = Util.getAndroidIdfa(context);
        if (androidIdfa == null) {
            androidIdfa = "";
        }
        return androidIdfa;
    }
    /**
     * 设备id
     */
    public static String getAndroid_Id(){
        return DeviceInfoHelper.INSTANCE.getAndroidId();
    }

    /**
     * 平板且没有 IMSI 时不取 IMEI，IMEI 为空时退回 android_id
     */
    public static String getDeviceId(){
        // Example: a tablet (tablet() returns "1") with no IMSI skips IMEI and returns the android
        // id. A phone with no IMSI still tries IMEI and falls back to the android id only when
        // that comes back empty.
        String deviceId = "";
        String device_type = CommonParamsUtils.INSTANCE.tablet();
        String imsi = CommonParamsUtils.INSTANCE.gImsi();
        if(!TextUtils.isEmpty(imsi)){
            deviceId = DeviceInfoHelper.INSTANCE.getImei();
        }else{
            if("1".equals(device_type)){
                deviceId = "";
            }else{
                deviceId = DeviceInfoHelper.INSTANCE.getImei();
            }
        }
        if(TextUtils.isEmpty(deviceId)){
            deviceId = getAndroid_Id();
        }
        return deviceId;
    }

    public static String getSnopLowData(Context context) {
        try {
            if (!TextUtils.isEmpty(domainUserId)) {
                return domainUserId;
            }
            // Mode 0 is Context.MODE_PRIVATE. The file is named after the package and the id is
            // stored under "duid", so the same id is read back after a restart.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            domainUserId = sharedPreferences.getString("duid", "");
            if (TextUtils.isEmpty(domainUserId)) {
                // A random UUID with its four dashes removed, which leaves 32 hex characters;
                // commit writes it synchronously before it is returned.
                domainUserId = UUID.randomUUID().toString().replace("-", "");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("duid", domainUserId);
                edit.commit();
            }
        } catch (Exception e) {
            // Leaving the cache empty makes the next call read or generate the id again instead of
            // keeping a failed value.
            domainUserId = "";
        }
        return domainUserId;
    }

    public static String getUserAgentForApi() {
        // The fixed prefix is joined with a space to the platform's http.agent system property;
        // initAndroidTracker sets the result as the subject's user agent.
        return "Vova " + System.getProperty("http.agent");
    }

}
