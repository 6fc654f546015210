package unnamed

import android.app.Application
import org.json.JSONObject

/** Small shared helpers: the application, log-in state and maps as JSON text. */
object Utils {
    @JvmStatic
    fun getApp(): Application = AppUtils2.getApplication()

    @JvmStatic
    fun isNotLogin(): Boolean = !UserSession.isLoggedIn()

    @JvmStatic
    fun mapToJSONObjectStr(map: Map<String, *>?): String = JSONObject(map ?: emptyMap<String, Any?>()).toString()
}
