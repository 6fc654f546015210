/*
 * Implements the login module's LoginRouterService so that login and registration screens can call
 * back into app-level code. Most overrides are single delegations to app singletons such as
 * AppNavigator, TokenManager, CoinsHelper, ClipboardParseUtils and the trackers, and keep no state
 * of their own. The afterSuccessFinish* methods run once login completes. They pick a follow-up
 * from the passed parameters: a dialog, a deep link or another page. They find the login activity
 * through the activity stack or receive it, and close it when they navigate away.
 */
package com.ixviria.android.arouter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.third.TempLoginClient
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.main.cart.RetainCouponManager
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.utils.AutoFillHelper
import com.ixviria.android.web.bridge.BridgeWebAty
import com.vv.bodylib.vbody.router.service.LoginRouterService
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.finishActivity

import java.util.Calendar
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.AbTestManager
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.ExpiryDatePicker
import unnamed.FreeRegisterStore
import unnamed.HelpCenterManager
import unnamed.LoadingDialogHelper
import unnamed.LoginEventTracker
import unnamed.LuckyStarTracker
import unnamed.LuckyStarPvTracker
import unnamed.PushTokenManager
import unnamed.ResourceUtils
import unnamed.SensorsTracker
import unnamed.StringUtils
import unnamed.ThirdLoginData
import unnamed.TokenManager

/**
 * ARouter finds this service by its interface; the path must differ from MethodInvokeImpl's, or
 * the route table keeps only one of them.
 */
@Route(path = "/app/login_router", name = "app层反向调用")
class LoginRouterImpl : LoginRouterService {

    override fun init(context: Context?) {

    }

    /**
     * Collapses a null token to an empty string, so callers never get null despite the nullable
     * return type.
     */
    override fun getToken(path: String, isGetToken: String?): String? {
        return TokenManager.getTokenIfAllowed(path, isGetToken) ?: ""
    }

    /**
     * The source is passed as a named argument, while toLoginActivity opens login without one.
     */
    override fun toFdLoginActivity(activity: Activity?, source: String) {
        AppNavigator.instance.openLogin(activity, source = source)
    }

    override fun toLoginActivity(context: Context) {
        AppNavigator.instance.openLogin(context)
    }

