/*
 * Shows the registration form. initViews reads the parameter map from the arguments and binds a
 * fragment-scoped LoginRegisterViewModel and a LoginRegisterClickListener. initListener then sets
 * up the account filter, password masking and error views. The page-view entity reports login_type
 * register, plus the source from the parameters when one was passed.
 */
package com.vv.commonkit.login.ui.b

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentRegisterBBinding
import com.vv.commonkit.login.vm.LoginRegisterClickListener
import com.vv.commonkit.login.vm.LoginRegisterViewModel
import unnamed.ContextUtils
import unnamed.ArgumentsUtil

class RegisterFragment : PVBaseFragment<FragmentRegisterBBinding>() {

    override fun initViews() {
        loginParams = ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        val viewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        mBinding.viewModel = viewModel
        uiModel = viewModel
        mBinding.clickListener = LoginRegisterClickListener(this, uiModel, loginParams)
        // This must run after uiModel is assigned, because initListener observes its
        // passwordVisibleOb and reading the lateinit before then throws.
        initListener()
    }

    /**
     * The source is added only if initViews has already set loginParams. For example,
     * {source=cart} yields {login_type=register, source=cart}, and a missing source leaves only
     * login_type.
     */
    override fun createBaseEntity(): SnowBaseEntity = SnowBaseEntity(
        "login_and_register",
        needPageTime = true,
        autoPageViewType = true,
        pageViewParam = hashMapOf("login_type" to "register").apply {
            if (loginParams?.get("source") != null) {
                put("source", loginParams?.get("source").orEmpty())
            }
        }
    )

    private lateinit var uiModel: LoginRegisterViewModel
    private var loginParams: HashMap<String, String>? = null
    override fun getLayoutId(): Int = R.layout.fragment_register_b

    fun initListener() {
        // Restrict the account field to the allowed characters
        ContextUtils.setInputFilterEmail(mBinding.etAccount, ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@")
        // Only a true value shows the password, so false or null keep it masked.
        uiModel.passwordVisibleOb.observe(this, Observer<Boolean> { isOpen ->
            mBinding.etPassword.transformationMethod = if (isOpen == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        })
        mBinding.apply {
            // Pairs each input with the text view that shows its validation error.
            ContextUtils.bindErrorView(etAccount, tvAccountError)
            ContextUtils.bindErrorView(etPassword, tvPasswordError)
        }
    }

    companion object Factory {
        /**
         * Keeping the params in the arguments bundle lets them be restored when the system
         * recreates the fragment.
         */
        fun newInstance(params: HashMap<String, String>?): RegisterFragment {
            return RegisterFragment().apply {
                val bundle = Bundle()
                // The key must match the one initViews reads back. Null params are stored as null.
                bundle.putSerializable("login_register_other_paramter", params)
                arguments = bundle
            }
        }
    }
}
