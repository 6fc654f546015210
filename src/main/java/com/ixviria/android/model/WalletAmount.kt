/*
 * Two friend counts and an earnable amount, each null until assigned.
 */
package com.ixviria.android.model

class WalletAmount {

    /**
     *  分享的好友数量
     */
    var shared_number: Int? = null

    /**
     * 更多可分享的好友数量
     */
    var more_shared_number: Int? = null

    /**
     * 最多可获得的钱
     */
    var most_earned_amount: Float? = null
}
