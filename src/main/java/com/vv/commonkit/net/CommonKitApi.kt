/*
 * Builds a CommonKitService through RetrofitManager, using a base URL joined from ApiUrlConfig's
 * protocol and host at each call.
 */
package com.vv.commonkit.net

import unnamed.ApiUrlConfig
import unnamed.RetrofitManager

class CommonKitApi {
    companion object {
        val api = CommonKitApi()
    }

    fun commonKitAip(): CommonKitService {
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        return RetrofitManager.getInstance().createService<CommonKitService>(baseUrl, CommonKitService::class.java)
    }
}
