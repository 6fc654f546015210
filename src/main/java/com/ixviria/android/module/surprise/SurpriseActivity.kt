package com.ixviria.android.module.surprise

import androidx.core.view.ViewCompat
import com.ixviria.android.R
import com.ixviria.android.databinding.ViewPlistCardTopSurpriseBinding
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.plistcard.PlistCardActivity
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import unnamed.AppNavigator
import unnamed.ResourceUtils

class SurpriseActivity: PlistCardActivity<ViewPlistCardTopSurpriseBinding>() {

    override fun getLayoutId(): Int
        = R.layout.view_plist_card_top_surprise

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
                pageCode = "surprisepage",
                isAutoPageView = true,
                isAutoClickTrackBuried = true
        )
    }

    /**
     * Only a fully opaque title bar (alpha exactly 255) gets the light_* backgrounds and the
     * ic_left_arrow_light icon. Every lower alpha, including 0, restores the other set.
     */
    override fun onTitleAlphaChanged(alpha: Int) {
        // Both branches set the same five properties, so switching state fully undoes the previous
        // look.
        if (alpha == 255) {
            topBinding.topImage.setImageResource(R.drawable.ic_left_arrow_light)
            ViewCompat.setBackground(topBinding.subtitleText, ResourceUtils.getDrawable(R.drawable.light_surprise_bg))
            topBinding.iconImage.setImageResource(R.drawable.ic_help_center)
            topBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_353642))
            ViewCompat.setBackground(topBinding.titleText, ResourceUtils.getDrawable(R.drawable.light_sale_bg))
        } else {
            topBinding.topImage.setImageResource(R.drawable.ic_left_arrow)
            ViewCompat.setBackground(topBinding.subtitleText, ResourceUtils.getDrawable(R.drawable.bg_surprise))
            topBinding.iconImage.setImageResource(R.drawable.ic_help_center_light)
            topBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_blackF6F6F6))
            ViewCompat.setBackground(topBinding.titleText, ResourceUtils.getDrawable(R.drawable.bg_sale))
        }
    }

    override fun doTransaction() {
        super.doTransaction()

        topBinding.topImage.setOnClickListener{
            finish()
        }

        topBinding.iconImage.setOnClickListener { AppNavigator.openCart(mContext) }
        topBinding.subtitleText.setOnClickListener { AppNavigator.openSearch(mContext) }
        // surpriseValue is read from the cart count only here, when the transaction runs.
        topBinding.surpriseValue = CartInfoManager.getCartCount()
    }

    override fun populateImpressionParams(impressionParams: ImpressionParam) {
        // Runs after super, so these values override whatever the base filled in. page_code must
        // match the pageCode in createSnowBaseParam.
        super.populateImpressionParams(impressionParams)
        impressionParams.page_code = "surprisepage"
        impressionParams.list_type = "/surprise_goods_list"
        impressionParams.list_uri = "/surprise_goods_list"
        impressionParams.element_name = "surprise_goods"
    }
}