    override fun thirdClientOnActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }

    override fun transferData(
        context: Context?,
        username: String,
        password: String
    ) {
        TempLoginClient.transfer(context, username, password)
    }

    /**
     * The unchecked cast throws ClassCastException when loginData is null or not a ThirdLoginData,
     * so callers must pass that type.
     */
    override fun transferDataFaceBook(context: Context, loginData: Any?) {
        TempLoginClient.transferFacebook(
            context,
            loginData as ThirdLoginData
        )
    }

    /**
     * Same cast precondition as transferDataFaceBook.
     */
    override fun transferDataGoogle(context: Context, loginData: Any?) {
        TempLoginClient.transferGoogle(
            context,
            loginData as ThirdLoginData
        )
    }

    /**
     * The picker's initial selection and year bounds are built here, and the callback result is
     * forwarded to f.
     */
    override fun birthdayClick(context: Context?, f: (String) -> Unit) {
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day, hour, minute, second), and
        // Calendar months are zero-based, so month 0 is January and the time becomes midnight;
        // milliseconds keep the current value.
        calendar[1990, 0, 1, 0, 0] = 0
        // The selectable years run from currentYear - 100 to currentYear - 16. Only the formatted
        // string from onApply reaches f, and the numeric year, month and day are dropped.
        ExpiryDatePicker().show(
            context,
            calendar, currentYear - 100,
            currentYear - 16,
            object : ExpiryDatePicker.Callback() {
                override fun onApply(data: String, year: Int, month: Int, day: Int) {
                    f.invoke(data)
                }
            })
    }

    override fun userPolicyClick(loginAty: FragmentActivity?) {
        // 隐私政策
        AppNavigator.instance.openBridgeWeb(
            loginAty,
            DyHostConfigManager.getH5PageUrl("privacy-policy"),
            ResourceUtils.getString2(R.string.loginui_user_policy),
            null
        )
    }

    override fun importantForAutoFill(aty: AppCompatActivity) {
        AutoFillHelper.importantForAutoFill(aty)
    }

    /**
     * Uses the same HelpCenterManager singleton that afterSuccessFinishDefault uses to show the
     * help center.
     */
    override fun zendeskSupporIdentity() {
        HelpCenterManager.instance.updateIdentity()
    }

    override fun registerConditions(context: Context?) {
        // 打开条款
        AppNavigator.instance.openBridgeWeb(
            context,
            DyHostConfigManager.getH5PageUrl("terms-and-conditions"),
            ResourceUtils.getString2(R.string.terms_and_conditions),
            null
        )
    }

    override fun loginRegisterSuccessCommonClick(
        emailLogin: Boolean,
        firstLogin: Boolean?
    ) {
        LuckyStarTracker.instance.trackLoginSuccess(emailLogin, firstLogin)
    }

    override fun loginIn(userId: String) {
        SensorsTracker.instance.login(userId)
    }

    /**
     * Reads a flag from the shared CoinsHelper singleton, the same object that
     * setDistributionShare writes to.
     */
    override fun getDistributionFromCoins(): Boolean {
        return CoinsHelper.getInstance().distribution
    }

    override fun getFreebiesFromCoins(): Boolean {
        return CoinsHelper.getInstance().freebies
    }

    override fun coinsHelperReset() {
        CoinsHelper.getInstance().reset()
    }

    /**
     * Only a BridgeWebAty with a non-null h5IntentUrl can return true. The match is a
     * case-insensitive substring test, so a URL containing "Distribution" anywhere also counts.
     */
    override fun isDistribution(activity: Activity?): Boolean {
        var isDistribution = false
        if (activity is BridgeWebAty) {
            // 判断是联盟营销页，还是分销
            activity.h5IntentUrl?.let {
                isDistribution = it.contains("distribution", true)
            }
        }
        return isDistribution
    }

    override fun setFreebiesShare(freebies: Boolean) {
        CoinsHelper.getInstance().freebies = freebies
    }

    override fun setDailyFreePlayShare(show: Boolean) {
        CoinsHelper.getInstance().dailyFreePlay = show
    }

    override fun setCompleteMission(mission: String) {
        CoinsHelper.getInstance().completeMission(mission)
    }

    override fun setDistributionShare(distribution: Boolean) {
        CoinsHelper.getInstance().distribution = distribution
    }

    override fun retainCouponManagerReset() {
        RetainCouponManager.getInstance().reset()
    }

    override fun loginAbTestIsB(): Boolean {
        return AbTestManager.instance.getNewRegisterGetCard()
    }

    override fun getCoreDynamicHost(): String? {
        return DyHostConfigManager.getApiHost()
    }

    /**
     * Falls back to a new empty map when no config is cached or its cache is null, so the result
     * is never null.
     */
    override fun getDyHostCache(): HashMap<String, String>? {
        return DyHostConfigManager.getCachedConfig()?.cache
            ?: HashMap()
    }

    override fun toWalletPage() {
        AppNavigator.instance.openWallet()
    }

    /**
     * The immersive flag is wrapped in a BridgeConfigEntity, whereas the policy and terms pages
     * above pass a null config.
     */
    override fun toH5Activity(
        activity: Activity?,
        url: String,
        title: String?,
        immersive: Boolean
    ) {
        AppNavigator.instance.openBridgeWeb(activity, url, title, BridgeConfigEntity(immersive))
    }

    override fun showFBLoginFailedDialog(context: Context) {
        DialogHelper.showFbLoginFailed(context)
    }

    override fun clearInviteData() {
        ClipboardParseUtils.clearInviteData()
    }

    override fun setAfflicaneEffectiveAddCart(isAdd: Boolean) {
    }

    override fun getInviteParams(): HashMap<String, String> {
        return ClipboardParseUtils.getInviteParams()
    }

    override fun handleLink(context: Context, link: String) {
        // Three of the four checks compare simple class names as strings, so renaming one of those
        // activities silently stops it from being finished.
        val isForce = context is LoginRegisterActivity
                || context.javaClass.simpleName == "SplashUI"
                || context.javaClass.simpleName == "PushJumpActivity"
                || context.javaClass.simpleName == "SchemeActivity"

        // The link is opened before the calling activity is finished, so the new screen starts
        // while the entry or login screen is still present.
        ActionUtils.openLink(context, link)
        if (isForce) {
            finishActivity(context)
        }
    }

    /**
     * Does nothing when aty is null. Only the positive button runs function, and the dialog is
     * attached to the activity's support fragment manager.
     */
    override fun showPasswordDialog(aty: RxAppCompatActivity?, function: () -> Unit) {
        aty?.let {
            val commonDialogBuilder =
                CommonDialogBuilder()
                    .setContent(ResourceUtils.getString2(R.string.loginui_forget_text2))
                    .setPositiveName(ResourceUtils.getString2(R.string.loginui_send_forget))
                    .setNegativeName(ResourceUtils.getString2(R.string.cancel_zh))
            val commonDialog = CommonDialog.newInstance(commonDialogBuilder)
            commonDialog.setPositiveClickListener { function() }
            commonDialog.replaceAndShow(aty.supportFragmentManager)

        }

    }

    override fun loginRegisterLuckyStartPv() {
        LuckyStarPvTracker.instance.trackLoginScreen()
    }

    override fun getAiryShipToken(): String? {
        return PushTokenManager.getAirshipChannelId()
    }

    override fun afterSuccessFinishFreebies(
        loginAty: RxAppCompatActivity?,
        otherLoginParams: HashMap<String, String>?
    ) {
        // Missing params or keys become empty strings, so any origin other than "detail_share"
        // falls into the distribution branch.
        val event = otherLoginParams?.get("event") ?: ""
        val origin = otherLoginParams?.get("origin") ?: ""

        // 分销页弹框
        LoginEventTracker.instance.trackRegisterSuccess(event)

        // Example: origin "detail_share" builds the affiliate dialog with an image and a see-link
        // button, and anything else, including "", builds the titled distribution dialog with an
        // OK button.
        val dialogBuilder =
            if (origin == "detail_share") {
                //来自于商详页
                CommonDialogBuilder()
                    .setDrawableRes(R.drawable.ic_login_affiliate)
                    .setContent(ResourceUtils.getString2(R.string.login_affiliate_content))
                    .setPositiveName(ResourceUtils.getString2(R.string.login_see_link))
                    .setNegativeName(ResourceUtils.getString2(R.string.login_affiliate_neg))
            } else {
                //来自于分销页
                CommonDialogBuilder()
                    .setTitle(ResourceUtils.getString2(R.string.login_distribution_title))
                    .setContent(ResourceUtils.getString2(R.string.login_distribution_dialog_content))
                    .setPositiveName(ResourceUtils.getString2(R.string.common_ok))
                    .setNegativeName(ResourceUtils.getString2(R.string.legacy_cancel))
            }

        val dialog = CommonDialog.newInstance(dialogBuilder)
        // Opens the stored free-register deep link and finishes the login activity, then tracks
        // with the origin. All calls tolerate a null loginAty through safe calls.
        dialog.setPositiveClickListener {
            val link = FreeRegisterStore.getDeepLink()
            ActionUtils.openLink(loginAty, link)
            loginAty?.finish()

            LoginEventTracker.instance.trackDetailShareShopNow(origin)
        }

        // Only the detail_share origin opens the coupons link before finishing. Both branches
        // finish the login activity and track the click.
        dialog.setNegativeClickListener {
            if (origin == "detail_share") {
                ActionUtils.openLink(loginAty, "vovalink://my_coupons")
                loginAty?.finish()
            } else {
                loginAty?.finish()
            }
            LoginEventTracker.instance.trackDetailShareCoupons(origin)
        }

        dialog.replaceAndShow(loginAty?.supportFragmentManager)
    }

    override fun afterSuccessFinishAffiliance() {
        // If LoginRegisterActivity is not on the activity stack, the builder is created but no
        // dialog is shown.
        val aty = ActivityStack.holder.getInstance()
                .findActivity(LoginRegisterActivity::class.java)

        val dialogBuilder =
            CommonDialogBuilder()
                .setDrawableRes(R.drawable.ic_login_affiliate)
                .setContent(ResourceUtils.getString2(R.string.login_affiliate_content))
                .setPositiveName(ResourceUtils.getString2(R.string.login_see_link))
                .setNegativeName(ResourceUtils.getString2(R.string.login_affiliate_neg))
        if (aty != null) {
            val dialog = CommonDialog.newInstance(dialogBuilder)
            // While a BridgeWebAty is open, the positive button only tracks the click; the deep
            // link is not opened and the login page stays.
            dialog.setPositiveClickListener {
                LoginEventTracker.instance.trackAffiliateShopClick("affiliate")
                // 如果判断打开的是中间的BridgeWebAty，则不直接进入URL
                if (!ActivityStack.holder.getInstance()
                        .isActivityOpen(BridgeWebAty::class.java)
                ) {
                    val link = FreeRegisterStore.getDeepLink()
                    ActionUtils.openLink(aty, link)
                    aty.finish()
                }
            }
            // Unlike the positive button, this path always opens the coupons link and finishes the
            // login activity.
            dialog.setNegativeClickListener {
                LoginEventTracker.instance.trackAffiliateCheckClick("affiliate")
                ActionUtils.openLink(aty, "vovalink://my_coupons")
                aty.finish()
            }
            dialog.replaceAndShow(aty.supportFragmentManager)
        }
    }

    override fun afterSuccessFinishDefault(otherLoginParams: HashMap<String, String>?): Boolean {
        // The loginSuccessTo value is parsed to an Int, and the branch is chosen by that code.
        // Unmatched or unparsable codes fall to else, which does nothing before the invite data is
        // cleared.
        when (StringUtils.toIntSafe(otherLoginParams?.get("loginSuccessTo"))) {
            // Both coins branches pass the login activity found on the stack, which may be null if
            // it is not there.
            4728 -> {
                AppNavigator.instance.openCoins(
                    ActivityStack.holder.getInstance()
                        .findActivity(LoginRegisterActivity::class.java)
                )
            }
            4731 -> {
                AppNavigator.instance.openCoinsRn(
                    ActivityStack.holder.getInstance()
                        .findActivity(LoginRegisterActivity::class.java)
                )
            }
            4736 -> {
                // 帮助中心
                val activity: Activity? =
                    ActivityStack.holder.getInstance()
                        .findActivity(LoginRegisterActivity::class.java)
                activity?.let { HelpCenterManager.instance.showHelpCenter(it) }
            }
            // This is the only branch that returns true, and it returns early, so the invite data
            // is not cleared on this path.
            4737 -> {
                val aty = ActivityStack.holder.getInstance()
                    .findActivity(LoginRegisterActivity::class.java)
                // The loading dialog is shown only when the login activity is found.
                aty?.let { LoadingDialogHelper.show(it) }

                //  H5购买
                otherLoginParams?.apply {
                    // apply returns its receiver, so the elvis fallback runs only when
                    // otherLoginParams is null. Otherwise the login activity is finished in
                    // launchBuy's callback instead of here.
                    H5ActivityHelper(aty).launchBuy(this) {
                        //关闭登录页
                        aty?.finish()
                    }
                } ?: aty?.finish()
                return true
            }
            4735 -> {
                // Posts a MessageEvent of type H5_LOGIN_SUCCESS on the default EventBus for any
                // subscriber. The login page is not finished here.
                EventBus.getDefault().post(MessageEvent(EventType.H5_LOGIN_SUCCESS))
            }

            else -> {

            }
        }
        // Runs for every code except the early return above, and the false result reports that
        // path was not taken.
        ClipboardParseUtils.clearInviteData()
        return false
    }
}
