/*
 * Applies a sub_title config module to its title binding: it records an impression, sets click
 * link data, fills a fresh TitleViewModel from the subTitle fields, colors the line view with the
 * same msg_color and sets the module background.
 */
package com.ixviria.android.module.operation.decorator

import com.ixviria.android.databinding.ItemConfigTemplateTextTitleBinding
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.module.operation.ConfigOperationActivity
import unnamed.AnalyticsTracker
import unnamed.BackgroundUtil
import unnamed.ColorParser
import unnamed.ScreenUtils
import unnamed.ModuleLinkData
import unnamed.NumberUtils
import unnamed.TitleViewModel

fun ConfigModule.decoratorTitle(
    binding: ItemConfigTemplateTextTitleBinding,
    mAty: ConfigOperationActivity
) {
    AnalyticsTracker.trackModuleImpression(mAty.getActivityCode(), "sub_title", subTitle?.event)
    val linkData = ModuleLinkData(mAty, subTitle?.vova_link, null, "sub_title") { subTitle?.event }
    binding.setTitleData(linkData)

    with(TitleViewModel(mAty)) {
        // The invisible flag is true only when msg_alignment is exactly "center"; any other or
        // missing value leaves it false.
        invisible.set(subTitle?.msg_alignment == "center")
        title.set(subTitle?.message ?: "")
        textSize.set(ScreenUtils.toPx(NumberUtils.toFloatOrZero(subTitle?.msg_size)).toInt())
        textColor.set(ColorParser.parseColor(subTitle?.msg_color))
        binding.setViewModel(this)
    }
    binding.rtlView.setLineColor(NumberUtils.toColor(subTitle?.msg_color))
    val root = binding.root
    BackgroundUtil.setBackground(root, bg_img, bg_color)
}
