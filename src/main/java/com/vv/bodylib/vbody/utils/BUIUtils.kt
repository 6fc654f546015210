package com.vv.bodylib.vbody.utils

import android.app.Activity
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.gyf.barlibrary.OnKeyboardListener
import com.vv.bodylib.vbody.R
import com.vv.rootlib.utils.VovaUIUtil

object BUIUtils {


    /**
     * 根据当前Activity 设置沉浸式状态
     *
     * @param activity    当前Activity
     * @param rootContainer 顶部距离 状态栏一致的 根视图
     * @param statusBarColor 状态栏背景色
     * @param isDarkFont  状态栏字体是否显示深色
     */

    fun initStatusBar(activity: Activity, rootContainer: View, statusBarColor: Int = R.color.background_color, isDarkFont: Boolean = true) {

        ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .statusBarColor(statusBarColor) //统一的状态栏颜色
                .keyboardEnable(true)
                .init()

        // Sets the top padding to the status bar height and replaces any existing left, right and
        // bottom padding with 0.
        rootContainer.setPadding(0, VovaUIUtil.statusBarHeight(), 0, 0)
    }

    /**
     * 根据当前Activity 设置沉浸式状态
     *
     * @param activity    当前Activity
     * @param rootContainer 顶部距离 状态栏一致的 根视图
     * @param statusBarColor 状态栏背景色
     * @param isDarkFont  状态栏字体是否显示深色
     */

    fun initStatusBar(activity: Activity, rootContainer: View, statusBarColor: Int = R.color.background_color, isDarkFont: Boolean = true, onKeyboardListener: OnKeyboardListener) {

        // onKeyboardListener has no default and follows defaulted parameters. To keep the
        // defaults, callers must pass it as a named argument.
        ImmersionBar.with(activity)
                .setOnKeyboardListener(onKeyboardListener)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .statusBarColor(statusBarColor)
                .keyboardEnable(true)
                .init()

        rootContainer.setPadding(0, VovaUIUtil.statusBarHeight(), 0, 0)
    }

}
