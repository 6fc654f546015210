/*
 * Shows a full-screen guide view, records in preferences that the guide was shown, and on a tap
 * anywhere posts HIDE_SETTING_MASK on the default EventBus so a listener can hide the mask.
 * newInstance only calls the no-argument constructor, so the fragment carries no arguments.
 */
package com.ixviria.android.module.main.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixviria.android.R
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.PreferenceStore2

class SettingGuideFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.skin_baby_light_guide_fragment, container, false)
        // The flag is written as soon as the view is created, before any tap, so the guide counts
        // as shown even if the user never taps it.
        PreferenceStore2.put("HAS_SETTING_GUIDE", true)

        view.setOnClickListener {
            EventBus.getDefault().post(
                MessageEvent(
                    EventType.HIDE_SETTING_MASK,
                    "",
                    ""
                )
            )
        }

        return view
    }

    companion object {

        fun newInstance(): SettingGuideFragment {
            return SettingGuideFragment()
        }
    }
}
