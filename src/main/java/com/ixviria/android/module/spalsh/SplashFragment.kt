/*
 * Decides the first screen after launch and then removes itself. initViews reports startup time to
 * analytics only on a fresh start while the app is not yet in the foreground, then marks the app
 * as foreground. First launches go to showWelcomeOrMain and other launches go to showMainActivity.
 * Both paths treat the fragment's context as MainActivity. They either show the main page through
 * it or put WelcomeBFragment in overlay_frame, and they remove this fragment in the same
 * transaction.
 */
package com.ixviria.android.module.spalsh

import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentSplashUiBinding
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.WelcomeBFragment
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.utils.CommonParamsUtils
import com.vv.bodylib.vbody.utils.CountryUtil

import unnamed.AnalyticsReporter
import unnamed.DeviceInfoHelper
import unnamed.Logger2
import unnamed.PreferenceStore2

class SplashFragment : BaseFragment<FragmentSplashUiBinding>() {

    /**
     * Cleared when the splash appears more than 10 s after app creation finished, so later visits
     * are not reported as startup.
     */
    private var freshStart = true

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash_ui
    }

    override fun initViews() {
        val currentTime = System.currentTimeMillis()
        // For example, an appCreateEndTime 2,000 ms ago keeps freshStart true, and one 12,000 ms
        // ago sets it false.
        if (currentTime - CommonParamsUtils.appCreateEndTime > 10000) {
            freshStart = false
        }
        if (!MyApplication.isForeground && freshStart) {
            val time = System.currentTimeMillis() - CommonParamsUtils.startTime
            // The reported stc value is the number of milliseconds since
            // CommonParamsUtils.startTime.
            AnalyticsReporter.getInstance().reportEvent("default", "startup", mapOf("stc" to time.toString()))
        }
        MyApplication.isForeground = true

        if (DeviceInfoHelper.isFirstLaunch()) {
            showWelcomeOrMain()
        } else {
            showMainActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log("SplashFragment-onDestroy")
        MyApplication.isForeground = true
    }

    private fun showWelcomeOrMain() {
        try {
            val activity = mContext as MainActivity
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            // The welcome page is skipped in Indonesia and Taiwan or once a gender style is stored
            val selectGenderStyle = CountryUtil.isIndonesia() || CountryUtil.isTaiWan() || PreferenceStore2.get("genderStyleValue", -1) != -1
            if (selectGenderStyle) {
                transaction.setCustomAnimations(0, R.anim.scale_out)
                activity.showMainPage()
            } else {
                transaction.setCustomAnimations(R.anim.scale_in, R.anim.scale_out)
                // The entering welcome page scales in while this fragment scales out.
                transaction.replace(R.id.overlay_frame, WelcomeBFragment())
            }
            // Removal shares the transaction with the welcome replace; commitAllowingStateLoss
            // lets it commit even after the activity has saved its state.
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any exception in the welcome path falls back to showMainActivity.
            showMainActivity()
        }
    }

    private fun showMainActivity() {
        val activity = mContext as MainActivity
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // An enter animation of 0 means none, so only the scale_out exit plays as this fragment is
        // removed.
        transaction.setCustomAnimations(0, R.anim.scale_out)
        activity.showMainPage()
        transaction.remove(this)
        transaction.commitAllowingStateLoss()
    }
}
