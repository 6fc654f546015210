/*
 * Binds coupon images into a list, sizing each Lottie view from the screen width, widthDivisor and
 * imageRatio before loading its animation from image. A watermark image chosen by the coupon's
 * status is shown over it. Exposure is reported once per new highest bound position, and a tap
 * builds a ConfigOperationCouponClick that claims the coupon. activity, widthDivisor and
 * imageRatio must be set before binding.
 */
package com.ixviria.android.module.operation.head

import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdapter
import com.ixviria.android.model.operation.CouponItem
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.utils.loadLottieUrl
import unnamed.AnalyticsTracker
import unnamed.DisplayUtils
import unnamed.UrlParamParser

class ConfigOperationScrollerCouponAdapter  constructor():
    QuickAdapter<CouponItem>(null) {
    /**
     * Starts at -1 so the first bind at position 0 is reported; scrolling back reports nothing
     * again.
     */
    private var maxExposedPosition=-1
    lateinit var activity: ConfigOperationActivity
    var widthDivisor = 0f
    var imageRatio: PointF? = null
    /**
     * Maps a coupon status to a watermark image URL; while it is null, iv_mark's visibility is
     * left as it was.
     */
    var watermarkUrls: HashMap<Int, String>? = null

    override fun onBindItem(holder: VH?, item: CouponItem?, position: Int) {
        val view = holder?.findView<View>(R.id.iconView)as LottieAnimationView
        val layoutParams= view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width= (DisplayUtils.getScreenWidth() / widthDivisor).toInt()
        // For example, a 1080 px screen with divisor 3 gives width 360, and ratio (1,1) gives
        // height 360.
        layoutParams.height= (DisplayUtils.getScreenWidth() / widthDivisor * imageRatio!!.y / imageRatio!!.x).toInt()
        view.layoutParams = layoutParams

        if(maxExposedPosition<position){
            maxExposedPosition = position
            AnalyticsTracker.trackExposure(
                activity.getPageCode(),
                "coupon",
                item?.event
            )
        }

        var iv_mark = holder?.findView<View>(R.id.iv_mark) as ImageView
        if (watermarkUrls != null) {
            // A null status, a status missing from the map or an empty URL all hide the watermark.
            val markurl: String? = item?.status?.let { watermarkUrls?.get(it) }
            if(!markurl.isNullOrEmpty()) {
                iv_mark.visibility = View.VISIBLE
                // Loaded through Glide tied to the activity, after UrlParamParser turns the stored
                // value into the URL to fetch.
                Glide.with(activity)
                    .load(UrlParamParser.resolveImageUrl(markurl))
                    .into(iv_mark)
            } else {
                iv_mark.visibility = View.GONE
            }
        }

        loadLottieUrl(view,activity, item?.image)

        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Each tap builds a new handler holding the item bound here.
                ConfigOperationCouponClick(activity, item).claimCoupon()
            }
        })
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_image_head
}
