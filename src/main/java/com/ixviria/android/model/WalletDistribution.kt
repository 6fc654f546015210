/*
 * Holds a mutable wallet summary whose fields all default to null, except the invite count at 0
 * and the unlock flag at false.
 */
package com.ixviria.android.model

data class WalletDistribution(
        var activity_count: WalletAmount? = null,
        var total_invite: Int? = 0, //邀请好友
        var user_wallet: WalletUser? = null,
        var trigger_unlock: Boolean? = false, //触发余额解锁条件
        var balance_lock_info: String? = null, //余额锁定说明
        var activity_entrance: List<WallerActive>? = null//活动入口列表
)
