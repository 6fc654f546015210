/*
 * Shows a non-cancelable confirm/cancel alert, reports the pressed button to an optional
 * AlertDialogListener, then dismisses itself. With no listener set, either button only closes the
 * dialog.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.vv.rootlib.aop.vapi.log.base.AopBaseDialogFragment
import com.vv.rootlib.vbase.R

class AlertDialogFragment : AopBaseDialogFragment(), DialogInterface.OnClickListener {
    var mLogController: LogController? = null
    var mAlertDialogListener: AlertDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!).setTitle(R.string.vapilog_dialog_title)
                .setMessage(resources.getString(R.string.vapilog_dialog_content))
                .setPositiveButton(R.string.vapilog_dialog_confirm, this)
                .setNegativeButton(R.string.vapilog_dialog_cancel, this)
                .setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog it hosts, so this is needed
        // as well as the builder's setCancelable(false) to stop back presses from closing it.
        isCancelable = false
        return builder.create()
    }

    interface AlertDialogListener {
        fun cancel()
        fun confirm()
    }

    fun setOnAlertDialogListener(listener: AlertDialogListener) {
        mAlertDialogListener = listener
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            mAlertDialogListener?.confirm()
        } else {
            mAlertDialogListener?.cancel()
        }
        dismiss()
    }
}
