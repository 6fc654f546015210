/*
 * Reacts to a login or register result. On success with a non-empty link, it hands the link to the
 * login router service; in every other case it closes all open LoginRegisterActivity instances.
 * Both paths return false.
 */
package unnamed

import android.app.Activity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.router.service.LoginRouterService
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.ui.LoginRegisterActivity

class LoginResultHandler5(val activity: Activity, val link: String?) : LoginResultHandler3 {
    override fun handleLogin(
        result: LoginResponseResult,
        type: LoginRegisterType,
        platform: LoginPlatform,
        authentication: Authentication?
    ): Boolean {
        if (result == LoginResponseResult.SUCCESS
            && !link.isNullOrEmpty()
        ) {
            val routerService: LoginRouterService? = BodyApplication.getLoginRouterService()
            // When no router service is available, the link is dropped. On this path the login
            // screens are left open.
            routerService?.handleLink(activity, link)
            return false
        }

        ActivityStack.getInstance().finishAllOfClass(LoginRegisterActivity::class.java)
        return false
    }

}
