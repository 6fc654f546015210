/*
 * Sends the Firebase token and channel id to the shop's startup endpoint through the shared API
 * client. The caller's NetCallback gets the result: data on success goes to onSuccess, and a
 * failure's code and message go to onFail.
 */
package com.ixviria.android.net

import com.ixviria.android.model.businessobj.ResultBean
import unnamed.ApiFactory
import unnamed.ResultCallback
import unnamed.runBaseResponse

/** Registers this device's push tokens (Firebase token, Airship channel id) with the shop. */
class ChannelRegistrationRequest {
    fun uploadChannelId(firebaseToken: String, channelId: String, callback: NetCallback) {
        ApiFactory.instance.shopApi.postStartup(firebaseToken, channelId)
            .runBaseResponse(object : ResultCallback<ResultBean> {
                override fun success(data: ResultBean?) = callback.onSuccess(data)

                override fun onFailure(code: Int, msg: String?) = callback.onFail(code, msg)
            })
    }
}
