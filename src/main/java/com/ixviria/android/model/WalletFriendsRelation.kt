/*
 * Serializable pair of an inviter string and its invite page data, both nullable.
 */
package com.ixviria.android.model

import java.io.Serializable

class WalletFriendsRelation(
        var invite_from: String? = null,
        var invite_list: WalletFriendsRelationInviteData? = null
) : Serializable
