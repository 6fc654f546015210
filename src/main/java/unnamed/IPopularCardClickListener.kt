package unnamed

import com.ixviria.android.model.PointBtnType
import com.ixviria.android.model.PopularCard

/** What the popular cards' layouts call on their click handler. */
interface IPopularCardClickListener {
    fun onCardClick(card: PopularCard?)

    fun onCardLongPress(card: PopularCard?)

    fun onMoreActionClick(card: PopularCard?, type: PointBtnType)

    fun hidePointBtn(card: PopularCard?)

    fun handleLongPress(card: PopularCard?): Boolean
}
