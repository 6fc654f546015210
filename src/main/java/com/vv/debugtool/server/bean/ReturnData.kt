package com.vv.debugtool.server.bean

/** The JSON answer of the debug server: code 0 with data, or an error code with msg. */
class ReturnData {
    var code: Int = 0
    var msg: String? = null
    var data: Any? = null
}
