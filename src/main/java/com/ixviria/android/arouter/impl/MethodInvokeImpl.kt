/*
 * Implements the router-discovered method-invoke service so that library modules can reach
 * app-level screens, dialogs and helpers without depending on the app module. Most methods
 * delegate in one line to an app singleton or jumper, and some of them read and write the same
 * CoinsHelper flags, which other code observes. The afterSuccessFinish handlers run after a login
 * or registration succeeds. They look up the LoginRegisterActivity instance from the activity
 * stack tracker, show a result dialog or navigate, and then finish that login screen. Boolean
 * results tell the caller whether this class has already taken over the post-login flow.
 */
package com.ixviria.android.arouter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.third.PushActionHelper
import com.ixviria.android.base.third.TempLoginClient
import com.ixviria.android.extensions.hideSoftInput
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.module.affiliate.cart.AffiliateCartSetting
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.luckystar.LuckyStarDialog
import com.ixviria.android.module.luckystar.LuckyStarManager
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.cart.RetainCouponManager
import com.ixviria.android.module.zendesk.ZendeskHelper
import com.ixviria.android.utils.AutoFillHelper
import com.ixviria.android.utils.DatePicker
import com.ixviria.android.utils.jump.PageJumper
import com.ixviria.android.utils.jump.UrlJumper
import unnamed.DialogHelper
import com.ixviria.android.web.FreeBuyJsBridgeWebAty
import com.ixviria.android.web.bridge.BridgeWebAty
import com.vv.bodylib.vbody.bean.Authentication
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.bodylib.vbody.manager.ActivityStackManager
import com.vv.bodylib.vbody.router.service.MethodInvokeService
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.commonkit.login.LoginEventHelper
import com.vv.commonkit.login.LoginTracker
import unnamed.ThirdLoginData
import unnamed.TokenManager
import com.vv.commonkit.login.ui.LoginRegisterActivity
import com.vv.rootlib.log.ErrorLogger
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import java.io.IOException
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * The path is what ARouter resolves when callers ask for MethodInvokeService, so changing it
 * breaks every lookup of this implementation.
 */
@Route(path = "/app/method_invoke", name = "app层反向调用")
class MethodInvokeImpl : MethodInvokeService {
    /**
     * Nothing needs to be set up here, because every call forwards to objects that already exist.
     */
    override fun init(context: Context?) {}

    /**
     * Offers a date range from the current year minus 100 to the current year minus 16. With
     * current year Y, the earliest selectable year is Y-100 and the latest is Y-16.
     */
    override fun birthdayClick(context: Context?, function: (date: String) -> Unit) {
        val year = Calendar.getInstance().get(Calendar.YEAR)

        // The picker opens on 1 January 1990 at midnight, since Calendar months are zero-based.
        DatePicker().showDatePicker(context, Calendar.getInstance().also {
            it.set(1990, 0, 1, 0, 0, 0)
        }, year - 100, year - 16, object : DatePicker.DatePickAdapter() {
            override fun onDateSet(date: String, year: Int, month: Int, day: Int) {
                // Only the formatted date string reaches the caller, and the separate year, month
                // and day values are dropped.
                function(date)
            }
        })
    }

    override fun retainCouponManagerReset() {
        RetainCouponManager.getInstance().reset()
    }

    override fun coinsHelperReset() {
        CoinsHelper.getInstance().reset()
    }

    override fun zendeskSupporIdentity() {
        ZendeskHelper.ZendeskLauncher.setSupportIdentity()
    }

    override fun toLoginActivity(context: Context) {
        PageJumper.toLoginActivity(context)
    }

    override fun clearInviteData() {
        ClipboardParseUtils.clearInviteData()
    }

    /**
     * This flag is shared state on the CoinsHelper singleton. The setter below writes it and other
     * code reads it back, so whatever sets it last wins.
     */
    override fun getFreebiesFromCoins() = CoinsHelper.getInstance().freebies

    override fun setFreebiesShare(fromCoins: Boolean) {
        CoinsHelper.getInstance().freebies = fromCoins
    }

    override fun setDailyFreePlayShare(fromCoins: Boolean) {
        CoinsHelper.getInstance().dailyFreePlay = fromCoins
    }

    override fun setCompleteMission(mission: String) {
        CoinsHelper.getInstance().completeMission(mission)
    }

    override fun getDistributionFromCoins() = CoinsHelper.getInstance().distribution

    override fun setDistributionShare(fromCoins: Boolean) {
        CoinsHelper.getInstance().distribution = fromCoins
    }

