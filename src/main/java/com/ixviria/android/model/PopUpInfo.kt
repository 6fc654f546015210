/*
 * Holds a pop-up's title and message plus an optional PopUpDataPushMsg of text codes.
 */
package com.ixviria.android.model

data class PopUpInfo(
    var pop_up_title: String?,
    var pop_up_message: String?,
    var pop_up_data: PopUpDataPushMsg?
)
