/*
 * Handles login results: after a successful login that is the user's first registration, it asks
 * the login router service to run its freebies step with the login activity and the extra params.
 */
package unnamed

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.ui.LoginRegisterActivity

class LoginSuccessHandler(@JvmField val extraParams: HashMap<String, String>?) : LoginResultHandler3 {
    override fun handleLogin(
        result: LoginResponseResult,
        type: LoginRegisterType,
        platform: LoginPlatform,
        authentication: Authentication?
    ): Boolean {
        if (result == LoginResponseResult.SUCCESS) {
            val loginActivity = ActivityStack.getInstance().findActivity(
                LoginRegisterActivity::class.java
            )
            // Returns true only on this path, even when the service is null; any other result or a
            // login that is not a first registration returns false.
            if (authentication?.first_register == true) {
                val service = BodyApplication.getLoginRouterService()
                if (service != null) {
                    service.afterSuccessFinishFreebies(loginActivity, extraParams)
                }
                return true
            }
        }
        return false
    }

}
