/*
 * Turns a goods record into at most one recycler row, and binds the two ad row types with one
 * impression event per list position. addItemsToList picks the row by a fixed priority. For the
 * two ad kinds it also stores an event map on the ad object. bindAdCard and bindAdvertising later
 * read that map for tracking, and track only when it carries a page_code. Both bind methods share
 * a caller-owned map from position to flag, which stops repeat impressions.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsAddCard
import com.ixviria.android.model.domain.GoodsAdvertising
import com.ixviria.android.model.domain.GoodsItemAdType
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.util.HashMap

/**
 * 商品卡片辅助类
 * 用于统一处理商品卡片、广告卡片等数据的分发和绑定逻辑
 */
internal object GoodsCardHelper {
    /**
     * Returns the object itself, so calls through instance and direct calls reach the same
     * singleton.
     */
    val instance: GoodsCardHelper
        get() = this

    /**
     * 根据商品数据添加对应的卡片项到列表
     *
     * @param list 数据列表
     * @param goods 商品数据
     * @param goodsViewType 普通商品卡片类型
     * @param advertisingViewType 广告卡片类型
     * @param adCardViewType 广告卡片类型（另一种）
     * @param imageKeywordsViewType 图文关键词卡片类型
     */
    fun addItemsToList(
        list: ArrayList<MultiTypeRecyclerItemData>,
        goods: Goods?,
        goodsViewType: Int = 196617,
        advertisingViewType: Int = 196622,
        adCardViewType: Int = 196624,
        imageKeywordsViewType: Int = 196666
    ) {
        // A null goods adds nothing; otherwise each check below returns after its first match, so
        // one call adds at most one row.
        if (goods == null) return

        // 优先级：广告卡片 > 图文关键词 > 普通商品卡片
        
        // 1. 优先检查广告卡片
        if (goods.advertising != null && !goods.advertising!!.ad_type.isNullOrBlank()) {
            // This map replaces any earlier event on the ad and is the one the bind methods read
            // later; a null page_code is stored as an empty string rather than left out.
            goods.advertising!!.event = hashMapOf(
                "page_code" to goods.page_code.orEmpty(),
                "element_name" to "feeds_ad",
                "element_type" to goods.advertising!!.ad_type.orEmpty(),
                "list_type" to "/shopping_guide_list"
            )
            // The ad object, not the goods, becomes the row data, so the binder receives a
            // GoodsAdvertising.
            list.add(MultiTypeRecyclerItemData(advertisingViewType, goods.advertising!!))
            return
        }

        // 2. 检查广告卡片（另一种格式）
        if (goods.ad_card != null && !goods.ad_card!!.url.isNullOrBlank()) {
            // Unlike the advertising event, this map has no element_type, and bindAdCard never
            // reads one.
            goods.ad_card!!.event = hashMapOf(
                "page_code" to goods.page_code.orEmpty(),
                "element_name" to "feeds_ad",
                "list_type" to "/other"
            )
            list.add(MultiTypeRecyclerItemData(adCardViewType, goods.ad_card!!))
            return
        }

        // 3. 检查图文关键词
        if (goods.image_keywords_card != null && !goods.image_keywords_card!!.items.isNullOrEmpty()) {
            // Reached only when both ad checks failed; a card with a null or empty item list falls
            // through to the plain goods check.
            list.add(MultiTypeRecyclerItemData(imageKeywordsViewType, goods.image_keywords_card!!))
            return
        }

        // 4. 检查普通商品
        if (goods.isNormalGoods) {
            // When nothing matches, for example a goods with no ads, no keyword items and
            // isNormalGoods false, the list is left unchanged.
            list.add(MultiTypeRecyclerItemData(goodsViewType, goods))
        }
    }

    /**
     * 绑定广告卡片数据
     *
     * @param adBinding ViewDataBinding
     * @param baseBeans 广告卡片数据
     * @param pointFlag 埋点标记
     * @param position 位置
     */
    fun bindAdCard(
        adBinding: ViewDataBinding,
        baseBeans: GoodsAddCard,
        pointFlag: HashMap<Int, Boolean>,
        position: Int
    ) {
        // Binding happens on every call; only the tracking below is limited to once per position.
        adBinding.setVariable(1, baseBeans)
        // Flags are keyed by position, not by item, so any item later bound at a position already
        // marked true sends no impression.
        if (pointFlag[position] != true) {
            // Tracking runs only if the event map exists and holds a page_code; the position is
            // first written into that same map, which lives on the ad object.
            baseBeans.event?.get("page_code")?.apply {
                baseBeans.event?.put("element_position", position.toString())
                SnowPointUtil.singleImpressionBuilder(this)
                    .setElementName(baseBeans.event?.get("element_name"))
                    .setListType(baseBeans.event?.get("list_type"))
                    .setElementPosition(position)
                    .track()
            }
            // Set even when nothing was tracked because page_code was missing, so that position is
            // never retried.
            pointFlag[position] = true
        }
    }

    /**
     * 绑定广告位数据
     *
     * @param adBinding ViewDataBinding
     * @param baseBeans 广告数据
     * @param pointFlag 埋点标记
     * @param position 位置
     */
    fun bindAdvertising(
        adBinding: ViewDataBinding,
        baseBeans: GoodsAdvertising,
        pointFlag: HashMap<Int, Boolean>,
        position: Int
    ) {
        adBinding.setVariable(1, baseBeans)
        
        // 设置广告类型标识
        val itemAdType = when (baseBeans.ad_type) {
            // ad_type is compared with each enum's type string; a null or unknown value such as
            // "xyz" falls back to BEST_SELLERS.
            GoodsItemAdType.BEST_SELLERS.type -> GoodsItemAdType.BEST_SELLERS
            GoodsItemAdType.HOTTEST.type -> GoodsItemAdType.HOTTEST
            GoodsItemAdType.TOP_RATED.type -> GoodsItemAdType.TOP_RATED
            GoodsItemAdType.TRENDING.type -> GoodsItemAdType.TRENDING
            else -> GoodsItemAdType.BEST_SELLERS
        }
        adBinding.setVariable(2, itemAdType)

        // Same once-per-position rule as bindAdCard; the extra below carries the raw ad_type
        // string, not the mapped enum, so an unknown type is sent as is.
        if (pointFlag[position] != true) {
            baseBeans.event?.get("page_code")?.apply {
                baseBeans.event?.put("element_position", position.toString())
                SnowPointUtil.singleImpressionBuilder(this)
                    .setElementName(baseBeans.event?.get("element_name"))
                    .setListType(baseBeans.event?.get("list_type"))
                    .setElementPosition(position)
                    .setExtra(hashMapOf("vovalist_type" to baseBeans.ad_type))
                    .track()
            }
            pointFlag[position] = true
        }
    }
}
