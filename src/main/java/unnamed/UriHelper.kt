/*
 * Builds android.resource drawable URIs from the app's package name and parses URLs after
 * UrlUtils.refactorUrl rewrites them.
 */
package unnamed

import android.net.Uri
import androidx.annotation.DrawableRes

object UriHelper {
    val instance: UriHelper
        get() = this
    fun drawableUri(@DrawableRes id: Int): Uri {
        return Uri.parse("android.resource://" + AppUtils.getApp()!!.packageName + "/" + id)
    }

    fun parseUrl(url: String?): Uri {
        return Uri.parse(UrlUtils.refactorUrl(url))
    }
}
