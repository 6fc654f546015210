/*
 * Holds settings for the distribution entry button, its activity amount, help pop-up and banners.
 */
package com.ixviria.android.model.distribution

import com.ixviria.android.model.WalletAmount

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class DistributionCount (
    var is_active : Boolean? = false, //入口按钮是否展示
    var is_risk_user : Boolean? = false, //false 强显示 true 弱显示
    var activity_count : WalletAmount? = null, //活动额度显示
    var has_pop_up_info : Boolean? = false, //是否有帮助弹窗
    var pop_up_info : DistributionCountPopUpInfo? = null, //帮助弹窗
    var banner : List<DistributionBanner>? = null
)
