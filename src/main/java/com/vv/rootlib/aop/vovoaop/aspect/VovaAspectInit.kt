/*
 * Builds a movable debug button that opens the log dialog over the most recent activity, and
 * decides from a fixed flavor string whether AOP logging applies.
 */
package com.vv.rootlib.aop.vovoaop.aspect

import android.app.Application
import androidx.fragment.app.FragmentManager
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView

import com.vv.rootlib.aop.vapi.log.ui.LogDialogFragment
import com.vv.rootlib.aop.vapi.log.util.AOPUtils
import com.vv.rootlib.aop.vovoaop.aspect.api.ApiAspect
import com.vv.rootlib.aop.yhao.floatwindow.FloatWindow
import com.vv.rootlib.aop.yhao.floatwindow.PermissionListener
import com.vv.rootlib.vbase.R

class VovaAspectInit {

    companion object {
        /**
         * Wraps an ImageView in a FloatWindow kept off the desktop. A failed permission request is
         * stored through AOPUtils as a cancel click, the same flag the cancel button of
         * PermissionDialogListener sets.
         */
        private fun createFloatWindow(application: Application) {

            val iv = ImageView(application)
            iv.setImageResource(R.drawable.vapilog_debug)

            FloatWindow.with(application)
                    .setView(iv)
                    .setWidth(0, 0.15f)                               //设置悬浮控件宽高
                    .setHeight(0, 0.15f)
                    .setX(0, 0.8f)
                    .setY(1, 0.1f)
                    .setMoveType(2)
                    .setMoveStyle(500L, BounceInterpolator())
                    .setDesktopShow(false)
                    .setPermissionListener(object : PermissionListener {
                        override fun onSuccess() {}
                        override fun onFail() {
                            AOPUtils.setIsCancelClick(application, true)
                        }
                    })
                    .build()

            // The dialog opens only when ApiAspect.lastActivity exists and is not finishing. The
            // button is hidden while the dialog is up, and the dismiss listener makes it visible
            // again.
            iv.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    val activity = ApiAspect.lastActivity
                    if(activity != null && !activity.isFinishing){
                        val dialog = LogDialogFragment().apply {
                            setOnDialogDismissListener(object :LogDialogFragment.MDialogDismissListener{
                                override fun onDismiss() {
                                    iv.visibility = View.VISIBLE
                                }
                            })
                        }
                        dialog.show(activity.supportFragmentManager,"lmDialog")
                        iv.visibility = View.GONE

                    }
                }

            })
        }

        /**
         * Returns true only for the flavor name "default". "close" goes straight to false, and any
         * other value also gives false, so with "debug" the result is false.
         */
        fun needAop(): Boolean {
            val flavorName = "debug"
            return if (!flavorName.equals("close")) {
                flavorName.equals("default")
            } else false
        }

        @JvmStatic
        fun showPermissionDialog(app:Application,fm: FragmentManager) {
        }

        @JvmStatic
        fun initAspect(application: Application) {
        }
    }
}
