/*
 * On a successful login or register, reports it to the login router service. It flags whether it
 * was an email login and passes the authentication's first-register value. It returns false for
 * every result.
 */
package unnamed

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import java.util.HashMap

class LoginResultHandler4(eventParams: HashMap<String,String>?) :LoginResultHandler3 {
    override fun handleLogin(
        result: LoginResponseResult,
        type: LoginRegisterType,
        platform: LoginPlatform,
        authentication: Authentication?
    ): Boolean {
        if (result == LoginResponseResult.SUCCESS) {
            // The router service may be absent, and then nothing is reported.
            BodyApplication.getLoginRouterService()?.loginRegisterSuccessCommonClick((type == LoginRegisterType.LOGIN && platform == LoginPlatform.EMAIL),
                authentication?.first_register
            )
        }
        return false
    }
}
