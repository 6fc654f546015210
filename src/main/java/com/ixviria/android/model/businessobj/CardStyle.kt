/*
 * Card styling strings for icon, background, title and subtitle, each defaulting to an empty
 * string.
 */
package com.ixviria.android.model.businessobj

data class CardStyle(val icon: String? = "", val bg_img: String? = "",val bg_color: String? = "", val title_code: String? = "", val title_color: String? = "", val sub_title_code: String? = "", val sub_title_color: String? = "")
