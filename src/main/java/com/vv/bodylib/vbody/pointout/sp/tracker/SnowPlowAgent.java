/*
 * Sends analytics events through the Snowplow tracker's global instance. initAndroidTracker builds
 * and installs that instance, and the other methods need it to exist. Each post method fixes an
 * Iglu event schema, or takes one from the caller, and hands everything to commonSP. commonSP
 * writes uri and page_code into the caller's maps, wraps them as the app_common and common
 * contexts, and tracks either a ScreenView or a self-describing event parsed from the JSON string.
 * setUserId and updateUserID adjust the user id on the tracker's subject, and every commonSP call
 * ends by passing an AspectJ join point to LogAspect.
 */
package com.vv.bodylib.vbody.pointout.sp.tracker;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms;
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel;
import com.vv.bodylib.vbody.aop.LogAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

import unnamed.AppUtils;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;
import unnamed.IntBoxer;
import unnamed.JoinPointFactory;
import unnamed.JsonUtils2;
import unnamed.ScreenUtils;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;

public class SnowPlowAgent {

    /**
     * Like most post methods, this only fixes the schema; the two maps go straight to commonSP,
     * which adds keys to them in place.
     */
    public static void postGoodsClickLinkEvent(String uri, String page_code, HashMap<String, String> appCommon, HashMap<String, String> common, String data) {
        commonSP(appCommon, common, uri, page_code, false, "iglu:com.artemis/goods_click-link_click/jsonschema/1-0-2", data);
    }

    public static void postGoodsImpressionEvent(String uri, String page_code, HashMap<String, String> appCommon, HashMap<String, String> common, String data) {
        commonSP(appCommon, common, uri, page_code, false, "iglu:com.artemis/goods_impression/jsonschema/1-0-2", data);
    }

