package com.vv.rootlib.utils

import android.net.Uri

object StringUtils {

    /** "true" or "1" (any case) is true; anything else, null included, is false. */
    @JvmStatic
    fun getBoolean(value: String?): Boolean = value.equals("true", true) || value == "1"

    /** The number the text holds, or 0 when it holds none. */
    @JvmStatic
    fun getInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun parseInt(value: String?): Int = getInt(value)

    /** The query parameters of a link, e.g. "a://b?x=1&y=2" gives {x=1, y=2}. */
    @JvmStatic
    fun query2Map(link: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        val uri = Uri.parse(link ?: return map)
        uri.queryParameterNames.forEach { map[it] = uri.getQueryParameter(it) ?: "" }
        return map
    }

    /** The image address with its "/W_H/" size segment set to the given size. */
    @JvmStatic
    fun convertImgUrlBySize(url: String?, width: Int, height: Int): String =
        unnamed.StringUtils.replaceImageSize(url, width, height) ?: ""

    @JvmStatic
    fun getNotNullStr(value: String?): String = value ?: ""

    /** True for null, empty or blank text. */
    @JvmStatic
    fun isSpace(value: String?): Boolean = value.isNullOrBlank()
}
