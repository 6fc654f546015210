package com.vv.bodylib.vbody.net.api

import unnamed.ApiUrlConfig
import unnamed.CollectorApi
import unnamed.RetrofitManager

/** The collector endpoints of the shop host (startup, log-in, register, push, response times). */
class AnalystApi {
    companion object {
        val api = AnalystApi()
    }

    fun collectorApi(): CollectorApi =
        RetrofitManager.getInstance().createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), CollectorApi::class.java)
}
