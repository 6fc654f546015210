/*
 * On login, looks up the coins-first-login router service by path and hands it the authentication
 * and extras, returning its result. If the lookup gives null or the call returns null, the result
 * is false.
 */
package unnamed

import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.service.CoinsFirstLoginRouterService

class CoinsFirstLoginHandler constructor(val extras: HashMap<String, String>? = null) : LoginResultHandler3 {
    override fun handleLogin(result: LoginResponseResult, type: LoginRegisterType, platform: LoginPlatform, authentication: Authentication?): Boolean {
        val loginRouterService = ProviderNavigator.navigateTo("/kit/coins_first_login") as CoinsFirstLoginRouterService?
        return loginRouterService?.afterSuccessFinishCoins(authentication, extras)?:false
    }
}
