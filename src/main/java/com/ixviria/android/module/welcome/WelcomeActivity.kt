/*
 * Runs a two-step first-launch screen where the user picks a gender, then an age group. Each pick
 * highlights its option, saves it to key-value storage and sends analytics events. The gender pick
 * slides the gender panel out while the age panel slides in. The age pick uploads both choices to
 * the server, opens the deep link target or home, and closes the activity. The sex and age fields
 * hold the state that the upload reads; sex starts as "male", so the upload sends that value if no
 * gender was tapped.
 */
package com.ixviria.android.module.welcome

import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityWelcomeSexBinding
import com.ixviria.android.constant.AppConstants
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.constant.AppConstants2.IntentExtraKeys
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.net.api.NetworkServiceProvider
import com.ixviria.android.utils.jump.PageJumper
import com.vv.bodylib.vbody.api.ApiCallback
import com.vv.bodylib.vbody.api.ObservableHelper
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.user.GenderHolder
import com.vv.rootlib.log.ErrorLogger
import com.vv.rootlib.bean.CodeMsgBean
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.UrlUtil
import com.vv.rootlib.utils.VovaUIUtil
import java.io.Serializable

class WelcomeActivity : BaseActivity<ActivityWelcomeSexBinding>() {
    /**
     * Set to "male" or "female" by the gender handlers and sent as data[gender] by reportUserInfo.
     */
    var sex: String? = "male"
    /**
     * Stays empty until selectAge stores one of its four labels; sent as data[user_age_group].
     */
    var age: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome_sex
    }

    override fun doTransaction() {
        // The handler is bound to the layout, so the layout's click bindings call HandlerTemplate
        // methods.
        mBinding.setHandler(HandlerTemplate())

        AnalyticsAssistUtil.Welcome.welcomeScreenView(this@WelcomeActivity)

        SnowPlowPointOut.PageView.pageView("launch_gender_select")

        // Any exception from the installer lookup is logged and does not stop the screen from
        // showing.
        try {
            val installer: String? =
                this@WelcomeActivity.packageManager.getInstallerPackageName(this.packageName)

            if (installer.isNullOrEmpty()) {
                AnalyticsAssistUtil.trackEvent(
                    this@WelcomeActivity,
                    "installer_unknown"
                )
            } else {
                // Dots are replaced so the package name forms one event name, for example
                // installer "a.b.c" is tracked as "installer_a_b_c".
                val trackName: String = installer.replace(".", "_")
                AnalyticsAssistUtil.trackEvent(
                    this@WelcomeActivity,
                    "installer_$trackName"
                )
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Declared inner so its methods can reach mBinding and the activity's sex and age fields.
     */
    inner class HandlerTemplate {
        /**
         * 男
         */
        fun selectMen() {
            mBinding.imgMaleIcon.isSelected = true
            mBinding.imgMaleTick.visibility = View.VISIBLE

            // Gender is stored as 1 for male (2 in selectWomen) together with is_first_open set to
            // false, written asynchronously; GenderHolder receives the same code.
            KVUtils.asyncSaveData(
                hashMapOf(
                    AppConstants.UserPrefs.SP_SEX to 1,
                    "is_first_open" to false
                )
            )

            GenderHolder.setGender(1)

            // 性别选择 - 男
            AnalyticsAssistUtil.Welcome.welcomeClick(this@WelcomeActivity)
            AnalyticsAssistUtil.Welcome.welcomeManClick(this@WelcomeActivity)
            SnowPlowPointOut.click.vovaCommonClick4(
                "launch_gender_select",
                "click_genderSelect", "", "male",
                UrlUtil.transform2Uri(
                    hashMapOf(
                        "click_genderSelect" to "male"
                    )
                ), ""
            )
            SnowPlowPointOut.click.vovaCommonClick2(
                "launch_gender_select",
                "click_genderSelect_male", ""
            )
            // Set before hideSex, so the later upload from the age step carries this choice.
            sex = "male"
            hideSex()
        }

        /**
         * 女
         */
        fun selectWomen() {
            mBinding.imgFamaleIcon.isSelected = true
            mBinding.imgFamaleTick.visibility = View.VISIBLE

            KVUtils.asyncSaveData(
                hashMapOf(
                    AppConstants.UserPrefs.SP_SEX to 2,
                    "is_first_open" to false
                )
            )
            GenderHolder.setGender(2)

            // 性别选择 - 女
            AnalyticsAssistUtil.Welcome.welcomeClick(this@WelcomeActivity)
            AnalyticsAssistUtil.Welcome.welcomeWomanClick(this@WelcomeActivity)
            SnowPlowPointOut.click.vovaCommonClick4(
                "launch_gender_select",
                "click_genderSelect", "", "female",
                UrlUtil.transform2Uri(
                    hashMapOf(
                        "click_genderSelect" to "female"
                    )
                ), ""
            )
            SnowPlowPointOut.click.vovaCommonClick2(
                "launch_gender_select",
                "click_genderSelect_female", ""
            )
            sex = "female"
            hideSex()
        }

        /**
         * index(0-3)
         */
        fun selectAge(index: Int) {
            // This local shadows the age field. An index outside 0..3 matches no branch, so "" is
            // stored and uploaded and the flow still moves on.
            var age = ""
            when (index) {
                0 -> {
                    mBinding.rlUnder18Layout.isSelected = true
                    mBinding.imgUnder18Tick.visibility = View.VISIBLE
                    age = "<18"
                }
                1 -> {
                    mBinding.rl18To30Layout.isSelected = true
                    mBinding.img18To30Tick.visibility = View.VISIBLE
                    age = "18-30"
                }
                2 -> {
                    mBinding.rl31To45Layout.isSelected = true
                    mBinding.img31To45Tick.visibility = View.VISIBLE
                    age = "31-45"
                }
                3 -> {
                    mBinding.rlUp45Layout.isSelected = true
                    mBinding.imgUp45Tick.visibility = View.VISIBLE
                    age = ">45"
                }
            }
            // Qualified to reach the field past the local, for example index 2 stores "31-45"
            // here.
            this@WelcomeActivity.age = age
            // Written synchronously, unlike the asynchronous gender save.
            KVUtils.saveData(AppConstants2.SpKeys.SP_AGE_GROUP, age)
            next2()
        }

        fun next2() {
            // The progress bar is shown, the upload is started, and next() closes the screen at
            // once without waiting for the server reply.
            showProgressBar(true)
            reportUserInfo()
            next()
        }
    }

    /**
     * Both callbacks are empty, so the upload's success or failure has no effect on the screen or
     * stored data.
     */
    class WelcomeCallBack : ApiCallback<CodeMsgBean> {
        override fun sucess(data: CodeMsgBean?) {
        }

        override fun onError(code: Int, msg: String?) {

        }

    }

    /**
     * 上报用户选择的信息
     */
    private fun reportUserInfo() {
        // Keys use the bracketed data[...] form; a value may be null when the field was never set.
        val params: MutableMap<String, String?> =
            mutableMapOf<String, String?>().apply {
                this["data[gender]"] = sex
                this["data[user_age_group]"] = age
            }

        val observable =
            NetworkServiceProvider.getInstance().getApiService().uploadUserInfo(params = params)
        ObservableHelper.subscribe(observable, null, WelcomeCallBack())

    }

    /**
     * 打开界面
     */
    private fun next() {

        // The deep link extra picks the target: if it is null, home opens; if it is a
        // DeepLinkNode, the jump follows it; any other Serializable leads to no jump.
        val targetNode: Serializable? = intent.getSerializableExtra(IntentExtraKeys.KEY_DEEP_LINK)

        if (targetNode == null) {
            PageJumper.jumpToHome(this@WelcomeActivity)
        } else {
            if (targetNode is DeepLinkNode) {
                // 直接通过deplink 跳转
                PageJumper.jumpByDeepLink(this, null, targetNode)
            }
        }
        // Runs on every path, including when no jump happened, so the welcome screen never stays
        // on the back stack.
        finish()
    }

    /**
     * 性别选择结束动画
     */
    private fun hideSex() {
        val out: Animation =
            AnimationUtils.loadAnimation(this@WelcomeActivity, R.anim.out_from_left)
        // The age panel's entry starts as soon as the gender panel's exit starts, so the two
        // slides run together. The gender panel is only removed from layout when its exit ends.
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                showAge()
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.rlSexLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        mBinding.rlSexLayout.startAnimation(out)
    }

    /**
     * 年龄层选择开始动画
     */
    private fun showAge() {
        val enter: Animation =
            AnimationUtils.loadAnimation(this@WelcomeActivity, R.anim.in_from_right)
        enter.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mBinding.rlAgeLayout.visibility = View.VISIBLE
            }

            // Once the age panel is in place, the skip row appears. In right-to-left layouts the
            // skip text becomes "< ". The title and subtitle switch to the age prompts.
            override fun onAnimationEnd(animation: Animation?) {
                mBinding.llSkipLayout.visibility = View.VISIBLE
                if (VovaUIUtil.isSystemRtl()) {
                    mBinding.tvSkip.text = "< "
                }
                mBinding.tvWelcomeTitle.text = this@WelcomeActivity.getString(R.string.app_new_loading_choose_range)
                mBinding.tvWelcomeSubtitle.text = this@WelcomeActivity.getString(R.string.app_new_loading_recommend)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        mBinding.rlAgeLayout.startAnimation(enter)
    }


    /**
     * Returns true for the back key, consuming it so the flow cannot be left with back. Other keys
     * return false without reaching the superclass handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
