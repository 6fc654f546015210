/*
 * Holds a promotion's link, title, event map and divider colour; callers must pass link and title.
 */
package com.ixviria.android.model.businessobj

import java.util.HashMap

data class TopPromotionGlobleConfig(
    val link: String?,
    val event: HashMap<String, String>? = null,
    val title: String?,
    val divider_color: String? = null)
