/*
 * Defines the contract, looked up through ARouter as an IProvider, through which the debug tool
 * reaches the host app. It covers the debug flag, generic key-value storage, app identity and
 * configuration, environment listings, and AB-test listing and overriding. It also handles link
 * routing, opening a test H5 screen, and wiping stored data and the database.
 */
package com.vv.debugtool.aop.arouter

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

import unnamed.DebugAbTestInfo
import unnamed.DebugAppConfigInfo
import unnamed.DebugAppInfo
import unnamed.SurfaceTestEventBean

interface IAopService : IProvider {

    fun isDebug(): Boolean

    fun <T> saveData(key: String, value: T)

    fun getData(key: String, default: Boolean): Boolean

    fun app(): Application

    fun appName():String

    /**
     * Results come back asynchronously through the success or failed callback instead of a return
     * value.
     */
    fun getTestEvent(mContext: Context?, success: (data: SurfaceTestEventBean) -> Unit, failed: (error: String?) -> Unit)

    fun handleVovalink(mContext: Context?, link: String?)

    fun getProtocol(): String

    fun getAppConfigInfo(): DebugAppConfigInfo

    fun getAppInfo(): DebugAppInfo

    fun goToTestH5Activity(activity: AppCompatActivity)

    fun appEnvAndConfig(): List<HashMap<String, String>>?

    fun getABTestList(type: String): List<DebugAbTestInfo>

    fun setABTest(type: String, ab_key: String, ab_value: String)

    fun clearData()

    fun clearDB()
}
