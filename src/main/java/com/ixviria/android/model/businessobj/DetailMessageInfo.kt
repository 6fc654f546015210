package com.ixviria.android.model.businessobj

/**
 * A message of the goods detail bubble: what a buyer did, their name and avatar. user_sexy 1 is
 * female, 0 male, -1 for a message with no avatar.
 */
data class DetailMessageInfo(
    val message: String? = null,
    val user_name: String? = null,
    val user_sexy: Int = -1,
    val avatar: String? = null
)
