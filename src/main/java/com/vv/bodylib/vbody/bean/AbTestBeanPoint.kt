package com.vv.bodylib.vbody.bean

/** An A/B test the user was put in (Snowplow test_create): the test and the variant given. */
data class AbTestBeanPoint(
    var test_name: String? = null,
    var test_version: String? = null
)
