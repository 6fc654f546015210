/*
 * Sets up the login/register screen: it reads the extra parameters stored by newInstance, gets the
 * screen's ViewModel and binds it to the layout, then fills in a saved email and whether Google
 * services are available. A LoginRegisterClickListener built from the fragment, ViewModel and
 * parameters handles the layout's clicks and also serves as the third-party login presenter, which
 * onActivityResult forwards results to. initViews also adds the account input filter, the field
 * error views, the password visibility observer and the email text watcher.
 */
package com.vv.commonkit.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentLoginRegisterBinding
import com.vv.commonkit.login.vm.LoginRegisterClickListener
import com.vv.commonkit.login.vm.LoginRegisterViewModel
import unnamed.ContextUtils
import unnamed.PreferenceStore2
import unnamed.UrlParamUtils

class LoginRegisterFragment : PVBaseFragment<FragmentLoginRegisterBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_login_register
    private lateinit var loginUiModel: LoginRegisterViewModel
    /**
     * Extra parameters taken from the fragment arguments and passed on to the click listener; may
     * be null.
     */
    private var otherParams: HashMap<String, String>? = null

    companion object {
        /**
         * The bundle key must match the one read back in initViews, or the parameters are lost.
         */
        fun newInstance(params: HashMap<String, String>?): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            val bundle = Bundle()
            bundle.putSerializable("login_register_other_paramter", params)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        // Turns the serializable argument back into a string map.
        otherParams = UrlParamUtils.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        val viewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        mBinding.module = viewModel
        // Only a non-blank saved email is pre-filled, so a blank stored value leaves the field as
        // the ViewModel has it.
        val savedEmail = PreferenceStore2.instance.getValue("user_email", "")
        if (savedEmail.isNotBlank()) {
            viewModel.loginRegisterEmailOb.postValue(savedEmail)
        }
        loginUiModel = viewModel
        // Posted so the bound layout can react to whether Google services are supported on the
        // device.
        loginUiModel.googleServiceAvailable.postValue(BCommonUtil.getIsSupportGoogleService())
        // Third-party login is only bound in the B variant of the login A/B test
        if (isAbTestB == true) {
            loginUiModel.bindThirdLogin(this)
        }
        // The click listener is also the third-party presenter that onActivityResult forwards to.
        mBinding.clickListener = LoginRegisterClickListener(this, loginUiModel, otherParams).also { mBinding.thirdLoginPresenter = it }
        // Limits the account field to letters, digits, '.', '-', '_' and '@'.
        ContextUtils.setInputFilterEmail(mBinding.etAccount, ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@")
        // Pairs each input with the text view that shows its error.
        ContextUtils.bindErrorView(mBinding.etAccount, mBinding.tvAccountError)
        ContextUtils.bindErrorView(mBinding.etPassword, mBinding.tvPasswordError)
        // Switches between plain and masked password text each time the visibility flag changes; a
        // null flag counts as hidden.
        loginUiModel.passwordVisibleOb.observe(this, Observer { isVisible ->
            val editText = mBinding.etPassword
            if (isVisible == true) {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            val text = editText.text
            if (text != null) {
                editText.setSelection(text.length)
            }
        })
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Posts true once the field holds any character and false when it is empty; a null
                // Editable counts as empty.
                loginUiModel.hasEmailInput.postValue((s?.length ?: 0) != 0)
            }
        })
    }

    /**
     * Evaluated when the fragment is constructed, so it is set before initViews reads it; a null
     * result, for example when there is no router service, is treated like false.
     */
    val isAbTestB: Boolean? = BodyApplication.getLoginRouterService()?.loginAbTestIsB()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the presenter so third-party login flows can finish; skipped when
        // no presenter is bound.
        mBinding.thirdLoginPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun createBaseEntity(): SnowBaseEntity {
        return SnowBaseEntity("")
    }

    private var cachedViews: HashMap<Any?, Any?>? = null
    /**
     * Empties the view cache map if it exists; called from onDestroyView.
     */
    override fun clearViewCache() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
