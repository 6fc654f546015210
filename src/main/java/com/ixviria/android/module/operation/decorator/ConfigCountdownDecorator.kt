/*
 * Applies a count_down config module to its countdown item binding. It records an impression and
 * sets link data on every call. It then styles the message text and background only when the
 * root's tag does not already hold an equal count_down, and hands the count_down to bindLifeCycle.
 */
package com.ixviria.android.module.operation.decorator

import android.util.TypedValue
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemConfigTemplateCountDownBinding
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.model.operation.CountDown
import com.ixviria.android.module.operation.head.ConfigOperationDecorator
import unnamed.AnalyticsTracker
import unnamed.BackgroundUtil
import unnamed.ModuleLinkData
import unnamed.NumberUtils
import unnamed.ResourceUtils

fun ConfigOperationDecorator.decoratorCountDown(
    binding: ItemConfigTemplateCountDownBinding,
    configModule: ConfigModule,
    bindLifeCycle: (CountDown?) -> Unit
) {
    val countDown = configModule.count_down
    AnalyticsTracker.trackModuleImpression(activity.getActivityCode(), "count_down", countDown?.event)
    val linkData = ModuleLinkData(activity, countDown?.vovaLink, null, "count_down") { countDown?.event }
    binding.timer = linkData
    val root = binding.root
    // When an equal count_down is already applied to this root, restyling and bindLifeCycle are
    // skipped. A null count_down with a null tag still falls through.
    if (root.tag != null && root.tag == countDown) return
    root.tag = countDown
    //倒计时设置
    val textView = binding.textView
    textView.setTextColor(
        NumberUtils.toColorOrDefault(countDown?.msg_color, ResourceUtils.getColor(R.color.colorWhite))
    )
    // msg_size is used in dp only when it converts to a positive number; zero, negative or absent
    // values fall back to 13dp.
    textView.setTextSize(
        TypedValue.COMPLEX_UNIT_DIP,
        if (NumberUtils.toFloatOrZero(countDown?.msg_size) > 0.0f) NumberUtils.toFloatOrZero(countDown?.msg_size) else 13f
    )

    //显示文字和背景

    if (countDown?.message.isNullOrEmpty()) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
        textView.text = countDown?.message
    }
    BackgroundUtil.setBackground(
        root,
        configModule.bg_img,
        configModule.bg_color
    )
    bindLifeCycle(countDown)
}
