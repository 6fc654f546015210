package unnamed

import android.content.Intent
import com.google.gson.Gson

/** Text helpers for values read from maps, intents and the server. */

fun String?.trimEdgeChars(): String = StringUtils.trimEdgeChars(this)

fun String?.toIntSafely(): Int = NumberUtils.parseInt(this)

fun String?.toIntSafe(): Int = NumberUtils.parseInt(this)

fun Any?.toSafeInt(): Int = NumberUtils.parseInt(this)

fun String?.toIntOrDefault(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

fun String?.orDefault(default: String = ""): String = this ?: default

fun String?.nullToEmpty(): String = this ?: ""

/** 1, "1", true and "true" count as true. */
fun Any?.isTrue(): Boolean = when (this) {
    is Boolean -> this
    is Number -> this.toInt() == 1
    is String -> this == "1" || this.equals("true", ignoreCase = true)
    else -> false
}

/** 7 gives "07". */
fun Number.formatTwoDigits(): String = String.format(java.util.Locale.US, "%02d", this.toLong())

/** The first of the keys whose value is not blank (UrlParamUtils). */
fun Map<*, *>?.getFirstNonBlank(vararg keys: Any): String = UrlParamUtils.getFirstNonBlank(this, *keys)

/** A map (a serialized one from an intent too) as a map of texts (UrlParamUtils). */
fun Any?.toStringMap(): HashMap<String, String> = UrlParamUtils.toStringMap(this as? java.io.Serializable)

fun Map<String, *>?.encodeParams(): String = UrlUtils.encodeParams(this)

fun Map<String, *>?.getString(key: String): String = UrlParamUtils.getString(this, key)

fun Map<String, *>?.getInt(key: String): Int = UrlParamUtils.getInt(this, key)

fun Map<String, *>?.getDecodedString(key: String): String = UrlParamUtils.getDecodedString(this, key)

fun Any?.toJson(): String = Gson().toJson(this)

fun String?.replaceImageSize(width: Int, height: Int): String? = StringUtils.replaceImageSize(this, width, height)

fun Throwable?.printStackTraceIfDebug() = ThrowableLogger.printIfDebug(this)

fun Intent?.getStringExtraNonNull(key: String): String = this?.getStringExtra(key) ?: ""

fun Intent?.getSafeStringExtra(key: String): String = this?.getStringExtra(key) ?: ""
