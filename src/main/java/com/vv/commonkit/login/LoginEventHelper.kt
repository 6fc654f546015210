package com.vv.commonkit.login

import unnamed.FreeRegisterStore

object LoginEventHelper {
    /** The link saved with the free-register event, opened once the user has logged in. */
    fun getJumpUrl(): String = FreeRegisterStore.getDeepLink()
}
