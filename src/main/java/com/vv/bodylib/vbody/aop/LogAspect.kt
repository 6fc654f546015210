/*
 * Runs after analytics calls. The commonSP and Firebase log methods are handed straight to
 * TrackingHelper, while a sendTrackEvent call is turned into a log entry here. For that event the
 * code builds a titled text of the page code, parameter maps and uri, and derives a name, kind and
 * numeric code from the event type. It marks repeats that come within one second and passes the
 * result to the primary and secondary LogManager controllers. Each advice does nothing unless
 * TrackingHelper.isEnabled is set.
 */
package com.vv.bodylib.vbody.aop

import android.text.TextUtils
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.debugtool.aop.api.LogManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import unnamed.JsonUtils2
import unnamed.LogUtils
import unnamed.Md5Utils
import unnamed.SpannableTextBuilder2
import unnamed.TrackingHelper

@Aspect
class LogAspect {

    @After("execution(* com.vv.bodylib.vbody.pointout.sp.tracker.SnowPlowAgent.commonSP(..))")
    open fun onCommonSP(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        TrackingHelper.onCommonSpCall(joinPoint)
    }

    @After("execution(* com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist.log**(..))")
    @Throws(Throwable::class)
    open fun onFirebaseLog(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        TrackingHelper.onLogCall(joinPoint);
    }

    @After("execution(* com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointManager.Companion.sendTrackEvent(..))")
    @Throws(Throwable::class)
    open fun onSendTrackEvent(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        try {
            // Null or single-element args end the advice without logging, since the event is read
            // from index 1.
            if ((joinPoint.args?.size ?: 0) <= 1) return;
            // the second argument of sendTrackEvent is the tracked event
            val event = joinPoint.args[1] as SnowPlowEvent<*>
            val eventType = event.eventType;
            var eventKind = ""
            var elementName = ""
            var listName = ""
            var nonGoodsElementName = ""
            var eventName: String
            // numeric event code handed to the log controllers
            var eventCode = 0;
            var pageCode = event.pageCode;

            val spanBuilder = SpannableTextBuilder2()
            spanBuilder.appendTitled("pageCode", event.pageCode)
            spanBuilder.appendTitled("common", JsonUtils2.toJson2(event.extendCommonParamMap))
            spanBuilder.appendTitled("appCommon",JsonUtils2.toJson2(event.extendAppCommonParamMap))
            spanBuilder.appendTitled("params",JsonUtils2.toJson2(event.eventStruct))
            spanBuilder.appendTitled("uri", event.uri)

            // Codes by type: click 0, non-goods impression 1, page view 2, goods impression 3,
            // data 4, and any other type 0.
            when (eventType) {
                SnowPlowEventType.PV -> {
                    val eventStruct: PVEventStruct? = event.eventStruct as PVEventStruct;
                    // Only an explicit show type gives "show"; a null struct or pvType, or any
                    // other value, gives "hide".
                    eventKind = if (eventStruct?.pvType == PVViewType.show) {
                        "show";
                    } else {
                        "hide"
                    }
                    eventName = "pv"
                    elementName = "";
                    listName = "";
                    eventCode = 2;
                }
                SnowPlowEventType.IMPRESSION -> {
                    eventCode = 3;
                    if (event.eventStruct is ImpressionEventStruct) {
                        val eventStruct: ImpressionEventStruct = event.eventStruct as ImpressionEventStruct;
                        if (eventStruct.type != NGoodsType.goods) {
                            eventCode = 1;
                        }
                        listName = (event.eventStruct as? ImpressionEventStruct)?.list_type ?: ""
                        // When list_type is empty, the first item's elementName stands in for the
                        // list name, if the list has items.
                        if (TextUtils.isEmpty(listName) && (event.eventStruct as ImpressionEventStruct).list.isNotEmpty()) {
                            listName = ((event.eventStruct as ImpressionEventStruct).list[0] as ImpressionItem).elementName ?: ""
                        }
                        eventKind = if ((event.eventStruct as ImpressionEventStruct).type == NGoodsType.goods) {
                            "goods";
                        } else {
                            "normal"
                        }
                        eventName = "impression"
                        elementName = "";
                    } else {
                        // An impression whose struct is of another type is logged with code 1 and
                        // an empty name.
                        eventCode = 1;
                        eventName = ""
                    }
                }
                SnowPlowEventType.CLICK -> {
                    eventCode = 0;
                    eventKind = "goods";
                    // A struct that is not a ClickEventStruct yields null here, which also counts
                    // as non-goods.
                    if ((event.eventStruct as? ClickEventStruct)?.type != NGoodsType.goods) {
                        eventKind = "normal";
                    }
                    elementName = (event.eventStruct as? ClickEventStruct)?.element_name ?: "";
                    // Filled only for non-goods clicks, and then equal to elementName.
                    nonGoodsElementName = if (((event.eventStruct as? ClickEventStruct)?.type ?: null) == NGoodsType.goods) {
                        "";
                    } else {
                        elementName
                    }
                    eventName = "click"
                }
                SnowPlowEventType.DATA -> {
                    eventCode = 4;
                    // Only the first pageCode passed on becomes "data"; event.pageCode is still
                    // sent as a later argument.
                    pageCode = "data"
                    if (event.eventStruct is DataEventStruct) {
                        eventName = (event.eventStruct as DataEventStruct).element_name;
                    } else {
                        eventName = ""
                    }
                }
                else -> {
                    eventKind = ""
                    elementName = ""
                    eventName = ""
                    listName = ""
                    eventCode = 0
                }
            }
            var currentTime = System.currentTimeMillis()
            // The text is hashed before the time line is appended, so two identical events produce
            // the same hash whenever they occur.
            val lastPage = Md5Utils.md5(spanBuilder.text.toString())
            var tracerUpdateNumber = 0;
            // A repeat is flagged with 1: the same text at 5000 ms and again at 5600 ms gives 1,
            // while 5000 and 6200 gives 0. lastTime moves on every call, so a run of repeats each
            // under a second apart is flagged throughout.
            if (currentTime - TrackingHelper.lastTime < 1000 && TrackingHelper.lastPage == lastPage) {
                tracerUpdateNumber = 1
            }
            TrackingHelper.lastTime = currentTime
            TrackingHelper.lastPage = lastPage
            spanBuilder.appendTitled("time",LogUtils.currentTimeText())

            // The primary controller also receives eventKind, nonGoodsElementName and a true flag;
            // the secondary gets only the first nine values.
            LogManager.instance.primaryController.addEntryWithDetails(spanBuilder.text, pageCode, eventName, eventCode, tracerUpdateNumber, event.pageCode, elementName, listName, "", "", true, eventKind, nonGoodsElementName)
            LogManager.instance.secondaryController.addEntryWithDetails(spanBuilder.text, pageCode, eventName, eventCode, tracerUpdateNumber, event.pageCode, elementName, listName, "")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace();
        }
    }

    companion object {
        private val instance = LogAspect()

        /** The one instance, as the weaver gives it to woven code. */
        @JvmStatic
        fun aspectOf(): LogAspect = instance
    }
}
