/*
 * Handles clicks from the login/register layout and also acts as the third-party login presenter
 * for the host activity. Validation reads the email and password LiveData of the shared ViewModel
 * and posts error flags and texts back to it. A submit validates first, records a click event,
 * then hands the credentials to LoginRegisterHandler, whose error callback decides which field
 * shows the message.
 */
package com.vv.commonkit.login.vm

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.commonkit.R
import com.vv.commonkit.login.ui.LoginForgetPassActivity
import com.vv.commonkit.login.ui.LoginRegisterActivity
import unnamed.InputValidator
import unnamed.LoginEventTracker
import unnamed.LoginRegisterHandler
import unnamed.ResourceUtils
import unnamed.ThirdLoginPresenter

class LoginRegisterClickListener(
    private val loginFragment: Fragment,
    private val uiModel: LoginRegisterViewModel,
    params: HashMap<String, String>?
) : ThirdLoginPresenter(loginFragment.activity as LoginRegisterActivity) {

    /**
     * Built with the presenter's activity and the extra parameters, and used for every submit.
     */
    private val helper: LoginRegisterHandler = LoginRegisterHandler(activity, params)

    fun finishActivity() {
        loginFragment.activity?.finish()
    }

    fun clearEmail() {
        uiModel.loginRegisterEmailOb.postValue("")
    }

    fun openForgotPassword() {
        val intent = Intent(activity, LoginForgetPassActivity::class.java)
        val email = uiModel.loginRegisterEmailOb.value
        // Only an email that passes validation is passed on to the forgot-password screen.
        if (email != null && InputValidator.isValidEmail(email)) {
            intent.putExtra("email", email)
        }
        loginFragment.startActivity(intent)
        AnalyticsAssistUtil.Login.signForgotpasswordClick()
    }

    /**
     * Checks both fields without stopping at the first failure, so both errors can show at once;
     * an empty email gets the fill-in tip and a malformed one the sign-up note.
     */
    fun validateInput(): Boolean {
        var isValid = true
        if (!InputValidator.isValidEmail(uiModel.loginRegisterEmailOb.value)) {
            uiModel.emailErrorVisible.postValue(true)
            isValid = false
            val email = uiModel.loginRegisterEmailOb.value
            val errorMessage = if (email.isNullOrEmpty()) {
                ResourceUtils.getString(R.string.app_REG_fillIn_tips)
            } else {
                ResourceUtils.getString(R.string.app_signup_note1)
            }
            uiModel.emailErrorText.postValue(errorMessage)
        }
        if (!InputValidator.isAtLeastFiveChars(uiModel.loginRegisterPasswordOb.value)) {
            uiModel.passwordErrorVisible.postValue(true)
            isValid = false
            // Picks the password error text from whether the password is empty.
            setFieldError(uiModel.loginRegisterPasswordOb, uiModel.passwordErrorText)
        }
        return isValid
    }

    fun submitLoginRegister(isFromLoginPage: Boolean) {
        if (!validateInput()) {
            return
        }
        if (isFromLoginPage) {
            LoginEventTracker.trackElementClick("login_button_click")
        } else {
            LoginEventTracker.trackElementClick("register_button_click")
        }

        val email = uiModel.loginRegisterEmailOb.value ?: ""
        val password = uiModel.loginRegisterPasswordOb.value ?: ""

        // For example, error code 10002 shows the password error and hides the email error, while
        // a null code or 10005 shows the email error.
        helper.loginOrRegister(email, password, isFromLoginPage) { errorCode, errorMessage ->
            // These codes mark the password field, any other failure marks the email field
            if (errorCode != null && (errorCode == 10002 || errorCode == 10006)) {
                uiModel.passwordErrorVisible.postValue(true)
                uiModel.emailErrorVisible.postValue(false)
            } else {
                uiModel.passwordErrorVisible.postValue(false)
                uiModel.emailErrorVisible.postValue(true)
            }
            // The same message goes to both error texts; the visibility flags above decide where
            // it shows.
            uiModel.emailErrorText.postValue(errorMessage)
            uiModel.passwordErrorText.postValue(errorMessage)
        }
    }

    fun togglePasswordVisibility() {
        // A null flag counts as hidden, so the first toggle makes the password visible.
        uiModel.passwordVisibleOb.postValue(!(uiModel.passwordVisibleOb.value == true))
    }

    /**
     * Posts the fill-in tip when the field is null or empty, otherwise the second sign-up note.
     */
    fun setFieldError(data: MutableLiveData<String>?, msgLiveData: MutableLiveData<String>) {
        val value = data?.value
        val errorMessage = if (value.isNullOrEmpty()) {
            ResourceUtils.getString(R.string.app_REG_fillIn_tips)
        } else {
            ResourceUtils.getString(R.string.app_signup_note2)
        }
        msgLiveData.postValue(errorMessage)
    }
}
