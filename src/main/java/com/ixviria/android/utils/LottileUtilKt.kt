/*
 * Loads Lottie animations into a LottieAnimationView from a url, raw resource or asset, and falls
 * back to a drawable when loading fails. fetchComposition picks the source and reports the result
 * through one callback, passing null on failure. setAnimationEx uses that callback to show either
 * the composition or the fallback image. setSuperImageUrlEx sends urls ending in .json down that
 * path and hands any other url to PictureUtil.
 */
package com.ixviria.android.utils

import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.LottieCompositionFactory as CompositionFactory
import com.airbnb.lottie.LottieListener as ResultListener
import com.airbnb.lottie.LottieTask as FetchTask
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.AppUtils
import unnamed.CompositionArgs
import unnamed.ResourceUtils
import unnamed.UrlUtils

/**
 * Loads the composition from url, raw resource or asset; passes null to [f] on failure.
 */
fun fetchComposition(
    args: CompositionArgs,
    f: (composition: AnimationComposition?) -> Unit,
) {
    // The url is checked first, then the raw resource, then the asset; if none is set the call
    // throws before any task starts.
    val task: FetchTask<AnimationComposition> = if (args.url != null) {
        CompositionFactory.fromUrl(AppUtils.getApplication(), args.url)
    } else if (args.rawRes != null) {
        CompositionFactory.fromRawRes(AppUtils.getApplication(), args.rawRes)
    } else if (args.asset != null) {
        CompositionFactory.fromAsset(AppUtils.getApplication(), args.asset)
    } else {
        throw IllegalArgumentException("Don't know how to fetch animation for $args")
    }

    task.addListener(object : ResultListener<AnimationComposition?> {
        override fun onResult(result: AnimationComposition?) {
            f.invoke(result)
        }
    })
    // Failures also reach f, as null, so callers treat a failed load the same way as a missing
    // composition.
    task.addFailureListener(object : ResultListener<Throwable?> {
        override fun onResult(error: Throwable?) {
            f.invoke(null)
        }
    })
}

fun LottieAnimationView.setAnimationEx(
    args: CompositionArgs,
    @DrawableRes defaultResId: Int = 0
): LottieAnimationView {
    // The callback may run after this function has returned, so the returned view can still show
    // its earlier content at that point.
    fetchComposition(args, f = { composition: AnimationComposition? ->
        if (composition == null) {
            setImageResource(defaultResId)
        } else {
            setComposition(composition)
        }
    })
    return this
}

fun LottieAnimationView.setSuperImageUrlEx(
    mContext: Any,
    url: String?,
    @DrawableRes errorResId: Int = R.color.state_row_color_off,
) {
    // Null, empty and whitespace-only urls show errorResId without starting any load.
    if (url.isNullOrBlank()) {
        setImageResource(errorResId)
        return
    }
    val realUrl = UrlUtils.toRealUrl(url)
    // The match ignores case, so both a.json and a.JSON are loaded as animations; errorResId
    // doubles as the fallback when the animation fails.
    if (realUrl.endsWith(".json", true)) {
        setAnimationEx(CompositionArgs(realUrl), errorResId)
        playAnimation()
    } else {
        PictureUtil
            .loadImageFromContext(
                mContext,
                UrlUtils.toRealUrl(url),
                ResourceUtils.instance.getDrawable(errorResId),
                this
            )
    }
}
