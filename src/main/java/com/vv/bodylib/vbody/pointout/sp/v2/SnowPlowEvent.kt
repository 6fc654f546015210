package com.vv.bodylib.vbody.pointout.sp.v2

import java.util.HashMap

/**
 * <p>Description  : 原生上报事件实体封装.<p>
 */
data class SnowPlowEvent<T>(
    var pageCode: String,//页面Code
    var eventType: SnowPlowEventType,//事件类型
    var eventStruct: T,//事件实体
    var landing_page: String = "",//落地页(一般只会是 PageView Event 传入)
    var uri: String = "/$pageCode/",//页面来源
    var extendCommonParamMap: HashMap<String, String> = HashMap(),//放在common的扩展参数
    var extendAppCommonParamMap: HashMap<String, String> = HashMap(),//放在appCommon的扩展参数
    var noFireBase: Boolean//是否打点至firebase，默认一起打点
) {

    //不传 noFireBase 时默认一起打点至firebase
    constructor(
        pageCode: String,
        eventType: SnowPlowEventType,
        eventStruct: T,
        landing_page: String = "",
        uri: String = "/$pageCode/",
        extendCommonParamMap: HashMap<String, String> = HashMap(),
        extendAppCommonParamMap: HashMap<String, String> = HashMap()
    ) : this(pageCode, eventType, eventStruct, landing_page, uri, extendCommonParamMap, extendAppCommonParamMap, false)
}
