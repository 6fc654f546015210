/*
 * Runs the screen where a user enters an email either to reset a password or to retrieve an order,
 * with the mode taken from the launching intent. doTransaction settles the mode and builds
 * LoginForgetModule, which is bound to the layout and holds the email and the mode-dependent
 * texts. On send, the module checks the email, calls the matching API, and on success opens
 * LoginResendActivity with the same email and mode, then closes this screen.
 */
package com.vv.commonkit.login.ui

import android.content.Intent
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Route
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.R
import com.vv.commonkit.databinding.ActivityLoginForgotPasswordBinding
import com.vv.commonkit.net.CommonKitApi
import com.gyf.barlibrary.ImmersionBar
import unnamed.InputValidator
import unnamed.ResourceUtils
import unnamed.ShippingInfoViewModel
import unnamed.runWithContextCode

@Route(path = "/commonkit/findPasswordOrder")
class LoginForgetPassActivity : BaseActivity<ActivityLoginForgotPasswordBinding>() {


    /**
     * Stays FIND_PASSWORD unless the intent carries a FindPageType under "find_page_type_tag".
     */
    var pageType = FindPageType.FIND_PASSWORD

    override fun doTransaction() {
        (intent?.getSerializableExtra("find_page_type_tag") as? FindPageType)?.also {
            pageType = it
        }
        // The mode must be settled before this line, because the module picks its button and title
        // texts once, at construction.
        val viewModel = LoginForgetModule(this, pageType)
        mBinding.btnBack.setOnClickListener { finish() }
        // An email passed by the caller pre-fills the field.
        intent.getStringExtra("email")?.also {
            viewModel.email.set(it)
        }
        mBinding.viewModel = viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_forgot_password
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            page_code = "forgot_password", autoPageViewType = true, needPageTime = true
        )
    }

    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.background_color),
            R.color.color_ffffff, true
        ).init()
    }

    class LoginForgetModule(val mActivity: LoginForgetPassActivity, private val findType: FindPageType) : ShippingInfoViewModel() {
        val email = ObservableField<String>("")

        /**
         * Both texts are fixed when the module is built; changing findType afterwards would not
         * change them.
         */
        val buttonText = ObservableField<String>(if (findType == FindPageType.FIND_PASSWORD) ResourceUtils.getString(R.string.app_signin_window_button2) else ResourceUtils.getString(R.string.page_retrieve_order_button))
        val titleText = ObservableField<String>(if (findType == FindPageType.FIND_PASSWORD) ResourceUtils.getString(R.string.app_forgotpassword_page1) else ResourceUtils.getString(R.string.page_retrieve_order_default_state))

        fun clearEmail() {
            email.set("")
        }

        /**
         * The click is sent to analytics before any check, so taps with a bad or empty email are
         * counted too. A null email exits silently, with no toast and no request.
         */
        fun onSendClick() {
            AnalyticsAssistUtil.Login.forgotpwSendClick()
            val emailTxt = email.get() ?: return
            if (!InputValidator.isValidEmail(emailTxt)) {
                ToastUtil.showToast(mActivity.resources.getString(R.string.app_signup_note1))
                trackRetrieveOrder(findType, "invalid")
                return
            }
            mActivity.showProgressBar(true)
            // Order retrieval sends the address as email, and password reset sends it as username.
            val retrofitCallback = if (findType == FindPageType.FIND_ORDER) {

                CommonKitApi.api.commonKitAip().findOrder(email = emailTxt)
            } else {
                CommonKitApi.api.commonKitAip().forgotPassword(username = emailTxt)
            }
            // The first lambda handles failure: code 20060 is also tracked as NoOrder, the
            // progress bar is hidden in every failure case, and a toast appears only when a
            // message is present.
            retrofitCallback.runWithContextCode(mActivity, { code: Int, errorMsg ->
                if (code == 20060) {
                    trackRetrieveOrder(findType, "NoOrder")
                }
                mActivity.showProgressBar(false)
                errorMsg?.also { message -> ToastUtil.showGravityToast(message) }
            }) {
                // On success, the email and mode are passed on so the resend screen can show the
                // same flow; this screen then finishes.
                trackRetrieveOrder(findType, "success")
                mActivity.showProgressBar(false)
                val intent = Intent(mActivity, LoginResendActivity::class.java)
                intent.putExtra("email", email.get())
                intent.putExtra("find_page_type_tag", findType)
                mActivity.startActivity(intent)
                mActivity.finish()
            }
        }


        /**
         * Records only FIND_ORDER events, so the password flow is never tracked here; key is
         * "invalid", "NoOrder" or "success".
         */
        private fun trackRetrieveOrder(pageType: FindPageType, key: String) {
            if (pageType == FindPageType.FIND_ORDER) {
                SnowPointUtil.clickBuilder("retrieve_order").setElementName("send").setExtra(
                    hashMapOf(
                        "element_content" to key,
                    )
                ).track()
            }
        }
    }

    enum class FindPageType {
        FIND_PASSWORD,  // 找回密码
        FIND_ORDER,     // 找回订单
    }
}
