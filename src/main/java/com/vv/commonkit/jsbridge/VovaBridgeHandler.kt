package com.vv.commonkit.jsbridge

/** A native method a web page can call by name, with its parameters and a way to answer. */
interface VovaBridgeHandler {
    fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?)
}
