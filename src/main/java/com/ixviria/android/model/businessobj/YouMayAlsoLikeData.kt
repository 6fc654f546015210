/*
 * Wraps one nullable goods list in the you_may_also_like property.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsList

data class YouMayAlsoLikeData(
    val you_may_also_like: GoodsList?
)
