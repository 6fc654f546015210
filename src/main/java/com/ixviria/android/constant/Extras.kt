package com.ixviria.android.constant

/** Keys of intent extras. */
object Extras {
    object IntentExtraKeys {
        fun quickPlTypeKey() = "quick_pl_type"
    }
}
