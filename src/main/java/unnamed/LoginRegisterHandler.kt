/*
 * Signs a user in or up by email and reports the outcome through a callback that takes a code and
 * a message. loginOrRegister validates the input locally, hashes the password, shows a loading
 * dialog and sends one request. The server's first_register flag, not the caller's isRegister,
 * decides which handler processes the reply. On code 0 with data, both handlers store the session
 * and let LoginUtils.dispatchResult decide whether the activity is finished; every reply the
 * handlers process, success or not, reports an event and reaches the callback. The activity is
 * held weakly, so this handler does not keep it alive.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.commonkit.R
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.LoginUtils
import com.vv.commonkit.net.CommonKitApi
import com.vv.rootlib.utils.UrlCodeUtils
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * loginParams values are URL-decoded into a new map on each request, so the caller's map is never
 * modified.
 */
internal class LoginRegisterHandler(
    activity: FragmentActivity?,
    private val loginParams: HashMap<String, String>?
) {

    private val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    /**
     * Returns an EmailErrorInfo whose errorCode stays null when the input passes; checks stop at
     * the first failure, so an invalid email yields 10001 even if the password is also empty.
     */
    private fun validateInput(email: String, password: String): EmailErrorInfo {
        val errorInfo = EmailErrorInfo()
        if (!InputValidator.instance.isValidEmail(email)) {
            errorInfo.errorCode = 10001
            errorInfo.errorMessage = ResourceUtils.getString2(R.string.app_signup_note1)
            return errorInfo
        }
        if (password.isEmpty()) {
            errorInfo.errorCode = 10002
            errorInfo.errorMessage = ResourceUtils.getString2(R.string.app_signup_note2)
            return errorInfo
        }
        // Short passwords get their own code but share the empty-password message; "abcd" (4
        // chars) gives 10006, while "abcde" passes.
        if (password.length < 5) {
            errorInfo.errorCode = 10006
            errorInfo.errorMessage = ResourceUtils.getString2(R.string.app_signup_note2)
            return errorInfo
        }
        return errorInfo
    }

    fun loginOrRegister(
        email: String,
        password: String,
        isRegister: Boolean,
        callback: (Int?, String?) -> Unit
    ) {
        // Returns without calling the callback when the activity is gone or finishing, so callers
        // are not guaranteed to hear back.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        val error = validateInput(email, password)
        // Validation errors reach the callback before any dialog is shown or request is sent.
        if (error.errorCode != null) {
            callback(error.errorCode, error.errorMessage)
            return
        }
        // Only the hash is sent and passed to the handlers, which store it in UserSession instead
        // of the plain text.
        val md5Password = Md5Utils.md5(password)
        LoadingDialogHelper.show(activity)

        // Parameters are the decoded loginParams plus username and password, which overwrite
        // entries of the same name; autoRegister is 1 for register and 0 for login.
        CommonKitApi.api.commonKitAip().loginAndRegister(
            loginParams = (loginParams?.mapValues { UrlCodeUtils.decode(it.value) }?.toMutableMap() ?: HashMap<String, String>()).apply { put("username", email); put("password", md5Password) },
            autoRegister = if (isRegister) 1 else 0
        ).runPlain(activity, object : RequestCallback<BaseResponse<Authentication>> {
            override fun success(data: BaseResponse<Authentication>?) {
                val firstRegister = data?.data?.first_register
                // Only an explicit true routes to register handling; false, null or a missing body
                // goes to the login handler, which treats a null response as failure.
                if (firstRegister == true) {
                    handleRegisterResult(email, md5Password, data, callback)
                } else {
                    handleLoginResult(email, md5Password, data, callback)
                }
                // The dialog is dismissed only after the handler, and with it the callback, has
                // run.
                LoadingDialogHelper.dismiss(activity)
            }

            // Request failures skip both handlers and pass the error code and message straight to
            // the callback.
            override fun onFailure(errorCode: Int, errorMessage: String?) {
                LoginEventTracker.report("login_fail", LoginPlatform.EMAIL)
                callback(errorCode, errorMessage)
                LoadingDialogHelper.dismiss(activity)
            }
        })
    }

    private fun handleLoginResult(
        email: String,
        password: String,
        response: BaseResponse<Authentication>?,
        callback: (Int?, String?) -> Unit
    ) {
        val authentication = response?.data
        // Success needs code 0 and a non-null body; any other code, or code 0 without data, is
        // reported as a failure but still reaches the callback.
        if (response?.code == 0 && authentication != null) {
            BodyApplication.getLoginRouterService()
                ?.transferData(activityRef.get(), email, password)
            UserSession.updateUserInfo(email, password, authentication)
            // When dispatchResult returns false the activity is finished here; when it returns
            // true the activity stays open.
            if (!LoginUtils.dispatchResult(LoginResponseResult.SUCCESS, LoginRegisterType.LOGIN, LoginPlatform.EMAIL, authentication)) {
                activityRef.get()?.finish()
            }
            LoginEventTracker.report("login_success", LoginPlatform.EMAIL)
        } else {
            LoginEventTracker.report("login_fail", LoginPlatform.EMAIL)
        }
        // The callback gets the server code, or -1 when there was no response, so callers must
        // compare with 0 to detect success.
        callback(response?.code ?: -1, response?.msg)
    }

    /**
     * Mirrors handleLoginResult, but skips the router transfer and reports register events with
     * the REGISTER type.
     */
    private fun handleRegisterResult(
        email: String,
        password: String,
        response: BaseResponse<Authentication>?,
        callback: (Int?, String?) -> Unit
    ) {
        val authentication = response?.data
        if (response?.code == 0 && authentication != null) {
            UserSession.updateUserInfo(email, password, authentication)
            if (!LoginUtils.dispatchResult(LoginResponseResult.SUCCESS, LoginRegisterType.REGISTER, LoginPlatform.EMAIL, authentication)) {
                activityRef.get()?.finish()
            }
            LoginEventTracker.report("register_success", LoginPlatform.EMAIL)
        } else {
            LoginEventTracker.report("register_fail", LoginPlatform.EMAIL)
        }
        callback(response?.code ?: -1, response?.msg)
    }
}
