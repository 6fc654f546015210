/*
 * An ARouter provider contract (it extends IProvider) through which this library calls login,
 * registration, sharing, deep-link, token and navigation behavior without depending on the
 * implementing module. The interface holds no state itself, but paired setters and getters, such
 * as the affiliate add-cart flag or the share flags, imply state that the implementation keeps
 * between calls.
 */
package com.vv.bodylib.vbody.router.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.vv.bodylib.vbody.bean.Authentication
import com.vv.bodylib.vbody.bean.PushMessageNode

import java.io.IOException
import java.util.HashMap

interface MethodInvokeService : IProvider {
    /**
     * 如果得到的是ActivityResult 是从ThirdClient返回的
     */
    fun thirdClientOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * 授权失败的对话框弹出
     */
    fun showFBLoginFailedDialog(context:Context)

    /**
     * Reads back the flag written by setAfflicaneEffectiveAddCart; the contract declares no
     * default value.
     */
    fun getAfflicaneEffectiveAddCart(): Boolean
    fun setAfflicaneEffectiveAddCart(isAdd: Boolean)
    /**
     * 进入登陆页面注册生日点击
     */
    fun birthdayClick(context: Context?, f: (String) -> Unit)
    /**
     * Returns java.util.HashMap rather than Map, so callers receive a mutable type.
     */
    fun getInviteParams(): HashMap<String, String>
    fun handleLink(context: Context, link: String)
    /**
     * 跳转登陆页
     */
    fun toLoginActivity(context: Context)
    /**
     * 跳转H5 或者内部 组件
     */
    fun toH5Activity(activity: Activity?, url: String, title: String?, immersive: Boolean)
    fun zendeskSupporIdentity()


    @Throws(IOException::class)
    fun getToken(path: String, isGetToken: String?): String?
    fun clearInviteData();

    /**
     * 核心域名
     */
    fun getCoreDynamicHost(): String?

    /**
     * dyhost补充
     */
    fun getDyHostCache(): HashMap<String, String>?

    /**
     * 注册页条款点击
     */
    fun registerConditions(context: Context)
    /**
     * fd登录页面
     */
    fun toFdLoginActivity(activity: Activity?,source:String)

    fun isDistribution(activity: Activity?): Boolean

    /**
     * 找回密码
     */
    fun showPasswordDialog(aty: RxAppCompatActivity?, function: () -> Unit)
    /**
     * 跳转钱包
     */
    fun toWalletPage()
    /**
     * Boolean setters like this one have no matching getter in this contract except where named,
     * such as getDistributionFromCoins.
     */
    fun setDistributionShare(share: Boolean)

    fun setDailyFreePlayShare(share: Boolean)

    fun getDistributionFromCoins(): Boolean

    /**
     * 自动填充相关设置
     */
    fun importantForAutoFill(aty:AppCompatActivity)
    fun loginRegisterLuckyStartPv()

    fun loginRegisterSuccessCommonClick(emailLogin: Boolean, firstLogin: Boolean?)


    /**
     * 协议点击
     */
    fun userPolicyClick(loginAty: FragmentActivity?)
    fun setFreebiesShare(share: Boolean)
    fun getFreebiesFromCoins():Boolean
    fun isPushActionNode(context: Context): Boolean
    //根据服务端返回的数据来执行交互
    fun goAction(context: Activity, data: PushMessageNode?,isFromLogin: Boolean)
    fun goActionFromLogin(context: Activity)


    fun afterSuccessFinishAffiliance()
    /**
     * The Boolean result and nullable userInfo or params are left to the implementation to
     * interpret.
     */
    fun afterSuccessFinishCoins(userInfo: Authentication?, otherLoginParams: HashMap<String, String>?): Boolean
    //直接结束登陆
    fun afterSuccessFinishDefault(otherLoginParams:HashMap<String, String>?): Boolean
    fun afterSuccessFinishFreebies(loginAty: RxAppCompatActivity?,otherLoginParams:HashMap<String, String>?)
    fun retainCouponManagerReset()
    fun coinsHelperReset()
    fun setCompleteMission(mission: String)

    /**
     * Credentials are passed as plain Strings.
     */
    fun transferData(context: Context?, username: String, password: String)

    fun transferDataFaceBook(context: Context, loginData: Any?)

    fun transferDataGoogle(context: Context, loginData: Any?)
}
