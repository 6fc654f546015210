/*
 * Holds four nullable string codes for a pop-up's title, body, tips and button.
 */
package com.ixviria.android.model

data class PopUpDataPushMsg(
    var title_code: String?,
    var body_code: String?,
    var tips_code: String?,
    var button_code: String?
)
