/*
 * Bottom-sheet dialog offering camera, gallery and cancel choices. create stores three caller
 * callbacks, and initView hands the dialog to its layout binding so views can call the notify
 * methods. Each notify method runs its callback only if one is set, and only notifyCancel also
 * dismisses the dialog.
 */
package com.ixviria.android.module.order

import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogPhonePopLayoutBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog

class PhotoBottomDialog : BaseBottomDialog<DialogPhonePopLayoutBinding>() {
    private var openCamera: (() -> Unit)? = null
    private var openGallery: (() -> Unit)? = null
    private var cancel: (() -> Unit)? = null

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutId2(): Int = R.layout.dialog_phone_pop_layout

    override fun initView(view: View) {
        // Back presses and outside touches cannot cancel it, so it closes only through a dismiss
        // call such as the one in notifyCancel.
        isCancelable = false
        mBinding.setPhotoBottomDialog(this)
    }

    companion object Factory{

        /**
         * A dialog built with the plain constructor keeps null callbacks, so its notify methods
         * then invoke nothing.
         */
        fun create(openCamera:() -> Unit, openGallery: () -> Unit, cancel: () -> Unit): PhotoBottomDialog{
            var dialog = PhotoBottomDialog()
            dialog.openCamera = openCamera
            dialog.openGallery = openGallery
            dialog.cancel = cancel
            return dialog
        }

    }

    fun notifyOpenCamera(){
        openCamera?.invoke()
    }
    fun notifyOpenGallery(){
        openGallery?.invoke()
    }
    fun notifyCancel(){
        dismiss()
        cancel?.invoke()
    }
}
