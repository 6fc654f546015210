/*
 * Reacts to a login or registration result. A cancel closes every open login screen. Any other
 * result is tracked with the router's dynamic host and then handed to the router with the extra
 * parameters, which decides on the default post-login navigation.
 */
package unnamed

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.ui.LoginRegisterActivity
import java.util.HashMap

class LoginResultHandler(private val extraParams: HashMap<String, String>?) : LoginResultHandler3 {

    override fun handleLogin(result: LoginResponseResult, type: LoginRegisterType, platform: LoginPlatform, authentication: Authentication?): Boolean {
        if (result === LoginResponseResult.CANCEL) {
            ActivityStack.getInstance().finishAllOfClass(LoginRegisterActivity::class.java)
        } else {
            val router = BodyApplication.getLoginRouterService()
            val coreDynamicHost = router?.getCoreDynamicHost() ?: ""
            LoginEventTracker.trackLoginOrRegister(type, platform, authentication, coreDynamicHost)
            // 依据 extraParams 判断登录成功后是否走默认的跳转
            val pageSyncExtra = BodyApplication.getLoginRouterService()?.afterSuccessFinishDefault(extraParams) ?: false
            if (pageSyncExtra) {
                return true
            }
        }
        return false
    }
}
