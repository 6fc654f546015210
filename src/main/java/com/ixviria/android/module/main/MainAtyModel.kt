/*
 * Holds the main screen's state as LiveData: account prompt flags, the home bottom banners, the
 * middle tab bar action and logout. Prompts live in the private activePrompts set. addPrompt and
 * removePrompts edit that set but mirror only the daily sign-in flag, so notifyPromptState must
 * run afterwards to refresh hasAccountPrompt. getMainPrompt feeds handleActivePrompt, and
 * getNewUserTips feeds handleBottomTips, which picks one banner and may start a countdown.
 */
package com.ixviria.android.module.main

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.R
import com.ixviria.android.model.ActivePrompt
import com.ixviria.android.model.MainMiddleTabBarData
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.main.account.AccountPromptEnum
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.newuser.HomeBottomTips
import com.vv.bodylib.vbody.bean.LoginStatus
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.ContextUtils
import unnamed.CountDownController
import unnamed.DateUtils
import unnamed.DeviceInfoHelper
import unnamed.FileUtils
import unnamed.JsonUtils2
import unnamed.MainThreadExecutor
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.runIfEnabled
import unnamed.runWithContext
import unnamed.toLong

class MainAtyModel : RxViewModel() {
    companion object {

        val policyText = StringBuilder().append(ResourceUtils.getString(R.string.dpurt_dialog_title))
                .append("\n")
                .append(ResourceUtils.getString(R.string.dpurt_dialog_clickMsgTxt))
    }

    val logoutLoading = MutableLiveData(false)
    val tokenLossMessage = MutableLiveData<CharSequence>()
    val tokenLossVisible = MutableLiveData(false)
    val promptText = MutableLiveData<CharSequence>()
    val middleTabBarData = MutableLiveData<MainMiddleTabBarData>()
    val hasAccountPrompt = MutableLiveData<Boolean>().apply { value = false }
    val dailySignInPrompt = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Shared from the CartInfoManager singleton, not owned by this model.
     */
    val cartCount = CartInfoManager.instance.cartCount
    /**
     * Being a set, adding the same prompt twice keeps one entry, and hasActivePrompts is true
     * while any prompt remains.
     */
    private var activePrompts = HashSet<AccountPromptEnum>()
    val bottomTips: MutableLiveData<HomeBottomTips> = MutableLiveData()
    val showBottomTips = MutableLiveData(false)
    val showBonusCardTips = MutableLiveData(false)

    /**
     * A bonus card tip shows the bonus banner and hides the bottom one. Otherwise remaining_time
     * is read as seconds. Zero or less hides the bottom banner and leaves the bonus flag alone. A
     * positive value shows the bottom banner and counts down to now plus that many seconds, so
     * 3600 at epoch second 1000 targets 4600.
     */
    private fun handleBottomTips(bottomTips: HomeBottomTips?) {
        bottomTips ?: return
        if (bottomTips.isBonusCardTips()) {
            showBonusCardTips.postValue(true)
            showBottomTips.postValue(false)
        } else {
            val remainingTime = bottomTips.remaining_time.toLong()
            if (remainingTime <= 0) {
                showBottomTips.postValue(false)
            } else {
                showBonusCardTips.postValue(false)
                showBottomTips.postValue(true)
                newUserTimeManager.startCountDown(System.currentTimeMillis() / 1000 + remainingTime){ }
            }
        }
        this.bottomTips.postValue(bottomTips)
    }

    fun closeBonusCardTips() {
        // Uses the same key as closeBottomTips, so closing either banner stores the time that
        // getNewUserTips checks before fetching again.
        PreferenceStore2.instance.put("home_bottom_tips_has_close", System.currentTimeMillis())
        showBonusCardTips.postValue(false)
        SnowPointUtil.clickBuilder("homepage")
            .setElementName("voucherCardLayerClose")
            .track()
    }

    fun dismissTips() {
        showBottomTips.postValue(false)
        showBonusCardTips.postValue(false)
    }

    fun closeBottomTips() {
        PreferenceStore2.instance.put("home_bottom_tips_has_close", System.currentTimeMillis())
        showBottomTips.postValue(false)
    }

    val newUserTimeManager by lazy {
        CountDownController(this).apply {
            setTimeType(TimeType.DDHHMMSS)
        }
    }

    fun hasActivePrompts() : Boolean {
        return activePrompts.size != 0
    }

    fun onMiddleBarClick(clickView: View) {
        val activity = ContextUtils.getActivity(clickView)
        // Nothing happens when the tab bar data has no link or the view has no activity behind it.
        val link = middleTabBarData.value?.vova_link ?: return
        activity ?: return
        ActionUtils.openLink(activity, link)
        val eventExtra = ActionUtils.getLinkParam(link, "event")
        SnowPointUtil.clickBuilder("homepage")
            .setElementName("hpTabbarMiddleButton")
            .setExtra(hashMapOf("list_uri" to "hp_tabbar_click", "element_url" to eventExtra))
            .track()
    }

    fun onMiddleBarLongClick(clickView: View): Boolean {

        runIfEnabled {
            val context = clickView.context
            // Uses fixed arguments and runs only when runIfEnabled allows it.
            AppNavigator.openOrderTrack(context, "103416534", "04a96dd2bafef994")
        }

        return true
    }

