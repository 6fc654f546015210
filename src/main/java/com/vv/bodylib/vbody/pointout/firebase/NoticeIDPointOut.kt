/*
 * Logs one event through FirebaseAnalyticsAssist, named by the exception argument, with
 * apiException and notice_id in its bundle, and does nothing while BodyApplication.instance is
 * null.
 */
package com.vv.bodylib.vbody.pointout.firebase

import android.os.Bundle
import android.text.TextUtils
import com.vv.bodylib.vbody.base.BodyApplication

object NoticeIDPointOut {//打点

    fun noticeIdException(exception: String? = "", apiException: String? = "", notice_id: String? = "") {
        if (BodyApplication.instance == null) {
            return
        }
        val bundle = Bundle()
        // TextUtils.isEmpty is true for both null and "", so a missing value leaves its key out of
        // the bundle instead of storing an empty string.
        if(!TextUtils.isEmpty(apiException)) {
            bundle.putString("apiException", apiException)
        }
        if(!TextUtils.isEmpty(notice_id)) {
            bundle.putString("notice_id", notice_id)
        }
        FirebaseAnalyticsAssist.logEvent(exception, bundle)
    }

}
