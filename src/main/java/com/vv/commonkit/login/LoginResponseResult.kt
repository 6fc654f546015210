package com.vv.commonkit.login

/** How a log-in attempt ended. */
enum class LoginResponseResult {
    SUCCESS,
    CANCEL
}
