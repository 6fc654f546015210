/*
 * Looks up an ARouter provider by route path and returns null when the path is null or navigation
 * throws. The cast to T is unchecked, so a wrong type only fails where the result is used.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 *    执行路由跳转
 */
object ProviderNavigator {

    fun <T : IProvider> navigateTo(path: String?): T? {
        var t: T? = null
        if (path != null) {
            try {
                t = ARouter.getInstance().build(path).navigation() as T
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return t
    }

}