    /**
     * Returns true only when the activity is a BridgeWebAty whose h5IntentUrl contains
     * "distribution", ignoring case. A null activity, any other activity type or a null URL gives
     * false.
     */
    override fun isDistribution(activity: Activity?) = (activity as? BridgeWebAty)?.h5IntentUrl?.contains("distribution", true) ?: false

    override fun toFdLoginActivity(activity: Activity?, source: String) {
        PageJumper.toLoginActivity(activity, source = source)
    }

    override fun toH5Activity(activity: Activity?, url: String, title: String?, immersive: Boolean) {
        PageJumper.toH5Activity(activity, url, title, BridgeConfigEntity(immersive))
    }

    override fun thirdClientOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("not implemented")
    }

    override fun importantForAutoFill(aty: AppCompatActivity) {
        AutoFillHelper.importantForAutoFill(aty)
    }

    override fun isPushActionNode(context: Context) = PushActionHelper.isPushActionNode(context)

    override fun goActionFromLogin(context: Activity) {
        PushActionHelper.goActionFromLogin(context)
    }

    override fun transferData(context: Context?, username: String, password: String) {
        TempLoginClient.transfer(context, username, password)
    }

    override fun goAction(context: Activity, data: PushMessageNode?, isFromLogin: Boolean) {
        PushActionHelper.goAction(context, data, isAppRunning = true, lifecycleProvider = null)
    }

    override fun showPasswordDialog(aty: RxAppCompatActivity?, function: () -> Unit) {

        // A null activity shows nothing. The callback runs only from the positive button, and no
        // negative listener is attached.
        aty?.run {
            CommonDialog.newInstance(CommonDialogBuilder()
                    .setContent(VovaUIUtil.getString(R.string.app_signin_window))
                    .setPositiveName(VovaUIUtil.getString(R.string.app_signin_window_button2))
                    .setNegativeName(VovaUIUtil.getString(R.string.app_signin_window_button1))
            )
                    .setPositiveClickListener {
                        run {
                            function()
                        }
                    }
                    .replaceAndShow(supportFragmentManager)
        }
    }

    /**
     * Only shows anything while a LoginRegisterActivity is in the tracked stack. If none is found,
     * the builder is created but never shown.
     */
    override fun afterSuccessFinishAffiliance() {
        val activity = ActivityStackManager.TopActivityTracker.getInstance()
                .getActivity(LoginRegisterActivity::class.java)
        val builder = CommonDialogBuilder()
                .setDrawableRes(R.drawable.icon_item_detail_freebies_top_img)
                .setContent(VovaUIUtil.getString(R.string.page_coupon_register_dialog_content))
                .setPositiveName(VovaUIUtil.getString(R.string.app_signup_success_window_button2))
                .setNegativeName(VovaUIUtil.getString(R.string.page_coupon_register_dialog_btn))
        activity?.let {
            CommonDialog.newInstance(builder).setPositiveClickListener {
                LoginTracker.trackAffiliatePositiveClick("affiliate")
                // When a BridgeWebAty is already open, the positive click only records tracking
                // and leaves the login screen in place. Otherwise it jumps to the stored login
                // jump URL and finishes the login screen.
                if (!ActivityStackManager.TopActivityTracker.getInstance()
                                .isActivityExist(BridgeWebAty::class.java)) {
                    val url = LoginEventHelper.getJumpUrl()
                    UrlJumper.jump(it, url)
                    it.finish()
                }
            }.setNegativeClickListener {
                // The negative button always leads to the coupons link and then closes the
                // activity.
                LoginTracker.trackAffiliateNegativeClick("affiliate")
                it.run {
                    UrlJumper.jump(it, "shoplink://my_coupons")
                    finish()
                }

            }
                    .replaceAndShow(it.supportFragmentManager)
        }
    }

    override fun setAfflicaneEffectiveAddCart(isAdd: Boolean) {
        AffiliateCartSetting.setEffectiveAddCart(isAdd)
    }

    /**
     * Returns true only when the coins dialog is shown. That requires needCoinsDialog to parse as
     * true, coinsPopupInfo to be present and its pop_up_message to be non-empty.
     */
    override fun afterSuccessFinishCoins(userInfo: Authentication?, otherLoginParams: HashMap<String, String>?): Boolean {
        val activity = ActivityStackManager.TopActivityTracker.getInstance()
                .getActivity(LoginRegisterActivity::class.java)
        var isDialogShow = false
        val needCoinsDialog = StringUtils.getBoolean(otherLoginParams?.get("needCoinsDialog"))
        // The value is an empty string when the popup info is missing and may be null otherwise.
        // The isNullOrEmpty test below covers both cases before the !! is reached.
        val pop_up_message = if (userInfo?.coinsPopupInfo == null) {
            ""
        } else {
            userInfo.coinsPopupInfo?.pop_up_message
        }
        if (needCoinsDialog && userInfo?.coinsPopupInfo != null && !pop_up_message.isNullOrEmpty()) {

            isDialogShow = true
            CommonDialog.newInstance(CommonDialogBuilder().setContent(pop_up_message!!)
                    .setPositiveName(VovaUIUtil.getString(R.string.app_coins_check_coins))
                    .setNegativeName(VovaUIUtil.getString(R.string.app_signup_success_window_button2))
                    .setIsCanCancel(false)
            )
                    .setPositiveClickListener {
                        // The activity may be null if the login screen is not in the stack. It is
                        // passed on as it is.
                        PageJumper.toCoinsPage(activity)
                        ActivityStackManager.TopActivityTracker.getInstance().finishActivity(LoginRegisterActivity::class.java)
                    }.setNegativeClickListener {
                        PageJumper.toMainActivity(activity)
                        ActivityStackManager.TopActivityTracker.getInstance().finishActivity(LoginRegisterActivity::class.java)
                    }
                    .showOnTopActivity()
        }
        return isDialogShow
    }

    /**
     * Picks a follow-up action from the numeric loginSuccessTo parameter, and codes that are not
     * listed do nothing here. For example, loginSuccessTo "4731" with event "x" opens the home
     * page, clears the invite data and returns false.
     */
    override fun afterSuccessFinishDefault(otherLoginParams: HashMap<String, String>?): Boolean {
        val activity = ActivityStackManager.TopActivityTracker.getInstance()
                .getActivity(LoginRegisterActivity::class.java)
        val loginSuccessType = StringUtils.getInt(otherLoginParams?.get("loginSuccessTo"))
        when (loginSuccessType) {
            4728 -> {
                PageJumper.toCoinsPage(activity)
            }
            4731 -> {
                PageJumper.toHomePage(activity)
            }
            4735 -> {
                // Nothing navigates here. The success is broadcast on EventBus for its subscribers
                // to handle.
                EventBus.getDefault().post(MessageEvent(EventType.H5_LOGIN_SUCCESS))
            }
            4736 -> {
                ZendeskHelper.ZendeskLauncher.openSupport(activity)
            }
            4737 -> {
                // The keyboard is hidden first so that it does not sit over the dialog that
                // follows.
                if (activity != null) {
                    hideSoftInput(activity)
                }
                // When parameters are present, the dialog closes the activity through its action
                // callback. When they are missing, the activity is closed at once.
                if (otherLoginParams != null) {
                    LuckyStarDialog(activity).show(otherLoginParams, action = {
                        activity?.finish()
                    })
                } else {
                    activity?.finish()
                }
                // the lucky star flow handles the rest itself, the invite data is kept
                return true
            }
        }
        // Invite data is kept for the affiliate event and cleared for every other event, including
        // a missing one.
        if (otherLoginParams?.get("event") != "affiliate") {
            clearInviteData()
        }
        return false
    }

    override fun toWalletPage() {
        PageJumper.toWalletPage()
    }

    /**
     * The event is used for show tracking and the origin selects the dialog content and the
     * negative-button behaviour. Missing keys become empty strings and fall into the else branch.
     */
    override fun afterSuccessFinishFreebies(loginAty: RxAppCompatActivity?, otherLoginParams: HashMap<String, String>?) {
        val loginEvent = otherLoginParams?.get("event") ?: ""
        val origin = otherLoginParams?.get("origin") ?: ""


        LoginTracker.trackDialogShow(loginEvent)

        val alertBuilder = when (origin) {
            "detail_share" -> {
                CommonDialogBuilder().setDrawableRes(R.drawable.icon_item_detail_freebies_top_img)
                        .setContent(VovaUIUtil.getString(R.string.page_coupon_register_dialog_content))
                        .setPositiveName(VovaUIUtil.getString(R.string.app_signup_success_window_button2))
                        .setNegativeName(VovaUIUtil.getString(R.string.page_coupon_register_dialog_btn))
            }
            else -> {
                CommonDialogBuilder()
                        .setTitle(VovaUIUtil.getString(R.string.page_free_register_dialog_title))
                        .setContent(VovaUIUtil.getString(R.string.page_free_register_dialog_content))
                        .setPositiveName(VovaUIUtil.getString(R.string.app_coins_get_it))
                        .setNegativeName(VovaUIUtil.getString(R.string.page_free_register_dialog_btn))
            }
        }


        val dialog = CommonDialog.newInstance(alertBuilder)
        dialog.setPositiveClickListener {
            // When a FreeBuyJsBridgeWebAty already exists, the login screen is simply finished.
            // Otherwise the jump result decides, through needFinishJump, whether the login screen
            // closes.
            if (!ActivityStackManager.TopActivityTracker.getInstance()
                            .isActivityExist(FreeBuyJsBridgeWebAty::class.java)) {
                val url = LoginEventHelper.getJumpUrl()
                if (UrlJumper.jump(loginAty!!, url).needFinishJump) {
                    loginAty.finish()
                }
            } else {
                loginAty?.finish()
            }
            // Click tracking runs after navigation in both branches and uses the origin, not the
            // event.
            LoginTracker.trackPositiveClick(origin)
        }
                .setNegativeClickListener {
                    // Only detail_share opens the coupons link, and it finishes the login screen
                    // only if the jump node asks for it. Any other origin just closes the login
                    // screen.
                    if (origin == "detail_share") {
                        if (UrlJumper.jump(loginAty!!, "shoplink://my_coupons").needFinishJump) {
                            loginAty.finish()
                        }
                    } else {
                        loginAty?.finish()
                    }
                    LoginTracker.trackNegativeClick(origin)
                }.replaceAndShow(loginAty?.supportFragmentManager)
    }

    override fun loginRegisterSuccessCommonClick(emailLogin: Boolean, firstLogin: Boolean?) {
        LuckyStarManager.LuckyStarLoginHolder.instance.onLoginRegisterSuccessClick(emailLogin, firstLogin)
    }

    override fun loginRegisterLuckyStartPv() {
        LuckyStarManager.LuckyStarTracker.LuckyStarTrackerInstance.trackLoginRegisterPv()
    }

    /**
     * Jumps first and then finishes the caller only when the node requests it and the caller is an
     * Activity other than MainActivity, so the main screen is never closed here.
     */
    override fun handleLink(context: Context, link: String) {
        val node = UrlJumper.jump(context, link)
        // Only the finish step is guarded, and its exceptions are logged rather than rethrown.
        // Exceptions from the jump itself happen before this block and propagate to the caller.
        try {
            if (node.needFinishJump) {
                if (context is Activity && context !is MainActivity) {
                    context.finish()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun userPolicyClick(loginAty: FragmentActivity?) {
        // Both policy pages are built from the dynamic host configuration and passed no bridge
        // configuration.
        PageJumper.toH5Activity(loginAty, DyHostConfigManager.getH5PageUrl("privacy-policy"), VovaUIUtil.getString(R.string.settings_privacy_policy),
                null)
    }

    override fun registerConditions(context: Context) {
        PageJumper.toH5Activity(context, DyHostConfigManager.getH5PageUrl("terms-and-conditions"), VovaUIUtil.getString(R.string.settings_terms_conditions),
                null)
    }

    override fun getInviteParams() = ClipboardParseUtils.getInviteParams()

    override fun getAfflicaneEffectiveAddCart() = AffiliateCartSetting.getEffectiveAddCart()

    override fun getCoreDynamicHost(): String? = DyHostConfigManager.getApiHost()

    /**
     * loginData must be a ThirdLoginData. Any other value, including null, makes the cast throw
     * before the transfer starts, and the same holds for the Google variant below.
     */
    override fun transferDataFaceBook(context: Context, loginData: Any?) {
        TempLoginClient.transferFacebook(context, loginData as ThirdLoginData)
    }

    override fun transferDataGoogle(context: Context, loginData: Any?) {
        TempLoginClient.transferGoogle(context, loginData as ThirdLoginData)
    }

    override fun showFBLoginFailedDialog(context: Context) {
        DialogHelper.showFbLoginFailed(context)
    }

    /**
     * Falls back to a new empty map when there is no cached config or cache, so callers get a map
     * rather than null.
     */
    override fun getDyHostCache(): HashMap<String, String>? = DyHostConfigManager.getCachedConfig()?.cache ?: HashMap()

    @Throws(IOException::class)
    override fun getToken(path: String, isGetToken: String?): String? {
        // A null token from the manager is turned into an empty string, so callers must treat ""
        // as no token.
        return TokenManager.getTokenIfAllowed(path, isGetToken) ?: ""
    }
}
