/*
 * Sends page-view tracking for fragments that supply a SnowBaseEntity. onVisibilityChanged
 * rebuilds the entity and stamps resumeTime when the fragment becomes visible. When
 * autoPageViewType is true, setUserVisibleHint sends a show event, plus pageview_ events to
 * AnalyticsAssistUtil and FirebaseAnalyticsAssist, or a hide event that carries that start time.
 * The pageViewTracked flag makes shows and hides alternate.
 */
package com.vv.bodylib.vbody.base

import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.annoinject.SnowBaseInter
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.utils.PageCodeUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.StartupTimer

abstract class PVBaseFragment<T : ViewDataBinding> : BaseFragment<T>, SnowBaseInter {
    private var baseEntity: SnowBaseEntity? = null
    /**
     * Guards against duplicate show events; trackPageShown sets it and trackPageHidden clears it.
     */
    private var pageViewTracked = false

    constructor() : super()

    protected abstract fun createBaseEntity(): SnowBaseEntity?

    private fun trackPageHidden() {
        val pageCode = baseEntity?.page_code ?: ""
        SnowPointUtil.screenViewBuilder(pageCode)
            .setPageViewParam(baseEntity?.pageViewParam)
            .setLandingPage(baseEntity?.pageViewLandingPage)
            .setViewType(com.vv.bodylib.vbody.pointout.sp.v2.PVViewType.hide)
            .setStartTime(resumeTime)
            .track()
        // Zeroing lets onVisibilityChanged stamp a fresh start time on the next visible change,
        // since it only sets resumeTime when the value is not positive.
        resumeTime = 0
        pageViewTracked = false
    }

    private fun trackPageShown() {
        val pageCode = baseEntity?.page_code ?: ""

        SnowPointUtil.screenViewBuilder(pageCode)
            .setPageViewParam(baseEntity?.pageViewParam)
            .setLandingPage(baseEntity?.pageViewLandingPage)
            .setViewType(com.vv.bodylib.vbody.pointout.sp.v2.PVViewType.show)
            .track()

        // With a null entity the name becomes pageview_null, because string concatenation prints
        // null.
        val eventName = "pageview_" + baseEntity?.page_code
        AnalyticsAssistUtil.trackEvent(eventName)
        FirebaseAnalyticsAssist.logEvent(eventName)

        pageViewTracked = true
    }

    override val snowBaseParam: SnowBaseEntity?
        get() = baseEntity

    override fun onVisibilityChanged() {
        super.onVisibilityChanged()
        // Recreated on each call, replacing the earlier entity; a null result turns off both
        // tracking branches.
        baseEntity = createBaseEntity()
        if (visibleToUser && resumeTime <= 0) {
            resumeTime = System.currentTimeMillis()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // PageCodeUtil receives the code even when autoPageViewType is off.
            PageCodeUtil.add(this, baseEntity?.page_code)
            if (baseEntity?.autoPageViewType == true) {
                if (!pageViewTracked) {
                    trackPageShown()
                }
            }
        } else if (baseEntity?.autoPageViewType == true) {
            if (pageViewTracked) {
                trackPageHidden()
            }
        }
    }

    override fun needSnowPageView(): Boolean {
        return super<SnowBaseInter>.needSnowPageView()
    }

    override fun onResume() {
        super.onResume()
        if (visibleToUser) {
            baseEntity?.page_code?.let { StartupTimer.reportHotStartup(it) }
        }
    }
}
