package com.vv.rootlib.bean

/**
 * @anno code + message
 */

data class CodeMsgBean (
        var code: Int = 0,
        var msg: String? = null
)
