/*
 * An onboarding screen where the user picks a gender and an age range. Data binding links the
 * layout to the ClickHandler and to the two ObservableFields, which hold the current choices.
 * onNextClick saves both choices to PreferenceStore2 (gender also to UserSession), sets the
 * analytics profile, sends them to the server through updateUserInfo2, and then removes the
 * fragment. onSkip stores the unknown gender and removes the fragment, and the back key is
 * consumed. Removal happens only when the host context is MainActivity.
 */
package com.ixviria.android.module.main

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.databinding.FragmentWelcomeBBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.util.Locale
import unnamed.ApiFactory
import unnamed.BackPressHandler
import unnamed.PreferenceStore2
import unnamed.ScreenUtils
import unnamed.SensorsTracker
import unnamed.runPlain
import unnamed.UserSession

/**
 * Welcome Fragment B - Gender and age range selection
 */
class WelcomeBFragment : PVBaseFragment<FragmentWelcomeBBinding>(), BackPressHandler {

    // UI state fields
    val genderField = ObservableField<Gender>()
    /**
     * The field stays empty until onAgeRangeSelect runs; every reader uses ?., so an unset range
     * gives null values.
     */
    val ageRangeField = ObservableField<AgeRange>()
    val layoutRes = R.layout.fragment_welcome_b

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click handler bound to the layout, containing all event handling methods
     */
    inner class ClickHandler {

        /**
         * Select age range
         */
        fun onAgeRangeSelect(range: AgeRange) {
            ageRangeField.set(range)
        }

        /**
         * Submit user preferences and continue
         */
        fun onNextClick() {
            // Save age range preference
            PreferenceStore2.instance.put(AppConstants2.SpKeys.SP_AGE_GROUP, ageRangeField.get()?.ageRangeValue)

            // Save gender preference
            genderField.get()?.let { gender ->
                val genderValue = gender.ordinal
                PreferenceStore2.instance.put("genderStyleValue", genderValue)
                UserSession.saveGender(genderValue)
            }
            // The profile gets the lowercased enum name, so MALE becomes "male"; an unset gender
            // or age range is passed as null.
            SensorsTracker.setProfile(genderField.get()?.name?.lowercase(Locale.getDefault()),
                ageRangeField.get()?.ageRangeValue)
            // Sending the data to the server is started before the fragment is removed.
            trackWelcomeData()
            dismissFragment()
        }

        /**
         * Select gender
         */
        fun onGenderSelect(gender: Gender) {
            // The choice is stored on every tap, but only MALE and FEMALE send their own events;
            // welcomeClick is recorded for every selection.
            genderField.set(gender)

            // Track gender selection analytics
            when (gender) {
                Gender.MALE -> {
                    AnalyticsAssistUtil.Welcome.welcomeManClick()
                    SnowPointUtil.clickBuilder("launch_gender_select").setElementName("click_genderSelect_male").track()
                }

                Gender.FEMALE -> {
                    AnalyticsAssistUtil.Welcome.welcomeWomanClick()
                    SnowPointUtil.clickBuilder("launch_gender_select").setElementName("click_genderSelect_female").track()
                }
                else->{

                }
            }

            AnalyticsAssistUtil.Welcome.welcomeClick()
        }

        /**
         * Dismiss the welcome fragment
         */
        fun dismissFragment() {
            // When the host is not a MainActivity, nothing happens and the fragment stays on
            // screen.
            if (mContext is MainActivity) {
                val mainActivity = mContext as MainActivity
                mainActivity.onWelcomeClosed()

                mainActivity.supportFragmentManager
                    .beginTransaction()
                    .apply {
                        // There is no enter animation (0); the fragment exits by sliding to the
                        // bottom. commitAllowingStateLoss lets the removal run even after the
                        // activity has saved its state.
                        setCustomAnimations(0, R.anim.slide_out_to_bottom)
                        remove(this@WelcomeBFragment)
                        commitAllowingStateLoss()
                    }
            }
        }

        /**
         * Handle skip button click
         */
        fun onSkip() {
            // Skip stores only the UN_KNOW ordinal; the age group, UserSession and server are left
            // untouched.
            PreferenceStore2.instance.put("genderStyleValue", Gender.UN_KNOW.ordinal)
            dismissFragment()
            SnowPointUtil.clickBuilder("launch_gender_select").setElementName("Skip").track()
            AnalyticsAssistUtil.trackEvent("Skip")
        }

        /**
         * Send the selected gender and age group to the server
         */
        fun trackWelcomeData() {
            // The map keys use the "data[...]" form. The gender is lowercased with Locale.US, so
            // "male"/"female" do not depend on the device locale.
            ApiFactory.instance.shopApi.updateUserInfo2(params = mapOf(
                    "data[gender]" to genderField.get()?.name?.lowercase(Locale.US),
                    "data[user_age_group]" to ageRangeField.get()?.ageRangeValue
                )).runPlain(null, null)
        }
    }

    /**
     * Back press handler - prevent default back behavior
     */
    override fun onBackPressed(): Boolean {
        // Every back press returns true; only dismissFragment removes this screen.
        return true
    }

    /**
     * Initialize views and bind data
     */
    override fun initViews() {
        mBinding.apply {
            // The layout receives the handler and both fields, so its views call these handlers
            // and read the selection state.
            setFragment(ClickHandler())
            setGender(genderField)
            setAgeRange(ageRangeField)

            // Adjust top margin for status bar
            tvSkip.let { view ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                // The skip button sits below the status bar plus 10dp; for example, a 72px status
                // bar at density 3 gives 72 + 30 = 102px.
                params.topMargin = ScreenUtils.getStatusBarHeightSafe() + ScreenUtils.dpToPx(10)
                view.layoutParams = params
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Create base entity for SnowPoint tracking
     */
    override fun createBaseEntity(): SnowBaseEntity {
        // The page name matches the one used by the click events in this fragment.
        return SnowBaseEntity("launch_gender_select", null, null, null, null, null, true, true)
    }
}
