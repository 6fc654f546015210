/*
 * Reads an Intent extra or Bundle value by key as text; a null receiver or missing key gives an
 * empty string, and the Int readers parse that text.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

/**
 * An absent key yields an empty string, on which toInt throws NumberFormatException.
 */
fun Intent?.getIntExtra(key: String): Int {
    return this.getStringExtra(key).toInt()
}

fun Bundle?.getIntFromBundle(key: String): Int {
    return this.getStringFromBundle(key).toInt()
}

fun Intent?.getStringExtra(key: String): String {
    if (this == null) return ""
    return extras?.get(key)?.toString() ?: ""
}

fun Bundle?.getStringFromBundle(key: String): String {
    return this?.get(key)?.toString() ?: ""
}
