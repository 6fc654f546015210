/*
 * Opens the full-screen image preview at a review's first photo when that photo is tapped, passing
 * the tap through an aspect's around-click advice before Sensors auto-tracking records it. The
 * companion builds the join-point description once at class load. onClick packs the listener, the
 * view and the join point into the advice. showFirstImage takes those same three values and opens
 * the preview using the model's activity and the bean's image list.
 */
package com.ixviria.android.module.goods.detail.v4.extensions

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.databinding.ItemGoodsDetailCommentNewBinding
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.ixviria.android.module.preview.ImagePreviewType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import org.aspectj.lang.JoinPoint
import unnamed.FirstImageAdvice
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ScreenUtils

class FirstImageClickListener(private val model: GoodsDetailModel,
                              binding: ItemGoodsDetailCommentNewBinding,
                              private val bean: ReviewBean) : View.OnClickListener {

    companion object {
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the class loads, so clickPoint is ready before the first onClick reads it.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("GoodCommentDecorator.kt", FirstImageClickListener::class.java)
            val point = factory.makeMethodSignature("11", "onClick", "com.ixviria.android.module.goods.detail.v4.extensions.GoodCommentDecoratorKt\$decoratorComment\$adp\$1\$\$special\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void")
            clickPoint = factory.makeStaticPart("method-execution", point, 109)
        }

        @JvmStatic
        fun showFirstImage(model: FirstImageClickListener, view: View, point: JoinPoint) {
            if (ScreenUtils.isRtl()) {
                model.bean.img_url?.size
            }
            // Starts at img_url[0] within the whole list: [a, b] opens at a with both images
            // available, while a null list gives a null start and an empty list, all shown through
            // the activity's supportFragmentManager.
            ImagePreviewFragment.createForImageUrls(model.bean.img_url?.getOrNull(0), model.bean.img_url ?: arrayListOf(), ImagePreviewType.NORMAL).replaceAndShow(model.model.baseActivity.supportFragmentManager)
            // Freebies pages log the freebies review-picture click, and other pages log the
            // goods-detail gallery event.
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
        OperateAspect.getInstance().aroundClick(FirstImageAdvice(arrayOf(this, view, point)).linkClosureAndJoinPoint(69648))
        // Sensors tracking runs after the advice returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
