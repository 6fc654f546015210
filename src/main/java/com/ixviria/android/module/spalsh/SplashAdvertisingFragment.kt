/*
 * Shows a cached splash ad image with a skip button and a seconds countdown, then hands control
 * back to the host activity. On initViews the fragment binds its host as a SplashAdInterface and
 * reads the ad from SplashAdCache. It ends at once through launchVovaLink when there is no ad, no
 * image path, or a missing or empty file. Otherwise Glide decodes the file, the image view's
 * aspect ratio is set from the bitmap, and an Rx interval counts down. Timeout, skip and ad taps
 * all finish through launchVovaLink, which calls onAdFinished and marks the app as foreground.
 */
package com.ixviria.android.module.spalsh

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.trello.rxlifecycle3.android.FragmentEvent
import com.ixviria.android.MyApplication
import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentSplashAdvertisingBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import unnamed.ScreenUtils
import unnamed.SplashAdCache
import unnamed.SplashAdInterface
import unnamed.dp2px
import unnamed.setMargins2
import unnamed.toLong

class SplashAdvertisingFragment : PVBaseFragment<FragmentSplashAdvertisingBinding>() {

    /**
     * Set only when the host activity implements SplashAdInterface; while null, finishing does not
     * notify the host but still sets MyApplication.isForeground.
     */
    private var adListener: SplashAdInterface? = null
    /**
     * Held so a running countdown can be disposed before a new one starts and again in onDestroy.
     */
    private var timerDisposable: Disposable? = null

    companion object {

        fun newInstance(): SplashAdvertisingFragment {
            return SplashAdvertisingFragment()
        }
    }

    private fun attachAdListener() {
        if (activity is SplashAdInterface) adListener = activity as SplashAdInterface
    }

    /**
     * Single exit path: a null link comes from the timeout, skip or a missing ad, and a non-blank
     * link comes from a tap on the ad.
     */
    private fun launchVovaLink(vovaLink: String? = null) {
        adListener?.onAdFinished(this, vovaLink)
        MyApplication.isForeground = true
    }

    override fun initViews() {
        attachAdListener()

        mBinding.tvSplashSkip.setMargins2(
            dp2px(16),
            dp2px(16) + ScreenUtils.getStatusBarHeightSafe(),
            dp2px(16),
            dp2px(16)
        )

        val ad = SplashAdCache.INSTANCE.getCachedSplashAd()
        val imageFilePath = ad?.imageFilePath
        // Without a cached ad or image path nothing is shown, and the host is told to move on
        // immediately.
        if (ad == null || imageFilePath == null) {
            launchVovaLink()
            return
        }

        // The ad is shown for at most 5 seconds
        val duration = ad.duration.toLong().let { if (it == 0L || it > 5L) 5L else it }
        // The clamp above maps a duration of 0 or 8 to 5 and keeps a duration of 3 as 3.
        val file = File(imageFilePath)

        // A zero-length file counts as missing and goes straight to launchVovaLink.
        if (file.exists() && file.length() != 0L) {
            try {
                Glide.with(this).asBitmap()
                    .load(Uri.fromFile(file))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                val height = resource.height
                                val width = resource.width

                                if (mBinding.root is ConstraintLayout) {
                                    val constraintLayout = mBinding.root as ConstraintLayout
                                    val cs = ConstraintSet()
                                    cs.clone(constraintLayout)
                                    // The "h," prefix makes height follow width, e.g. a 1080x1920
                                    // bitmap gives "h,1080:1920", so the view keeps the image's
                                    // proportions.
                                    cs.setDimensionRatio(mBinding.ivSplashAd.id, "h,$width:$height")
                                    cs.applyTo(constraintLayout)
                                }
                                mBinding.ivSplashAd.setImageBitmap(resource)
                            } catch (e: Exception) { e.printStackTrace() }
                        }
                    })
                // The countdown starts as soon as the load is requested, not when the bitmap
                // arrives.
                startCountdown(duration)

            } catch (e: Exception) {
                // Only exceptions thrown while starting the load or the countdown land here.
                launchVovaLink()
            }
        } else {
            launchVovaLink()
        }

        mBinding.ivSplashAd.setOnClickListener { v ->
            val ctx = context ?: activity
            val link = ad.link
            // A tap without a usable link does not finish the splash, but the click is still
            // tracked below.
            if (ctx != null && !link.isNullOrBlank()) {
                launchVovaLink(link)
            }
            val type = ad.event_type
            SnowPointUtil.clickBuilder("start_ads")
                .setElementName("startads_${type}")
                .track()
        }

        // The impression is tracked whenever an ad exists, including when its image file was
        // missing and the host was already told to finish.
        SnowPointUtil.singleImpressionBuilder("start_ads")
            .setElementName("startads_${ad.event_type}")
            .track()

        // Skip finishes with no link, so the host receives null.
        mBinding.tvSplashSkip.setOnClickListener { v ->
            launchVovaLink()
            val type = ad.event_type
            SnowPointUtil.clickBuilder("start_ads")
                .setElementName("startads_skip_${type}")
                .track()
        }
    }

    private fun startCountdown(duration: Long) {
        timerDisposable?.dispose()
        timerDisposable = null

        // interval(0, 1 s) emits 0, 1, 2 and so on, and take(duration + 1) stops after the tick
        // equal to duration. For duration 3 the label shows 3, 2, 1 at 0, 1 and 2 seconds, and
        // tick 3 at three seconds finishes the splash. bindUntilEvent(DESTROY) also ends it along
        // with the fragment.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration + 1)
            .subscribeOn(Schedulers.io())
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(aLong: Long) {
                    Log.e("TAG", "广告倒计时$aLong")
                    if (aLong < duration) {
                        mBinding.tvSplashSkip.text = "${getString(R.string.string_key_5813)} ${duration - aLong}"
                    } else {
                        launchVovaLink()
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash_advertising
    }

    /**
     * Disposes explicitly in addition to the DESTROY binding; either one stops further ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun createBaseEntity(): SnowBaseEntity {
        // The page code matches the "start_ads" name used by the impression and click tracking.
        return SnowBaseEntity(page_code = "start_ads", autoPageViewType = true)
    }
}
