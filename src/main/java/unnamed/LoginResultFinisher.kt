/*
 * Runs when a login completes. It finds the open LoginRegisterActivity on the activity stack, sets
 * result code 666 with the result, type, platform and authentication as extras, and finishes that
 * activity.
 */
package unnamed

import android.content.Intent
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.ui.LoginRegisterActivity

class LoginResultFinisher : LoginResultHandler3 {
    override fun handleLogin(
        result: LoginResponseResult,
        type: LoginRegisterType,
        platform: LoginPlatform,
        authentication: Authentication?
    ): Boolean {
        ActivityStack.getInstance().findActivity(LoginRegisterActivity::class.java)?.let {
            val data = Intent().apply {
                putExtra("login_response_result", result);
                putExtra("login_register_type", type);
                putExtra("login_platform", platform);
                putExtra("auth_user_info", authentication);
            }
            it.setResult(666, data)
            it.finish()
        }
        // Returns true whether or not the activity was found.
        return true
    }
}
