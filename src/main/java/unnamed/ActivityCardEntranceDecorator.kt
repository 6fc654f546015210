/*
 * Binds an activity card entrance to a card in the home adapter. A click opens the item's link and
 * tracks a homepage click with the item's event and adapter position. The background is either the
 * remote image over a local fallback drawable, or that drawable tinted with the style colour,
 * which is parsed with white as the default.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.ActivityCardEntrance
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter

fun HomeItemAdapter.decoratorActivityCardEntrance(card: ConstraintLayout, item: ActivityCardEntrance, position: Int) {
    card.setOnClickListener {
        ActionUtils.openLink(mContext, item.vova_link)
        AnalyticsEvent.Builder().apply {
            pageName = "homepage"
            resourceType = "活动卡片"
            resourceName = item.event
            resourcePosition = position
            url = item.vova_link
        }.build()
            .trackClick()
    }

    val background = ResourceUtils.getDrawable(R.drawable.bg_activity_card_entrance)
    val bgUrl = item.card_style?.bg_img
    if(!bgUrl.isNullOrEmpty()){
        card.setImageBackground(bgUrl,background)
        // Clears any tint that a reused card kept from the colour branch.
        card.backgroundTintList = null
    }else{
        card.background = background
        val parseColor =  ColorUtils.parseColorOrDefault(item.card_style?.bg_color,Color.WHITE)
        card.backgroundTintList = ColorStateList.valueOf(parseColor)
    }
}
