/*
 * Holds one performance report: which event to send, which kind of performance data, and extra
 * key-value fields.
 */
package com.vv.bodylib.vbody.pointout.sp.v2

data class PerformanceEventStruct(
    /**
     * 发哪一个埋点事件，web web-cps
     */
    var element_name:String = "",
    /**
     * 哪种性能数据的埋点事件：首次下载、弹窗出现
     */
    var element_type:String = "",
    /**
     * 额外信息
     */
    var extra: MutableMap<String, String> = hashMapOf()
    )
