/*
 * Opens the ratings view when the "show more" text under the reviews is tapped and logs an
 * analytics event, with the tap passed through an aspect's around-click advice and then reported
 * to Sensors auto-tracking. The companion prepares the static join-point description at class
 * load. Each onClick wraps it with the listener and the view. showMoreClick receives those same
 * values and performs the action.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import org.aspectj.lang.JoinPoint
import unnamed.CommentDecoratorAdvice
import unnamed.JoinPointFactory
import unnamed.OperateAspect

class ShowMoreClickListener(private val model: GoodsDetailModel): View.OnClickListener {

    companion object {
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the class loads, so clickPoint exists before the first click.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("GoodCommentDecorator.kt", ShowMoreClickListener::class.java)
            val point = factory.makeMethodSignature("11", "onClick", "com.ixviria.android.module.goods.detail.v4.extensions.GoodCommentDecoratorKt\$decoratorComment\$3", "android.view.View", "it", "", "void")
            clickPoint = factory.makeStaticPart("method-execution", point, 181)
        }

        @JvmStatic
        fun showMoreClick(model: ShowMoreClickListener, view: View, point: JoinPoint) {
            // If clickListener2 is null, nothing opens, but the event below is still logged.
            model.model.clickListener2?.showRating()
            // Freebies pages log the freebies show-more click, and other pages log the
            // goods-detail show-more event.
            if (model.model.moduleData.mIsFreebls.get()) {
                AnalyticsAssistUtil.FreeBies.freebies_products_reviews_showMore_click()
            } else {
                AnalyticsAssistUtil.GoodsDetail.go2AllCommentFromShowMoreClick()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The listener is both the executing object and the target, and the view is the argument.
        val point = JoinPointFactory.makeJoinPoint(clickPoint, this, this, view)
        // hand the click to the aspect's around advice
        OperateAspect.getInstance().aroundClick(CommentDecoratorAdvice(arrayOf(this, view, point)).linkClosureAndJoinPoint(69648))
        // Runs after the advice returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
