package com.ixviria.android.net

import androidx.collection.ArrayMap
import com.vv.bodylib.vbody.utils.BCommonUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.AppHelper
import unnamed.QueryParamInterceptor
import unnamed.TokenManager
import unnamed.UserAgentInterceptor

/**
 * The interceptor the shop client is built with: the common query parameters (token, language,
 * currency, country, device id ...) first, then the common headers (User-Agent, Accept).
 */
class InterceptorImpl private constructor() : Interceptor {
    private val params = QueryParamInterceptor { path, isGetToken ->
        val map = AppHelper.getBaseParams() ?: ArrayMap()
        map["token"] = TokenManager.getTokenIfAllowed(path, isGetToken) ?: ""
        map
    }
    private val headers = UserAgentInterceptor(BCommonUtil.getUserAgentForApi())

    override fun intercept(chain: Interceptor.Chain): Response =
        params.intercept(Next(chain, chain.request(), headers))!!

    /** Hands the request on to [next] (if any), then to the rest of the client's chain. */
    private class Next(val chain: Interceptor.Chain, val req: Request, val next: Interceptor?) : Interceptor.Chain by chain {
        override fun request(): Request = req
        override fun proceed(request: Request): Response =
            next?.intercept(Next(chain, request, null)) ?: chain.proceed(request)
    }

    companion object {
        private val lazyInstance by lazy { InterceptorImpl() }

        @JvmStatic
        fun getInstance(): InterceptorImpl = lazyInstance
    }
}
