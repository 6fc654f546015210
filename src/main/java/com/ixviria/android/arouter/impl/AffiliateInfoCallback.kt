/*
 * Handles the affiliate info response for the router: on success the affiliate_info part is turned
 * into JSON and saved asynchronously under a key-value key, then the /activity/rnPage route opens
 * with the bundle given at construction.
 */
package com.ixviria.android.arouter.impl

import android.content.Context
import android.os.Bundle
import com.ixviria.android.model.AffiliateInfoBean
import com.vv.bodylib.vbody.api.ApiCallback
import com.vv.bodylib.vbody.router.RouterHelper
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.json.JsonUtils

class AffiliateInfoCallback(private val context:Context,private val bundle: Bundle) : ApiCallback<Any?> {
    override fun sucess(data: Any?) {
        handleAffiliateInfo(data as AffiliateInfoBean?)

    }

    /**
     * Errors are not acted on, so when the request fails no page opens.
     */
    override fun onError(code: Int, msg: String?) {
    }

    fun handleAffiliateInfo(resultObj: AffiliateInfoBean?) {
        resultObj?.apply {
            // A null bean or a null affiliate_info returns here, so nothing is saved and there is
            // no navigation.
            val affiliate_info = this.affiliate_info ?: return
            val affiliateInfoJson = JsonUtils.toJSON(affiliate_info)
            KVUtils.asyncSaveData("allicane_key", affiliateInfoJson)
            RouterHelper.navigate(
                context,
                "/activity/rnPage",
                bundle
            )
        }
    }
}
