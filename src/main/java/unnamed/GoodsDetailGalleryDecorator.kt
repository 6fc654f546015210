/*
 * Binds a goods detail model to its gallery item view. It makes the gallery holder once per model,
 * refreshes it and binds the module data. When tip text is present, it loads that text as the
 * share icon image and runs a chain: the icon animates in; then, only on the daily first visit, a
 * countdown label animates in; then a three-second countdown runs; then the label animates out and
 * is hidden. Each call that has tip text builds new animations and a new timer.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixviria.android.databinding.ItemGoodsDetailGalleryNewDBinding
import com.ixviria.android.module.goods.detail.v4.GoodsDetailModel

object GoodsDetailGalleryDecorator {

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun decoratorGallery(model: GoodsDetailModel, binding: ItemGoodsDetailGalleryNewDBinding) {
        // The holder is stored on the model, so later binds reuse it; mIsFreebls is read only when
        // the holder is created.
        if (model.galleryListener == null) {
            model.galleryListener = GoodsGalleryHolder(
                model.fragment,
                binding,
                model.clickListener2,
                model.moduleData.mIsFreebls.get()
            )
        }
        model.galleryListener?.refreshGallery()
        binding.setDetailModuleData(model.moduleData)
        val tipText = model.tipText
        if (!TextUtils.isEmpty(tipText)) {
            // The tip text itself is used as the image address for the share icon.
            val shareUrl = tipText
            GlideProvider.requestManager(model.baseActivity)
                .load(UrlUtils.toImageUrl(shareUrl))
                .skipMemoryCache(true)
                .into(binding.shareIcon)
            val animationIn: Animation = AnimationUtils.loadAnimation(
                model.baseActivity,
                if (ScreenUtils.isRtl()) R.anim.gallery_share_in_rtl else R.anim.gallery_share_in
            )
            val animationIn2: Animation =
                AnimationUtils.loadAnimation(model.baseActivity, R.anim.gallery_share_in2)
            val animationOut: Animation =
                AnimationUtils.loadAnimation(model.baseActivity, R.anim.gallery_share_out)
            // Counts down 3000 ms in total with a requested 1 ms tick, so the label updates on
            // every tick the timer delivers.
            val countDown: CountDownTimer = object : CountDownTimer(3000, 1) {
                override fun onTick(millisUntilFinished: Long) {
                    var l = millisUntilFinished
                    // Whole seconds left, e.g. 2480 gives 2, so that tick shows "02:" followed by
                    // 48 formatted by formatTwoDigits.
                    var m = millisUntilFinished.toInt() / 1000
                    // Hundredths of a second left within the current second, e.g. 2500 gives
                    // 50 and 2480 gives 48.
                    val s = (l % 1000) / 10
                    // Under one second left, both parts are forced to zero, so for example 800 ms
                    // shows the zero state rather than "00:80".
                    if (m <= 0) {
                        m = 0
                        l = 0
                    } else {
                        l = s
                    }
                    binding.threeSecondTimeDown.text = "0$m:" + l.formatTwoDigits()
                }

                // Sets the final zero label, then plays the exit animation; the label is hidden
                // only when that animation ends.
                override fun onFinish() {
                    binding.threeSecondTimeDown.text = "00:00"
                    animationOut.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.threeSecondTimeDown.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }
                    })
                    binding.threeSecondTimeDown.startAnimation(animationOut)
                }
            }
            binding.shareIcon.startAnimation(animationIn)
            animationIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    // The countdown shows only while the daily first-visit flag is set, and the
                    // flag is cleared here, so later binds of the same module data show the icon
                    // animation alone.
                    if (model.moduleData.mIsDailyFirstVisit.get()) {
                        binding.threeSecondTimeDown.visibility = View.VISIBLE
                        binding.threeSecondTimeDown.startAnimation(animationIn2)
                        model.moduleData.mIsDailyFirstVisit.set(false)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            animationIn2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    // The countdown starts only after the label's second entrance animation has
                    // finished.
                    countDown.start()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
    }
}
