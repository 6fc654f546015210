package com.ixviria.android.model

/** An affiliate push message, shown by AllianceDialog from its pop-up info. */
data class AlliancePushMsgBean(var pop_up_info: PopUpInfo? = null)
