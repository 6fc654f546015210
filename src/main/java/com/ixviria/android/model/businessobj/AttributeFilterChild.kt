package com.ixviria.android.model.businessobj

/** A value of a goods list filter attribute, by id and name. */
data class AttributeFilterChild(
    val attributeChildId: String? = null,
    val attributeChildName: String? = null
)
