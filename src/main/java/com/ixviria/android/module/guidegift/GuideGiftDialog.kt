/*
 * Shows a full-screen new-user gift popup that the user cannot cancel. The popup data comes in as
 * a fragment argument, and its text fields are copied into GuideGiftVm for data binding. A Lottie
 * animation plays first; when it ends or is cancelled, the content appears and scales in from its
 * center. Exposure is tracked when the view is built, and a popup impression is tracked each time
 * the dialog is shown through replaceAndShow.
 */
package com.ixviria.android.module.guidegift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.databinding.DialogGuideGiftBinding
import com.ixviria.android.model.IndexPopupData
import com.ixviria.android.utils.setAnimationEx
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.CompositionArgs
import unnamed.GuideGiftDialogHelper
import unnamed.NewUserCouponTracker
import unnamed.PopupEvent
import unnamed.ScreenUtil

class GuideGiftDialog : BaseCenterDialog<DialogGuideGiftBinding>() {


    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId2(): Int {
        return 2131558621
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun initView(v: View) {
        // Back presses and outside touches do not dismiss this dialog.
        isCancelable=false
        // If the arguments or the key are missing, dataBean is null and every text field below
        // falls back to an empty string.
        val dataBean = arguments?.getParcelable<IndexPopupData>("guide_gift_bean")
        // Scoped to this dialog fragment, so the bound values last only as long as this dialog.
        val vm=ViewModelProvider(this).get(GuideGiftVm::class.java)
        mBinding.viewModel=vm
        vm.title.postValue(dataBean?.title ?: "")
        vm.body.postValue(dataBean?.body ?: "")
        vm.btnCopy.postValue(dataBean?.btn_copy ?: "")
        vm.amount.postValue(dataBean?.amount ?: "")
        vm.tips.postValue(dataBean?.tips ?: "")

        // The helper gets this dialog and btn_link, which may be null.
        mBinding.presenter=GuideGiftDialogHelper(this,dataBean?.btn_link)

        // In right-to-left layouts the header background is replaced by the bitmap from
        // PictureUtil.flipBitmapResource; if that returns null, the existing background stays.
        if (ScreenUtil.isRtl()) {
            mBinding.headerLayout.let {
                val res = PictureUtil.flipBitmapResource(it.context, 2131231580)
                if (res != null) {
                    it.background = BitmapDrawable(it.context.resources, res)
                }
            }
        }

        mBinding.animationView.apply {
            setAnimationEx(CompositionArgs(asset = "lottie/novice.json"), 0)
            playAnimation()
            // End and cancel are handled the same way, so the content is revealed even when the
            // animation does not finish.
            val animatorListener = object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator?) {
                    mBinding.containerLayout?.visibility=View.VISIBLE
                    mBinding.animationView?.visibility=View.GONE
                    startScaleAnimation(mBinding.layoutDialog)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    mBinding.containerLayout?.visibility=View.VISIBLE
                    mBinding.animationView?.visibility=View.GONE
                    startScaleAnimation(mBinding.layoutDialog)
                }
            }
            addAnimatorListener(animatorListener)
        }

        //曝光埋点
        NewUserCouponTracker.INSTANCE.trackExposure()
    }

    /**
     * 放大
     */
    private fun startScaleAnimation(v: View) {
        // Scales from zero to full size around the view's center over 300 ms, and fillAfter keeps
        // the view at full size afterwards.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        scaleAnimation.fillAfter = true
        scaleAnimation.repeatCount = 0
        v.startAnimation(scaleAnimation)
    }

    override fun replaceAndShow(manager: FragmentManager?) {
        super.replaceAndShow(manager)
        PopupEvent.Builder().apply {
            setPopupName("novice_gift_coupon")
        }.build().trackImpression("homepage")
    }

    companion object{
        /**
         * The argument key must match the one initView reads, or the dialog shows empty texts.
         */
        fun newInstance(giftBean:IndexPopupData):GuideGiftDialog{
            val dialog=GuideGiftDialog()
            val bundle=Bundle()
            bundle.putParcelable("guide_gift_bean",giftBean)
            dialog.arguments=bundle
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
