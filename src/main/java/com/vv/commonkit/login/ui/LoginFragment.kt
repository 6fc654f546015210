/*
 * Shows the login screen. initViews reads the optional parameter map that newInstance stored in
 * the arguments. It binds a LoginViewModel and a LoginClickListener to the layout, and that
 * listener shares the same view model and parameter map. It then sets up input filtering, error
 * flags and password visibility. Clicks and activity results are handled by the click listener. A
 * SHOW_DEFAULT_EMAIL event fills the email and password fields through the view model.
 * createBaseEntity reports the page as login_and_register with login_type login.
 */
package com.vv.commonkit.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.FragmentLoginBinding
import com.vv.commonkit.login.vm.LoginClickListener
import com.vv.commonkit.login.vm.LoginViewModel
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.ContextUtils
import unnamed.ArgumentsUtil
import com.vv.rootlib.log.ErrorLogger

class LoginFragment : PVBaseFragment<FragmentLoginBinding>() {
    private val layoutId = R.layout.fragment_login
    lateinit var loginUiModel: LoginViewModel
    /**
     * Set in initViews from the arguments, and read by createBaseEntity, so the source can only be
     * added once initViews has run.
     */
    private var loginParams: HashMap<String, String>? = null


    override fun initViews() {
        loginParams =
            ArgumentsUtil.toStringMap(arguments?.getSerializable("login_register_other_paramter"))
        loginUiModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mBinding.viewModel = loginUiModel
        val isSupportGoogleService = BCommonUtil.getIsSupportGoogleService()
        // postValue hands the value to the main thread later, so observers of
        // googleServiceAvailable get the flag after this call, not during it.
        loginUiModel.googleServiceAvailable.postValue(isSupportGoogleService)
        // 无Google框架，则删除左侧边距
        if (!isSupportGoogleService) {
            val facebookIcon = mBinding.imgFacebook
            val layoutParams = facebookIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 0
        }

        mBinding.clickListener = LoginClickListener(this, loginUiModel, loginParams)//点击响应事件

        // NOTE 输入过滤器
        val filter =
            ".0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-_@"
        // Limits the account field to the characters in filter: letters, digits and . - _ @.
        ContextUtils.setInputFilterEmail(mBinding.etAccount, filter)

        // NOTE 输入监听
        ContextUtils.bindErrorView(mBinding.etAccount, mBinding.tvLoginAccountErrorFlag)
        ContextUtils.bindErrorView(mBinding.etPsw, mBinding.tvLoginPswErrorFlag)
        // When passwordVisibleOb is true the password shows as plain text, and when it is false or
        // null the password is masked. After either change the cursor is moved to the end of the
        // text.
        loginUiModel.passwordVisibleOb.observe(
            this, Observer<Boolean> { isVisible ->
                val psw = mBinding.etPsw
                if (isVisible == true) {
                    psw.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    psw.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                val passwordText = psw.text
                if (passwordText != null) {
                    psw.setSelection(passwordText.length)
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.clickListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        when (event.eventType) {
            EventType.SHOW_DEFAULT_EMAIL -> {
                val pair = event.obj
                // Only a Pair payload is handled. Its first item becomes the email and its second
                // the password, each posted as its toString or null.
                if (pair == null || pair !is Pair<*, *>) return
                mBinding.etPsw.requestFocus()
                try {
                    // The keyboard opens on the password field 500 ms after focus is requested. If
                    // scheduling throws, the exception is logged and the fields are still filled
                    // below.
                    Handler().postDelayed(
                        {
                            KeyboardUtils.showSoftInput(mBinding.etPsw)
                        },
                        500
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                loginUiModel.loginRegisterEmailOb.postValue(pair.first?.toString())
                loginUiModel.loginRegisterPasswordOb.postValue(pair.second?.toString())
            }
            else -> {}
        }
    }

    override fun createBaseEntity(): SnowBaseEntity? {
        val selfParams = HashMap<String, String>()
        selfParams["login_type"] = "login"
        // source is copied only when the parameter map holds it, so the params carry either
        // login_type alone or login_type and source.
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
        fun newInstance(dataMap: HashMap<String, String>?): LoginFragment {
            val fragment = LoginFragment()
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
