/*
 * Builds "/<language>/path", adding the separating slash only when missing; null gives
 * "/<language>".
 */
package unnamed

import com.vv.bodylib.vbody.utils.LanguageUtil

object UrlHelper {
    fun toLocalizedPath(path: String?): String {
        return "/" + LanguageUtil.getSelectedLanguageValueForWeb() + if (path == null || path.startsWith("/")) path.orEmpty() else "/$path"
    }
}
