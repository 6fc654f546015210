/*
 * Shows an image loaded from a URL in a centered dialog with a close control, and reports back
 * through callbacks set by the caller. Tapping the image runs primaryCallback and tapping close
 * runs secondaryCallback. Both then dismiss, and onDismiss then runs dismissCallback2 after either
 * tap's callback. loadedCallback fires once the image is on screen.
 */
package com.ixviria.android.view.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviria.android.R
import com.vv.bodylib.vbody.databinding.DialogImageCommonLayoutBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog

class ImageCommonDialog : BaseCenterDialog<DialogImageCommonLayoutBinding>() {
    companion object {
        /** The dialog showing the image at url. */
        fun create(url: String?) = ImageCommonDialog().apply { arguments = bundleOf("url" to url) }
    }

    /**
     * Callers set these after create and before the user can tap. Any callback left unset is
     * skipped by the safe calls.
     */
    var primaryCallback: (() -> Unit)? = null
    var secondaryCallback: (() -> Unit)? = null

    var loadedCallback: (() -> Unit)? = null
    var dismissCallback2: (() -> Unit)? = null

    fun loadImage(url: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle. mBinding must already
        // exist, which holds when this is called from initView.
        Glide.with(this).load(url).into(object: ImageViewTarget<Drawable>(mBinding.commonImage) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                // Runs after the base class has placed the drawable, so callers see the image
                // already visible.
                loadedCallback?.invoke()
            }

            override fun setResource(resource: Drawable?) {
                // Sets the drawable directly. A null resource, as when the load is cleared,
                // empties the image view.
                mBinding.commonImage.setImageDrawable(resource)
            }
        })
    }

    override fun initView(v: View) = mBinding.run {
        commonCloseImage.setOnClickListener { onCloseClick(it) }
        commonImage.setOnClickListener { onImageClick(it) }

        loadImage(arguments?.getString("url"))
    }

    private fun onCloseClick(v: View) {
        secondaryCallback?.invoke()
        dismiss()
    }

    private fun onImageClick(v: View) {
        primaryCallback?.invoke()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback2?.invoke()
    }

    override fun getLayoutId2(): Int
        = R.layout.dialog_image_common_layout
}
