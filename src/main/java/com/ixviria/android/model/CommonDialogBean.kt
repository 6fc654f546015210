package com.ixviria.android.model

/**
 * A home pop-up from the index-popups API: an "image" pop-up (image with its link) or an
 * "image_text" one (colours, texts, top image and icon, up to two buttons). code asks for the
 * coupon it hands out; extra holds module data by module name.
 */
data class CommonDialogBean(
    val type: String? = null,
    val code: String? = null,
    val image: DialogImage? = null,
    val theme_color: String? = null,
    val title_text: String? = null,
    val content_text: String? = null,
    val top_image: String? = null,
    val top_icon: String? = null,
    /** 1 puts the top icon outside the card. */
    val top_icon_out: Int? = null,
    /** 0 hides the close icon. */
    val can_close: Int? = null,
    val buttons: List<DialogButton>? = null,
    val event: DialogEvent? = null,
    val extra: Map<String, Map<String, Any?>?>? = null
)

data class DialogImage(val url: String? = null, val link: String? = null)

data class DialogButton(val text: String? = null, val link: String? = null, val event: DialogEvent? = null)

/** The element type tracked for a click. */
data class DialogEvent(val element_type: String? = null)
