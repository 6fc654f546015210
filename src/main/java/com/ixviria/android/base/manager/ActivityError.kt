package com.ixviria.android.base.manager

/** Why an activity page can't be shown (ended, not started...): the title of its error view. */
data class ActivityError(val error_title: String? = null)
