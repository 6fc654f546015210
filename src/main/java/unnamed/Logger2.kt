/*
 * Sends every message through one write method to Android's Log.println at the chosen priority.
 * Nothing is printed until AppUtils2 reports that it is initialized. Each public method fixes a
 * priority and either takes a tag or uses the default one.
 */
package unnamed

import android.util.Log

/**
 * Debug log: messages go to logcat once the app utilities are initialized (as ThrowableLogger),
 * under the caller's tag or "Logger2".
 */
object Logger2 {
    private const val TAG = "Logger2"

    /**
     * A null tag falls back to "Logger2", and a null message is printed as the text "null".
     */
    private fun write(priority: Int, tag: String?, msg: Any?) {
        if (AppUtils2.isInitialized) Log.println(priority, tag ?: TAG, msg.toString())
    }

    /**
     * The one-argument forms always log under the default tag.
     */
    @JvmStatic fun d(msg: Any?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: Any?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun debug(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)
    /**
     * The methods b, c and f log at DEBUG, and h logs at WARN.
     */
    @JvmStatic fun b(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun c(msg: Any?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun i(msg: Any?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun i(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)
    @JvmStatic fun info(msg: Any?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)
    @JvmStatic fun infoWithTag(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)
    @JvmStatic fun log(msg: Any?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(msg: Any?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)
    @JvmStatic fun toLogger2(msg: Any?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun f(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: Any?) = write(Log.WARN, tag, msg)
    @JvmStatic fun warning(tag: String?, msg: Any?) = write(Log.WARN, tag, msg)
    @JvmStatic fun h(tag: String?, msg: Any?) = write(Log.WARN, tag, msg)
    /**
     * The error forms log at ERROR, either under the caller's tag or under the default one.
     */
    @JvmStatic fun error(msg: Any?) = write(Log.ERROR, TAG, msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun logError(msg: Any?) = write(Log.ERROR, TAG, msg)
}

/** The same log under the names other files import. */
typealias Logger = Logger2
typealias AppLog = Logger2
