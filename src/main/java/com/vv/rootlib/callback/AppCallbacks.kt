package com.vv.rootlib.callback

import android.app.Activity

/** What the library asks of the app: the page in front and the language the user chose. */
interface AppCallbacks {
    fun getCurrentActivity(): Activity?
    fun getLanguage(): String
}
