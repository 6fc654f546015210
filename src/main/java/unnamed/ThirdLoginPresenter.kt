/*
 * Runs Facebook and Google sign-in for a LoginRegisterActivity and reports the outcome through
 * LoginUtils. Each login call builds a new ThirdLoginClient, stores it in thirdLoginClient and
 * starts it, with the client's loading hooks tied to the activity's loading dialog. The activity
 * must forward its onActivityResult here so that the current client and the Facebook callback
 * manager see the sign-in result. The activity is finished once a result arrives.
 */
package unnamed

import android.content.Intent
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginResponseResult
import com.vv.commonkit.login.LoginUtils
import com.vv.commonkit.login.third.ThirdLoginClient
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.rootlib.utils.KeyboardUtils

open class ThirdLoginPresenter(loginAty: LoginRegisterActivity) {

    val activity: LoginRegisterActivity = loginAty
    /**
     * Every login call replaces this, so only the latest client gets forwarded activity results;
     * it stays null until a login starts.
     */
    var thirdLoginClient: ThirdLoginClient? = null
    var callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun loginWithFacebook() {
        LoginEventTracker.trackElementClick("facebook_button")
        thirdLoginClient = object : ThirdLoginClient(activity, object : ThirdLoginClient.FacebookProfileCallback {
            override fun onResult(authentication: Authentication?) {
                // The result is reported as SUCCESS in every case. The type is REGISTER only when
                // first_register is true, so a null authentication counts as LOGIN.
                LoginUtils.dispatchResult(
                    LoginResponseResult.SUCCESS,
                    if (authentication?.first_register == true) LoginRegisterType.REGISTER else LoginRegisterType.LOGIN,
                    LoginPlatform.FACEBOOK,
                    authentication
                )
                activity.finish()
            }

            override fun onProfileResponse(profile: String?) {
                // The profile is only logged.
                Logger2.log("profile=$profile")

            }
        }) {
            override fun showLoading() {
                LoadingDialogHelper.show(activity)
            }

            override fun hideLoading() {
                LoadingDialogHelper.dismiss(activity)
            }
        }
        thirdLoginClient?.loginWithFacebook()
    }

    fun loginWithGoogle() {
        LoginEventTracker.trackElementClick("google_button")
        thirdLoginClient = object : ThirdLoginClient(activity, object : ThirdLoginClient.GoogleCallback {
            override fun onResult(authentication: Authentication?) {
                // Same rule as the Facebook result, with the Google platform.
                LoginUtils.dispatchResult(
                    LoginResponseResult.SUCCESS,
                    if (authentication?.first_register == true) LoginRegisterType.REGISTER else LoginRegisterType.LOGIN,
                    LoginPlatform.GOOGLE,
                    authentication
                )
                activity.finish()
            }

            override fun onGoogleAccount(account: GoogleSignInAccount?) {
                Logger2.log(account?.email)
            }
        }) {
            override fun showLoading() {
                LoadingDialogHelper.show(activity)
            }

            override fun hideLoading() {
                LoadingDialogHelper.dismiss(activity)
            }
        }
        thirdLoginClient?.loginWithGoogle()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The client goes first, then callbackManager; a null client skips only the first step.
        thirdLoginClient?.handleActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
