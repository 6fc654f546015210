/*
 * Handles the two buttons of an AlertDialogFragment. Confirm sets the first-request state to true
 * and shows the FloatWindow when get() returns one; cancel stores a cancel click through AOPUtils.
 */
package com.vv.rootlib.aop.vovoaop.aspect

import android.app.Application

import com.vv.rootlib.aop.vapi.log.ui.AlertDialogFragment
import com.vv.rootlib.aop.vapi.log.util.AOPUtils
import com.vv.rootlib.aop.yhao.floatwindow.FloatWindow

class PermissionDialogListener(private val app:Application):AlertDialogFragment.AlertDialogListener{

    override fun confirm() {
        AOPUtils.setFirstRequestState(app,true)
        FloatWindow.get()?.show()
    }

    override fun cancel() {
        AOPUtils.setIsCancelClick(app,true)
    }
}
