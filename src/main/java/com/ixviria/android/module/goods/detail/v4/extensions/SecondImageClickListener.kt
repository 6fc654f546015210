/*
 * Opens the full-screen image preview at a review's second photo when that photo is tapped, first
 * passing the tap through an aspect's around-click advice and then reporting it to Sensors
 * auto-tracking. The companion creates the join-point description once when the class loads.
 * onClick combines it with the listener and the view. showSecondImage receives those same three
 * values and opens the preview from the bean's image list through the model's activity.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.databinding.ItemGoodsDetailCommentNewBinding
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ScreenUtils
import unnamed.SecondImageAdvice

class SecondImageClickListener(private val model: GoodsDetailModel,
                               binding: ItemGoodsDetailCommentNewBinding,
                               private val bean: ReviewBean) : View.OnClickListener {

    companion object {
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the class loads, so clickPoint is set before onClick uses it.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("GoodCommentDecorator.kt", SecondImageClickListener::class.java)
            val point = factory.makeMethodSignature("11", "onClick", "com.ixviria.android.module.goods.detail.v4.extensions.GoodCommentDecoratorKt\$decoratorComment\$adp\$1\$\$special\$\$inlined\$let\$lambda\$2", "android.view.View", "it", "", "void")
            clickPoint = factory.makeStaticPart("method-execution", point, 125)
        }

        @JvmStatic
        fun showSecondImage(model: SecondImageClickListener, view: View, point: JoinPoint) {
            if (ScreenUtils.isRtl()) {
                model.bean.img_url?.size
            }
            // Starts at img_url[1], so [a, b] opens at b with both images available. A one-image
            // or null list gives a null start. No preview type is passed here, unlike the
            // first-image handler.
            ImagePreviewFragment.createForImageUrls(model.bean.img_url?.getOrNull(1), model.bean.img_url ?: arrayListOf()).replaceAndShow(model.model.baseActivity.supportFragmentManager)
            // Both branches log the same picture-click events as the first-image handler.
            if (model.model.moduleData.mIsFreebls.get()) {
                AnalyticsAssistUtil.FreeBies.freebies_products_reviews_picture_click()
            } else {
                AnalyticsAssistUtil.GoodsDetail.showGalleryFromDeatil()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The listener is both the executing object and the target, and the view is the only
        // argument.
        val point = JoinPointFactory.makeJoinPoint(clickPoint, this, this, view)
        // hand the click to the aspect's around advice
        OperateAspect.getInstance().aroundClick(SecondImageAdvice(arrayOf(this, view, point)).linkClosureAndJoinPoint(69648))
        // Tracking happens after aroundClick returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
