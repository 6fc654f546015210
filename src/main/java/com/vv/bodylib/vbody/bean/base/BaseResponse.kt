/*
 * Generic serializable envelope that pairs a status code and message with a nullable payload of
 * type T, and prints all three fields in toString.
 */
package com.vv.bodylib.vbody.bean.base

import java.io.Serializable

class BaseResponse<T> : Serializable {
    /**
     * 状态码 (0 成功)
     */
    var code: Int = 0

    /**
     * 消息
     */
    var msg: String? = null

    /**
     * 主体数据
     */
    var data: T? = null

    override fun toString(): String {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    companion object {
        /**
         * RESPONSE_SUCCESS equals the default of code, so a new instance reads as a success until
         * code is set.
         */
        val RESPONSE_SUCCESS = 0
        val RESPONSE_EXCEPTION = -1
        val NET_ERROR_EXCEPTION = -2
    }
}
