package com.ixviria.android.model.bean

/**
 * A reason a refund may be asked for: its id and name, whether photos must be uploaded, and the
 * example pictures with their titles.
 */
data class RefundType(
    val type_id: Int = 0,
    val type_name: String? = null,
    val is_must_upload: Boolean = false,
    val imgList: List<RefundExampleImage>? = null
) {
    /** The name the pickers list (CommonPopupWindow shows each item as its text). */
    override fun toString(): String = type_name ?: ""
}

/** An example picture of what to upload, with its title. */
data class RefundExampleImage(val title: String? = null)
