package com.ixviria.android.model

/** One module's home pop-ups; key (the module) and index (its priority) are set by the requester. */
data class IndexPopups(
    var key: String? = null,
    var index: Int? = null,
    val index_popups: List<CommonDialogBean?>? = null
)
