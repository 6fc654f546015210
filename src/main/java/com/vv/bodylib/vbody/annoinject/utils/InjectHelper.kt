package com.vv.bodylib.vbody.annoinject.utils

import com.vv.bodylib.vbody.annoinject.IViewBuilder
import com.vv.bodylib.vbody.annoinject.VovaViewBuilder

object InjectHelper {
    /** The builder that swaps the views InjectSView names for their click-tracking versions. */
    fun initViewBuilder(): IViewBuilder = VovaViewBuilder()
}
