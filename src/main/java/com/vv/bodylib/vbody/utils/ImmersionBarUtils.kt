package com.vv.bodylib.vbody.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import com.gyf.barlibrary.ImmersionBar

/** Status and navigation bar set-up shared by the screens. */
object ImmersionBarUtils {

    /** The status bar in the page's colour with dark or light icons; the content stays below it. */
    @JvmStatic
    @JvmOverloads
    fun initImmersionBar(activity: Activity, root: View, @ColorRes color: Int = android.R.color.white, darkFont: Boolean = true) {
        root.fitsSystemWindows = true
        navigationBar(ImmersionBar.with(activity).statusBarDarkFont(darkFont, 0.2f).statusBarColor(color), color, darkFont).init()
    }

    /** Colours the navigation bar too where the system can show dark navigation icons. */
    @JvmStatic
    fun navigationBar(bar: ImmersionBar, @ColorRes color: Int, darkIcon: Boolean): ImmersionBar =
        if (supportNavigationBar()) bar.navigationBarColor(color).navigationBarDarkIcon(darkIcon) else bar

    @JvmStatic
    fun supportNavigationBar(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
