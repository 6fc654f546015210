package com.vv.rootlib.utils

object UrlUtil {

    /** A protocol-relative image address ("//host/a.jpg") gets https; null gives "". */
    @JvmStatic
    fun refactorUrl(url: String?): String = when {
        url == null -> ""
        url.startsWith("//") -> "https:$url"
        else -> url
    }

    /** The page parameters of a page view as a query, e.g. {a=1, b=2} gives "a=1&b=2". */
    @JvmStatic
    fun transform2Uri(map: Map<String, *>?): String =
        map?.entries?.joinToString("&") { "${it.key}=${it.value}" } ?: ""
}
