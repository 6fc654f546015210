/*
 * Handles taps on the login page. It reads the entered email and password from LoginViewModel and
 * passes them to a LoginHelper built from the host activity and the extra parameters. Failed
 * results become error flags and a message in the same view model. It also opens the
 * forgot-password screen, advances the host activity's pager and toggles password visibility. The
 * fragment must be attached to a LoginRegisterActivity when this is constructed, or the cast in
 * the superclass call fails.
 */
package com.vv.commonkit.login.vm

import android.content.Intent
import androidx.fragment.app.Fragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.commonkit.databinding.ActivityLoginRegisterBinding
import com.vv.commonkit.login.ui.LoginForgetPassActivity
import com.vv.commonkit.login.ui.LoginRegisterActivity
import unnamed.InputValidator
import unnamed.LoginHelper
import unnamed.LoginNavigationListener
import com.vv.commonkit.login.LoginTracker

class LoginClickListener(
    private val loginFragment: Fragment,
    private val uiModel: LoginViewModel,
    otherParams: HashMap<String, String>?
) : LoginNavigationListener(loginFragment.activity as LoginRegisterActivity) {

    private val loginHelper = LoginHelper(loginAty, otherParams)

    fun onForgotPasswordClick() {
        val intent = Intent(loginAty, LoginForgetPassActivity::class.java)
        val userName = uiModel.loginRegisterEmailOb.value
        // The email extra is added only when the typed name passes the email check, so an empty or
        // invalid entry is not passed on.
        if(userName != null && InputValidator.isValidEmail(userName)){
            intent.putExtra("email",userName)
        }
        loginFragment.startActivity(intent)
        AnalyticsAssistUtil.Login.signForgotpasswordClick()
    }

    fun onLoginClick() {
        LoginTracker.trackEvent("login_button_click")

        val email = uiModel.loginRegisterEmailOb.value ?: ""
        val password = uiModel.loginRegisterPasswordOb.value ?: ""
        // Missing values are sent as empty strings.
        loginHelper.login(email, password) { code, message ->
            if (code != null && code == 0 || message.isNullOrEmpty()) return@login

            // Code 0 or an empty message ends the callback with no change. Otherwise 10002 and
            // 10006 flag the account field, and any other code, null included, flags the password
            // field. For example, code 10002 with message m sets accountError true, passwordError
            // false and errorMessage m.
            if (code == 10002 || code == 10006) {
                uiModel.accountErrorOb.postValue(true)
                uiModel.passwordErrorOb.postValue(false)
            } else {
                uiModel.accountErrorOb.postValue(false)
                uiModel.passwordErrorOb.postValue(true)
            }
            uiModel.errorMessageOb.postValue(message)
        }

    }

    fun onNextClick() {
        val activity = loginAty
        val binding = activity.mBinding as ActivityLoginRegisterBinding
        // Moves to the page after the current one, e.g. item 0 switches to page 1.
        val nextIndex = binding.vpFragmentContainer.currentItem + 1
        activity.switchToPage(nextIndex)
    }

    fun togglePasswordVisibility() {
        // An unset value counts as hidden, so the first tap makes the password visible.
        val currentValue = uiModel.passwordVisibleOb.value ?: false
        uiModel.passwordVisibleOb.postValue(!currentValue)
    }
}
