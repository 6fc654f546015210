package com.vv.bodylib.vbody.api

/** The result of a request run through ObservableHelper: its data, or an error code and message. */
interface ApiCallback<T> {
    fun sucess(data: T)
    fun onError(code: Int, message: String?)
}
