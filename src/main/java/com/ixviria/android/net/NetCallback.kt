package com.ixviria.android.net

/** The answer of one of the shop requests of this package. */
interface NetCallback {
    fun onSuccess(data: Any?)

    fun onFail(code: Int, message: String?)
}
