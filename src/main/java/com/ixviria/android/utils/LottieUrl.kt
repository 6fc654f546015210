package com.ixviria.android.utils

import com.airbnb.lottie.LottieAnimationView

/**
 * Shows url in view: a .json url as a Lottie animation, any other url as a picture loaded for
 * context. A blank url shows the error drawable.
 */
fun loadLottieUrl(view: LottieAnimationView, context: Any, url: String?) {
    view.setSuperImageUrlEx(context, url)
}
