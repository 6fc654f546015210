/*
 * Activity amount and help pop-up, both mutable and null until set.
 */
package com.ixviria.android.model.distribution

import com.ixviria.android.model.WalletAmount

class DistributionOldUser {
    var activity_count: WalletAmount? = null
    var pop_up_info : DistributionCountPopUpInfo? = null
}
