package unnamed

import android.content.res.Resources
import java.util.Locale

/** The system's locale, and whether the app runs inside an app cloner ("double open"). */
object LocaleHelper {
    @JvmField
    val instance: LocaleHelper = this

    /** The locale of the system, not the one the app may have set for itself. */
    @JvmStatic
    fun getSystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    @JvmStatic
    val locale: Locale
        get() = getSystemLocale()

    /**
     * True when the app's data folder belongs to another Android user than the main one (where
     * cloners run it), or lies under one of the given cloner packages.
     */
    @JvmStatic
    fun isDoubleOpen(clonerPackages: Array<String>?): Boolean {
        val app = AppUtils2.getApplication()
        val path = app.filesDir.absolutePath
        if (clonerPackages?.any { it.isNotEmpty() && path.contains(it) } == true) return true
        val user = Regex("^/data/user/(\\d+)/").find(path)?.groupValues?.get(1)
        return user != null && user != "0"
    }
}
