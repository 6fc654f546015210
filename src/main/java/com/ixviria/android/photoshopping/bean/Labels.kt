package com.ixviria.android.photoshopping.bean

/** The labels.json of a photo search model: each class name with its lowest score kept. */
data class Labels(val labels: List<LabelInfo>? = null)

data class LabelInfo(val label: String? = null, val threshold: Float? = null)
