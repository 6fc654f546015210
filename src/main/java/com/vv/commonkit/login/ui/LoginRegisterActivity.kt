/*
 * Hosts the combined login and register screen. It places LoginRegisterFragment in its container,
 * passing on the extra parameters from the intent, and builds the terms and privacy sentence with
 * two clickable links. It can show a tip that hides itself after a short delay. It forwards
 * activity results to its fragments, and on destroy clears LoginUtils callbacks and stops the tip
 * timer.
 */
package com.vv.commonkit.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.utils.ImmersionBarUtils
import com.vv.commonkit.R
import com.vv.commonkit.databinding.ActivityLoginRegisterBinding
import com.vv.commonkit.login.LoginUtils
import com.gyf.barlibrary.ImmersionBar
import unnamed.LoginResultHandler3
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.getStatusBarHeightSafe
import unnamed.StringUtils
import unnamed.setSpanOnFirstMatch
import unnamed.toStringMap

@Route(path = "/commonkit/login")
@PushJumpExcludeAnno(value = [0, 3, 2])
class LoginRegisterActivity : BaseActivity<ActivityLoginRegisterBinding>() {
    override fun doTransaction() {
        // Extra parameters arrive as one serializable extra and are turned into a string map. It
        // may be null, and every later read uses safe calls.
        otherParams = intent?.getSerializableExtra("login_register_other_paramter").toStringMap()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            mBinding.fragmentContainer.id,
            LoginRegisterFragment.newInstance(otherParams),
            LoginRegisterFragment::class.java.name
        )
        // commitAllowingStateLoss lets the replace go through even if state was already saved, at
        // the cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss()

        setupProtocolLinks()
        showLoginTips()

        // The check ignores underscores and dashes, so "lucky_star" or "lucky-star" would also
        // match.
        if (StringUtils.isSameIgnoringUnderscoreDash(otherParams?.get("from_page"), "luckystar")) {
            BodyApplication.getLoginRouterService()?.loginRegisterLuckyStartPv()
        }
    }

    /**
     * Read by showLoginTips and passed to the fragment; filled in doTransaction.
     */
    var otherParams: HashMap<String, String>? = null
    /**
     * Kept so onDestroy can cancel it, which stops onFinish from touching the binding after the
     * activity is gone.
     */
    var tipsTimer: CountDownTimer? = null

    /**
     * 展示登录Tips
     */
    private fun showLoginTips() {
        val loginTips = otherParams?.get("loginTips");
        // With no tip, the view is hidden and any earlier timer is cancelled.
        if (loginTips.isNullOrEmpty()) {
            mBinding.tvLoginTips.visibility = View.GONE
            tipsTimer?.cancel()
        } else {
            mBinding.tvLoginTips.visibility = View.VISIBLE
            mBinding.tvLoginTips.text = loginTips
            // Runs for 2500 ms with 1000 ms ticks; ticks do nothing, so the tip simply disappears
            // 2.5 seconds after it is shown.
            val tipsTimer = LoginTipsTimer(2500, 1000, this)
            tipsTimer?.start()
            this.tipsTimer = tipsTimer
        }
    }

    /**
     * Holds the activity only to hide tvLoginTips in onFinish.
     */
    class LoginTipsTimer(
        millisInFuture: Long, countDownInterval: Long,
        val loginRegisterActivity: LoginRegisterActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            loginRegisterActivity?.mBinding?.tvLoginTips?.visibility = View.GONE
        }
    }

    private fun setupProtocolLinks() {
        with(mBinding) {
            // 添加TextView的属性设置
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()

            val strRegisterConditions = getString(R.string.settings_terms_conditions)
            val strPrivacyPolicy = getString(R.string.settings_privacy_policy)

            // Local helper: it attaches a span to the label through setSpanOnFirstMatch. The span
            // runs action when tapped and draws the label in R.color.color_ffa300 with no
            // underline.
            fun SpannableString.setClickSpan(key: String, action: () -> Unit) {
                setSpanOnFirstMatch(key, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        action()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ResourceUtils.getColor(R.color.color_ffa300)
                        ds.isUnderlineText = false
                    }
                })
            }

            // The two labels are placed into the app_sign_in_privacy format string and then made
            // clickable by matching the same strings inside the result.
            val protocolText = SpannableString.valueOf(
                getString(R.string.app_sign_in_privacy, strRegisterConditions, strPrivacyPolicy)
            ).apply {
                setClickSpan(strRegisterConditions) {
                    BodyApplication.getLoginRouterService()?.registerConditions(context = this@LoginRegisterActivity)
                }
                setClickSpan(strPrivacyPolicy) {
                    BodyApplication.getLoginRouterService()?.userPolicyClick(loginAty = this@LoginRegisterActivity)
                }
            }

            mBinding.tvProtocol.text = protocolText
        }
    }

    override fun finish() {
        super.finish()
        // Applied after finish so the closing screen uses fade_in and activity_push_bottom_out.
        overridePendingTransition(android.R.anim.fade_in, R.anim.activity_push_bottom_out)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_register
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    override fun initImmersionBar() {
        ImmersionBarUtils.navigationBar(
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.background_color),
            R.color.color_ffffff, true
        ).init()
        // The root is padded by the status bar height so the content starts below the status bar.
        mBinding.root.setPadding(0, getStatusBarHeightSafe(), 0, 0)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d("LoginRegisterActivity", "requestCode=" + requestCode + ";resultCode=" + resultCode + ";data=" + data)
        // Forwards every result to each attached fragment, so the login fragment also gets results
        // from activities started through this activity.
        for (fragment in supportFragmentManager.fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears LoginUtils callbacks when the screen is destroyed.
        LoginUtils.clearCallbacks()
        tipsTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it acts before the base activity's own creation steps.
        BodyApplication.getLoginRouterService()?.importantForAutoFill(aty = this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        var cachedFragments: ArrayList<LoginResultHandler3>? = null
    }
}
