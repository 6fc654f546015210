/*
 * Shows a centred dialog that plays a looping "receiving" Lottie animation, then switches to a
 * success animation and closes itself. A small state value ties the two animator listeners
 * together. Setting completeCallback moves the state to loading. The loading animation's first
 * repeat then swaps to the success view. The success animation's first repeat cancels it, and that
 * cancel closes the dialog and invokes the callback.
 */
package com.ixviria.android.view

import android.animation.Animator
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogReceiveGoodsLayoutBinding
import com.ixviria.android.utils.setAnimationEx
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import unnamed.CompositionArgs

class ReceivedGoodsDialog : BaseCenterDialog<DialogReceiveGoodsLayoutBinding>() {
    /**
     * The state values are 0 for idle, 1 for loading and 2 for success. Listeners compare
     * currentState against these values.
     */
    val idleState: Int = 0
    val loadingState: Int = 1
    val successState: Int = 2

    var currentState: Int = idleState

    /**
     * This resets the state to idle. The swap to success happens only if completeCallback is
     * assigned after this runs.
     */
    fun showLoadingState() {
        currentState = idleState
        mBinding?.dialogAnimationView?.visibility = View.VISIBLE
        mBinding?.tvReceived?.visibility = View.GONE
        mBinding?.dialogAnimationViewSuccess?.visibility = View.GONE
        mBinding?.dialogAnimationView?.setAnimationEx(args = CompositionArgs(asset = "lottie/received_loading.json"))
        mBinding?.dialogAnimationView?.playAnimation()
    }

    /**
     * Listeners are removed before the cancel call, so cancelling here does not re-enter the
     * cancel handler, which would call dismiss again.
     */
    override fun dismiss() {
        mBinding.dialogAnimationView.removeAllAnimatorListeners()
        mBinding.dialogAnimationView.removeAllUpdateListeners()
        mBinding.dialogAnimationView.removeAllLottieOnCompositionLoadedListener()
        mBinding.dialogAnimationView.cancelAnimation()
        mBinding.dialogAnimationView.clearAnimation()
        super.dismiss()
    }

    /**
     * loading结束，成功状态回调
     */
    var completeCallback: (() -> Unit)? = null
        set(value) {
            // Assigning the callback, even null, arms the switch from loading to success at the
            // next loop.
            field = value
            //设置回调后切换到加载状态，首次循环后进入成功状态
            currentState = loadingState
        }

    /**
     * Any exception from showing the dialog or starting the loading animation is caught and only
     * printed.
     */
    override fun replaceAndShow(manager: FragmentManager) {
        try {
            super.replaceAndShow(manager)
            showLoadingState()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(v: View) {
        mBinding.dialogAnimationView.setAnimationEx(args = CompositionArgs(asset = "lottie/received_loading.json"))
        mBinding.dialogAnimationViewSuccess.setAnimationEx(args = CompositionArgs(asset = "lottie/received_success.json"))
        // The loading view's listener drives the change of phase.
        mBinding.dialogAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
                if (currentState == successState){
                    dismiss()
                }
            }

            // The loading view hides at the end of its first loop, while state is loading. The
            // success view and its text then appear, and the success animation starts.
            override fun onAnimationRepeat(animation: Animator?) {
                if (currentState == loadingState) {
                    //第一次loop扭转状态
                    currentState = successState
                    mBinding.dialogAnimationView.visibility = View.GONE
                    mBinding.dialogAnimationViewSuccess.visibility = View.VISIBLE
                    mBinding.tvReceived.visibility = View.VISIBLE
                    mBinding.dialogAnimationViewSuccess.playAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // The success view's listener ends the flow.
        mBinding.dialogAnimationViewSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            // The state resets to idle before dismiss, so later repeat or cancel events do
            // nothing. The callback runs only after dismiss has been requested.
            override fun onAnimationCancel(animation: Animator?) {
                if (currentState == successState) {
                    currentState = idleState
                    dismiss()
                    completeCallback?.let { it.invoke() }
                }
            }

            // Cancelling at the first repeat plays the success animation once. The cancel then
            // triggers the handler above.
            override fun onAnimationRepeat(animation: Animator?) {
                if (currentState == successState) {

                    mBinding.dialogAnimationViewSuccess.cancelAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        mBinding.dialogAnimationView.playAnimation()
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_receive_goods_layout
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