    /**
     * Sends the common impression schema 1-0-1; postCommonImpressionNewEvent below sends the
     * separate impression schema.
     */
    public static void postCommonImpessionEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/common_impression/jsonschema/1-0-1", eventJson);
    }

    public static void postCommonImpressionNewEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/impression/jsonschema/1-0-0", eventJson);
    }

    public static void postCommonClickLinkEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, HashMap<String, String> clickParams) {
        // clickParams must not be null, and it is changed in place. The four keys get "" so the JSON
        // always carries them.
        if (clickParams.get("element_name") == null) {
            clickParams.put("element_name", "");
        }
        if (clickParams.get("element_url") == null) {
            clickParams.put("element_url", "");
        }
        if (clickParams.get("element_content") == null) {
            clickParams.put("element_content", "");
        }
        if (clickParams.get("list_uri") == null) {
            clickParams.put("list_uri", "");
        }
        // The map is turned into JSON here, and commonSP parses it back into a Map for the event
        // payload.
        String clickJson = JsonUtils2.INSTANCE.toJson2(clickParams);
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/common_click-link_click/jsonschema/1-0-1", clickJson);
    }

    public static void postCommonTimingEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/timing/jsonschema/1-0-0", eventJson);
    }
    /**
     * Schema and JSON are null because commonSP's screen-view branch ignores them and uses uri as
     * the screen name.
     */
    public static void postScreenViewEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data) {
        commonSP(commonParams, data, uri, page_code, true, null, null);
    }
    public static void postCommonOrderProcessEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/order_process/jsonschema/1-0-0", eventJson);
    }
    /**
     * Takes no uri, so commonSP adds no "uri" key and the app_common context carries only what
     * commonParams already holds. Its parameter order also differs from the other post methods.
     */
    public static void postCommonDataEvent(HashMap<String, String> commonParams, String page_code,HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, null, page_code, false, "iglu:com.artemis/data/jsonschema/1-0-0", eventJson);
    }

    public static void postCommonTestCreatedEvent(String uri, String page_code, HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        commonSP(commonParams, data, uri, page_code, false, "iglu:com.artemis/test_create/jsonschema/1-0-0", eventJson);
    }

    /**
     * The only entry point where the caller supplies the schema; it must name a schema the
     * collector accepts for the given JSON.
     */
    public static void postEvent(String uri, String page_code, HashMap<String, String> appCommon, HashMap<String, String> common, String schema, String data) {
        commonSP(appCommon, common, uri, page_code, false, schema, data);
    }

    public static void postUserCommonEvent(HashMap<String, String> commonParams, HashMap<String, String> data, String eventJson) {
        // Passes neither uri nor page_code, so commonSP adds neither key.
        commonSP(commonParams, data, null, null, false, "iglu:com.artemis/user_common/jsonschema/1-0-0", eventJson);
    }

    /**
     * 兜底逻辑
     */
    public static void setUserId(HashMap<String, String> data){
        // Sets uid "0" only when the subject has no user id at all and data is non-null. An id set
        // earlier through updateUserID or initAndroidTracker is left alone.
        if(Tracker.instance().getSubject()!=null){
            Map<String, String> snowPlowData = Tracker.instance().getSubject().getSubject();
            if(snowPlowData.get("uid") == null && data != null){
                Tracker.instance().getSubject().setUserId("0");
            }
        }
    }

    /**
     * uid 为空时设置为 "0"
     * @param uid
     */
    public static void updateUserID(String uid){
        // Null and "" both become "0". For example, updateUserID("") and updateUserID(null) each
        // set uid "0", while updateUserID("42") sets "42".
        if(Tracker.instance() != null){
            if(TextUtils.isEmpty(uid)){
                Tracker.instance().getSubject().setUserId("0");
            }else{
                Tracker.instance().getSubject().setUserId(uid);
            }
        }
    }

    /**
     * common参数转换
     * 点击 iglu:com.artemis/common_click-link_click/jsonschema/1-0-1
     * 曝光 iglu:com.artemis/common_impression/jsonschema/1-0-1
     * @param commonParams 通用参数
     * @param data 业务数据
     * @param uri action对应的uri
     * @param page_code svb_page_code
     * @param isScreenView 是否是页面埋点
     * @param schema 事件的 schema
     * @param eventJson data 数据
     */
    private static JoinPoint.StaticPart commonSPStaticPart = null;
    static {
        // Runs when the class loads, so commonSPStaticPart is set before any post method reaches
        // commonSP.
        initStaticParts();
    }

    private static void initStaticParts(){
        JoinPointFactory jf = new JoinPointFactory("SnowPlowAgent.java",SnowPlowAgent.class);
        // Describes commonSP, its parameter types and names, for the join point that commonSP
        // builds on each call.
        commonSPStaticPart =  jf.createStaticPart("method-execution",jf.createMethodSignature("a",
                "commonSP","com.vv.bodylib.vbody.pointout.sp.tracker.SnowPlowAgent",
                "java.util.HashMap:java.util.HashMap:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String",
                "appcommon:common:uri:page_code:isScreenView:schema:jsondata","",
                "void"),111);
    }
    private static void commonSP(HashMap<String, String> commonParams, HashMap<String, String> data, String uri, String page_code, boolean isScreenView, String schema, String eventJson) {
        // Built before the try so that the finally block always has the join point, even when
        // tracking throws.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPointWithArgs(commonSPStaticPart,null,null, new Object[]{commonParams, data, uri, page_code, IntBoxer.box(isScreenView), schema, eventJson});
        try {
            // Runs before each event so events carry uid "0" when no user id was ever set.
            setUserId(data);
            if (uri != null) {
                // commonParams must be non-null whenever uri is, and an earlier "uri" entry in the
                // caller's map is overwritten.
                commonParams.put("uri", uri);
            }
            if (!TextUtils.isEmpty(page_code)) {
                // data must be non-null whenever page_code is non-empty; the key is written into
                // the caller's map.
                data.put("page_code", page_code);
            }
            List<SelfDescribingJson> contexts = new ArrayList<>();
            SelfDescribingJson appCommonContext = new SelfDescribingJson(
                    "iglu:com.artemis/app_common/jsonschema/1-0-1", commonParams);
            SelfDescribingJson commonContext = new SelfDescribingJson(
                    "iglu:com.artemis/common/jsonschema/1-0-1", data);
            // Both contexts go on every event, app_common first and then common.
            contexts.add(appCommonContext);
            contexts.add(commonContext);
            if (isScreenView) {
                ScreenView.Builder<?> screenViewBuilder = ScreenView.builder()
                        .name(uri)
                        .customContext(contexts);
                // Screen views get no explicit timestamp and no self-describing payload; only the
                // name and the two contexts are set.
                Tracker.instance().track(screenViewBuilder.build());
            } else {
                // eventJson is parsed into a Map for the payload. Any exception from parsing,
                // building or tracking is caught below and printed, and that event is not sent.
                Map mapData = JsonUtils2.INSTANCE.<Map<String, Object>>fromJsonType(eventJson, new TypeToken<Map<String, Object>>() {
                });
                SelfDescribingJson selfDescribingPayload = new SelfDescribingJson(
                        schema, mapData);
                SelfDescribing.Builder<?> eventBuilder = SelfDescribing.builder()
                        .eventData(selfDescribingPayload)
                        .timestamp(System.currentTimeMillis())
                        .customContext(contexts);
                Tracker.instance().track(eventBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every call, after success or failure, with the arguments captured in the
            // join point.
            LogAspect.aspectOf().onCommonSP(joinPoint);
        }
    }

    public static void initAndroidTracker(Application application, String url, String userId, String nameSpace, String appId) {
        try {
            // Closes any tracker installed earlier so that a second call replaces it instead of
            // running two.
            Tracker.close();
            // The domain user id is read or generated and stored before the subject is built, so
            // it is the same value across app starts.
            String domainUserId = SPTrackerUtil.getSnopLowData(application);
            Emitter.EmitterBuilder builder = new Emitter.EmitterBuilder(url, application);
            // Events are sent by POST in the library's default grouping, with at most 20 in each
            // send step.
            builder.method(HttpMethod.POST);
            builder.option(BufferOption.DefaultGroup);
            // The setting "shop.track.protocol" (a system property) may name plain http for the collector.
            builder.security("http://".equals(System.getProperty("shop.track.protocol")) ? RequestSecurity.HTTP : RequestSecurity.HTTPS);
            builder.sendLimit(20);
            Emitter emitter = builder.build();
            Subject subject = new Subject.SubjectBuilder().build();
            // The given userId is stored on the subject as-is; an empty value becomes "0" only
            // through updateUserID.
            subject.setUserId(userId);
            subject.setUseragent(SPTrackerUtil.getUserAgentForApi());
            subject.setDomainUserId(domainUserId);
            subject.setScreenResolution(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            Tracker.TrackerBuilder trackBuilder = new Tracker.TrackerBuilder(emitter, nameSpace, appId, application);
            trackBuilder.level(LogLevel.OFF);
            // Diagnostic tracking is on exactly while AppUtils reports that it is not initialized.
            trackBuilder.trackerDiagnostic(!AppUtils.isInitialized());
            trackBuilder.platform(DevicePlatforms.Mobile);
            trackBuilder.subject(subject);
            trackBuilder.backgroundTimeout(600000L); // 10 Minutes
            trackBuilder.foregroundTimeout(600000L); // 10 Minutes
            trackBuilder.sessionCheckInterval(300000L); // 5 Minutes
            // Lifecycle and automatic screen-view events are on, while crash, install and
            // screen-context tracking are off.
            trackBuilder.lifecycleEvents(true);
            trackBuilder.screenviewEvents(true);
            trackBuilder.applicationCrash(false);
            trackBuilder.installTracking(false);
            trackBuilder.screenContext(false);
            Tracker.init(trackBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
