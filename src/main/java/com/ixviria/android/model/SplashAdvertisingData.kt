package com.ixviria.android.model

import java.io.Serializable

/**
 * A start-screen advert: its picture (and where it was saved on the phone), when it runs (epoch
 * seconds, as text), its link and tracking event type.
 */
data class SplashAdvertisingData(
    val image_url: String? = null,
    val time_start: String? = null,
    val time_end: String? = null,
    val link: String? = null,
    val event_type: String? = null
) : Serializable {
    var imageFilePath: String? = null
}
