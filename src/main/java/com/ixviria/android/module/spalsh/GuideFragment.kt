/*
 * Shows a paged onboarding guide built from the GuidePage list passed in the arguments under
 * "onboarding_screen", or goes straight to the next screen when that list is missing or empty. The
 * ViewPager2, its tab row and the button all read that one list. Each page selection logs an
 * impression with that page's elementName. The button moves forward one page at a time and, on the
 * last page, calls showNextScreen. showNextScreen removes this fragment from the hosting
 * MainActivity and then either shows the main page or swaps in WelcomeFragment.
 */
package com.ixviria.android.module.spalsh

import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentNewUserGuideBinding
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.WelcomeFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.DeviceInfoHelper
import unnamed.PreferenceStore2

/**
 * 首页引导界面
 */
class GuideFragment : PVBaseFragment<FragmentNewUserGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_user_guide

    override fun initViews() {
        // The flag is written before the list is checked, so it is set even when the guide is
        // skipped.
        PreferenceStore2.put("is_has_entry_guide_page", true)
        val onboardingList: ArrayList<GuidePage>? = arguments?.getParcelableArrayList("onboarding_screen")
        if (onboardingList.isNullOrEmpty()) {
            showNextScreen()
            return
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull keeps a position outside the list from throwing; the element name is
                // then null.
                SnowPointUtil.singleImpressionBuilder("onboarding_screen").setElementName(onboardingList.getOrNull(position)?.elementName).track()
            }
        })
        mBinding.viewPager.adapter = GuidePagerAdapter(mContext, onboardingList)
        // Every tab gets the same selector icon, so the tab row works as a page indicator with one
        // tab per adapter item.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, _ ->
            tab.setIcon(R.drawable.icon_tab_selector)
        }.attach()

        mBinding.button.setOnClickListener {
            val index = mBinding.viewPager.currentItem + 1
            // Example: with 3 pages and page 2 showing, index becomes 3, which is >= 3, so the
            // guide closes instead of paging.
            if (index >= onboardingList.size) showNextScreen() else mBinding.viewPager.setCurrentItem(index, true)
        }
    }

    /**
     * 关闭引导页并进入下一界面
     */
    private fun showNextScreen() {
        try {
            // Outside MainActivity nothing happens and this fragment stays on screen.
            if (mContext !is MainActivity) {
                return
            }
            val activity = mContext as MainActivity
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            when {
                // Indonesia, Taiwan or any launch that is not the first go straight to the main
                // page; only a first launch elsewhere gets WelcomeFragment in overlay_frame.
                CountryUtil.isIndonesia() || CountryUtil.isTaiWan() || !DeviceInfoHelper.isFirstLaunch() -> {
                    transaction.setCustomAnimations(0, R.anim.fragment_fade_out)
                    activity.showMainPage()
                }
                else -> {
                    transaction.setCustomAnimations(R.anim.anim_request_alert_dialog_show, R.anim.fragment_fade_out)
                    transaction.replace(R.id.overlay_frame, WelcomeFragment())
                }
            }
            // The removal shares the transaction with the replace, so both take effect in one
            // commit, and commitAllowingStateLoss lets it commit even after the state has been
            // saved.
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            // If the normal path throws, this fallback uses a fresh transaction and always takes
            // the main-page route, never the welcome screen.
            if (mContext !is MainActivity) {
                return
            }
            val activity = mContext as MainActivity
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(0, R.anim.fragment_fade_out)
            activity.showMainPage()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun createBaseEntity(): SnowBaseEntity {
        // The page name is the same key used for the per-page impressions in initViews.
        return SnowBaseEntity("onboarding_screen", needPageTime = true, autoPageViewType = true)
    }
}
