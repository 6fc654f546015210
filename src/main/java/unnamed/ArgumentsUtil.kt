package unnamed

import java.io.Serializable

/** Arguments and extras handed between screens, read as maps of texts (UrlParamUtils). */
object ArgumentsUtil {
    @JvmStatic fun toStringMap(value: Serializable?): HashMap<String, String> = UrlParamUtils.toStringMap(value)
    @JvmStatic fun parseArguments(value: Any?): HashMap<String, String> = UrlParamUtils.toStringMap(value as? Serializable)
    @JvmStatic fun getValue(source: Map<String, *>?, key: String): String = UrlParamUtils.getString(source, key)
}
