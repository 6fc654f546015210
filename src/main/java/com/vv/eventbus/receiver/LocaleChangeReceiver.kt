package com.vv.eventbus.receiver

/** Holds whether a locale change has asked for the app to restart; each new activity resets it. */
class LocaleChangeReceiver {
    companion object {
        @JvmStatic
        var isReStartApp = false
    }
}
