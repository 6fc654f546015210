/*
 * Fragment whose view is a bare View with a transparent background, so adding it places an
 * invisible layer over the activity. A private cache map is cleared when the view is destroyed.
 * The lifecycle and visibility overrides each call super first and then report the event to the
 * Sensors Data FragmentTrackHelper.
 */
package com.vv.bodylib.vbody.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.HashMap

class TransparentFragment : Fragment(){

    /**
     * Null unless assigned; clearCache uses a safe call, so a null map is skipped.
     */
    private var cache: HashMap<Any, Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //   创建一个透明view来显示在activity之上
        val context = if (context == null) activity else context
        val view = View(context)
        //   设置透明颜色
        view.setBackgroundColor(Color.TRANSPARENT)
        return view
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Each instrumented override keeps the super call before the tracking call, so the framework
     * state is updated before it is reported.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
