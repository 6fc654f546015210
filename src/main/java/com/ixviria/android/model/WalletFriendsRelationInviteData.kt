/*
 * Mutable holder for an invite count, invite strings and paging, all initially null.
 */
package com.ixviria.android.model

import com.vv.bodylib.vbody.ui.recyclerview.Paging

class WalletFriendsRelationInviteData {
    var total_invite: Int? = null
    var invite: List<String>? = null
    var paging: Paging? = null
}
