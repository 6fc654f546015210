/*
 * Binds banner images into a list. Each item's Lottie view is sized from the screen width,
 * widthDivisor and imageRatio, then loads its animation from pic_url and opens picLink when
 * tapped. Exposure is reported once per new highest position bound, and a click is reported on
 * each tap. activity, widthDivisor and imageRatio must be set before any item is bound.
 */
package com.ixviria.android.module.operation.head

import android.graphics.PointF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdapter
import com.ixviria.android.model.operation.ConfigImg
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.utils.loadLottieUrl
import com.ixviria.android.utils.jump.ActionUtils
import unnamed.AnalyticsTracker
import unnamed.DisplayUtils

class ConfigOperationScrollerBannerAdapter constructor():
    QuickAdapter<ConfigImg>(null) {
    /**
     * Starts at -1, so binding position 0 is reported.
     */
    private var maxExposedPosition=-1
    lateinit var activity: ConfigOperationActivity
    /**
     * Must be positive before binding, since it divides the screen width.
     */
    var widthDivisor = 0f
    /**
     * The x:y aspect of the image; it must be non-null when binding.
     */
    var imageRatio: PointF? = null
    override fun onBindItem(holder: VH?, item: ConfigImg?, position: Int) {
        val view = holder?.findView<View>(R.id.iconView)as LottieAnimationView
        val layoutParams =view.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width= (DisplayUtils.getScreenWidth() / widthDivisor).toInt()
        // For example, a 1080 px screen with divisor 2.5 gives width 432, and ratio (3,2) gives
        // height 432*2/3 = 288.
        layoutParams.height= (DisplayUtils.getScreenWidth() / widthDivisor * imageRatio!!.y / imageRatio!!.x).toInt()
        view.setLayoutParams(layoutParams)
        loadLottieUrl(view,activity, item?.pic_url)

        // Scrolling back does not report again, and positions skipped by a fast fling are never
        // reported.
        if(maxExposedPosition<position){
            maxExposedPosition = position
            AnalyticsTracker.trackExposure(
                activity.getPageCode(),
                "banner",
                item?.event
            )
        }

        // The listener captures this bind's item, and rebinding the holder replaces it.
        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                ActionUtils.navigateToLink(v.context,item?.picLink)

                AnalyticsTracker.trackClick(
                    activity.getPageCode(),
                    "banner",
                    item?.event
                )
            }
        })
    }
    override fun getLayoutId(viewType: Int) = R.layout.item_image_head

}
