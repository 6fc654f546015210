package com.vv.bodylib.vbody.annoinject

import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity

/** A page that carries Snowplow base parameters (its page code and page-view values). */
interface SnowBaseInter {
    val snowBaseParam: SnowBaseEntity?

    /** A page view is sent only for a page that has its base parameters. */
    fun needSnowPageView(): Boolean = snowBaseParam != null
}
