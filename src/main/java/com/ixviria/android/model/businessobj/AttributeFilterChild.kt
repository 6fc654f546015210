package com.ixviria.android.model.businessobj

/** A value of a goods list filter attribute, by id and name. */
data class AttributeFilterChild(
    val attributeChildId: String? = null,
    val attributeChildName: String? = null,
    /** 1 when the value is also shown outside the filter panel, as a tag above the list. */
    val is_outside: Int? = null
)
