package com.ixviria.android.model

/** The return and refund policy of a goods: its help pages, listed in the policy dialog. */
data class ReturnPolicyBean(val help_data: List<HelpDataV3>? = null)
