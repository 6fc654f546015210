package com.vv.bodylib.vbody.pointout.sp.v2

/**
 * <p>Description  : SnowPlow事件Schema配置.<p>
 */
object SnowPlowPointConfig {

    //打点固定事件
    const val COMMON_SCHEMA = "iglu:com.artemis/common/jsonschema/1-0-1"             //公共Schema
    /**
     * Iglu schema URIs (vendor/name/format/version). The trailing SchemaVer version must match a
     * schema the Snowplow pipeline knows, or events using it fail validation.
     */
    const val APP_COMMON_SCHEMA = "iglu:com.artemis/app_common/jsonschema/1-0-1"     //appCommon Schema
    const val PV_SCHEMA = "iglu:com.artemis/page_view/jsonschema/1-0-0"              //PV事件 Schema
    const val CLICK_SCHEMA = "iglu:com.artemis/click/jsonschema/1-0-0"               //点击事件 Schema
    const val IMPRESSION_SCHEMA = "iglu:com.artemis/impressions/jsonschema/1-0-0"    //曝光事件 Schema

    //其他打点事件
    const val PERFORMANCE_SCHEMA = "iglu:com.artemis/performance/jsonschema/1-0-0"   //性能事件 Schema
    const val DATA_SCHEMA = "iglu:com.artemis/data/jsonschema/1-0-0"                 //数据事件 Schema
}
