/*
 * Drives Facebook and Google sign-in for a host activity and turns the result into a server login
 * or registration. Facebook goes through LoginManager and a Graph "me" request, and Google goes
 * through a sign-in intent. Both produce a ThirdLoginData that is stored in loginData and posted
 * by loginAndRegisterFacebook or loginAndRegisterGoogle. The host must forward onActivityResult to
 * handleActivityResult, or neither flow continues. Server failures with code 10009 or 10010 open
 * an email dialog whose submit writes userInputEmail into the shared loginData and resends it. On
 * success the client reports events, saves the session and calls the matching callback.
 */
package com.vv.commonkit.login.third

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.api.AnalystPresenter
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.bean.Authentication
import com.vv.commonkit.login.FacebookRequestdataDeserializer
import com.vv.commonkit.login.LoginPlatform
import com.vv.commonkit.login.ThirdLoginIntentService
import com.vv.commonkit.net.CommonKitApi
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.net.HttpURLConnection
import unnamed.EmailInputDialog
import unnamed.LoginEventTracker
import unnamed.Logger2
import unnamed.RequestCodes
import unnamed.ShareInfo
import unnamed.ThirdLoginData
import unnamed.UserSession
import unnamed.printIfDebug
import unnamed.runWithContext

/**
 * Facebook / Google 登录客户端。负责 SDK 初始化、授权拉起、
 * 资料拉取、与服务端登录注册（含邮箱补录），并提供结果回调。
 */
abstract class ThirdLoginClient {

    /**
     * Receives the final server Authentication on success; failures are handled inside the client
     * and do not reach it.
     */
    interface AuthCallback {
        fun onResult(authentication: Authentication?)
    }

    /**
     * Also receives the raw Graph profile JSON before it is parsed.
     */
    interface FacebookProfileCallback : AuthCallback {
        fun onProfileResponse(profile: String?)
    }

    /**
     * Also receives the signed-in Google account before its data is posted to the server.
     */
    interface GoogleCallback : AuthCallback {
        fun onGoogleAccount(account: GoogleSignInAccount?)
    }

    private val activity: FragmentActivity
    private var callbackManager: CallbackManager
    /**
     * The secondary constructors each set only one of the two callbacks; the other stays null and
     * calls to it are skipped.
     */
    private val facebookCallback: FacebookProfileCallback?
    private val googleCallback: GoogleCallback?
    private var mailboxDialog: EmailInputDialog? = null
    /**
     * Holds the last login data built from Facebook or Google; the email dialog edits and resends
     * this object, so it must be set before a failure opens the dialog.
     */
    private var loginData: ThirdLoginData? = null

    /**
     * Implemented by the host; hideLoading is called on every server reply and on a Facebook
     * cancel or error.
     */
    abstract fun showLoading()
    abstract fun hideLoading()

    constructor(context: BaseActivity<*>, callback: FacebookProfileCallback?) : this(context, callback, null)

    constructor(context: BaseActivity<*>, callback: GoogleCallback?) : this(context, null, callback)

