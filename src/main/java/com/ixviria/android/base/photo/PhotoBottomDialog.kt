/*
 * A full-size, non-cancelable sheet that offers camera, gallery or cancel. Each click method
 * dismisses the sheet first and then reports the choice to the listener given to newInstance.
 * cameraText and selectText, if set before the view is built, replace the button labels.
 */
package com.ixviria.android.base.photo

import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogPhonePopLayoutBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog

open class PhotoBottomDialog : BaseBottomDialog<DialogPhonePopLayoutBinding>() {
    /**
     * Set only by newInstance and cleared in onDestroyView; after that, clicks report nothing.
     */
    private var listener: PhotoSelectListener? = null

    /**
     * Read once in initView; a null or blank value keeps the layout's own label.
     */
    var cameraText: String? = null

    var selectText: String? = null

    interface PhotoSelectListener {
        fun onCameraSelected()

        fun onGallerySelected()

        fun onCancelSelected()
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_phone_pop_layout
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(v: View) {
        // Back press and outside taps do not close the sheet, so it can only be left through a
        // button and its listener call.
        isCancelable = false
        // Passes this instance to the layout binding as its variable.
        mBinding.photoBottomDialog = this

        selectText?.let {
            if(!it.isNullOrBlank()){
                mBinding.iconBtnSelect.text = it
            }
        }

        cameraText?.let {
            if(!it.isNullOrBlank()){
                mBinding.iconBtnCamera.text = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    /**
     * Dismisses before notifying, so the listener runs while the sheet is already closing.
     */
    fun onGalleryClicked(){
        dismiss()
        listener?.onGallerySelected()
    }

    fun onCameraClicked(){
        dismiss()
        listener?.onCameraSelected()
    }

    fun onCancelClicked(){
        dismiss()
        listener?.onCancelSelected()
    }

    companion object {
        /**
         * 手机pop弹框
         * @param listener PhotoSelectListener?
         * @return PhotoBottomDialog
         */
        fun newInstance(listener: PhotoSelectListener?): PhotoBottomDialog {
            // The listener is stored in a field and not in the arguments, so a dialog recreated by
            // the system has none.
            val fragment = PhotoBottomDialog()
            fragment.listener = listener
            return fragment
        }
    }
}
