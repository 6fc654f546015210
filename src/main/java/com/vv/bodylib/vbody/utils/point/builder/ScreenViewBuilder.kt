/*
 * Builds and sends page-view events, as a standalone class rather than through
 * SnowPlowBaseBuilder. Setters store optional values and return the builder for chaining. track
 * chooses show or hide, decides how to fill the event uri and sends the event, then records the
 * uri of a show as the referrer in SnowPlowPonitPool. isFromPush is shared by all instances and is
 * consumed by the next track that builds its uri from pageViewParam.
 */
package com.vv.bodylib.vbody.utils.point.builder

import android.text.TextUtils
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.pointout.sp.v2.transformUriMap

/**
 * PV log
 */
class ScreenViewBuilder(var pageCode: String?) {

    private var viewType: PVViewType? = null
    /**
     * Read only for hide events, as the start of the visible period.
     */
    private var startTime: Long? = null
    private var landingPage: String? = null
    private var param: String? = null
    /**
     * Starts empty, so the pageViewParam or param branch applies unless a non-empty uri is set.
     */
    private var uri: String? = ""
    private var pageViewParam: HashMap<String, String>? = null

    fun setViewType(viewType: PVViewType?): ScreenViewBuilder {
        this.viewType = viewType
        return this
    }

    fun setStartTime(startTime: Long?): ScreenViewBuilder {
        this.startTime = startTime
        return this
    }

    fun setLandingPage(landing_page: String?): ScreenViewBuilder {
        this.landingPage = landing_page
        return this
    }

    fun setUri(uri: String? = ""): ScreenViewBuilder {
        this.uri = uri
        return this
    }

    fun setPageViewParam(pageViewParam: HashMap<String, String>?): ScreenViewBuilder {
        this.pageViewParam = pageViewParam
        return this
    }

    fun setParam(param: String?): ScreenViewBuilder {
        this.param = param
        return this
    }

    fun track() {
        BodyApplication.setWakeUp(false)
        val pvEventStruct =
            if (viewType == PVViewType.hide) {
                PVEventStruct(PVViewType.hide, startTime, System.currentTimeMillis())
            } else {
                PVEventStruct(PVViewType.show)
            }
        val eventAllParams = SnowPlowEvent(
            pageCode = pageCode ?: "",
            eventType = SnowPlowEventType.PV,
            eventStruct = pvEventStruct,
            landing_page = landingPage ?: ""
        )
        // The uri is chosen in this order: an explicit uri, then pageViewParam, then param; if
        // none of them is set, it keeps SnowPlowEvent's default.
        if (!TextUtils.isEmpty(uri)) {
            eventAllParams.uri = uri!!
        } else if (pageViewParam != null) {
            eventAllParams.transformUriMap(pageViewParam!!)
            if (isFromPush) {
                eventAllParams.uri += "?rem_source=notification@"
            }
            // The push flag is reset only on this branch, so it stays set until a track call takes
            // this branch.
            isFromPush = false
        } else if (param != null) {
            // For pageCode "home" and param "p1" this gives "/home/p1".
            eventAllParams.uri = "/$pageCode/$param"
        }
        SnowPlowPointHelper.trackEvent(eventAllParams)

        // Only shown pages become the referrer, so a hide event leaves the stored referrer
        // unchanged.
        if (pvEventStruct.pvType == PVViewType.show) {
            SnowPlowPonitPool.setReffer(eventAllParams.uri)
        }
    }

    companion object {
        var isFromPush = false
    }
}
