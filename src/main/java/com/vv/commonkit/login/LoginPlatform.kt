package com.vv.commonkit.login

/** How the user logs in. */
enum class LoginPlatform {
    EMAIL,
    FACEBOOK,
    GOOGLE
}
