/*
 * Specializes the card list screen with its own header layout, fixed tracking codes for
 * impressions and page views, and a header image that closes the screen when tapped.
 */
package com.ixviria.android.module.plistcard

import com.ixviria.android.R
import com.ixviria.android.databinding.ViewPlistCardTopTemplateBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam

class GoodsTemplateV2Activity : PlistCardActivity<ViewPlistCardTopTemplateBinding>() {

    override val topContentLayoutId: Int = R.layout.view_plist_card_top_template

    override fun populateImpressionParams(impressionParams: ImpressionParam) {
        super.populateImpressionParams(impressionParams)
        impressionParams.page_code = "dynamic_activity_template"
        impressionParams.list_type = "/dynamic_activity"
        impressionParams.list_uri = "/dynamic_activity"
    }

    override fun doTransaction() {
        super.doTransaction()
        // Works only after super.doTransaction(), whose inflateTopLayout() sets the lateinit
        // header binding.
        mTopContentBinding.topImage.setOnClickListener {
            finish()
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("dynamic_activity_template", needPageTime = true, autoPageViewType = true)
    }

}
