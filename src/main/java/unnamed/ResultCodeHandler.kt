package unnamed

/**
 * First stop of every failed response code. True means the code was handled here and callers
 * need not show it; no code of this app is taken over here yet, so every failure goes on to its
 * caller.
 */
object ResultCodeHandler {
    @JvmStatic
    fun postUserInfoError(code: Int, msg: String?): Boolean = false
}
