/*
 * Declares an ARouter provider contract for login-related operations: post-login finishing steps,
 * account data transfer, third-party login results, share and mission flags, login dialogs, and
 * navigation to login, web and wallet pages. No shared state or call order is defined here, so all
 * behaviour comes from the implementation.
 */
package com.vv.bodylib.vbody.router.service

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.HashMap

interface LoginRouterService : IProvider{
    fun coinsHelperReset()
    fun isDistribution(activity: Activity?) :Boolean
    fun retainCouponManagerReset()
    fun clearInviteData()
    fun getCoreDynamicHost():String?
    fun afterSuccessFinishDefault(otherLoginParams: HashMap<String, String>? = HashMap()): Boolean
    /**
     * Takes the same optional parameter map, defaulting to empty, plus an activity that may be
     * null.
     */
    fun afterSuccessFinishFreebies(loginAty: RxAppCompatActivity?,otherLoginParams: HashMap<String, String>? = HashMap())
    fun afterSuccessFinishAffiliance()
    fun zendeskSupporIdentity()
    fun loginAbTestIsB():Boolean
    fun loginIn(userId: String)
    fun getAiryShipToken():String?
    fun transferData(context: Context?,username: String,password:String)
    fun handleLink(context: Context,link: String)
    /**
     * Mirrors the onActivityResult signature, so an activity can forward its own callback
     * arguments unchanged.
     */
    fun thirdClientOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun birthdayClick(context: Context?,f: (String)->Unit)
    fun getDyHostCache(): HashMap<String, String>?
    fun getToken(path: String, isGetToken: String?): String?
    //跳转至登录页
    fun toLoginActivity(context: Context)
    //页面跳转
    fun toH5Activity(
        activity: Activity?,
        url: String,
        title: String? = "",
        immersive: Boolean = false
    )
    fun toFdLoginActivity(activity: Activity?,source: String)
    fun getFreebiesFromCoins(): Boolean

    fun getDistributionFromCoins(): Boolean
    fun setFreebiesShare(share: Boolean)

    //设置佣金联盟分享标记
    fun setDistributionShare(share: Boolean)


    //设置每日免费抢分享标记
    fun setDailyFreePlayShare(share: Boolean)

    fun setCompleteMission(mission: String)

    fun setAfflicaneEffectiveAddCart(isAdd: Boolean)

    fun showFBLoginFailedDialog(context: Context)
    /**
     * function is a callback passed along with the activity; when or whether it runs is up to the
     * implementation.
     */
    fun showPasswordDialog(aty: RxAppCompatActivity?, function: () -> Unit)

    fun importantForAutoFill(aty: AppCompatActivity)
    fun registerConditions(context: Context?)

    fun getInviteParams(): HashMap<String, String>
    fun loginRegisterLuckyStartPv()
    /**
     * loginData is typed Any?, so an implementation must check its type and handle null itself.
     */
    fun transferDataFaceBook(context: Context, loginData:Any?)
    fun transferDataGoogle(context: Context, loginData:Any?)
    fun userPolicyClick(loginAty: FragmentActivity?)
    fun loginRegisterSuccessCommonClick(emailLogin:Boolean,firstLogin:Boolean?)
    fun toWalletPage()
}
