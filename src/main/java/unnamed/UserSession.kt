/*
 * Holds the signed-in user's state in one process-wide object, filled from PreferenceStore2 on
 * first use and changed only through its own methods. updateUserInfo persists an Authentication,
 * sets the fields, then calls changeLoginStatus, which on a real change runs onLoginSuccess or,
 * for LOGINOUT, clears stored and in-memory login data and posts logout events. Gender is kept
 * under its own key and synced from the server.
 */
package unnamed

import android.text.TextUtils
import com.facebook.AccessToken
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.bean.LoginStatus
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.bean.Authentication
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

object UserSession {
    val instance: UserSession
        get() = this

    // 用户基本信息
    var uid: Int? = null
        private set
    var accessToken: String? = null
        private set
    var gender: Int = 0
        private set
    var userUniqueId: String? = null
        private set

    // 登录状态
    var loginStatus: LoginStatus = LoginStatus.NONE
        private set
    var isNewUser: Boolean = false
        private set

    // 账户信息
    var accountName: String? = null
        private set
    var email: String? = null
        private set

    /**
     * Maps 1 to male and 2 to female; the default 0 and any other number give an empty string,
     * which syncGenderFromServer compares against.
     */
    val genderText: String
        get() = when (gender) {
            1 -> "male"
            2 -> "female"
            else -> ""
        }

    init {
        loadUserInfo()
    }

    /**
     * 从所有数据源加载用户信息
     * 单例 init 只调用此一个方法
     */
    fun loadUserInfo() {
        val prefs = PreferenceStore2.instance
        // Two sources: a non-empty user_info JSON is used, and then fields change only when its
        // access_token is non-empty; otherwise the older separate keys are read.
        val userInfoJson = prefs.getValue("user_info", "")

        // gender 从不同的 StorageKey 加载
        val genderKey = "genderStyleValue" // the key the welcome screens save the gender under
        // Read apart from the login data, and clearLoginData does not remove this key, so gender
        // survives a logout.
        gender = prefs.getValue(genderKey, 0)

        if (!TextUtils.isEmpty(userInfoJson)) {
            val auth = JsonUtils2.instance.fromJsonClass(userInfoJson, Authentication::class.java)
            val token = auth?.access_token
            if (!TextUtils.isEmpty(token)) {
                accessToken = token
                uid = auth?.uid
                userUniqueId = auth?.user_unique_id
                email = auth?.email

                // loginStatus 从 access_token_temp 决定
                val isTemp = prefs.getValue("access_token_temp", false)
                // The stored flag decides between temporary and full login; when absent it reads
                // as false, giving LOGININ.
                loginStatus = if (isTemp) LoginStatus.TEMPLOGIN else LoginStatus.LOGININ
            }
        } else {
            // user_info 为空，从原始 key 加载（旧兼容）
            val legacyToken = prefs.getValue("access_token", "")
            if (!TextUtils.isEmpty(legacyToken)) {
                val isTemp = prefs.getValue("access_token_temp", false)
                loginStatus = if (isTemp) LoginStatus.TEMPLOGIN else LoginStatus.LOGININ
                accessToken = legacyToken
                uid = prefs.getValue("uid", -1)
                userUniqueId = prefs.getValue("user_unique_id", "")
            }
            // Runs even without a legacy token, so uid can hold last_user_id while loginStatus
            // stays unchanged.
            if (uid == -1 || uid == null) {
                uid = prefs.getValue("last_user_id", -1)
            }
        }

        // userUniqueId 为空时回退到 snow_user_id
        if (userUniqueId.isNullOrEmpty()) {
            // Whichever path ran, a null or empty id falls back to snow_user_id, and to "0" when
            // that key is absent.
            userUniqueId = prefs.getValue("snow_user_id", "0")
        }
    }

    /**
     * 当前是否已登录（含临时登录）
     */
    fun isLoggedIn(): Boolean =
        loginStatus == LoginStatus.LOGININ || loginStatus == LoginStatus.TEMPLOGIN

    /**
     * 是否为临时登录
     */
    fun isTempLogin(): Boolean = loginStatus == LoginStatus.TEMPLOGIN

    /**
     * 是否已完全登录
     */
    fun isFullyLoggedIn(): Boolean = loginStatus == LoginStatus.LOGININ

    /**
     * 从 Authentication 同步性别，自动处理变更检测和事件通知
     */
    fun syncGenderFromServer(isNewRegister: Boolean?, serverGender: String?) {
        // Skipped for a first registration or a missing value.
        if (isNewRegister == true) return
        if (serverGender == null) return

        // A non-empty value differing from genderText is saved, "male" giving 1 and any other
        // string 2, then both events post; an empty value posts only UpdateGender, a matching one
        // nothing.
        if (serverGender != "" && serverGender != genderText) {
            val newGender = if ("male" == serverGender) 1 else 2
            saveGender(newGender)

            EventBusUtils.notifyEvent(EventType.GenderStyleRefresh, "", "")
            EventBusUtils.notifyEvent(EventType.UpdateGender, "", "")
            return
        }
        if (serverGender == "") {
            EventBusUtils.notifyEvent(EventType.UpdateGender, "", "")
        }
    }

