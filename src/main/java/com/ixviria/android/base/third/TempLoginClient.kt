package com.ixviria.android.base.third

import android.content.Context
import com.vv.rootlib.cache.kv.KVUtils
import java.util.UUID
import unnamed.ApiFactory
import unnamed.Md5Utils
import unnamed.ThirdLoginData
import unnamed.UserSession

/**
 * The guest (temporary) user: a device log-in under this install's guest id gives a visitor
 * session before the user logs in; the account the user then logs in with is kept.
 */
object TempLoginClient {

    /** This install's guest id, made once. */
    @JvmStatic
    fun getGuestId(): String {
        var id = KVUtils.getData("guest_id", "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            KVUtils.saveData("guest_id", id)
        }
        return id
    }

    /** Without a session, logs in as the guest (blocking); true when a guest session was made. */
    @JvmStatic
    fun createTempUser(): Boolean {
        if (!UserSession.accessToken.isNullOrEmpty()) return false
        return try {
            val body = ApiFactory.instance.shopApi.deviceLogin(guestId = getGuestId()).execute().body()
            val auth = body?.data
            if (body?.code == 0 && auth?.access_token != null) {
                UserSession.updateUserInfo(auth.access_token, auth.email, auth, isTempLogin = true)
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /** Keeps the account the user logged in with; no hash of its password is kept on the device. */
    @JvmStatic
    fun saveAccount(context: Context?, user: String?, md5Pass: String?) {
        KVUtils.saveData("login_account", user.orEmpty())
        KVUtils.removeKeyWithID("login_password")
    }

    @JvmStatic
    fun transfer(context: Context?, username: String, password: String) = saveAccount(context, username, Md5Utils.getStringMd5(password))

    @JvmStatic
    fun transferFacebook(context: Context?, data: ThirdLoginData) = saveAccount(context, data.email ?: data.id, "")

    @JvmStatic
    fun transferGoogle(context: Context?, data: ThirdLoginData) = saveAccount(context, data.email ?: data.id, "")
}
