/*
 * Fixed set of goods ad badges, each pairing a string type key with hex colors for the view-more
 * gradient ends, the title label and the title background, plus a flag drawable and a bottom
 * ripple drawable. Kotlin builds every constant once, on first use of the enum, so each drawable
 * is loaded once and the same object is handed to every caller.
 */
package com.ixviria.android.model.domain

import android.graphics.drawable.Drawable
import com.ixviria.android.R
import unnamed.ResourceUtils

enum class GoodsItemAdType(val type: String,
                           val viewMoreStartColor: String,
                           val viewMoreEndColor: String,
                           val titleLabelColor: String,
                           val titleBgColor: String,
                           val itemCircleFlagResources: Drawable,
                           val itemBottomRippleResources: Drawable) {
    BEST_SELLERS("best-sellers", "#7C8DED", "#4256B2", "#0E2CB4", "#EAEDFF",
            ResourceUtils.getDrawable(R.drawable.ic_best_seller_sign), ResourceUtils.getDrawable(R.drawable.ic_best_seller_ripple)),
    HOTTEST("hottest", "#F52828", "#F06767", "#CC1E1E", "#FFECEA",
            ResourceUtils.getDrawable(R.drawable.ic_hottest_sign), ResourceUtils.getDrawable(R.drawable.ic_hottest_ripple)),
    TOP_RATED("top-rated", "#FFB454", "#ED7C19", "#D56502", "#FFF8EA",
            ResourceUtils.getDrawable(R.drawable.ic_top_rated_sign), ResourceUtils.getDrawable(R.drawable.ic_top_rated_ripple)),
    TRENDING("trending", "#A77F39", "#CCAF80", "#A36A2E", "#FFFBEA",
            ResourceUtils.getDrawable(R.drawable.ic_trending_sign), ResourceUtils.getDrawable(R.drawable.ic_trending_ripple));
}
