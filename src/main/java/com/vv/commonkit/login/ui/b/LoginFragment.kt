/*
 * Shows the login form and wires it to a LoginRegisterViewModel that is scoped to this fragment.
 * initViews reads the parameter map from the arguments, binds the view model and a
 * LoginRegisterClickListener to the layout, and sets up the account filter, error views and
 * password masking. The view model's LiveData carry state between the binding and this code. A
 * SHOW_DEFAULT_EMAIL event can prefill the email and password, and activity results are passed to
 * the click listener.
 */
package com.vv.commonkit.login.ui.b

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentLoginBBinding
import com.vv.commonkit.login.vm.LoginRegisterClickListener
import com.vv.commonkit.login.vm.LoginRegisterViewModel
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.ContextUtils
import unnamed.ArgumentsUtil
import com.vv.rootlib.log.ErrorLogger

class LoginFragment : PVBaseFragment<FragmentLoginBBinding>() {

    override fun initViews() {
        // When no arguments were set, null is passed to ArgumentsUtil. The resulting map, which
        // may be null, is shared with the click listener and createBaseEntity.
        loginParams = ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        // The view model is scoped to this fragment, so it survives configuration changes and is
        // separate from the guide's and register fragment's instances.
        val viewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        mBinding.viewModel = viewModel
        loginUiModel = viewModel
        // postValue delivers the value on the main thread later, so observers see the
        // Google-service flag after this call returns.
        loginUiModel.googleServiceAvailable.postValue(BCommonUtil.getIsSupportGoogleService())
        mBinding.clickListener = LoginRegisterClickListener(this, loginUiModel, loginParams)

        // Restrict the account field to the allowed characters and show input errors below each field
        ContextUtils.setInputFilterEmail(mBinding.etAccount, ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@")
        ContextUtils.bindErrorView(mBinding.etAccount, mBinding.tvAccountError)
        ContextUtils.bindErrorView(mBinding.etPassword, mBinding.tvPasswordError)

        // Only true selects the visible transformation, so a null value keeps the password masked.
        loginUiModel.passwordVisibleOb.observe(this, Observer<Boolean> { isOpen ->
            mBinding.etPassword.transformationMethod = if (isOpen == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            mBinding.etPassword.text?.let { mBinding.etPassword.setSelection(it.length) }
        })
    }

    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        when (event.eventType) {
            EventType.SHOW_DEFAULT_EMAIL -> {
                // Prefill the credentials and move focus to the password field
                val defaultEmail = event.obj as? Pair<*, *> ?: return
                mBinding.etPassword.requestFocus()
                try {
                    // The keyboard opens 500 ms after focus is requested. Creating a Handler on a
                    // thread without a Looper throws, and that exception is logged rather than
                    // propagated.
                    Handler().postDelayed({ KeyboardUtils.showSoftInput(mBinding.etPassword) }, 500)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                loginUiModel.loginRegisterEmailOb.postValue(defaultEmail.first?.toString())
                loginUiModel.loginRegisterPasswordOb.postValue(defaultEmail.second?.toString())
            }
            else -> {
            }
        }
    }

    /**
     * The source is added only if initViews has already set loginParams. For example, params
     * {source=cart} give {login_type=login, source=cart}, and without a source only login_type is
     * sent.
     */
    override fun createBaseEntity(): SnowBaseEntity = SnowBaseEntity(
        "login_and_register",
        autoPageViewType = true,
        needPageTime = true,
        pageViewParam = hashMapOf("login_type" to "login").apply {
            if (loginParams?.get("source") != null) {
                put("source", loginParams?.get("source").orEmpty())
            }
        }
    )

    private lateinit var loginUiModel: LoginRegisterViewModel
    private var loginParams: HashMap<String, String>? = null
    override fun getLayoutId(): Int = R.layout.fragment_login_b

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded while no click listener is bound.
        mBinding.clickListener?.onActivityResult(requestCode, resultCode, data)
    }

    companion object Factory {
        /**
         * The params are kept in the arguments bundle so they are restored when the system
         * recreates the fragment.
         */
        fun newInstance(params: HashMap<String, String>?): LoginFragment {
            return LoginFragment().apply {
                val bundle = Bundle()
                // The key must match the one initViews reads back. Null params are stored as null.
                bundle.putSerializable("login_register_other_paramter", params)
                arguments = bundle
            }
        }
    }
}
