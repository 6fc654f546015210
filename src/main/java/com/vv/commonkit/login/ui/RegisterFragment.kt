/*
 * Shows the registration screen. initViews reads the optional parameter map from the arguments set
 * by newInstance. It binds a RegisterViewModel and a RegisterClickListener, which also gets the
 * binding, then builds the policy text and sets up the input fields. Password checks report
 * through the view model's toastMessage and registerSuccess observables. The policy text turns one
 * braced placeholder into two clickable links that call back into the click listener. The host
 * must be LoginRegisterActivity, because initViews casts the activity to that type.
 */
package com.vv.commonkit.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentRegisterBinding
import com.vv.commonkit.login.vm.RegisterClickListener
import com.vv.commonkit.login.vm.RegisterViewModel
import unnamed.ContextUtils
import unnamed.AppLog
import unnamed.ArgumentsUtil
import unnamed.InputValidator
import unnamed.ResourceUtils

class RegisterFragment : PVBaseFragment<FragmentRegisterBinding>() {
    private val layoutId = R.layout.fragment_register
    private lateinit var uiModel: RegisterViewModel
    /**
     * Stays false until the password field's first focus change. This keeps the focus-loss checks
     * from running before the field has ever been focused.
     */
    private var pswFocused = false
    private var loginParams: HashMap<String, String>? = null

    override fun initViews() {
        loginParams =
            ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        uiModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        mBinding.viewModel = uiModel
        mBinding.clickListener =
            RegisterClickListener(
                this,
                uiModel,
                loginParams,
                mBinding
            )
        setupPolicyText()
        setupInputFields()// 输入配置

        val root = activity as LoginRegisterActivity
        // The listener only logs whether the keyboard is shown and how tall it is.
        root.setOnKeyboardChangeListener { isPopup: Boolean, keyboardHeight: Int ->
            AppLog.log("isPopup=" + isPopup + ";keyboardHeight=" + keyboardHeight)
        }
    }

    private fun setupInputFields() {
        // NOTE 输入过滤器
        val inputAll =
            ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@"
        ContextUtils.setInputFilterEmail(mBinding.etRegisterEmail, inputAll)

        // While agreementChecked is true the password shows as plain text, and when it is false or
        // null the password is masked.
        uiModel.agreementChecked.observe(this, Observer<Boolean> { isChecked ->
            mBinding.etRegisterPsw.transformationMethod =
                if (isChecked == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        })

        val binding = mBinding
        ContextUtils.bindErrorView(binding.etRegisterFirstName, binding.tvErrorFlagFirstName)
        ContextUtils.bindErrorView(binding.etRegisterLastName, binding.tvErrorFlagLastName)
        ContextUtils.bindErrorView(binding.etRegisterEmail, binding.tvErrorFlagEmail)
        ContextUtils.bindErrorView(binding.etRegisterPsw, binding.tvErrorFlagPsw)
        // A check runs only when focus is lost after pswFocused has been set. An empty password
        // posts the app_REG_fillIn_tips toast and registerSuccess true. A password that fails
        // InputValidator.isAtLeastFiveChars posts app_signup_note2 and true. Any other password
        // posts false with no toast. Every other focus change just sets pswFocused.
        binding.etRegisterPsw.setOnFocusChangeListener { _, hasFocus ->
            val password = binding.etRegisterPsw.text?.toString() ?: ""
            // 失去光标的时候提示密码错误
            if (!hasFocus && pswFocused) {
                if (password.isEmpty()) {
                    uiModel.toastMessage.postValue(getString(R.string.app_REG_fillIn_tips))
                    uiModel.registerSuccess.postValue(true)
                } else {
                    if (!InputValidator.isAtLeastFiveChars(password)) {
                        uiModel.toastMessage.postValue(getString(R.string.app_signup_note2))
                        uiModel.registerSuccess.postValue(true)
                    } else {
                        uiModel.registerSuccess.postValue(false)
                    }
                }
            } else {
                pswFocused = true
            }
        }
    }

    private fun setupPolicyText() {
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
        mBinding.tvRegisterUserPolicy.movementMethod = LinkMovementMethod.getInstance()

        val policyCommand = getString(R.string.app_REG_policy)
        val termsConditions = getString(R.string.settings_terms_conditions)
        val privacyPolicy = getString(R.string.settings_privacy_policy)
        // Relies on app_REG_policy holding a { before a }, because the text between them, braces
        // included, is replaced by terms, a comma and privacy. Example: "Agree to {x} now" gives
        // firstIndex 9 and endIndex 12. The result is "Agree to " + terms + "," + privacy + "
        // now".
        val firstIndex = policyCommand.indexOf("{")
        // 使用最后一个符号的下表
        val endIndex = policyCommand.indexOf("}") + 1
        // 剔除{}
        val fullStr = StringBuilder()
            .append(policyCommand.substring(0, firstIndex))
            .append(termsConditions)
            .append(",")
            .append(privacyPolicy)
            .append(policyCommand.substring(endIndex))
            .toString()

        val spannableStringBuilder = SpannableStringBuilder(fullStr)
        // The first link covers the terms text starting at firstIndex. With firstIndex 9 and terms
        // of length 5, it spans 9 to 14, end exclusive.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mBinding.clickListener?.showRegisterConditions()
            }

            // Both links are drawn in color_666666 with an underline instead of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtils.getColor(R.color.color_666666)
                ds.isUnderlineText = true
            }
        }, firstIndex, firstIndex + termsConditions.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The second link starts one character past the end of the terms text, so the comma is not
        // clickable. Continuing the example with privacy of length 7, it spans 15 to 22.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mBinding.clickListener?.onUserPolicyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtils.getColor(R.color.color_666666)
                ds.isUnderlineText = true
            }
        }, firstIndex + termsConditions.length + 1, firstIndex + termsConditions.length + 1 + privacyPolicy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        mBinding.tvRegisterUserPolicy.text = spannableStringBuilder
    }

    //--------------------- 回调区域 ---------------------

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity result is passed to the click listener after the base class has handled it.
        mBinding.clickListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun createBaseEntity(): SnowBaseEntity? {
        val selfParams = HashMap<String, String>()
        selfParams["login_type"] = "register"
        // source is copied only when the parameter map holds it, and login_type is always
        // register.
        if (loginParams?.get("source") != null) {
            selfParams["source"] = loginParams?.get("source") ?: ""
        }
        return SnowBaseEntity(
            "login_and_register",
            null,
            selfParams,
            null,
            null,
            null,
            true,
            true
        )
    }

    companion object {
        /**
         * Stores dataMap, which may be null, under the same key that initViews reads back.
         */
        fun newInstance(dataMap: HashMap<String, String>?): RegisterFragment {
            val fragment = RegisterFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "login_register_other_paramter",
                dataMap
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
