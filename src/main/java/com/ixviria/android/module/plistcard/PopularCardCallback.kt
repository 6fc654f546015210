/*
 * Handles goods-card clicks in the card list by asking the activity's view model to load the
 * tapped card; null cards are ignored.
 */
package com.ixviria.android.module.plistcard

import com.ixviria.android.model.PopularCard
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import unnamed.PopularCardClickHelper

class PopularCardCallback(private val plistActivity: PlistCardActivity<*>, param: ImpressionParam) : PopularCardClickHelper(plistActivity, param) {

    override fun onGoodsCardClick(card: PopularCard?) {
        if (card != null) {
            plistActivity.viewModel.loadSingleCard(card)
        }
    }

}