    /** 优先用缓存凭证拉资料，不存在或已过期再拉起授权。 */
    fun loginWithFacebook() {
        // A cached, unexpired token skips the permission screen; the result of
        // logInWithReadPermissions arrives later, through handleActivityResult, in the
        // LoginManager callback registered in the constructor.
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken == null || accessToken.isExpired) {
            Logger2.log("ThirdLoginClient", "accessToken == null")
            LoginManager.getInstance().logInWithReadPermissions(
                activity, listOf("public_profile", "email")
            )
        } else {
            requestFacebookProfile()
        }
    }

    fun loginWithGoogle() {
        val webClientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        // requestIdToken makes the account carry an ID token, which is sent to the server as
        // id_token; requestEmail adds the email.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).apply {
            requestIdToken(webClientId)
            requestEmail()
        }.build()
        val googleSignInClient = GoogleSignIn.getClient(activity, options)
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back through handleActivityResult with this request code.
        activity.startActivityForResult(
            signInIntent,
            RequestCodes.GOOGLE_SIGN_IN.code
        )
    }

    /** 上报登录/注册结果。 */
    private fun reportLoginResult(
        success: Boolean,
        authentication: Authentication?,
        platform: LoginPlatform
    ) {
        // For example, success with first_register true reports "register_success", while a
        // failure with a null authentication or with first_register false or null reports
        // "login_fail".
        val scene = if (authentication?.first_register == true) "register_" else "login_"
        val result = if (success) "success" else "fail"
        LoginEventTracker.report(scene + result, platform)
    }

    private fun parseFacebookResponse(profile: String): ThirdLoginData? {
        Logger2.log("ThirdLoginClient", "facebook response= $profile")
        val gson = GsonBuildUtils.createGsonBuilder().apply {
            registerTypeAdapter(ShareInfo::class.java, FacebookRequestdataDeserializer())
        }?.create()
        // Any parse exception becomes null; a null result also clears loginData, so a later email
        // submit posts null data.
        val jsonData: ShareInfo? = try {
            gson?.fromJson(profile, ShareInfo::class.java)
        } catch (e: Exception) {
            null
        }
        if (jsonData == null) {
            loginData = null
            return null
        }
        val loginHost = BodyApplication.getPushNoticeId()
        val extras = jsonData.extras
        // Arguments are positional in the same order as in buildGoogleLoginData; the ID-token slot
        // is empty, and name, email and avatar come from the deserialized extras map.
        val loginData = ThirdLoginData(
            jsonData.value,
            jsonData.name,
            loginHost,
            extras?.get("name"),
            extras?.get("email"),
            "",
            extras?.get("avatarUrl")
        )
        this.loginData = loginData
        return loginData
    }

    private fun recordLoginEvent(authentication: Authentication, platform: LoginPlatform) {
        // When first_register is null, neither the Firebase event nor the per-platform presenter
        // call fires.
        authentication.first_register?.let { firstRegister ->
            if (firstRegister) {
                AnalyticsAssistUtil.FireBase2AppFireEvent.RegisterEvent()
            } else {
                AnalyticsAssistUtil.FireBase2AppFireEvent.SigninEvent()
            }
        }
        val host = BodyApplication.getLoginRouterService()?.getCoreDynamicHost()
        // The presenter is built with the uid saved by UserSession.updateUserInfo, which both
        // login methods call before this one.
        val analystPresenter = AnalystPresenter(UserSession.uid, host)
        when (platform) {
            LoginPlatform.FACEBOOK -> authentication.first_register?.let { firstRegister ->
                if (firstRegister) {
                    analystPresenter.recordWhenFbRegister()
                } else {
                    analystPresenter.recordWhenFbLogin()
                }
            }

            LoginPlatform.GOOGLE -> authentication.first_register?.let { firstRegister ->
                if (firstRegister) {
                    analystPresenter.recordWhenGoogleRegister()
                } else {
                    analystPresenter.recordWhenGoogleLogin()
                }
            }

            else -> {}
        }
    }

    /** 把 Google 账号打包成服务端需要的登录参数。 */
    private fun buildGoogleLoginData(account: GoogleSignInAccount): ThirdLoginData {
        // noticeId comes from the push notice ID, as it does for Facebook.
        val loginHost = BodyApplication.getPushNoticeId()
        val loginData = ThirdLoginData(
            "",
            "google",
            loginHost,
            account.displayName,
            account.email,
            account.idToken,
            "${account.photoUrl}"
        )
        this.loginData = loginData
        return loginData
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful Google result is handled here; a cancelled Google result and every
        // other request code go to the Facebook CallbackManager.
        if (requestCode == RequestCodes.GOOGLE_SIGN_IN.code && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignInResult(task)
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the exception is only logged, so
            // no loading state or callback changes.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                googleCallback?.onGoogleAccount(account)
                val loginData = buildGoogleLoginData(account)
                showGoogleLoginResult(loginData)
            }
        } catch (e: ApiException) {
            e.printIfDebug()
        }
    }

    private fun requestFacebookProfile() {
        val accessToken: AccessToken = AccessToken.getCurrentAccessToken()
        if (accessToken.token == null) {
            onFacebookLoginFailed()
            return
        }
        // The Graph callback gets the profile JSON; a non-200 status, or any exception while
        // reading the response or handling the result, goes to onFacebookLoginFailed.
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { profile, response ->
            try {
                if (response.connection.responseCode == HttpURLConnection.HTTP_OK) {
                    facebookCallback?.onProfileResponse(profile.toString())
                    showFacebookLoginResult(parseFacebookResponse(profile.toString()))
                } else {
                    onFacebookLoginFailed()
                }
            } catch (e: Exception) {
                e.printIfDebug()
                onFacebookLoginFailed()
            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,picture.type(large),email,gender,birthday"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    private fun onFacebookLoginFailed() {
        hideLoading()
        // Loading is hidden before the router service shows its failure dialog, and only if that
        // service is present.
        BodyApplication.getLoginRouterService()?.showFBLoginFailedDialog(activity)
    }

    /** 处理失败结果：需要补录邮箱时拉起输入弹窗，其它错误直接提示。 */
    private fun handleAuthFailure(authentication: Authentication?, platform: LoginPlatform) {
        reportLoginResult(false, authentication, platform)
        val failureCode = authentication?.code
        // Any code other than 10009 or 10010, including null or -1, only shows the message as a
        // toast when the message is non-empty.
        if (failureCode != 10009 && failureCode != 10010) {
            if (!TextUtils.isEmpty(authentication?.msg)) {
                ToastUtil.showToast(authentication?.msg)
            }
            return
        }
        // The dialog is created once and kept; its submit listener captures the platform of the
        // failure that created it, and later failures only update the hint text and show it again.
        if (mailboxDialog == null) {
            mailboxDialog = EmailInputDialog(activity).also { dialog ->
                dialog.setSubmitListener(object : EmailInputDialog.EmailSubmitListener {
                    override fun onEmailSubmit(email: String) {
                        // Writes into the shared loginData and reposts it, so each submit starts a
                        // new server call that can fail again and reopen the dialog.
                        loginData?.userInputEmail = email
                        when (platform) {
                            LoginPlatform.FACEBOOK -> showFacebookLoginResult(loginData)
                            LoginPlatform.GOOGLE -> showGoogleLoginResult(loginData)
                            else -> {}
                        }
                    }
                })
            }
            // Showing the dialog is skipped while the activity is finishing.
            if (!activity.isFinishing) {
                mailboxDialog?.show()
            }
            // This event is reported only when the dialog is first created.
            AnalyticsAssistUtil.Login.registerNeedBindMailbox()
        } else {
            mailboxDialog?.hintText = authentication?.msg
            if (!activity.isFinishing) {
                mailboxDialog?.show()
            }
        }
    }

    /** 登录成功后上报、关闭邮箱输入框、回传。 */
    private fun handleAuthSuccess(authentication: Authentication?, platform: LoginPlatform) {
        reportLoginResult(true, authentication, platform)
        // Closes the email dialog if an earlier failure opened it.
        mailboxDialog?.dismiss()
        when (platform) {
            LoginPlatform.FACEBOOK -> facebookCallback?.onResult(authentication)
            LoginPlatform.GOOGLE -> googleCallback?.onResult(authentication)
            else -> {}
        }
    }

    fun loginAndRegisterFacebook(
        activity: FragmentActivity,
        loginData: ThirdLoginData?,
        onResult: (Authentication?) -> Unit
    ) {
        // Null data short-circuits with Authentication(-1) and no network call, which the caller
        // treats as a failure.
        if (loginData == null) {
            onResult(Authentication(-1))
            return
        }
        showLoading()
        // Facebook sends its user id here, whereas Google sends id_token.
        CommonKitApi.api.commonKitAip()
            .loginAndRegister(
                id = loginData.id,
                notice_id = loginData.noticeId,
                type = loginData.type,
                name = loginData.name,
                email = loginData.email,
                userInputEmail = loginData.userInputEmail
            )
            .runWithContext(
                activity,
                { code, message ->
                    hideLoading()
                    // Server or network failures go straight to handleAuthFailure; onResult is not
                    // called on this path.
                    handleAuthFailure(Authentication(code, message), LoginPlatform.FACEBOOK)
                },
                { authentication ->
                    hideLoading()
                    // The code is forced to 0 so that the caller's success check passes.
                    authentication.code = 0
                    // Data transfer runs only for an existing account, that is, when
                    // first_register is exactly false.
                    if (authentication.first_register == false) {
                        BodyApplication.getLoginRouterService()?.transferDataFaceBook(activity, loginData)
                    }
                    // The session is saved before onResult and before recordLoginEvent, which
                    // reads UserSession.uid.
                    UserSession.updateUserInfo(null, null, authentication)
                    onResult(authentication)
                    recordLoginEvent(authentication, LoginPlatform.FACEBOOK)
                }
            )
    }

    fun showFacebookLoginResult(loginData: ThirdLoginData?) {
        if (activity.isFinishing) {
            return
        }
        loginAndRegisterFacebook(activity, loginData) { authentication ->
            if (authentication?.code == null || authentication?.code != 0) {
                if (authentication?.code != null) {
                    handleAuthFailure(authentication, LoginPlatform.FACEBOOK)
                } else {
                    ToastUtil.showToast(authentication?.msg)
                }
            } else {
                handleAuthSuccess(authentication, LoginPlatform.FACEBOOK)
                // When the server reports no avatar (false or null) and an avatar URL exists,
                // ThirdLoginIntentService is queued with that URL under "url".
                if (authentication?.has_avatar != true) {
                    loginData?.let {
                        if (it.avatarUrl != null) {
                            val isIntent = Intent(activity, ThirdLoginIntentService::class.java)
                            isIntent.putExtra("url", loginData.avatarUrl)
                            ThirdLoginIntentService.enqueue(activity, isIntent)
                        }
                    }
                }
            }
        }
    }

    fun loginAndRegisterGoogle(
        activity: FragmentActivity,
        googleLoginData: ThirdLoginData?,
        onResult: (Authentication?) -> Unit
    ) {
        if (googleLoginData == null) {
            onResult(Authentication(-1))
            return
        }
        showLoading()
        // Same flow as loginAndRegisterFacebook, except that the Google ID token is sent as
        // id_token and transferDataGoogle is used for existing accounts.
        CommonKitApi.api.commonKitAip()
            .loginAndRegister(
                id_token = googleLoginData.idToken,
                notice_id = googleLoginData.noticeId,
                type = googleLoginData.type,
                name = googleLoginData.name,
                email = googleLoginData.email,
                userInputEmail = googleLoginData.userInputEmail
            )
            .runWithContext(
                activity,
                { code, message ->
                    hideLoading()
                    handleAuthFailure(Authentication(code, message), LoginPlatform.GOOGLE)
                },
                { authentication ->
                    hideLoading()
                    authentication.code = 0
                    if (authentication.first_register == false) {
                        BodyApplication.getLoginRouterService()?.transferDataGoogle(activity, googleLoginData)
                    }
                    UserSession.updateUserInfo(null, null, authentication)
                    onResult(authentication)
                    recordLoginEvent(authentication, LoginPlatform.GOOGLE)
                }
            )
    }

    fun showGoogleLoginResult(googleLoginData: ThirdLoginData?) {
        if (activity.isFinishing) {
            return
        }
        // Same result handling as showFacebookLoginResult, with the Google callback and events.
        loginAndRegisterGoogle(activity, googleLoginData) { authentication ->
            if (authentication?.code == null || authentication?.code != 0) {
                if (authentication?.code != null) {
                    handleAuthFailure(authentication, LoginPlatform.GOOGLE)
                } else {
                    ToastUtil.showToast(authentication?.msg)
                }
            } else {
                handleAuthSuccess(authentication, LoginPlatform.GOOGLE)
                if (authentication?.has_avatar != true) {
                    googleLoginData?.let {
                        if (it.avatarUrl != null) {
                            val isIntent = Intent(activity, ThirdLoginIntentService::class.java)
                            isIntent.putExtra("url", googleLoginData.avatarUrl)
                            ThirdLoginIntentService.enqueue(activity, isIntent)
                        }
                    }
                }
            }
        }
    }

    constructor(
        activity: FragmentActivity,
        facebookCallback: FacebookProfileCallback?,
        googleCallback: GoogleCallback?
    ) {
        this.activity = activity
        this.facebookCallback = facebookCallback
        this.googleCallback = googleCallback
        // The CallbackManager is created before registerCallback and receives Facebook results
        // through handleActivityResult.
        this.callbackManager = CallbackManager.Factory.create()

        // SDK 初始化失败仅记录。
        if (!FacebookSdk.isInitialized()) {
            try {
                FacebookSdk.sdkInitialize(this.activity.applicationContext)
            } catch (e: Exception) {
                e.printIfDebug()
            }
        }

        // The callback is registered on the LoginManager singleton and bound to this client's
        // CallbackManager.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    Logger2.log("ThirdLoginClient", "onSuccess result=" + result.accessToken)
                    // Loading is shown here before the profile request; the cached-token path in
                    // loginWithFacebook does not show it.
                    showLoading()
                    requestFacebookProfile()
                }

                override fun onCancel() {
                    // Cancel only hides loading; no callback or event fires.
                    this@ThirdLoginClient.hideLoading()
                }

                override fun onError(error: FacebookException) {
                    onFacebookLoginFailed()
                    AnalyticsAssistUtil.Login.signInOrupFailureFacebook()
                }
            }
        )
    }
}
