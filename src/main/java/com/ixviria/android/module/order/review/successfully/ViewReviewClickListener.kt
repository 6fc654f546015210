/*
 * Records a viewReview click on the review_success page, then opens the review centre from the
 * given activity, passing true as the flag.
 */
package com.ixviria.android.module.order.review.successfully

import android.view.View
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AppNavigator

class ViewReviewClickListener(private val activity: ReviewSuccessfullyActivity) : View.OnClickListener {

    override fun onClick(it: View?) {
        SnowPointUtil.clickBuilder("review_success")
            .setElementName("viewReview")
            .track()

        AppNavigator.instance.openReviewCenter(activity, true)
    }
}
