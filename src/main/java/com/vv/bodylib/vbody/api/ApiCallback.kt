package com.vv.bodylib.vbody.api

/** The result of a request run through ObservableHelper: its data, or an error code and message. */
interface ApiCallback<in T> {
    fun sucess(data: T?)
    fun onError(code: Int, msg: String?)
}
