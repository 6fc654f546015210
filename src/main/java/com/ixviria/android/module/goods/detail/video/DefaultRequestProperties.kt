/*
 * Transfer listener given to the video HTTP data source; captured response headers are ignored.
 */
package com.ixviria.android.module.goods.detail.video

import unnamed.HeaderCapturingTransferListener

class DefaultRequestProperties : HeaderCapturingTransferListener() {
    // Response headers are not used.
    override fun onResponseHeaders(header: Map<String, String>) {
    }
}
