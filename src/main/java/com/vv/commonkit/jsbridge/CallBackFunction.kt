package com.vv.commonkit.jsbridge

/** Hands a native handler's answer (JSON text) back to the page that called it. */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
