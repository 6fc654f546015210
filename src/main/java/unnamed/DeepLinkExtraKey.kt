package unnamed

import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.constant.Extras

/** Keys of the intent extras that deep links hand to the pages they open. */
object DeepLinkExtraKey {
    /** The deep link node, under the key the splash and welcome screens share. */
    object deepLink {
        const val key = AppConstants2.IntentExtraKeys.deepLinkNodeKey
    }

    const val activityCodeKey = "activity_code"
    /** The query of the link that was held back for log-in, handed to the page opened after it. */
    const val queryKey = "deep_link_query"

    @JvmStatic fun deepLinkNodeKey() = deepLink.key
    @JvmStatic fun getDeepLinkNodeKey() = deepLink.key
    @JvmStatic fun getQuickPlTypeKey() = Extras.IntentExtraKeys.quickPlTypeKey()
    @JvmStatic fun getPromoNameKey() = "promo_name"
    @JvmStatic fun getPromoSourceKey() = activityCodeKey
    @JvmStatic fun promoIdKey() = activityCodeKey
}
