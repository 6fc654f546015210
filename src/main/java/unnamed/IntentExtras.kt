package unnamed

import android.content.Intent

/** The string extra under [key], or null when it is missing or the extras can't be read. */
fun Intent.getStringExtraSafely(key: String): String? = try {
    getStringExtra(key)
} catch (e: Exception) {
    null
}
