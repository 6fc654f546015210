/*
 * Groups string constants naming keys for A/B test parameters, their version and a debug
 * group-switch suffix.
 */
package com.vv.bodylib.vbody.abtest

object ABTestKey {

    /**
     * ABTEST用到的key
     */
    object Key {
        const val ABTESTKEY = "ABTESTPARAM"
        const val ABTESTKEYVERSION = "ABTESTKEYVERSION"
        /**
         * app 切换ab组别
         */
        const val DEBUG_AB_TEST_SUFFIX = "debug_ab_test_suffix"
    }
}
