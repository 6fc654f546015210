/*
 * Holds a user's id as a mutable, non-null Int.
 */
package com.ixviria.android.model.bean

data class UserInfoBean(
    var user_id: Int,
)
