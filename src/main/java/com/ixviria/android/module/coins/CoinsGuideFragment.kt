/*
 * Overlay guide for the coins feature: it tracks a screen view, stores true under
 * "HAS_COINS_GUIDE" in PreferenceStore2, shows the coin count, and shows or hides the check-in
 * block based on its arguments. Tapping the coin count, the check-in block or v_2 tracks a click,
 * opens the coins screen through AppNavigator and posts HIDE_COINS_MASK on the default EventBus.
 * Tapping anywhere else on the root only posts that event. Both arguments come from newInstance,
 * and missing values fall back to "0" and hidden.
 */
package com.ixviria.android.module.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AppNavigator
import unnamed.DisplayUtils
import unnamed.PreferenceStore2

/**
 * @desc 我的Vcoins的引导页
 */
class CoinsGuideFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SnowPointUtil.screenViewBuilder("my_coins_guide").track()
        // The flag is written each time the view is created, so it is true from the first display
        // onward.
        PreferenceStore2.put("HAS_COINS_GUIDE", true)
        val view = inflater.inflate(R.layout.fragment_coins_guide, container, false)

        val tvCoinsCount = view.findViewById<TextView>(R.id.tv_coins_count)
        // Null arguments or an absent key both give "0".
        val coinsCount: String = arguments?.getString(COINS_COUNT) ?: "0"
        tvCoinsCount.text = coinsCount

        // getBoolean already returns false for an absent key, and the elvis covers null arguments.
        val checkInVisible = arguments?.getBoolean(CheckInVisibility) ?: false
        if (checkInVisible) {
            view.findViewById<View>(R.id.cl_check_in).visibility = View.VISIBLE
            view.findViewById<View>(R.id.check_in_dot).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.cl_check_in).visibility = View.GONE
            view.findViewById<View>(R.id.check_in_dot).visibility = View.GONE
        }


        // The clone copies the root's current constraints, connect pins group_cons below the
        // status bar plus 98 dp, and applyTo writes them back; with a 72 px status bar and
        // dp2px(98f) giving 294, the top margin is 366 px.
        val consSet = ConstraintSet()
        consSet.clone(view.findViewById<ConstraintLayout>(R.id.cl_rootContainer))
        consSet.connect(R.id.group_cons, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(98f))
        consSet.applyTo(view.findViewById<ConstraintLayout>(R.id.cl_rootContainer))

        // Children with their own click listeners consume their taps, so this root listener fires
        // only for taps outside them and neither tracks nor navigates.
        view.findViewById<ConstraintLayout>(R.id.cl_rootContainer).setOnClickListener {
            EventBus.getDefault().post(MessageEvent(EventType.HIDE_COINS_MASK, "", ""))
        }
        view.findViewById<View>(R.id.cl_check_in).setOnClickListener {
            onGuideClicked()
        }

        // This is the same view as tvCoinsCount, looked up again.
        view.findViewById<TextView>(R.id.tv_coins_count).setOnClickListener {
            onGuideClicked()
        }

        view.findViewById<View>(R.id.v_2).setOnClickListener {
            onGuideClicked()
        }

        return view
    }


    companion object CoinsFactory {
        /**
         * Both keys are used only by newInstance and onCreateView, so their values only need to
         * match each other.
         */
        private const val COINS_COUNT = "fragment_tag"
        private const val CheckInVisibility = "check_in_visibility"

        fun newInstance(coinsCount: String, checkInVisibility: Boolean) = CoinsGuideFragment().apply {
            arguments = Bundle().apply { putString(COINS_COUNT, coinsCount)
                putBoolean(CheckInVisibility,checkInVisibility)
            }
        }
    }

    /**
     * Tracking comes first, then navigation, then the mask event, so the click is recorded before
     * the screen changes.
     */
    private fun onGuideClicked() {
        SnowPointUtil.clickBuilder("my_coins")
            .setElementName("myCoinsGuideCoins")
            .track()

        AppNavigator.openCoins(context)
        EventBus.getDefault().post(MessageEvent(EventType.HIDE_COINS_MASK, "", ""))
    }


    private var viewCache: HashMap<Int, View>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
