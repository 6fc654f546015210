/*
 * Runs a two-step onboarding screen where the user first picks a gender and then an age group.
 * Picking a gender stores a numeric value in preferences and the session, fires analytics, and
 * records the gender string. It then plays the hide animation on the gender layout, and that
 * animation's start triggers the animation that shows the age layout. Picking an age group, or
 * skipping, posts the gender and age group to the server and removes the fragment through
 * MainActivity. The click methods live in the inner ClickHandler, which is bound to the layout in
 * initViews.
 */
package com.ixviria.android.module.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixviria.android.R
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.databinding.FragmentWelcomeSexBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiFactory
import unnamed.BackPressHandler
import unnamed.PreferenceStore2
import unnamed.ScreenUtils
import unnamed.UserSession
import unnamed.runPlain

class WelcomeFragment : PVBaseFragment<FragmentWelcomeSexBinding>(), BackPressHandler {

    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome_sex
    }

    /**
     * Returns true unconditionally, whichever step is on screen.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Does nothing unless the context is MainActivity. The activity is told first, then the
     * fragment is removed with no enter animation and a slide-out exit. commitAllowingStateLoss
     * lets the removal go through even after state has been saved.
     */
    private fun removeFragment() {
        if (mContext is MainActivity) {
            val activity = mContext as MainActivity
            activity.onWelcomeClosed()
            activity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(0, R.anim.slide_out_right)
                .remove(this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Defaults to "male", so skipping before choosing a gender still posts "male". The age group
     * starts empty.
     */
    private var gender: String? = "male"
    private var ageGroup: String? = ""

    fun setGender(gender: String?) {
        this.gender = gender
    }

    fun setAgeGroup(age_group: String?) {
        this.ageGroup = age_group
    }

    /**
     * The age layout becomes visible when its animation starts. The skip row and the new title and
     * subtitle appear only when the animation ends. In RTL layouts the skip label is replaced with
     * "< ".
     */
    private fun showAgeLayout() {
        val animationShowLayout =
            AnimationUtils.loadAnimation(activity, R.anim.show_age_layout_animation)
        animationShowLayout.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mBinding.rlAgeLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.llSkipLayout.visibility = View.VISIBLE
                if (ScreenUtils.isRtl()) {
                    mBinding.tvSkip.text = "< "
                }
                mBinding.tvWelcomeTitle.text = getString(R.string.select_your_age_group)
                mBinding.tvWelcomeSubtitle.text =
                    getString(R.string.sign_in_to_enjoy_all_of_the_amazing_features)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        mBinding.rlAgeLayout.startAnimation(animationShowLayout)
    }

    /**
     * Because showAgeLayout is called from onAnimationStart, the hide and show animations run
     * together. INVISIBLE keeps the gender layout's space in the parent.
     */
    private fun hideSexLayout() {
        val animationHideLayout =
            AnimationUtils.loadAnimation(activity, R.anim.hide_sex_layout_animation)
        animationHideLayout.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {
                showAgeLayout()
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.rlSexLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mBinding.rlSexLayout.startAnimation(animationHideLayout)
    }

    /**
     * linkedMapOf keeps the two bracketed keys in insertion order. Either value may be null
     * because both fields are nullable.
     */
    private fun postSelection() {
        val map: MutableMap<String, String?> = linkedMapOf()
        map["data[gender]"] = gender
        map["data[user_age_group]"] = ageGroup
        ApiFactory.instance.shopApi.updateUserInfo2(params = map).runPlain(null, null)
    }

    /**
     * Its methods are called from the layout through the instance set in initViews.
     */
    inner class ClickHandler {
        fun selectMale() {
            mBinding.imgMaleIcon.isSelected = true
            mBinding.imgMaleTick.visibility = View.VISIBLE
            // The stored value is 1 for male and 2 for female, matching UserSession.saveGender.
            PreferenceStore2.put("genderStyleValue", 1)
            UserSession.saveGender(1)
            AnalyticsAssistUtil.Welcome.welcomeClick()
            AnalyticsAssistUtil.Welcome.welcomeManClick()
            SnowPointUtil.clickBuilder("launch_gender_select")
                .setElementName("click_genderSelect_male")
                .track()
            setGender("male")
            hideSexLayout()
        }

        fun selectFemale() {
            mBinding.imgFamaleIcon.isSelected = true
            mBinding.imgFamaleTick.visibility = View.VISIBLE
            PreferenceStore2.put("genderStyleValue", 2)
            UserSession.saveGender(2)
            AnalyticsAssistUtil.Welcome.welcomeClick()
            AnalyticsAssistUtil.Welcome.welcomeWomanClick()
            SnowPointUtil.clickBuilder("launch_gender_select")
                .setElementName("click_genderSelect_female")
                .track()
            setGender("female")
            hideSexLayout()
        }

        /**
         * Posts the current selection, closes the screen, then records the click. It is also the
         * last step of selectAgeGroup.
         */
        fun skip() {
            postSelection()
            removeFragment()
            SnowPointUtil.clickBuilder("launch_gender_select").setElementName("Skip").track()
            AnalyticsAssistUtil.trackEvent("Skip")
        }

        /**
         * For example, selection 2 highlights the 31-45 row and stores "31-45" in the field and in
         * preferences, and skip() then posts gender with "31-45" and closes the screen. Any value
         * outside 0..3 highlights nothing and stores and posts "".
         */
        fun selectAgeGroup(selection: Int) {
            val curSelection: String = when (selection) {
                0 -> {
                    mBinding.rlUnder18Layout.isSelected = true
                    mBinding.imgUnder18Tick.visibility = View.VISIBLE
                    "<18"
                }
                1 -> {
                    mBinding.rl18To30Layout.isSelected = true
                    mBinding.img18To30Tick.visibility = View.VISIBLE
                    "18-30"
                }
                2 -> {
                    mBinding.rl31To45Layout.isSelected = true
                    mBinding.img31To45Tick.visibility = View.VISIBLE
                    "31-45"
                }
                3 -> {
                    mBinding.rlUp45Layout.isSelected = true
                    mBinding.imgUp45Tick.visibility = View.VISIBLE
                    ">45"
                }
                else -> ""
            }
            setAgeGroup(curSelection)
            PreferenceStore2.put(AppConstants2.SpKeys.SP_AGE_GROUP, curSelection)
            skip()
        }
    }

    override fun initViews() {
        mBinding.setSexClickHandler(ClickHandler())
    }

    /**
     * The page code is the same one used by the click builders above.
     */
    override fun createBaseEntity(): SnowBaseEntity {
        return SnowBaseEntity(
            page_code = "launch_gender_select",
            needPageTime = true,
            autoPageViewType = true
        )
    }

}
