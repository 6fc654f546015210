/*
 * Records a back2Home click on the review_success page, then asks the app navigator to return from
 * the given activity to home.
 */
package com.ixviria.android.module.order.review.successfully

import android.view.View
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator

class BackToHomeClickListener(private val activity: ReviewSuccessfullyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        SnowPointUtil.clickBuilder("review_success")
            .setElementName("back2Home")
            .track()

        AppNavigator.instance.backToHome(activity)
    }
}
