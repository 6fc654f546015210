/*
 * Hosts the LogController panel in a full-width dialog anchored to the bottom, with a height set
 * by the screen size, and closes it when the panel's hide button fires onTabHide. Dismissal is
 * reported to an optional MDialogDismissListener. Both show overloads catch IllegalStateException,
 * so a show at the wrong lifecycle moment only prints the stack trace.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.vv.rootlib.aop.vapi.log.base.AopBaseDialogFragment
import com.vv.rootlib.aop.vapi.log.util.LogUtil
import com.vv.rootlib.vbase.R

class LogDialogFragment : AopBaseDialogFragment(), LogController.TabHideListener {

    interface MDialogDismissListener {
        fun onDismiss()
    }

    var mDialogDismissListener:MDialogDismissListener? = null
    var mLogController: LogController? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomFragmentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A new controller is made each time the dialog is created, with this fragment as its hide
        // listener.
        mLogController = LogController(this)
        dialog.setContentView(mLogController!!.initView(activity!!))

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        val height = resources.displayMetrics.heightPixels
        // Short screens get their full height minus a 60 margin and taller ones a fixed 480, both
        // through LogUtil.dp2px. For example, if dp2px(540f) is 1080 and the screen is 1000 px
        // high, the height is 1000 minus dp2px(60f).
        if (height < LogUtil.dp2px(540f)) {
            layoutParams.height = height - LogUtil.dp2px(60f)
        } else {
            layoutParams.height = LogUtil.dp2px(480f)
        }
        window.attributes = layoutParams

        return dialog
    }

    override fun onTabHide() {
        dismiss()
    }

    fun setOnDialogDismissListener(listener:MDialogDismissListener) {
        mDialogDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDialogDismissListener?.onDismiss()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (ex:IllegalStateException) {
            ex.printStackTrace()
            // 0 is returned in place of the back-stack id when the show fails.
            0
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try{
            super.show(manager, tag)
        }catch (ex:IllegalStateException){
            ex.printStackTrace()
        }
    }

}
