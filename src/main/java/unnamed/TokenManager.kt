/*
 * Supplies the access token for requests, checking it at most once per process until the check
 * succeeds. Two flags keep their state across calls: creating a temp user is tried only once, and
 * once tokenChecked is set, every call just returns UserSession.accessToken. For a temp login, the
 * token is checked with authTokenSync. If the reply's code is missing or not 0, the code logs in
 * again with the guest ID and stores the new token and the user info. getToken is synchronized, so
 * callers that arrive at the same time wait for a single check.
 */
package unnamed

import android.text.TextUtils
import com.ixviria.android.base.third.TempLoginClient
import java.io.IOException

object TokenManager {
    const val TAG = "TokenManager"
    /**
     * This stays false when the check throws, so the next call runs the server check again.
     */
    private var tokenChecked = false
    /**
     * This is set after the first createTempUser call whatever it returns, so that call is made at
     * most once.
     */
    private var tempLoginChecked = false
    @Synchronized
    fun getToken(): String? {
        if (tokenChecked) {
            return UserSession.accessToken
        }
        if (!tempLoginChecked) {
            val isTempLogin = TempLoginClient.createTempUser()
            tempLoginChecked = true
            if (isTempLogin) {
                tokenChecked = true
                Logger2.debug(TAG, "create temp user")
                return UserSession.accessToken
            }
        }
        // With no stored token, the check ends here and null is returned; later calls return
        // whatever accessToken holds at that time.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            tokenChecked = true
            return null
        }
        try {
            if (UserSession.isTempLogin()) {
                val tokenResp = ApiFactory.instance.shopApi.authTokenSync().execute()
                // A null body skips the device login, yet the token is still marked as checked
                // below.
                if (tokenResp.body() != null) {
                    val body = tokenResp.body()
                    val code = body?.code
                    if (code == null || code != 0) {
                        //token失效，通过设备ID登录
                        Logger2.debug(TAG, "device login")
                        val guestId = TempLoginClient.getGuestId()
                        val loginResult = ApiFactory.instance.shopApi.deviceLogin(guestId = guestId).execute()
                        val result = loginResult.body()
                        val errCode = result?.code
                        // The token changes only when the code is 0 and both data and access_token
                        // are non-null; in every other case the old token stays and is returned.
                        if (errCode != null && errCode == 0) {
                            val auth = loginResult.body()!!.data
                            if (auth != null) {
                                val accessToken = auth.access_token
                                if (accessToken != null) {
                                    UserSession.changeAccessToken(accessToken)
                                    val json = JsonUtils2.toJson2(auth)
                                    PreferenceStore.instance.putValue("user_info", json)
                                }
                            }
                        }
                    }
                }
            }
            // A token that is not a temp login also reaches this line, so it is accepted without
            // any server check.
            tokenChecked = true
        } catch (ex: IOException) {
            ThrowableLogger.printIfDebug(ex)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }
        return UserSession.accessToken
    }

    /**
     * Only when anon is exactly the string "false" is the stored token returned without a check;
     * null or any other value goes through getToken.
     */
    fun getTokenIfAllowed(path: String, anon: String?): String? {
        return if (anon != null && "false" == anon) {
            //需要获取token,通过UserSession.getAccessToken获取token
            UserSession.accessToken
        } else getToken()

    }
}
