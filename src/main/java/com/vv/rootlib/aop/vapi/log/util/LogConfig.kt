/*
 * Shared log limits. MAX_CACHE_ITEM bounds how many entries LogListBuilder keeps.
 */
package com.vv.rootlib.aop.vapi.log.util

class LogConfig {
    companion object {
        val MAX_CACHE_ITEM = 100
        var MAX_LINE = -1
    }
}
