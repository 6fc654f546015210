package com.vv.bodylib.vbody.bean

/** The user's log-in state: none yet, logged in, logged out, or a temporary (device) log-in. */
enum class LoginStatus { NONE, LOGININ, LOGINOUT, TEMPLOGIN }
