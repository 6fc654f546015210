package unnamed

/** The answer of a request: its data on success, or a code and message on failure. */
interface ResultCallback2 {
    fun onSuccess(result: Any?)

    fun onError(code: Int, msg: String?) {}
}
