/*
 * Runs the account settings screen. The inner Module is handed to the binding as its module
 * variable, and it keeps the screen's observable state and the handlers that open other screens,
 * show dialogs, change the stored gender or log out. doTransaction must run first: it binds
 * Module, reads the "userInfo" extra, works out the PayPal row from it and creates the presenter,
 * which the gender and PayPal handlers need. onResume refreshes cache size, language, currency,
 * country and login text every time the screen comes back. PayPal changes go from the dialog to
 * the presenter and come back through onAuthorizationResult, which flips the local status and
 * redraws the row.
 */
package com.ixviria.android.module.usercenter.settings

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityAccountSettingsBinding
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.UserInfoBean
import com.ixviria.android.model.businessobj.UserInfo
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.coins.CoinsHelper
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.bean.LoginStatus
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import io.reactivex.Observable
import unnamed.AopNotifyManager
import unnamed.AppNavigator
import unnamed.AppUtils2
import unnamed.ApiFactory
import unnamed.CacheUtils
import unnamed.FileUtils
import unnamed.LoadingDialogHelper
import unnamed.NetworkUtils3
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.SensorsTracker
import unnamed.SettingsView
import unnamed.SplashAdCache
import unnamed.ThrowableLogger
import unnamed.UserSession
import unnamed.WheelPickerPopup
import unnamed.runPlain
import unnamed.runWithContext

