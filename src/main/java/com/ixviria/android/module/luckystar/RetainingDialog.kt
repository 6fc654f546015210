/*
 * Uncancelable centered dialog that shows retaining copy for the lucky-star flow. newInstance
 * stores the RetainingDialogData in the arguments bundle under a fixed key and keeps the given
 * callback in dismissListener2. initView reads the data back, reports the pop to the tracker, and
 * pushes the HTML-rendered title, body and button texts into a RetainingDialogVm for the binding.
 * When bubble users are present, it also starts a vertically sliding flipper of them. The dialog
 * spans the full width and wraps its height.
 */
package com.ixviria.android.module.luckystar

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogRetainingBinding
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.ixviria.android.web.bubble.BubbleFlipperAdapter
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import unnamed.DialogDismisser
import unnamed.LuckyStarTracker2
import unnamed.ScreenUtils

class RetainingDialog : BaseCenterDialog<DialogRetainingBinding>() {

    companion object {
        fun newInstance(dialogData: RetainingDialogData, function: (() -> Unit)?): RetainingDialog {
            val dialog = RetainingDialog()
            dialog.dismissListener2 = function
            val bundle = Bundle()
            // This key must match the one initView reads.
            bundle.putParcelable("lucky_Star_Retain_data_tag", dialogData)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set by newInstance as a field; it is not stored in the arguments bundle.
     */
    var dismissListener2: (() -> Unit)? = null

    override fun initView(v: View) {
        isCancelable = false
        // ViewModelProvider(this) scopes the view model to this dialog.
        mBinding.vm = ViewModelProvider(this).get(RetainingDialogVm::class.java)
        val data = arguments?.getParcelable<RetainingDialogData>("lucky_Star_Retain_data_tag")

        LuckyStarTracker2.trackRetainingPop(data)

        // postValue delivers on the main thread later, so bound views update after initView
        // returns; missing fields become "" and render as empty text.
        mBinding.vm?.copyImage?.postValue(data?.copy_image ?: "")
        mBinding.vm?.title?.postValue(HtmlCompat.fromHtml(data?.copy_title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        mBinding.vm?.body?.postValue(HtmlCompat.fromHtml(data?.copy_body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        mBinding.vm?.rightButton?.postValue(HtmlCompat.fromHtml(data?.right_button ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        mBinding.vm?.leftButton?.postValue(HtmlCompat.fromHtml(data?.left_button ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Falls back to the host activity when context is null; !! throws if both are null.
        val ctx = (context ?: activity)!!
        mBinding.handler = DialogDismisser(this)

        val userList = data?.bubble_user_info
        // Only a non-null user list sets up the flipper; an empty list still gets the adapter,
        // animations and background.
        if (userList != null) {
            mBinding.imageFlipper.let {
                // Slide distance in pixels for 32dp, for example 96 px at density 3.
                val height = ScreenUtils.dpToPxInt(32f)
                // toMutableList gives the adapter its own copy of the list.
                val flipAdapter = BubbleFlipperAdapter(ctx, userList.toMutableList(), Color.WHITE, Gravity.CENTER_VERTICAL or Gravity.START)
                // inAnim slides in from 32dp below to 0 and is used for entering, while outAnim
                // slides up to -32dp and is used for leaving.
                val inAnim = ObjectAnimator.ofFloat(it, "translationY", height.toFloat(), 0f)
                val outAnim = ObjectAnimator.ofFloat(it, "translationY", 0f, -height.toFloat())
                // Each slide lasts 1500 ms and flips are scheduled every 3000 ms.
                inAnim.duration = 1500
                outAnim.duration = 1500
                it.inAnimation = inAnim
                it.outAnimation = outAnim
                it.flipInterval = 3000
                it.adapter = flipAdapter
                it.startFlipping()
                // Rounded background with a 20dp radius; the color #d9333333 is dark grey with
                // alpha 0xd9, about 85% opaque.
                it.background = GradientDrawable().apply {
                    cornerRadius = ScreenUtils.dpToPxInt(20f).toFloat()
                    setColor(Color.parseColor("#d9333333"))
                }
            }
        }

    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_retaining
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
