package unnamed

/** The answer of a request that is not wrapped in a BaseResponse: its body, or a failure. */
interface ResponseCallback<T> {
    fun success(data: T?)

    fun fail(code: Int, msg: String?)
}
