package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixviria.android.model.businessobj.NewUser7dayConfig
import com.ixviria.android.model.domain.Goods

/**
 * The home page's new-user seven-day block, shared by its card and goods adapters: the block's
 * config, the goods received for it, whether it has none yet and whether its count-down still runs.
 */
class GoodsDataHolder {
    var config: NewUser7dayConfig? = null
        private set
    var goodsList: ArrayList<Goods>? = null
    private val goodsEmpty = ObservableBoolean(true)
    private val timerRunning = ObservableBoolean(false)

    fun goodsList(): List<Goods>? = goodsList

    fun goodsEmpty() = goodsEmpty

    fun timerRunning() = timerRunning

    // The block's texts and pictures as its layouts (item_home_7day_new_user_*) bind them.
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val tip = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val backgroundUrl = ObservableField<String>()
    val badgeUrl = ObservableField<String>()
    val iconUrl = ObservableField<String>()
    val icon = ObservableField<String>()
    val backgroundColor = ObservableField<String>()

    /** The loading wheel shows until goods come; the count-down while it runs. */
    fun getProgressVisibility() = goodsEmpty
    fun getTimerVisibility() = timerRunning
    fun getVisible() = timerRunning

    fun onItemClick(view: View, type: Int) = NewUser7DayHelper.onClick()

    fun onGoodsClick(view: View, goods: Goods?, type: Int) {
        AppNavigator.openGoodsDetail(view, goods?.virtual_goods_id?.toString() ?: return, goodsThumb = goods.goods_thumb)
    }

    /** A new config: the count-down runs while seconds remain. */
    fun updateConfig(newConfig: NewUser7dayConfig) {
        config = newConfig
        timerRunning.set((newConfig.remaining_time?.toLongOrNull() ?: 0L) > 0L)
    }
}