    /** 清除跨登录流程的本地缓存标记 */
    fun clearWebSaveDataFlag() {
        PreferenceStore2.instance.removeKeysFromAllFiles(
            "key_distribution_flag_text",
            "key_web_save_data_clear_by_loginout"
        )
    }

    // ── 内部方法 ──────────────────────────────────────────────────

    fun clearLoginData() {
        // Any exception here is caught and logged so the local clearing below still runs.
        try {
            if (AccessToken.getCurrentAccessToken() != null) {
                AccessToken.setCurrentAccessToken(null)
            }
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }

        // access_token_temp, user_email and snow_user_id are not in this list; changeLoginStatus
        // writes snow_user_id itself.
        PreferenceStore2.instance.removeKeys(arrayOf(
            "uid",
            "access_token",
            "user_unique_id",
            "user_info",
            "discoupon_tips_show_first",
            "is_cod_test_email",
        ))

        // 清理 invite 相关数据
        val loginService = BodyApplication.Companion.getLoginRouterService()
        loginService?.clearInviteData()

        // loginStatus and gender are left unchanged; userUniqueId becomes "-1", matching the
        // snow_user_id written on logout.
        uid = null
        accessToken = null
        userUniqueId = "-1"
        isNewUser = false
        accountName = null
        email = null
    }

    fun onLoginSuccess() {
        // Reads the current fields, so they must be set first; a null uid is passed on as the text
        // "null".
        SnowPlowPointOut.updateUserID(userUniqueId ?: "")

        BodyApplication.Companion.getLoginRouterService()?.loginIn(uid.toString())
        EventBus.getDefault().post(MessageEvent(EventType.COUPONS_3HOURS_PAGECODE_REFRESH))
        // Only LOGININ sends FdLoginIn; any other status reaching here, TEMPLOGIN or NONE, sends
        // TempLoginInSuccess.
        if (loginStatus == LoginStatus.LOGININ) {
            EventBusUtils.notifyEvent(EventType.FdLoginIn, "", "FdLoginIn")
        } else {
            EventBusUtils.notifyEvent(EventType.TempLoginInSuccess, "", "FdLoginIn")
        }
    }

    fun onLogout() {
        EventBusUtils.notifyEvent(EventType.FdLoingOut, "", "")
        EventBus.getDefault().post(MessageEvent(EventType.COUPONS_3HOURS_PAGECODE_REFRESH))
    }

    // ── 状态设置 ──────────────────────────────────────────────────

    fun changeGender(gender: Int) {
        // Memory only, like changeAccessToken and changeUid; nothing is persisted, so a restart
        // reloads the stored values.
        this.gender = gender
    }

    fun changeAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    fun changeUid(uid: Int?) {
        this.uid = uid
    }

    fun saveGender(gendernum: Int) {
        this.gender = gendernum
        val genderKey = "genderStyleValue" // the key the welcome screens save the gender under
        PreferenceStore2.instance.put(genderKey, gendernum)
    }

    fun changeLoginStatus(status: LoginStatus) {
        // Returns early when unchanged, so a second updateUserInfo with the same login kind fires
        // no login events again.
        if (this.loginStatus == status) return

        this.loginStatus = status
        // Logout order: status first, then tracking id reset, login data cleared, events posted,
        // managers reset.
        if (status == LoginStatus.LOGINOUT) {
            SnowPlowPointOut.updateUserID("-1")
            PreferenceStore2.instance.put("snow_user_id", "-1")
            clearLoginData()
            clearWebSaveDataFlag()

            onLogout()
            // 退出登录时重置相关 Manager
            BodyApplication.Companion.getLoginRouterService()?.retainCouponManagerReset()
            BodyApplication.Companion.getLoginRouterService()?.coinsHelperReset()
        } else {
            onLoginSuccess()
        }
        BodyApplication.Companion.getLoginRouterService()?.zendeskSupporIdentity()
    }

    fun updateUserInfo(accessToken: String?, email: String?, authentication: Authentication, isTempLogin: Boolean = false) {
        Logger2.i("updateUserInfo $email")

        val prefs = PreferenceStore2.instance
        prefs.put("user_info", JsonUtils2.instance.toJson2(authentication))

        authentication.email?.let {
            this.email = it
            prefs.put("user_email", it)
        }

        authentication.uid?.let {
            this.uid = it.toInt()
        }

        authentication.user_unique_id?.let {
            this.userUniqueId = it
            prefs.put("snow_user_id", it)
        }

        this.isNewUser = authentication.is_new_user == true

        // Fields above are set before changeLoginStatus, so onLoginSuccess reports the new ids;
        // without a token the status stays as it was.
        authentication.access_token?.let {
            this.accessToken = it
            changeLoginStatus(if (isTempLogin) LoginStatus.TEMPLOGIN else LoginStatus.LOGININ)
            prefs.put("access_token_temp", isTempLogin)
        }

        syncGenderFromServer(authentication.first_register, authentication.s)

        if (isTempLogin && (authentication.uid != null && authentication.uid != 0)) {
            SnowPointUtil.dataBuilder("homepage")
                .setElementName("RegisterVisitorSuccessApi")
                .setExtra(hashMapOf("userid" to authentication.uid.toString()))
                .track()
        }
    }
}
