/*
 * Pushes analytics events onto the Google Tag Manager data layer and loads the tag container once,
 * when the shared instance is first built. Every push method collects the same context: android
 * id, selected language, country and currency, the domain user id from SPTrackerUtil, Build model
 * and brand, and the router service's user id. Each then adds its own event keys. The click
 * variants push event "trackEvent" with eventValue 1. pushNetRaceEvent pushes "timing" from a
 * TimingEventModel, and pushCrashExpectionEvent pushes "exception". BodyApplication.instance and
 * its router service must exist before any method runs. The push methods call
 * TagManager.getInstance themselves instead of using the cached field.
 */
package com.vv.bodylib.vbody.pointout.tgm;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil;
import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.bodylib.vbody.bean.TimingEventModel;
import com.vv.bodylib.vbody.TagManagerSettings;
import com.vv.bodylib.vbody.pointout.sp.ClassName2PageCodeUtil;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.rootlib.utils.VovaUIUtil;

import java.util.concurrent.TimeUnit;

/**
 * Google tag manager utils class
 */

public class TagManagerUtil {

    /**
     * Filled lazily by getTagManager and used only by loadGTMContainer; no push method reads it.
     */
    private TagManager mTagManager;

    /**
     * volatile is what makes the double-checked locking below work: another thread cannot see a
     * non-null reference to a partly constructed instance.
     */
    private static volatile TagManagerUtil tagManagerInstance;

    /**
     * Timeout for opening the container (used in seconds).
     */
    private static final long TIMEOUT_FOR_CONTAINER_OPEN_SECONDS = 2;

    /**
     * Private, so a container load starts only when getSingletonTagManagerUtil creates the one
     * instance. Calling the public loadGTMContainer again starts another load.
     */
    private TagManagerUtil() {
        loadGTMContainer();
    }

    /**
     * The check outside the lock avoids synchronizing once the instance exists. The check inside
     * the lock stops two threads that both saw null from each building an instance and each
     * loading the container.
     */
    public static TagManagerUtil getSingletonTagManagerUtil() {
        if (tagManagerInstance == null) {
            synchronized (TagManagerUtil.class) {
                if (tagManagerInstance == null) {
                    tagManagerInstance = new TagManagerUtil();
                }
            }
        }
        return tagManagerInstance;
    }

    /**
     * Not synchronized, so concurrent first calls may each call TagManager.getInstance.
     * BodyApplication.instance must be set before the first call.
     */
    public TagManager getTagManager() {
        // The Context passed is the Application object itself, so no Activity is held by the
        // TagManager.
        if (mTagManager == null) {
            mTagManager = TagManager.getInstance(BodyApplication.instance);
        }
        return mTagManager;
    }

