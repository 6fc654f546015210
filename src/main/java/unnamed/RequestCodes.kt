package unnamed

/** Request codes of the screens started for a result. */
enum class RequestCodes(val code: Int) {
    /** PushJumpActivity, started by the splash screen for a push message. */
    pushJump(1001),
    /** The log-in screen, started by a deep link that needs a user. */
    login(1002),
    /** Google sign-in, started by the third-party log-in. */
    GOOGLE_SIGN_IN(1003);

    fun code() = code
}
