/*
 * Opens the ratings view when a review row is tapped and logs an analytics event, with the tap
 * first passed through an aspect's around-click advice and then reported to Sensors auto-tracking.
 * The companion builds one static join-point description when the class loads. Each onClick wraps
 * that description with the listener and the view, and showAllComments takes those same three
 * values and performs the action.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import org.aspectj.lang.JoinPoint
import unnamed.CommentClickAdvice
import unnamed.JoinPointFactory
import unnamed.OperateAspect

class CommentItemClickListener(private val model: GoodsDetailModel): View.OnClickListener {

    companion object {
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the class loads, so clickPoint is set before any onClick builds a join
            // point from it.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("GoodCommentDecorator.kt", CommentItemClickListener::class.java)
            val point = factory.makeMethodSignature("11", "onClick", "com.ixviria.android.module.goods.detail.v4.extensions.GoodCommentDecoratorKt\$decoratorComment\$adp\$1\$5", "android.view.View", "it", "", "void")
            clickPoint = factory.makeStaticPart("method-execution", point, 152)
        }

        @JvmStatic
        fun showAllComments(model: CommentItemClickListener, view: View, point: JoinPoint) {
            // If clickListener2 is null, nothing opens, but an analytics event is still logged
            // below.
            model.model.clickListener2?.showRating()
            // The freebies flag picks the event: the freebies review click when set, otherwise the
            // goods-detail all-comments-from-item event.
            if (model.model.moduleData.mIsFreebls.get()) {
                AnalyticsAssistUtil.FreeBies.freebies_products_reviews_click()
            } else {
                AnalyticsAssistUtil.GoodsDetail.go2AllCommentFromItem()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The listener is both the executing object and the target, and the view is the single
        // argument, matching the array handed to the advice.
        val point = JoinPointFactory.makeJoinPoint(clickPoint, this, this, view)
        // hand the click to the aspect's around advice
        OperateAspect.getInstance().aroundClick(CommentClickAdvice(arrayOf(this, view, point)).linkClosureAndJoinPoint(69648))
        // Runs only after aroundClick returns, so Sensors records the click after the advice has
        // run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