    /**
     * Also posts false to dailySignInPrompt whenever DailySignIn is absent afterwards, even if
     * DailySignIn was not among the prompts removed here. hasAccountPrompt is left for
     * notifyPromptState.
     */
    fun removePrompts(vararg prompt: AccountPromptEnum) {
        prompt.forEach {
            activePrompts.remove(it)
        }
        if (!activePrompts.contains(AccountPromptEnum.DailySignIn)) {
            dailySignInPrompt.postValue(false)
        }
    }

    fun handleActivePrompt(data: ActivePrompt) {
        // The sign-in record is keyed per device: the Android ID, or a fixed fallback key when
        // that ID is empty.
        val deviceId = if (!TextUtils.isEmpty(DeviceInfoHelper.getAndroidId())) DeviceInfoHelper.getAndroidId() else "deviceId"
        val preferenceStore = PreferenceStore2.instance
        // The value is stored as a yyyy-MM-dd date followed by true or false. The default ends in
        // false, so the logged-out shortcut below needs a saved check-in first.
        var newValue: String = preferenceStore.getValue(deviceId, "2018-01-01false") //默认值
        var needToRemove = false //是否需要移除签到提示

        // When logged out and today's date is marked true, the sign-in prompt is removed and
        // check_in is never consulted.
        if (!UserSession.isLoggedIn() && newValue.contains("true", true)) {
            //未登录
            val nowDate = DateUtils.getFormatDate("yyyy-MM-dd")
            if (newValue.contains(nowDate, true)) {
                removePrompts(AccountPromptEnum.DailySignIn)
                needToRemove = true
            }
        }
        if (!needToRemove) {
            // When logged in, check_in decides, and a true value also saves today plus true for
            // later logged-out checks. When logged out without today's record, the prompt is
            // always added.
            if (UserSession.isLoggedIn()) {
                if (!data.check_in) { // 后台告诉我们没签到
                    addPrompt(AccountPromptEnum.DailySignIn)
                    SnowPointUtil.singleImpressionBuilder("me")
                        .setElementName("newMeCheckLableImp")
                        .setExtra(hashMapOf("list_uri" to "me_new_title"))
                        .track()
                } else {
                    removePrompts(AccountPromptEnum.DailySignIn)
                    val nowDate = DateUtils.getFormatDate("yyyy-MM-dd")
                    newValue = "${nowDate}true"
                    preferenceStore.putValue(deviceId, newValue)
                }
            } else {
                addPrompt(AccountPromptEnum.DailySignIn)
            }
        }

        var hasNewMsg = false
        // An id counts as unread unless its stored read date equals today in yyyyMMdd. With id A
        // read today and id B never read, B's empty default differs from today, so the
        // notification prompt is added.
        data.notify_distinct_ids?.forEach {
            if (!it.isNullOrEmpty()) {
                val isReadMsgKey = "me_user_order_notification_red_point_click$it"
                val lastReadMsgTime = preferenceStore.getValue(isReadMsgKey, "")
                if (lastReadMsgTime != DateUtils.getFormatDate("yyyyMMdd")) {
                    hasNewMsg = true
                }
            }
        }

        if (hasNewMsg) {
            addPrompt(AccountPromptEnum.UserNotification)
        } else {
            removePrompts(AccountPromptEnum.UserNotification)
        }

        notifyPromptState()
    }

    fun logout(view: View) {
        UserSession.changeLoginStatus(LoginStatus.LOGINOUT)
        AppNavigator.openLogin(view.context)
        // Sets value directly rather than posting it, so this must run on the main thread.
        logoutLoading.value = false
    }

    fun logoutQuietly() {
        UserSession.changeLoginStatus(LoginStatus.LOGINOUT)
        logoutLoading.value = false
    }

    fun addPrompt(prompt: AccountPromptEnum) {
        activePrompts.add(prompt)
        if (prompt == AccountPromptEnum.DailySignIn) dailySignInPrompt.postValue(true)
    }

    fun notifyPromptState() {
        hasAccountPrompt.postValue(hasActivePrompts())
    }

    fun getMainPrompt(call: ((ActivePrompt?) -> Unit)? = null) {
        // When logged out, no request is made and call is never invoked. On failure call gets
        // null. On success it gets the data before handleActivePrompt updates the prompts.
        if (UserSession.isLoggedIn()) {
            ApiFactory.instance.shopApi.activityPrompt().runWithContext(
                null,
                { _, _ ->
                    call?.invoke(null)
                }) { data ->
                call?.invoke(data)
                MainThreadExecutor.post {
                    val json = JsonUtils2.toJson2(data)
                    FileUtils.instance.trackEvent(json, "mine_account", "activePrompt")
                }
                handleActivePrompt(data)
            }
        }
    }

    fun getNewUserTips() {
        val lastHasCloseTime = PreferenceStore2.instance.getValue("home_bottom_tips_has_close", -1L)
        // Fetches when the banner was never closed (default -1) or was closed on an earlier day. A
        // close earlier today skips the request.
        if (!DateUtils.isSameDayIn(lastHasCloseTime, System.currentTimeMillis(), true)) {
            ApiFactory.instance.shopApi.getHomeBottomTips().runWithContext(this, { _, msg ->
                ToastUtil.debugToast(msg)
            }) {
                handleBottomTips(it)
            }
        }
    }
}
