/*
 * Drives the surprise product-list page on top of the shared card-list screen, supplying its own
 * header layout, page code and impression fields. As the title alpha changes, onTitleAlphaChanged
 * swaps the header's arrow, icon, backgrounds and title colour between two fixed sets.
 * doTransaction lets the base class run first, then wires the header clicks and shows the cart
 * count.
 */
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

    override val topContentLayoutId: Int
        = R.layout.view_plist_card_top_surprise

    /**
     * "surprisepage" here matches the page_code set in populateImpressionParams.
     */
    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
                page_code = "surprisepage",
                autoPageViewType = true
        )
    }

    /**
     * Only a fully opaque title (alpha exactly 255) gets the first set; any other value, such as
     * 254 during a fade, gets the second.
     */
    override fun onTitleAlphaChanged(alpha: Int) {
        if (alpha == 255) {
            mTopContentBinding.topImage.setImageResource(R.drawable.ic_left_arrow_light)
            ViewCompat.setBackground(mTopContentBinding.subtitleText, ResourceUtils.getDrawable(R.drawable.light_surprise_bg))
            mTopContentBinding.iconImage.setImageResource(R.drawable.ic_help_center)
            mTopContentBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_353642))
            ViewCompat.setBackground(mTopContentBinding.titleText, ResourceUtils.getDrawable(R.drawable.light_sale_bg))
        } else {
            mTopContentBinding.topImage.setImageResource(R.drawable.ic_left_arrow)
            ViewCompat.setBackground(mTopContentBinding.subtitleText, ResourceUtils.getDrawable(R.drawable.bg_surprise))
            mTopContentBinding.iconImage.setImageResource(R.drawable.ic_help_center_light)
            mTopContentBinding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_blackF6F6F6))
            ViewCompat.setBackground(mTopContentBinding.titleText, ResourceUtils.getDrawable(R.drawable.bg_sale))
        }
    }

    override fun doTransaction() {
        super.doTransaction()

        mTopContentBinding.topImage.setOnClickListener{
            finish()
        }

        mTopContentBinding.iconImage.setOnClickListener { AppNavigator.openCart(mContext) }
        mTopContentBinding.subtitleText.setOnClickListener { AppNavigator.openSearchable(mContext) }
        // The cart count is read once per doTransaction call, so this code does not refresh the
        // shown value when the cart later changes.
        mTopContentBinding.setSurpriseValue(CartInfoManager.getCartCount())
    }

    override fun populateImpressionParams(impressionParams: ImpressionParam) {
        // The base fields are filled first, then these four assignments replace them for this
        // page.
        super.populateImpressionParams(impressionParams)
        impressionParams.page_code = "surprisepage"
        impressionParams.list_type = "/surprise_goods_list"
        impressionParams.list_uri = "/surprise_goods_list"
        impressionParams.element_name = "surprise_goods"
    }
}
