/*
 * Integer codes for log content types: open, close and header.
 */
package com.vv.rootlib.aop.vapi.log.entity

class LogType{

    companion object {
        const val TYPE_CONTENT_OPEN=1
        const val TYPE_CONTENT_CLOSE=2
        const val TYPE_CONTENT_HEADER=3
    }
}