@Route(path = "/activity/accountSetting")
class SettingsActivity : BaseActivity<ActivityAccountSettingsBinding>(), SettingsView {
    /**
     * Lazy, so the init block below builds Module on first use, during construction.
     */
    private val module: Module by lazy { Module() }
    /**
     * Stays null unless the intent carries a UserInfo under "userInfo". Handlers that pass it on
     * send it only when the user is fully logged in.
     */
    private var userInfo: UserInfo? = null
    /**
     * Assigned in doTransaction. showGenderDialog and the PayPal confirm button read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SettingsPresenter
    // Stored gender is 1-based; this is its index in genderStyleList
    private var genderStyleIndex = UserSession.gender - 1
    /**
     * The order is fixed: index 0 is the label for gender 1 ("male" in the picker listener) and
     * index 1 is the label for gender 2.
     */
    private val genderStyleList: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(ResourceUtils.getString2(R.string.Me_String_538), ResourceUtils.getString2(R.string.Me_String_539))
    }

    /**
     * Any gender other than 1 or 2 leaves the text empty, so the first pick in the gender picker
     * never equals it and is always saved.
     */
    init {
        module.genderText.set(
            when (UserSession.gender) {
                1 -> ResourceUtils.getString2(R.string.Me_String_538)
                2 -> ResourceUtils.getString2(R.string.Me_String_539)
                else -> ""
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_settings
    }

    override fun initView() {
        mBinding.titleBar.setVariable(BR.titleBar, TitleBarModule(getString(R.string.app_acc_settings)))
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // The values are re-read here rather than once, so a language, currency, country or login
        // change made on another screen shows when this one resumes.
        super.onResume()
        mBinding.cacheSizeText.text = CacheUtils.getCacheSize()
        mBinding.tvVersion.text = "v2.133.0"
        // The toast appears only when CoinsHelper reports a reward whose sign has not yet been
        // shown.
        if (CoinsHelper.instance.isReward && !CoinsHelper.instance.signHasShow) {
            AppNavigator.showMarketUnavailableToast()
        }
        module.languageName.set(LanguageUtil.getSelectedLanguage())
        module.currencyName.set(CurrencyUtil.getSelectedCurrencyCode())
        module.countryName.set(CountryUtil.getSelectedCountryName())
        // Me_String_597 is shown only for a fully logged-in session; the logout path sets the view
        // back to Me_String_596 directly.
        module.loginText.set(if (UserSession.isFullyLoggedIn()) getString(R.string.Me_String_597) else getString(R.string.Me_String_596))
    }

    override fun doTransaction() {
        CoinsHelper.instance.showSign = false
        mBinding.module = module
        // A wrong extra type becomes null through the safe cast, and an exception is only logged,
        // so userInfo stays null and the PayPal row stays hidden.
        try {
            userInfo = intent.getSerializableExtra("userInfo") as? UserInfo
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }

        // Must follow the extra read, because the PayPal state is built from userInfo.
        updatePayPalState()
        mPresenter = SettingsPresenter()
        mPresenter.setView(this)
        module.loading.set(false)
    }

    /**
     * Does nothing when userInfo is null or show_paypal_authorized is false, leaving
     * paypalAuthorized unchanged. Status "0" loads the open-PayPal texts, while "1" and "2" both
     * load the cancel texts with different status labels. Any other status hides the row.
     */
    private fun updatePayPalState() {
        if (userInfo != null && userInfo!!.show_paypal_authorized) {
            module.paypalAuthorized.set(true)
            when (userInfo!!.paypal_authorized_status) {
                "0" -> {
                    module.paypalStatusText.set(getString(R.string.Me_String_457))
                    module.paypalTitle = getString(R.string.app_open_paypal_title)
                    module.paypalContent = getString(R.string.app_open_paypal_content)
                }
                "1" -> {
                    module.paypalStatusText.set(getString(R.string.Me_String_586))
                    module.paypalTitle = getString(R.string.app_cancel_paypal_title)
                    module.paypalContent = getString(R.string.app_cancel_paypal_content)
                }
                "2" -> {
                    module.paypalStatusText.set(getString(R.string.Me_String_450))
                    module.paypalTitle = getString(R.string.app_cancel_paypal_title)
                    module.paypalContent = getString(R.string.app_cancel_paypal_content)
                }
                else -> module.paypalAuthorized.set(false)
            }
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        // The page view carries the status key from getPaypalStatusKey, which is empty while
        // userInfo is null.
        return SnowBaseEntity("account_settings", pageViewParam = hashMapOf("paypal_status" to getPaypalStatusKey()), autoPageViewType = true)
    }

    override fun onAuthorizationFailed(success: Boolean) {
        // Only closes the loading dialog. The flag is ignored and no message is shown.
        LoadingDialogHelper.dismiss(this)
    }

    override fun onAuthorizationResult(success: Boolean) {
        // On success the local status is flipped without a refetch, and a profile update is
        // broadcast.
        LoadingDialogHelper.dismiss(this)
        if (success) {
            EventBusUtils.notifyEvent(EventType.UPDATE_PROFILE, "", "")
            userInfo?.let {
                // Example: status "2" (authorized) and a confirmed cancel gives "0", so
                // updatePayPalState shows Me_String_457 with the open-PayPal texts. "0" becomes
                // "1", and an unknown status hides the row.
                when (it.paypal_authorized_status) {
                    "0" -> it.paypal_authorized_status = "1"
                    "1" -> it.paypal_authorized_status = "0"
                    "2" -> it.paypal_authorized_status = "0"
                    else -> module.paypalAuthorized.set(false)
                }
                updatePayPalState()
            }
        } else {
            ToastUtil.showToast(ResourceUtils.getString2(R.string.Common_String_5035))
        }

    }

    /**
     * Inner so its handlers can reach userInfo, mPresenter and the activity's navigation. The
     * Observable fields update the bound views when set. paypalTitle and paypalContent are plain
     * strings, read only when the PayPal dialog is built.
     */
    inner class Module {
        val loading = ObservableBoolean(false)
        val languageName = ObservableField("")
        val currencyName = ObservableField("")
        val countryName = ObservableField("")
        val loginText = ObservableField("")
        val paypalAuthorized = ObservableBoolean(false)
        val paypalStatusText = ObservableField("")
        var paypalTitle = ""
        var paypalContent = ""
        val isLatestVersion = PreferenceStore2.getValue("is_latest_version", true)
        val genderText = ObservableField("")
        fun openProfileEdit() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AppNavigator.openUpdate(this@SettingsActivity)
            } else {
                // Below Lollipop the update screen always opens. On later versions it opens only
                // when the stored flag says this is not the latest version, and the flag defaults
                // to true. Unlike isLatestVersion, which is read once when Module is built, the flag
                // is read again on every click.
                if (PreferenceStore2.getValue("is_latest_version", true) as Boolean)
                    ToastUtil.showGravityToast(getString(R.string.AppUpdate_String_871))
                else
                    AppNavigator.openUpdate(this@SettingsActivity)
            }
        }

        fun openPayment() {
            // The tag "account_settings" goes to the user profile screen. userInfo is replaced
            // with null unless the session is fully logged in.
            AppNavigator.openUserProfile(this@SettingsActivity, if (UserSession.isFullyLoggedIn()) userInfo else null, "account_settings")
        }

        fun openAddress() {
            // Only forwards to AppNavigator.rateApp with this activity.
            AppNavigator.rateApp(this@SettingsActivity)
        }

        fun openPrivacy() {
            AppNavigator.openCurrencySelector(this@SettingsActivity)
        }

        fun clearCache() {
            this@SettingsActivity.showClearCacheDlg()
        }

        fun showGenderDialog() {
            // The picker opens on genderStyleIndex, or on 0 when that is out of range. The
            // listener gets -1 when the user cancels.
            WheelPickerPopup.showIndexWheelPicker(mContext, genderStyleList, object : WheelPickerPopup.OnWheelIndexSelectedListener {
                override fun onIndexSelected(option: View?, itemIndex: Int) {
                    if (itemIndex == -1) {
                        AnalyticsAssistUtil.trackEvent("me_displayGoods_cancel_click")
                    } else {
                        AnalyticsAssistUtil.trackEvent(if (itemIndex == 0) "me_displayGoods_male_qty" else "me_displayGoods_female_qty")
                        SensorsTracker.setProfile(gender = if (itemIndex == 0) "male" else "female")
                        // Only the remembered index is clamped here; the comparison below indexes
                        // the list with itemIndex itself.
                        genderStyleIndex = if (itemIndex in 0..1) itemIndex else 0
                        // A pick equal to the shown label only records analytics. Example: the
                        // label is Me_String_538 and the user picks index 1. saveGender(2) runs
                        // and the label changes. If logged in, a loading dialog opens and the
                        // presenter sends the change. Then the cacheDir/homelist file is deleted
                        // and GenderStyleRefresh is posted with "me".
                        if (genderText.get() != genderStyleList[itemIndex]) {
                            UserSession.saveGender(itemIndex + 1)
                            genderText.set(genderStyleList[itemIndex])
                            if (UserSession.isLoggedIn()) {
                                LoadingDialogHelper.show(this@SettingsActivity)
                                mPresenter.updateGender()
                            }
                            FileUtils.deleteFile("${AppUtils2.getApplication().cacheDir}/homelist")
                            EventBusUtils.notifyEvent(EventType.GenderStyleRefresh, "", "me")
                        }
                    }
                }

            },
                    if (genderStyleIndex in 0..1) {
                        genderStyleIndex
                    } else 0,
                    false)
        }

        fun onDisplayGoodsClick() {
            AnalyticsAssistUtil.trackEvent("me_displayGoods_click")
            // The click is tracked before the picker opens; the picker then tracks the choice or
            // the cancel.
            showGenderDialog()
        }

        fun onAccountClick() {
            // Logged-in users go to the credit card list; others go to login with source
            // "account".
            if (UserSession.isLoggedIn()) {
                AppNavigator.openCreditCardList(mContext)
            } else {
                AppNavigator.openLogin(mContext, source = "account")
            }
        }

        fun openAbout() {
            AppNavigator.openCountrySelector(this@SettingsActivity)
        }

        fun openFeedback() {
            // After navigating, a click on element "FeedbackonIssues" is tracked for the
            // account_settings page.
            AppNavigator.openFeedback(this@SettingsActivity, if (UserSession.isFullyLoggedIn()) userInfo else null)
            SnowPointUtil.clickBuilder("account_settings")
                    .setElementName("FeedbackonIssues").track()
        }

        fun openHelpCenter() {
            AppNavigator.openSupport(mContext)
        }

        fun startLogin() {
            // The number 4721 is passed through unchanged.
            AppNavigator.openLanguageSettings(this@SettingsActivity, 4721)
        }

        fun showPayPalAuthorizationDialog() {
            // Title and content come from updatePayPalState, so they stay empty if it never set
            // them. The popup view and the authorization click are tracked when the dialog opens,
            // whatever the user then picks.
            CommonDialog.newInstance(CommonDialogBuilder()
                    .setTitle(paypalTitle)
                    .setContent(paypalContent)
                    .setIsCanCancel(true)
                    .setNegativeName(getString(R.string.Popup_String_171))
                    .setPositiveName(getString(R.string.FreeGift_String_711)))
                    .also {
                        it.setPositiveClickListener {
                            val confirmStruct = ClickEventStruct(NGoodsType.normal, "papal_Confirm",
                                    extra = hashMapOf("list_uri" to "account_settings_click", "element_content" to getPaypalStatusKey()))
                            SnowPlowPointHelper.trackEvent(SnowPlowEvent("account_settings", SnowPlowEventType.CLICK, confirmStruct))
                            // The current status, possibly null, goes to the presenter, which
                            // answers through onAuthorizationResult or onAuthorizationFailed.
                            mPresenter.setAuthorization(userInfo?.paypal_authorized_status)
                        }
                        it.setNegativeClickListener {
                            // Cancel only tracks the click; no request is made and the status is
                            // unchanged.
                            val cancelStruct = ClickEventStruct(NGoodsType.normal, "papal_Cancel",
                                    extra = hashMapOf("list_uri" to "account_settings_click", "element_content" to getPaypalStatusKey()))
                            SnowPlowPointHelper.trackEvent(SnowPlowEvent("account_settings", SnowPlowEventType.CLICK, cancelStruct))
                        }
                    }
                    .replaceAndShow(supportFragmentManager)
            SnowPlowPointHelper.trackEvent(SnowPlowEvent("papal_freelogin_popup", SnowPlowEventType.PV, PVEventStruct(PVViewType.show)))
            val clickStruct = ClickEventStruct(NGoodsType.normal, "papal_Authorization",
                    extra = hashMapOf("list_uri" to "account_settings_click", "element_content" to getPaypalStatusKey()))
            SnowPlowPointHelper.trackEvent(SnowPlowEvent("account_settings", SnowPlowEventType.CLICK, clickStruct))
        }

        fun clearLocalData() {
            // Its only effect is AopNotifyManager's countLaunch; no local data is removed here.
            AopNotifyManager.INSTANCE.countLaunch()
        }

        fun onLogoutClick() {
            // Without a network, a toast is shown and no logout request starts.
            if (!NetworkUtils3.isNetworkAvailable()) {
                ToastUtil.showToast(resources.getString(R.string.Common_String_5001))
                return
            }
            checkLoginStatus()
        }

        fun openUserCenter() {
            if (UserSession.isLoggedIn())
                // from = 2 goes unchanged to the user center screen.
                AppNavigator.openUserCenter(mContext = mContext, from = 2)
            else
                AppNavigator.openLogin(mContext, source = "account")
        }
    }

    private fun showClearCacheDlg() {
        // Only the positive button has an action. Confirming clears the cache, and the negative
        // button runs nothing.
        SysCommonDialog.builder(this.supportFragmentManager).apply {
            setContent(getString(R.string.Me_String_250))
            setPositiveButton(getString(R.string.Share_String_138)) {
                doClearCache()
            }
            setNegativeButton(getString(R.string.Popup_String_171))
            show()
        }
    }

    private fun checkLoginStatus() {
        // A session that is not fully logged in skips the server call. It opens login with a
        // LoginCallbackData(true, null, "") and closes this screen.
        if (UserSession.isFullyLoggedIn()) {
            LoadingDialogHelper.show(this)
            // The request asks for the user id tied to this device. An error closes the loader and
            // shows the API error toast, and the session stays unchanged. On success the returned
            // id is saved as last_user_id and invite data from the clipboard is cleared. The
            // session switches to LOGINOUT with that id as uid. The label resets and the logout
            // click is tracked before the screen finishes.
            ApiFactory.instance.shopApi.getUserIdByDevice().runWithContext(this, { code: Int, msg: String? ->
                LoadingDialogHelper.dismiss(this)
                ToastUtil.showApiErrorToast(code, msg)
            }, success = { userInfoBean: UserInfoBean ->
                PreferenceStore2.put("last_user_id", userInfoBean.user_id)
                LoadingDialogHelper.dismiss(this)
                ClipboardParseUtils.clearInviteData()
                UserSession.changeLoginStatus(LoginStatus.LOGINOUT)
                UserSession.changeUid(userInfoBean.user_id)
                mBinding.logoutText.setText(R.string.Me_String_596)
                val clickEventStruct = ClickEventStruct(NGoodsType.normal, "logout", extra = hashMapOf("list_uri" to "account"))
                val event = SnowPlowEvent("account_settings", SnowPlowEventType.CLICK, clickEventStruct)
                SnowPlowPointHelper.trackEvent(event)
                finish()
            })
        } else {
            AppNavigator.openLogin(this, source = "", loginCallbackData = LoginCallbackData(true, null, ""))
            finish()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun doClearCache() {
        LoadingDialogHelper.show(this)
        // The stored splash ad entry goes before the file cache is cleared.
        PreferenceStore2.remove(SplashAdCache.INSTANCE.splashAdKey)
        // Observable.just takes a ready value, so clearAllCache runs at once on the calling
        // thread; runPlain only delivers the stored result.
        val observable = Observable.just(CacheUtils.clearAllCache {
        })
        observable.runPlain(this, object : RequestCallback<Boolean> {
            override fun success(data: Boolean?) {
                // The label is set to a fixed "0.00K" rather than re-read from
                // CacheUtils.getCacheSize. The next onResume re-reads it.
                mBinding.cacheSizeText.text = "0.00K"
                LoadingDialogHelper.dismiss(this@SettingsActivity)
            }

            override fun onFailure(code: Int, msg: String?) {
                LoadingDialogHelper.dismiss(this@SettingsActivity)
            }
        })
    }

    /**
     * Maps status "0" to "cancelled", "1" to "pending_authorized" and "2" to "authorized". A null
     * userInfo, a null status or any other value gives an empty string.
     */
    private fun getPaypalStatusKey(): String {
        var paypaStatus = ""
        userInfo?.let {
            when (it.paypal_authorized_status) {
                "0" -> paypaStatus = "cancelled"
                "1" -> paypaStatus = "pending_authorized"
                "2" -> paypaStatus = "authorized"
            }
        }
        return paypaStatus
    }
}
