/*
 * Carries a reply as an integer code, an optional message and an optional typed payload, and can
 * be written with Java serialization.
 */
package com.vv.rootlib.net

import java.io.Serializable

class BaseResponse<T> : Serializable {
    companion object {
        private val RESPONSE_SUCCESS = 0
        var RESPONSE_EXCEPTION = -1
            private set
        /**
         * Readable from anywhere but assignable only inside the class, like the exception code
         * above.
         */
        var NET_ERROR_EXCEPTION = -2
            private set
    }

    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    override fun toString(): String {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }
}