    /**
     * load GTM container
     */
    public void loadGTMContainer() {
        // TIMEOUT_FOR_CONTAINER_OPEN_SECONDS is paired with TimeUnit.SECONDS below, so the
        // wait is 2 seconds. Changing the unit or the value alters the wait.
        getTagManager().setVerboseLoggingEnabled(true);
        // The non-default container is preferred, and TagManagerSettings.defaultContainer is the
        // fallback. The callback gets the holder once loading finishes, or a non-success status
        // when the timeout elapses first.
        getTagManager()
                .loadContainerPreferNonDefault("GTM-XXXXXXX",
                        TagManagerSettings.defaultContainer)
                .setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                // Success and failure both end the callback without storing the holder, so nothing
                // in this class keeps the loaded container.
                if (!containerHolder.getStatus().isSuccess()) {
                    return;
                }
            }
        }, TIMEOUT_FOR_CONTAINER_OPEN_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Pushes event "exception" through pushEvent. The key "uri" is always sent as an empty string.
     */
    public void pushCrashExpectionEvent(String description, boolean isFatal) {
        // Concatenating onto "" turns whatever userId() returns into its string form; a null
        // becomes the text "null".
        String userId = "";
        userId += BodyApplication.getRouterService().userId();
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        TagManager.getInstance(
                BodyApplication.instance.getApplicationContext())
                .getDataLayer()
                .pushEvent("exception",
                        DataLayer.mapOf("exceptionDescription", description,
                                "isFatal", isFatal, "deviceId", androidId,
                                "userId", userId, "uri", ""));
    }

    /**
     * common tracers
     *
     * @param classPath landing page
     * @param lastClassPath referrer
     * @param realLandingUri uri
     * @param eventAction event action
     * @param eventLabel event label
     * @param eventCategory event category
     */
    public void gtmClickEvent(Context context, String classPath,
                              String pageCode, String lastClassPath, String realLandingUri, String eventAction, String eventLabel, String eventCategory) {
        // Builds exactly the same map as the eight-argument pushCommonClickEvent, so a change to
        // one payload must be copied to the other to keep them equal.
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        String language = LanguageUtil.INSTANCE.getSelectedLanguageValue();
        String country = CountryUtil.INSTANCE.getSelectedCountryCode();
        String currency = CurrencyUtil.INSTANCE.getSelectedCurrencyCode();
        // Read through the caller's context here, whereas pushNetRaceEvent uses the application
        // context.
        String domainUserId = SPTrackerUtil.getSnopLowData(context);
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        // userId and userUniqueId come from the same call, so both keys carry the same value.
        // String.valueOf turns a null id into "null".
        String userId = String.valueOf(BodyApplication.getRouterService().userId());
        String userUniqueId = String.valueOf(BodyApplication.getRouterService().userId());
        // DataLayer.mapOf reads its arguments as alternating key and value pairs. Dropping or
        // adding one argument shifts every later key onto the wrong value. Changing a key string
        // changes the name the value is pushed under.
        TagManager.getInstance(context)
                .getDataLayer()
                .push(DataLayer.mapOf(
                        "event", "trackEvent",
                        "androidId", androidId,
                        "language", language,
                        "country"
                                , country, "currency", currency,
                        "deviceBrand", deviceBrand,
                        "deviceMedel",
                        deviceModel, "domainUserId",
                        domainUserId,
                        "landingPage", classPath,
                        "osFamily", "Android",
                        "pageCode", pageCode,
                        "referrer", lastClassPath,
                        "uri",
                        realLandingUri, "userId", userId,

                        "userUniqueId",
                        userUniqueId,
                        "deviceId", androidId, "eventAction", eventAction, "eventCategory", eventCategory,
                        "eventLabel", eventLabel, "eventValue", 1));
    }


    /**
     * common tracers
     *
     * @param classPath landing page
     * @param lastClassPath referrer
     * @param realLandingUri uri
     * @param eventAction event action
     * @param eventLabel event label
     * @param eventCategory event category
     */
    public void pushCommonClickEvent(Context context, String classPath,
                                     String pageCode, String lastClassPath, String realLandingUri, String eventAction, String eventLabel, String eventCategory) {
        // Same context gathering as gtmClickEvent; the pushed map below is identical to it key for
        // key.
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        String language = LanguageUtil.INSTANCE.getSelectedLanguageValue();
        String country = CountryUtil.INSTANCE.getSelectedCountryCode();
        String currency = CurrencyUtil.INSTANCE.getSelectedCurrencyCode();
        String domainUserId = SPTrackerUtil.getSnopLowData(context);
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        String userId = String.valueOf(BodyApplication.getRouterService().userId());
        String userUniqueId = String.valueOf(BodyApplication.getRouterService().userId());
        // The caller-supplied eventCategory is pushed as is; a null is passed through unchanged.
        TagManager.getInstance(context)
                .getDataLayer()
                .push(DataLayer.mapOf(
                        "event", "trackEvent",
                        "androidId", androidId,
                        "language", language,
                        "country"
                                , country, "currency", currency,
                        "deviceBrand", deviceBrand,
                        "deviceMedel",
                        deviceModel, "domainUserId",
                        domainUserId,
                        "landingPage", classPath,
                        "osFamily", "Android",
                        "pageCode", pageCode,
                        "referrer", lastClassPath,
                        "uri",
                        realLandingUri, "userId", userId,

                        "userUniqueId",
                        userUniqueId,
                        "deviceId", androidId, "eventAction", eventAction, "eventCategory", eventCategory,
                        "eventLabel", eventLabel, "eventValue", 1));
    }

    /**
     * click event with the fixed category "common_click_homepageEntry"
     *
     * @param classPath landing page
     * @param lastClassPath referrer
     * @param realLandingUri uri
     * @param eventAction event action
     * @param eventLabel event label
     */
    public void pushCommonClickEvent(Context context, String classPath,
                                     String pageCode, String lastClassPath, String realLandingUri, String eventAction, String eventLabel) {
        // Differs from the eight-argument overload only in that eventCategory is fixed to
        // "common_click_homepageEntry" rather than taken from the caller.
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        String language = LanguageUtil.INSTANCE.getSelectedLanguageValue();
        String country = CountryUtil.INSTANCE.getSelectedCountryCode();
        String currency = CurrencyUtil.INSTANCE.getSelectedCurrencyCode();
        String domainUserId = SPTrackerUtil.getSnopLowData(context);
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        String userId = String.valueOf(BodyApplication.getRouterService().userId());
        String userUniqueId = String.valueOf(BodyApplication.getRouterService().userId());
        // Same key order and values as the other click pushes except the literal category string.
        TagManager.getInstance(context)
                .getDataLayer()
                .push(DataLayer.mapOf(
                        "event", "trackEvent",
                        "androidId", androidId,
                        "language", language,
                        "country"
                                , country, "currency", currency,
                        "deviceBrand", deviceBrand,
                        "deviceMedel",
                        deviceModel, "domainUserId",
                        domainUserId,
                        "landingPage", classPath,
                        "osFamily", "Android",
                        "pageCode", pageCode,
                        "referrer", lastClassPath,
                        "uri",
                        realLandingUri, "userId", userId,

                        "userUniqueId",
                        userUniqueId,
                        "deviceId", androidId, "eventAction", eventAction, "eventCategory", "common_click_homepageEntry",
                        "eventLabel", eventLabel, "eventValue", 1));
    }

    /**
     * common tracers
     *
     * @param classPath      landing page
     * @param lastClassPath  referrer
     * @param realLandingUri uri
     * @param eventAction    event action
     * @param eventLabel     event label
     * @param elementPostion element position
     * @param listUri        list uri
     * @param eventCategory  event category
     */
    public void pushCommonClickEvent(Context context, String classPath,
                                     String pageCode, String lastClassPath
            , String realLandingUri, String eventAction,
                                     String eventLabel,
                                     String elementPostion, String listUri, String eventCategory) {
        // Builds the same base payload as the other click overloads and also sends
        // element_position and list_uri. These two keys are snake_case, unlike the camelCase keys
        // before them.
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        String language = LanguageUtil.INSTANCE.getSelectedLanguageValue();
        String country = CountryUtil.INSTANCE.getSelectedCountryCode();
        String currency = CurrencyUtil.INSTANCE.getSelectedCurrencyCode();
        String domainUserId = SPTrackerUtil.getSnopLowData(context);
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        String userId = String.valueOf(BodyApplication.getRouterService().userId());
        String userUniqueId = String.valueOf(BodyApplication.getRouterService().userId());
        // The two extra pairs come last, after eventValue, so the alternating key and value order
        // is kept.
        TagManager.getInstance(context)
                .getDataLayer()
                .push(DataLayer.mapOf(
                        "event", "trackEvent",
                        "androidId", androidId,
                        "language", language,
                        "country"
                                , country, "currency", currency,
                        "deviceBrand", deviceBrand,
                        "deviceMedel",
                        deviceModel, "domainUserId",
                        domainUserId,
                        "landingPage", classPath,
                        "osFamily", "Android",
                        "pageCode", pageCode,
                        "referrer", lastClassPath,
                        "uri",
                        realLandingUri, "userId", userId,

                        "userUniqueId",
                        userUniqueId,
                        "deviceId", androidId, "eventAction", eventAction, "eventCategory", eventCategory,
                        "eventLabel", eventLabel
                        , "eventValue", 1, "element_position", elementPostion, "list_uri", listUri));
    }

    /**
     * common tracers
     * "timing"
     *
     * @param timingEventModel event's model
     */
    public void pushNetRaceEvent(TimingEventModel timingEventModel) {
        // A null model pushes nothing and returns silently.
        if (timingEventModel == null) {
            return;
        }
        String androidId = VovaUIUtil.INSTANCE.getAndroidId();
        String language = LanguageUtil.INSTANCE.getSelectedLanguageValue();
        String country = CountryUtil.INSTANCE.getSelectedCountryCode();
        String currency = CurrencyUtil.INSTANCE.getSelectedCurrencyCode();
        // No Context parameter here, so the application context is used. This relies on
        // BodyApplication.instance being set.
        String domainUserId = SPTrackerUtil.getSnopLowData(BodyApplication.instance.getApplicationContext());
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        String userId = String.valueOf(BodyApplication.getRouterService().userId());
        String userUniqueId = String.valueOf(BodyApplication.getRouterService().userId());
        // The referrer comes from ClassName2PageCodeUtil.refer() rather than from the model or a
        // caller argument.
        String referUri = ClassName2PageCodeUtil.INSTANCE.refer();
        StringBuilder timingBuilder = new StringBuilder();
        // Forms "/" + page_code + "/" and then the optional param. Page code "home" with param
        // "tab=2" yields "/home/tab=2".
        timingBuilder.append("/").append(timingEventModel.getPage_code()).append("/");
        if (!TextUtils.isEmpty(timingEventModel.getParam())) {
            timingBuilder.append(timingEventModel.getParam());
        }
        String uri = timingBuilder.toString();
        // The built uri is sent under both "uri" and "timingVar", so the model's own timingVar is
        // not pushed. timingValue goes through as a Long and may be null. Unlike the click pushes,
        // there is no eventAction or eventValue.
        TagManager.getInstance(
                BodyApplication.instance.getApplicationContext())
                .getDataLayer()
                .push(DataLayer.mapOf(
                        "event", "timing",
                        "androidId", androidId,
                        "deviceId", androidId,
                        "language", language,
                        "country"
                                , country,
                        "currency", currency,
                        "deviceBrand", deviceBrand,
                        "deviceMedel", deviceModel,
                        "domainUserId", domainUserId,
                        "landingPage", timingEventModel.getLanding_page(),
                        "osFamily", "Android",
                        "pageCode", timingEventModel.getPage_code(),
                        "referrer", referUri,
                        "uri", uri,
                        "userId", userId,
                        "userUniqueId", userUniqueId,
                        "timingCategory", timingEventModel.getTimingCategory(),
                        "timingValue", timingEventModel.getTimingValue(),
                        "timingVar", uri,
                        "timingLabel", timingEventModel.getTimingLabel()
                ));

    }
}
