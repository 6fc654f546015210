/*
 * Holds an affiliate's profile and earnings figures. The four float amounts are required, while
 * info, avatar and name default to null.
 */
package com.ixviria.android.model

import com.vv.bodylib.vbody.bean.AffiliateInfo

class AffiliateInfoBean constructor(
    var affiliate_info: AffiliateInfo? = null,
    var avatar: String? = null,
    var name: String? = null,
    var cashable_money: Float,
    var pending_commissions: Float,
    var rario: Float,
    var pending_order_number: Float
)
