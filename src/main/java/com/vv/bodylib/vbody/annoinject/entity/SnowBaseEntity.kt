/*
 * Holds the tracking settings bound to one page: a required page code plus an optional referrer,
 * parameter maps, landing-page data and nullable on/off flags. Every field is mutable, so callers
 * can fill them in after construction.
 */
package com.vv.bodylib.vbody.annoinject.entity

data class SnowBaseEntity @JvmOverloads constructor(
        /**
         * page_code
         *
         */
        var page_code:String,
        /**
         * reffer 当前页面path(page_code)
         */
        var reffer:String? = "",
        /**
         * 页面绑定的埋点基础参数
         *
         */
        var pageViewParam:HashMap<String, String>? = null,
        /**
         * 用来保存落地页的数据
         */
        var pageViewLandingPage:String? = "",
        /**
         * 页面绑定的埋点基础参数 会追加到点击的参数中
         *
         */
        var commonClickParam:Map<String, String>? = null,

        /**
         * 代表是否需要同时发送页面的全局参数
         */
        var needPageTime: Boolean? = false,
        /**
         * 代表是否使用Activity 结构来发送页面参数的
         */
        var autoPageViewType: Boolean? = false,

        /**
         * 代表是否使用新协议的埋点
         */
        var betaV2Track: Boolean? = true,

        /**
         * 页面埋点是否带上会员 id、A/B 实验分组
         */
        var isReportMemberId: Boolean? = false,
        var isReportAbTest: Boolean? = false

)
