/*
 * Wraps a click listener so each click passes through OperateAspect's around-click advice. onClick
 * builds a join point from a static part made once in the companion and packs the listener, view
 * and join point into a ClickClosure for the advice. Running that closure calls onClickAroundBody,
 * which forwards the click and reports tagged views to AnnoSnowManager. The view then goes to the
 * analytics click tracker.
 */
package com.vv.bodylib.vbody.annoinject

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.annoinject.entity.SnowCommontEntity
import com.vv.bodylib.vbody.annoinject.utils.AnnoSnowManager
import org.aspectj.lang.JoinPoint
import unnamed.AspectClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect

class CommonClickListener(val listener: View.OnClickListener?) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        try {
            val joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v)
            // The closure's argument order (listener, view, join point) must match the casts in
            // ClickClosure.run.
            OperateAspect.aspectOf().aroundClick(ClickClosure(arrayOf<Any?>(this, v, joinPoint)).linkClosureAndJoinPoint(0x11010))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } catch (th: Throwable) {
            throw th
        }

    }


    companion object {

        private var onClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first loaded, so the static part exists before any onClick.
         */
        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val _jpf = JoinPointFactory("CommonClickListener.kt", CommonClickListener::class.java)
            val _signature = _jpf.methodSignature("1",
                    "onClick",
                    "com.vv.bodylib.vbody.annoinject.CommonClickListener",
                    "android.view.View", "v", "",
                    "void")
            onClickStaticPart =
                    _jpf.makeStaticPart("method-execution", _signature, 13)
        }


        /**
         * Handed to the aspect's around advice; proceeding runs [onClickAroundBody] with the stored arguments.
         */
        class ClickClosure(args: Array<Any?>) : AspectClosure(args) {
            override fun run(args: Array<Any?>): Any? {
                val state = this.state
                onClickAroundBody(state[0] as CommonClickListener, state[1] as View?, state[2] as JoinPoint)
                return null
            }
        }


        @JvmStatic
        fun onClickAroundBody(listener: CommonClickListener, v: View?, jp: JoinPoint) {
            // The wrapped listener may be null, in which case only the tag check runs.
            listener.listener?.onClick(v)
            if (v != null) {
                // Views without the common tag are not reported; the map tag is passed only if it
                // is a SnowCommontEntity.
                val annoinjectCommon = v.getTag(R.id.annoinject_common_id)
                if (null != annoinjectCommon) {
                    AnnoSnowManager.snowCommonClick(v, annoinjectCommon.toString(), v.getTag(R.id.annoinject_common_map) as? SnowCommontEntity?)
                }
            }
        }
    }


}
