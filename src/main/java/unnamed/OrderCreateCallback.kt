package unnamed

/** The answer to placing an order: created, refused with the order data, or the request failed. */
interface OrderCreateCallback {
    fun onSuccess(data: Any?)
    fun onFailure(code: Int, data: Any?, msg: String?)
    fun onError(code: Int, msg: String?)
}
