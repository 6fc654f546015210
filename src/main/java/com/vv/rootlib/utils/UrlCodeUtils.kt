package com.vv.rootlib.utils

import java.net.URLDecoder

object UrlCodeUtils {
    fun decode(url: String?): String = URLDecoder.decode(url ?: "", "UTF-8")
}
