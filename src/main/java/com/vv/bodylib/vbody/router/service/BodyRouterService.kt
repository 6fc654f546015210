/*
 * Declares an ARouter provider contract that shared code uses to read user state (gender, login
 * flags, ids, email, country), app environment settings and referrer data, and to trigger
 * page-view tracking, image reporting, a test web page and link handling.
 */
package com.vv.bodylib.vbody.router.service

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

interface BodyRouterService : IProvider {

    fun gender(): Int
    fun isLogin(): Boolean
    fun isUserLogin(): Boolean
    fun userId(): Int
    fun referrerActivity(): String?
    fun spHost(): String
    fun userUniqueId(): String
    fun isTempLogin(): Boolean
    fun mIsNewUser(): Boolean
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun appEnvAndConfig(): List<HashMap<String, String>>?
    fun email(): String?
    fun country(): String?
    fun brandCountryCode():String?
    fun pageViewTrack(pageCode:String?,referrerPageCode:String?)
    fun imagePointOut(map:HashMap<String, String>)
    fun goToTestH5Activity(activity: AppCompatActivity)
    fun handleVovalink(mContext: Context?, link: String?)
}
