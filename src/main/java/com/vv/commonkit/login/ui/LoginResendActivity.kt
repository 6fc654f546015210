/*
 * Shows the resend screen: it reads the email and page type from the intent, builds a
 * ForgetPasswordViewModel from them and binds it to the layout, and the close button goes back.
 */
package com.vv.commonkit.login.ui

import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.commonkit.R
import com.vv.commonkit.databinding.ActivityLoginResendBinding
import unnamed.ForgetPasswordViewModel

class LoginResendActivity : BaseActivity<ActivityLoginResendBinding>() {
    private var findPageType: LoginForgetPassActivity.FindPageType = LoginForgetPassActivity.FindPageType.FIND_PASSWORD

    override fun getLayoutId(): Int  = R.layout.activity_login_resend

    override fun doTransaction() {
        // A missing email extra becomes an empty string.
        val userName = intent.getStringExtra("email") ?: ""
        val type = intent?.getSerializableExtra("find_page_type_tag")
        // Only a FindPageType extra replaces the default FIND_PASSWORD page type.
        if (type is LoginForgetPassActivity.FindPageType) {
            findPageType = type
        }
        mBinding.module = ForgetPasswordViewModel(this, userName , findPageType )
        mBinding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }
}
