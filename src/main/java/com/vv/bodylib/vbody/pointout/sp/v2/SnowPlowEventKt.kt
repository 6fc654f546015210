/*
 * Rebuilds an event's uri as a query string from a map, and leaves it unchanged when the map is
 * null or empty.
 */
package com.vv.bodylib.vbody.pointout.sp.v2

import java.util.HashMap

fun SnowPlowEvent<*>.transformUriMap(uriMap: HashMap<*, *>?) {
    if ((uriMap?.size ?: 0) > 0) {
        val sb = StringBuilder("/$pageCode/?")
        uriMap?.keys?.forEach {
            sb.append(it).append("=").append(uriMap[it]).append("&")
        }
        // Cuts the trailing "&": pageCode home with {a=1} gives /home/?a=1.
        uri = sb.subSequence(0, sb.length - 1).toString()
    }
}
