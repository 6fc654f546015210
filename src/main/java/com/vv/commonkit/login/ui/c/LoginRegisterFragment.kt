/*
 * Builds the login/register screen. newInstance stores the extra parameters as a serializable
 * argument. initViews reads them back, creates the LoginRegisterViewModel, binds it to the layout
 * and hands both to a LoginRegisterClickListener. Input helpers restrict the account field and tie
 * each field to its error view. An observer on passwordVisibleOb switches the password field
 * between plain and masked text. Activity results go to the click listener held by the binding, so
 * that listener only receives them once initViews has set it.
 */
package com.vv.commonkit.login.ui.c

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentLoginRegisterCBinding
import com.vv.commonkit.login.vm.LoginRegisterClickListener
import com.vv.commonkit.login.vm.LoginRegisterViewModel
import unnamed.ContextUtils
import unnamed.ArgumentsUtil

/**
 * Hosts the login/register page; its extra parameters travel in the fragment arguments under
 * "login_register_other_paramter", the key initViews reads back.
 */
class LoginRegisterFragment : PVBaseFragment<FragmentLoginRegisterCBinding>() {
    private val layoutId = R.layout.fragment_login_register_c
    var otherParams: HashMap<String, String>? = null
    var cache: HashMap<*,*>? = null
    /**
     * Assigned in initViews; because it is lateinit, reading it before then throws.
     */
    private lateinit var viewModel: LoginRegisterViewModel

    companion object {

        fun newInstance(
            otherParams: HashMap<String, String>?
        ) = LoginRegisterFragment().apply {
            val args = Bundle().apply {
                // A null map is stored as is; initViews reads this same key back.
                putSerializable("login_register_other_paramter", otherParams)
            }
            arguments = args
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView; a null cache leaves nothing to clear.
        clearViewCache()
    }

    override fun initViews() {
        otherParams =
            ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        // The view model must exist before the binding and the click listener, which both take it,
        // so this order is required.
        viewModel = ViewModelProvider(this).get(LoginRegisterViewModel::class.java)
        mBinding.viewModel = viewModel
        viewModel.googleServiceAvailable.postValue(BCommonUtil.getIsSupportGoogleService())
        mBinding.clickListener = LoginRegisterClickListener(this, viewModel, otherParams)
        // The account field accepts only ASCII letters, digits and the characters . - _ @ from
        // this filter string.
        ContextUtils.setInputFilterEmail(mBinding.etAccount, ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@")
        ContextUtils.bindErrorView(mBinding.etAccount, mBinding.tvAccountError)
        ContextUtils.bindErrorView(mBinding.etPassword, mBinding.tvPasswordError)

        viewModel.passwordVisibleOb.observe(this, Observer { show ->
            val editText = mBinding.etPassword
            // show is a nullable Boolean, so null as well as false gives the masked form.
            editText.transformationMethod = if (show == true) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // The caret is placed at the end of the current text after the swap, so it follows the
            // last character; an empty field puts it at 0.
            editText.text?.let { text ->
                editText.setSelection(text.length)
            }
        })
    }

    override fun createBaseEntity(): SnowBaseEntity = SnowBaseEntity("")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.clickListener?.onActivityResult(requestCode, resultCode, data)
    }

}
