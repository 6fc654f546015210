/*
 * Tracks impressions for cards in the popular list and drives a back-to-top button. The base
 * impression listener is given the goods and normal item type lists, and these overrides tell it
 * the id, type and URL for each `PopularCard` according to its `card_type`. Each `onScrolled` call
 * stores the `RecyclerView` for the button's click handler. It then shows the button once a
 * staggered grid has scrolled past position 10, and hides it otherwise.
 */
package com.ixviria.android.module.main.home.popularv2.point

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.base.quickpullload.MultiItemListImpressionScrollerListener
import com.ixviria.android.model.CardType
import com.ixviria.android.model.PopularCard
import com.vv.bodylib.vbody.pointout.sp.BaseImpressParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam

class PopularListScrollerListener(private val ivTop: View?, impressionParam: ImpressionParam,
                                  itemCategory: String?, goodsItemType: List<Int>?,
                                  normalitemType: List<Int>?)
    : MultiItemListImpressionScrollerListener(impressionParam, itemCategory,
        goodsItemType?.toMutableList(), normalitemType?.toMutableList()) {

    /**
     * Set only in `onScrolled`, so a tap on the top button before the first scroll event does
     * nothing.
     */
    private var recyclerView: RecyclerView? = null

    init {
        ivTop?.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Only goods cards yield an id, taken from `virtual_goods_id` or empty when it is null; other
     * card types and non-`PopularCard` beans give "".
     */
    override fun getImpressionId(bean: BaseImpressParam): String {
        if (bean is PopularCard) {
            return when (bean.card_type) {
                CardType.GOODS_CARD.value ->
                    bean.virtual_goods_id ?: ""
                CardType.MEETING_PLACE_CARD.value -> //活动
                    ""
                CardType.COMBINATION_CARD.value -> //多个商品
                    ""
                CardType.IMAGE_CARD.value -> //直接跳转的图片
                    ""
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    /**
     * Maps each known card type to its impression type string; unknown types and non-`PopularCard`
     * beans give "".
     */
    override fun getImpressionType(bean: BaseImpressParam): String {
        if (bean is PopularCard) {
            return when (bean.card_type) {
                CardType.GOODS_CARD.value ->
                    "goods_v2"
                CardType.MEETING_PLACE_CARD.value -> //活动
                    "activity"
                CardType.COMBINATION_CARD.value -> //多个商品
                    "multi_goods"
                CardType.IMAGE_CARD.value -> //直接跳转的图片
                    "image_only"
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    /**
     * Goods cards build a similar-goods deep link from `goods_id`, and the other known types reuse
     * `card_link`. An unknown card type gives "", while a non-`PopularCard` bean gives null.
     */
    override fun getImpressionUrl(bean: BaseImpressParam): String? {
        if (bean is PopularCard) {
            return when (bean.card_type) {
                CardType.GOODS_CARD.value ->
                    "vovalink://goods_template?similar_goods_id=${bean.goods_id}&page_code=similar_goods"
                CardType.MEETING_PLACE_CARD.value -> { //活动
                    bean.card_link
                }
                CardType.COMBINATION_CARD.value -> //多个商品
                    bean.card_link
                CardType.IMAGE_CARD.value -> //直接跳转的图片
                    bean.card_link
                else -> {
                    ""
                }
            }
        } else {
            return null
        }

    }

    /**
     * The visibility check keeps repeated scroll callbacks from setting GONE again when the view
     * is already hidden.
     */
    fun hideTopView(){
        if (ivTop != null && ivTop.visibility == View.VISIBLE){
            ivTop.visibility = View.GONE
        }
    }

    fun showTopView(){
        if (ivTop != null && ivTop.visibility != View.VISIBLE){
            ivTop.visibility = View.VISIBLE
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        this.recyclerView = recyclerView
        if (ivTop == null) {
            return
        }
        // Other layout managers never change the button's visibility here; only the view is
        // remembered.
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val layoutManger = recyclerView.layoutManager as StaggeredGridLayoutManager
            // Passing null makes the layout manager allocate an array with one entry per span. The
            // last span's entry is compared, not the largest: [12, 11] gives 11 and shows the
            // button, while [9, 10] gives 10 and hides it. An empty array, or `NO_POSITION` (-1),
            // hides it.
            val lastItems = layoutManger.findLastVisibleItemPositions(null)
            if (10 < (lastItems.lastOrNull() ?: 0)) {
                showTopView()
            } else {
                hideTopView()
            }
        }
    }

}
