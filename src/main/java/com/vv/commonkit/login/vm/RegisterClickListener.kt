/*
 * Handles taps on the registration page. Policy and conditions links and the birthday picker go
 * through the login router service, and the agreement checkbox is toggled in RegisterViewModel.
 * The register button runs validateInput, writes the extra form fields into the helper's
 * otherParams, then registers through a LoginHelper. If registration reports an existing account,
 * a dialog offers to log in with the same credentials. A failed login there switches the pager
 * page by A/B test and posts an event carrying the email and password. All other feedback goes
 * back as values posted to the view model.
 */
package com.vv.commonkit.login.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.abtest.AbTest
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentRegisterBinding
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import unnamed.InputValidator
import unnamed.LoginHelper
import unnamed.LoginNavigationListener
import com.vv.commonkit.login.LoginTracker
import unnamed.ResourceUtils

/**
 * A null binding only skips the focus request in onBirthdayClick. The fragment must already be
 * attached to a LoginRegisterActivity, or the cast in the superclass call fails.
 */
class RegisterClickListener(
    private val fragment: Fragment,
    private val viewModel: RegisterViewModel,
    otherParams: HashMap<String, String>?,
    private val binding: FragmentRegisterBinding?
) : LoginNavigationListener(fragment.activity as LoginRegisterActivity) {

    private val loginHelper = LoginHelper(loginAty, otherParams)

    fun onUserPolicyClick() {
        // A null router service makes this and the other router calls do nothing.
        BodyApplication.getLoginRouterService()?.userPolicyClick(loginAty)
    }

    fun toggleAgreement() {
        // An unset value counts as unchecked, so the first tap checks the box.
        val currentValue = viewModel.agreementChecked.value ?: false
        viewModel.agreementChecked.postValue(!currentValue)
    }

    fun showRegisterConditions() {
        BodyApplication.getLoginRouterService()?.registerConditions(loginAty)
    }

    fun onBirthdayClick() {
        LoginTracker.trackEvent("select_birthday")
        // When isAtLeastFiveChars rejects the password, the picker stays closed. The password
        // error is raised as in validateInput, and focus moves to the birthday field instead.
        val isPurpose = InputValidator.isAtLeastFiveChars(viewModel.loginRegisterPasswordOb.value)
        if (!isPurpose) {
            viewModel.registerSuccess.postValue(true)
            checkField(viewModel.loginRegisterPasswordOb, viewModel.toastMessage)
            binding?.birthdayEditText?.requestFocus()
        } else {
            KeyboardUtils.hideSoftInput(loginAty)
            // The picked value lands in verifyCode and is later sent as "birthday".
            BodyApplication.getLoginRouterService()?.birthdayClick(loginAty) {
                viewModel.verifyCode.postValue(it)
            }
        }
    }

    /**
     * A null LiveData or an empty value yields the fill-in tip, and any other text yields
     * app_signup_note2; e.g. "" gives the tip and "abc" gives note2.
     */
    fun checkField(mutableLiveData: MutableLiveData<String>?, messageLiveData: MutableLiveData<String>) {
        val text = mutableLiveData?.value
        if (text.isNullOrEmpty()) {
            messageLiveData.postValue(ResourceUtils.getString(R.string.app_REG_fillIn_tips))
        } else {
            messageLiveData.postValue(ResourceUtils.getString(R.string.app_signup_note2))
        }
    }

    fun onRegisterClick() {
        // Nothing is tracked or sent unless every check in validateInput passes.
        if (!validateInput()) return

        LoginTracker.trackEvent("register_button_click")

        val email = viewModel.loginRegisterEmailOb.value ?: ""
        val password = viewModel.loginRegisterPasswordOb.value ?: ""
        // The extra fields are added only when otherParams is non-null, and they are in place
        // before register is called; unset values go in as empty strings.
        loginHelper.otherParams?.apply {
            put("first_name", viewModel.phone.value ?: "")
            put("last_name", viewModel.password.value ?: "")
            put("birthday", viewModel.verifyCode.value ?: "")
        }

        loginHelper.register(email, password) { code, message ->
            when {
                // the account already exists: offer to sign in instead
                code == 10004 -> {
                    // An empty server message falls back to the sign-in-then-try-again string.
                    val mes = if (message.isNullOrEmpty()) ResourceUtils.getString(R.string.app_sign_in_then_try_again) else message
                    SysCommonDialog.showSimpleSystemDialog(fragment.childFragmentManager,
                        mes,
                        ResourceUtils.getString(R.string.app_cancel),
                        ResourceUtils.getString(R.string.app_sign_in),
                        { LoginTracker.signInDialog.onCancel() }) {
                        // The confirm action reuses the email and password captured for this
                        // registration.
                        loginHelper.login(email, password) { code, message ->
                            if (code == null || code != 0) {
                                LoginTracker.signInDialog.onLoginResult("fail")
                                // A failed login, meaning a null or non-zero code, moves the pager
                                // to page 0 under test A and page 1 under test B, and leaves it
                                // unchanged for any other value. The SHOW_DEFAULT_EMAIL event
                                // below is posted on every failure.
                                val test = loginAty.getAbTest()
                                when (test) {
                                    AbTest.A -> {
                                        loginAty.switchToPage(0)
                                    }
                                    AbTest.B -> {
                                        loginAty.switchToPage(1)
                                    }
                                    else -> {
                                    }
                                }
                                EventBus.getDefault().post(MessageEvent(EventType.SHOW_DEFAULT_EMAIL,Pair(email,password)))
                            } else {
                                LoginTracker.signInDialog.onLoginResult("success")
                            }
                        }
                    }
                }
                // Any other non-null code with a non-empty message re-enables the register button
                // and shows the message; a null code or empty message changes nothing.
                code != null && !message.isNullOrEmpty() -> {
                    viewModel.registerEnabled.postValue(true)
                    viewModel.errorMessage.postValue(message)
                }
            }
        }
    }

    fun validateInput(): Boolean {
        // Every check runs even after one fails, so all bad fields are flagged in one pass, and
        // the result is false if any fails. For example, a blank phone with everything else valid
        // returns false and only posts passwordVisible.
        var result = true
        val model = viewModel
        if (model.phone.value.isNullOrBlank()) {
            model.passwordVisible.postValue(true)
            result = false
        }

        if (model.password.value.isNullOrBlank()) {
            model.sendCodeEnabled.postValue(true)
            result = false
        }

        if (!InputValidator.isValidEmail(model.loginRegisterEmailOb.value)) {
            model.registerEnabled.postValue(true)
            // An empty email gets the fill-in tip, and a non-empty invalid one gets
            // app_signup_note1.
            val mes = if (model.loginRegisterEmailOb.value.isNullOrEmpty())
                ResourceUtils.getString(R.string.app_REG_fillIn_tips)
            else ResourceUtils.getString(R.string.app_signup_note1)
            model.errorMessage.postValue(mes)
            result = false
        }

        if (!InputValidator.isAtLeastFiveChars(model.loginRegisterPasswordOb.value)) {
            model.registerSuccess.postValue(true)
            checkField(model.loginRegisterPasswordOb, model.toastMessage)
            result = false
        }

        return result
    }
}
