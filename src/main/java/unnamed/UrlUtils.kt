/*
 * Converts between URLs, parameter maps and query strings. refactorUrl fixes image addresses that
 * have no scheme. encodeParams builds a query from a map, and transform2Url appends it to a link.
 * httpBuildQuery flattens nested maps and lists. parseParams reads a query back into a map, and
 * toStringMap turns that map's values into strings. Each one-line alias forwards to one of these.
 */
package unnamed

import android.net.Uri
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * URL helpers: image addresses without a scheme get https, parameter maps become query strings
 * ("a=1&b=2", values URL-encoded, null values left out) and query strings become maps.
 */
object UrlUtils {
    /** "//host/x.jpg" gets "https:"; an empty or null address gives "". */
    @JvmStatic
    fun refactorUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        return if (url.startsWith("//")) "https:$url" else url
    }

    @JvmStatic fun getImageUrl(url: String?) = refactorUrl(url)
    @JvmStatic fun formatImageUrl(url: String?) = refactorUrl(url)
    @JvmStatic fun toImageUrl(url: String?) = refactorUrl(url)
    @JvmStatic fun toSafeUrl(url: String?) = refactorUrl(url)
    @JvmStatic fun toRealUrl(url: String?) = refactorUrl(url)
    @JvmStatic fun toUrlParam(url: String?) = refactorUrl(url)
    @JvmStatic fun resolveImageUrl(url: String?) = refactorUrl(url)

    /**
     * A null string encodes as an empty one. URLEncoder uses form encoding, so "a b" gives "a+b".
     */
    @JvmStatic
    fun encode(s: String?): String = URLEncoder.encode(s ?: "", "UTF-8")

    /**
     * Entries with null values are dropped before joining, and other values go through toString.
     * For example, {"a": 1, "b": null, "c": "x y"} gives "a=1&c=x+y", with keys in the map's
     * iteration order.
     */
    @JvmStatic
    @JvmOverloads
    fun encodeParams(params: Map<String, *>?, charset: String = "UTF-8"): String =
        params.orEmpty().filterValues { it != null }
            .entries.joinToString("&") { URLEncoder.encode(it.key, charset) + "=" + URLEncoder.encode(it.value.toString(), charset) }

    @JvmStatic fun transform2Uri(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun toUrlParams(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun mapToString(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun toQueryString(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun buildQuery(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun mapToParam(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun toParamString(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun map2Params(params: Map<String, *>?) = encodeParams(params)
    @JvmStatic fun injectRegionId(params: Map<String, *>?) = encodeParams(params)

    @JvmStatic
    fun toJson(params: Map<String, *>?): String = Gson().toJson(params.orEmpty())

    /** url plus its parameters after "?" (or "&" when it already has a query). */
    @JvmStatic
    fun transform2Url(url: String?, params: Map<String, *>?): String {
        val query = encodeParams(params)
        val base = url ?: ""
        // With no parameters the url comes back as it is, with no trailing "?". For example,
        // "p?x=1" with {"y": 2} gives "p?x=1&y=2".
        if (query.isEmpty()) return base
        return base + (if (base.contains("?")) "&" else "?") + query
    }

    /** PHP-style form body: nested maps become "data[key]=value". */
    @JvmStatic
    fun httpBuildQuery(params: Map<String, *>?): String {
        val pairs = ArrayList<String>()
        // Recurses into nested values, growing the bracketed prefix, and list entries use their
        // index. For example, {"data": {"ids": [7, 8]}} gives "data[ids][0]=7" and
        // "data[ids][1]=8", with the brackets percent-encoded by encode. Null values add nothing.
        fun add(prefix: String, value: Any?) {
            when (value) {
                null -> Unit
                is Map<*, *> -> value.forEach { (k, v) -> add("$prefix[$k]", v) }
                is Iterable<*> -> value.forEachIndexed { i, v -> add("$prefix[$i]", v) }
                else -> pairs.add(encode(prefix) + "=" + encode(value.toString()))
            }
        }
        params.orEmpty().forEach { (k, v) -> add(k, v) }
        return pairs.joinToString("&")
    }

    /** The query parameters of a link ("scheme://host/path?a=1&b=2" or "a=1&b=2"). */
    @JvmStatic
    fun parseParams(link: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (link.isNullOrEmpty()) return map
        // The text after the first "?" is the query; with no "?" the whole link is read as one.
        // Anything from "#" on is dropped.
        val query = if (link.contains("?")) link.substringAfter("?") else link
        query.substringBefore("#").split("&").forEach { pair ->
            if (pair.isEmpty()) return@forEach
            val key = Uri.decode(pair.substringBefore("="))
            // A pair with no "=" maps to "", and a repeated key keeps its last value: "a=1&a=2&b"
            // gives a=2 and b="". Only the first "=" splits a pair, so "k=a=b" gives k="a=b".
            map[key] = if (pair.contains("=")) Uri.decode(pair.substringAfter("=")) else ""
        }
        return map
    }

    @JvmStatic fun query2Map(link: String?): HashMap<String, String> = toStringMap(parseParams(link))
    @JvmStatic fun parseQuery(link: String?): HashMap<String, String> = toStringMap(parseParams(link))
    @JvmStatic fun getUrlParams(link: String?): HashMap<String, String> = toStringMap(parseParams(link))
    @JvmStatic fun parseUrlParams(link: String?): HashMap<String, String> = toStringMap(parseParams(link))

    /**
     * Null values become "", so the resulting map holds no null.
     */
    private fun toStringMap(map: Map<String, Any?>) = HashMap<String, String>().also { out ->
        map.forEach { (k, v) -> out[k] = v?.toString() ?: "" }
    }

    /** "https://host/" gives "host/". */
    @JvmStatic
    fun removeHttp(url: String?): String = (url ?: "").replaceFirst(Regex("^https?://"), "")

    /** next-page links come quoted: the first and last characters are dropped. */
    @JvmStatic fun formatNextUrl(next: String?): String = StringUtils.trimEdgeChars(next)
    @JvmStatic fun trimEdgeChars(next: String?): String = StringUtils.trimEdgeChars(next)
}

/** The same helper under the name other screens import. */
typealias UrlParamParser = UrlUtils
