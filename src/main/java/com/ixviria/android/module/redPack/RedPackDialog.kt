/*
 * Shows a coupon popup as a full-screen dialog that cannot be dismissed by tapping outside it.
 * newInstance stores the coupon and type in the arguments and the listener in a field. initView
 * reads them back, works out the coupon type, posts the coupon's text to the view model bound to
 * the layout, and starts a countdown when the coupon has time left. It also binds a
 * CouponPopupHandler built from the coupon and listener. One second later the coupon container is
 * hidden, the header is shown, and the content area's height is animated open; showing the dialog
 * also logs an impression.
 */
package com.ixviria.android.module.redPack

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogRedpackLayoutBinding
import com.ixviria.android.model.bean.PopupCoupon
import com.ixviria.android.view.dialog.RedBagBaseCenterDialog
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import unnamed.CountDownController
import unnamed.CouponPopupHandler
import unnamed.Logger2
import unnamed.PopupEvent
import unnamed.ResourceUtils
import unnamed.toLong

class RedPackDialog : RedBagBaseCenterDialog<DialogRedpackLayoutBinding>() {

    /**
     * Set only by newInstance; it is not part of the arguments bundle and reaches the layout only
     * through the CouponPopupHandler.
     */
    private var listener: RedPackListener? = null
    interface RedPackListener {
        fun onTypeSelected(type: Int)
        fun onDialogShown(dialog: BaseDialogFragment<*>, type: Int)
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_redpack_layout
    }

    /**
     * Its timer is bound to the timer layout in initView, and startCountDown is called only when
     * the coupon's end time is after its now time.
     */
    private val countdownTimer = CountDownController(this)

    override fun initView(v: View) {
        // 使用现有的Binding更新UI
        mBinding.setRedPackData(viewModel)

        // type
        val bundleType = arguments?.getInt("type", 0) ?: 0
        // The bundle type is only a default; it is overridden by the coupon's own type when that
        // type is recognised.
        var couponType = bundleType
        val popupCoupon = arguments?.getParcelable<PopupCoupon>("popup_coupon")

        viewModel.let {
            popupCoupon?.let { coupon ->
                // 优惠券自身的类型优先于传入的type
                val type = coupon.coupon_config_coupon_type
                // The match ignores case, so "PERCENT" gives 0 and "Value" gives 1. A null or any
                // other string keeps the bundle type. No value is posted at all when no coupon was
                // passed.
                if (type != null) {
                    when {
                        "percent".equals(type, true) -> couponType = 0
                        "value".equals(type, true) -> couponType = 1
                    }
                }
                it.p().postValue(couponType)

                it.o().postValue(coupon.popup_title.orEmpty())
                // A null or blank shop_now falls back to the select_and_buy string resource.
                it.m().postValue(if (coupon.shop_now.isNullOrBlank()) ResourceUtils.getString(R.string.select_and_buy) else coupon.shop_now)
                it.j().postValue(coupon.coupon_percent_value.orEmpty())
                it.l().postValue(coupon.coupon_percent_copy.orEmpty())
                it.k().postValue(coupon.coupon_limit)
                it.n().postValue(coupon.countdown_copy.orEmpty())

                mBinding.timerBinding.setTimerModule(countdownTimer.timer)
                if (coupon.end_time.toLong() > coupon.now_time.toLong()) {
                    // The coupon's remaining time is added to the device clock in seconds. For
                    // example, now_time 1000, end_time 1600 and a clock of 5000 s give an end of
                    // 5600.
                    val end = System.currentTimeMillis() / 1000 + coupon.end_time.toLong() - coupon.now_time.toLong()
                    countdownTimer.startCountDown(end) {

                    }
                }
            }

        }

        mBinding.setActions(CouponPopupHandler(this, popupCoupon, listener))

        // Delays the open animation by one second after the view is created.
        v.postDelayed({
            revealAfterDelay()
        }, 1000L)

    }

    override fun replaceAndShow(manager: FragmentManager?) {
        super.replaceAndShow(manager)
        // Logged after the superclass has shown the dialog, naming the popup and the homepage
        // source.
        PopupEvent.Builder()
            .apply { setPopupName("no_limit_coupon") }
            .build()
            .trackImpression("homepage")
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    val viewModel by viewModels<RedPackDataModule>()

    private fun revealAfterDelay() {
        startOpenAnimation()
    }

    private fun startOpenAnimation() {
        val rlRedPackBg = mBinding.couponContainer
        rlRedPackBg.visibility = View.INVISIBLE

        val rlOpenRedPackBg = mBinding.headerLayout
        rlOpenRedPackBg.visibility = View.VISIBLE

        // Read when the animation starts; this height becomes the final height of the content
        // area.
        val viewHeight = mBinding.headerLayout.height
        Logger2.d("TAG", "view height="+viewHeight)

        val flContainerBg = mBinding.contentLayout
        val params = flContainerBg.layoutParams as ConstraintLayout.LayoutParams

        // 在一秒内把内容高度从0展开到打开背景的高度
        val openAnimator = ValueAnimator.ofFloat(0f, 1.toFloat() * viewHeight).setDuration(1000)
        openAnimator.interpolator = LinearInterpolator()
        openAnimator.addUpdateListener {
            val animatedValue = it.animatedValue
            if (animatedValue is Float) {
                val va = animatedValue
                val height: Int = va.toInt()
                params.height = height
                // Assigning the params again is what makes the new height take effect on each
                // frame.
                flContainerBg.layoutParams = params
            }
        }
        openAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // Both end and cancel remove the listeners, so the animator keeps no reference to
                // the views afterwards.
                openAnimator.removeAllUpdateListeners()
                openAnimator.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
                openAnimator.removeAllUpdateListeners()
                openAnimator.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        openAnimator.start()

    }

    companion object {
        fun newInstance(coupon: PopupCoupon?, type: Int, listener: RedPackListener?): RedPackDialog {
            val dialog = RedPackDialog()
            dialog.listener = listener
            dialog.arguments = bundleOf(
                "popup_coupon" to coupon,
                "type" to type
            )
            return dialog
        }
    }

}
