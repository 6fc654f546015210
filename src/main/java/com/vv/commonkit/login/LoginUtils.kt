/*
 * Builds the intent that opens LoginRegisterActivity through chained calls. newInstance supplies
 * the activity, the setters and addExtraParams collect the mode, source tag and extra parameters,
 * and createIntent or startLoginForResult uses them. createIntent also refills the activity's
 * static cachedFragments list with result handlers. dispatchResult later walks that shared list
 * and then continues or interrupts the pending routes in LoginRouterManager. Because the list is
 * static, a second createIntent call replaces the handlers registered by the first.
 */
package com.vv.commonkit.login

import android.app.Activity
import android.content.Intent
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.router.LoginRouterManager
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.ui.LoginRegisterActivity
import unnamed.CoinsFirstLoginHandler
import unnamed.LoginResultFinisher
import unnamed.LoginResultHandler
import unnamed.LoginResultHandler2
import unnamed.LoginResultHandler4
import unnamed.LoginResultHandler5
import unnamed.LoginSuccessHandler
import unnamed.SafeStringUtils
import unnamed.StringUtils
import unnamed.UrlParamUtils

/**
 * 新的login入口，通过build的方式去支持参数扩展。
 */
class LoginUtils {

    private var activity: Activity? = null
    /**
     * Only LOGIN maps to extra value 0 in createIntent; REGISTER, DISTRIBUTION_AUTO and null all
     * map to 1.
     */
    private var registerType: LoginRegisterType? = LoginRegisterType.LOGIN

    private val otherParamsMap by lazy {
        HashMap<String, String>()
    }

    private var sourceTag: String? = ""

    companion object {
        fun newInstance(activity: Activity): LoginUtils {
            val loginUtils = LoginUtils()
            loginUtils.activity = activity
            return loginUtils
        }

        /**
         * 提供调用者回调分发
         */
        fun dispatchResult(
            result: LoginResponseResult,
            loginType: LoginRegisterType,
            platform: LoginPlatform,
            authentication: Authentication?
        ): Boolean {
            var isCallback = false
            val cachedFragments = LoginRegisterActivity.cachedFragments
            if (!cachedFragments.isNullOrEmpty()) {
                for (handler in cachedFragments) {
                    // Every handler is asked even after one returns true, so all of them see the
                    // result; the return value only reports whether at least one handled it.
                    if (true == handler?.handleLogin(result, loginType, platform, authentication)) {
                        isCallback = true
                    }
                }
            }
            // Only SUCCESS resumes the routes waiting on login; every other result interrupts
            // them.
            when (result) {
                LoginResponseResult.SUCCESS -> {
                    LoginRouterManager.getShared().continueAll()
                }
                else -> {
                    LoginRouterManager.getShared().interruptAll()
                }
            }
            return isCallback
        }

        fun clearCallbacks() {
            LoginRegisterActivity.cachedFragments?.clear()
        }
    }

    fun setRegisterType(registerType: LoginRegisterType?): LoginUtils {
        this.registerType = registerType
        return this
    }

    fun addExtraParams(params: HashMap<String, String>?): LoginUtils {
        // Invite parameters from the login router service are applied after the caller's map, so
        // they overwrite caller entries with the same key; pairs with a blank key or value are
        // skipped.
        otherParamsMap.putAll(UrlParamUtils.toStringMap(params))

        BodyApplication.getLoginRouterService()?.let {
            it.getInviteParams()?.forEach { entry ->
                val key = entry.key
                val value = entry.value
                if (!key.isBlank() && !value.isBlank()) {
                    otherParamsMap[key] = SafeStringUtils.toSafeString(value)
                }
            }
        }
        return this
    }

    fun setSource(source: String?): LoginUtils {
        this.sourceTag = source
        return this
    }

    /**
     * Handlers are appended in a fixed order, which is the order dispatchResult later calls them;
     * clearing first drops any handlers left from an earlier call.
     */
    fun createIntent(requestCode: Int = 0): Intent? {
        if (LoginRegisterActivity.cachedFragments == null) {
            LoginRegisterActivity.cachedFragments = ArrayList()
        } else {
            LoginRegisterActivity.cachedFragments?.clear()
        }
        LoginRegisterActivity.cachedFragments?.add(LoginResultHandler(otherParamsMap))
        if (requestCode != 0) {
            LoginRegisterActivity.cachedFragments?.add(LoginResultFinisher())
        }
        val event = otherParamsMap["event"]
        if (event == "freebies") {
            LoginRegisterActivity.cachedFragments?.add(LoginSuccessHandler(otherParamsMap))
        }
        LoginRegisterActivity.cachedFragments?.add(CoinsFirstLoginHandler(otherParamsMap))

        if (StringUtils.isSameIgnoringUnderscoreDash(otherParamsMap["from_page"], "luckystar")) {//来自活动幸运星
            LoginRegisterActivity.cachedFragments?.add(LoginResultHandler4(otherParamsMap))
        }

        val referrer = sourceTag
        // The source handler needs both a non-empty tag and an activity; otherwise it is left out
        // without notice.
        if (!referrer.isNullOrEmpty()) {
            activity?.let {
                LoginRegisterActivity.cachedFragments?.add(
                    LoginResultHandler5(
                        it,
                        referrer
                    )
                )
            }
        }

        LoginRegisterActivity.cachedFragments?.add(LoginResultHandler2(otherParamsMap))

        // The handlers above stay registered even when this returns null because the activity is
        // missing or finishing.
        activity?.let {
            if (!it.isFinishing) {
                val intent = Intent(it, LoginRegisterActivity::class.java)
                intent.putExtra(
                    "object1",
                    if (LoginRegisterType.LOGIN.name == registerType?.name) 0 else 1
                )
                intent.putExtra(
                    "login_register_other_paramter",
                    otherParamsMap
                )
                return intent
            }
        }
        return null
    }

    /**
     * Does nothing when the activity is missing or finishing; a requestCode of 0 still starts for
     * result, but without LoginResultFinisher registered.
     */
    fun startLoginForResult(requestCode: Int) {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                val intent = createIntent(requestCode)
                intent?.let {
                    activity.startActivityForResult(it, requestCode)
                }
            }
        }
    }
}
