package com.vv.rootlib.utils

import java.net.URLDecoder

object UrlCodeUtils {
    fun decode(url: String?): String = URLDecoder.decode(url ?: "", "UTF-8")

    /** The same keys with each value URL-decoded; a null map gives an empty one. */
    fun decodeMap(map: Map<String, String>?): HashMap<String, String> =
        HashMap<String, String>().apply { map?.forEach { (k, v) -> put(k, decode(v)) } }
}
