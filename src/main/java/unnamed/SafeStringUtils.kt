package unnamed

import android.net.Uri

/** Texts from links and extras made safe to use: never null, URL-decoded where asked. */
object SafeStringUtils {
    @JvmStatic fun toSafeString(value: Any?): String = value?.toString() ?: ""
    @JvmStatic fun safeString(value: String?): String = value ?: ""
    @JvmStatic fun decode(value: String?): String = Uri.decode(value ?: "")
}
