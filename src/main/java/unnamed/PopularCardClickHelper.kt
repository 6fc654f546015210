/*
 * Turns taps, long presses and overflow-menu choices on feed cards into analytics click events,
 * then into navigation or list changes. A long press shows the point buttons of one card and
 * stores it in currentCard, so a later long press or card click can hide those buttons again.
 * onMoreActionClick logs the chosen menu action and, for every choice except SHOW_SIMILAR, removes
 * the card through adapter; removal is skipped while adapter is null. The short on...Click methods
 * forward to these handlers.
 */
package unnamed

import android.app.Activity

import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.adapter.PopularItemsAdapter
import com.ixviria.android.model.CardType
import com.ixviria.android.model.PointBtnType
import com.ixviria.android.model.PopularCard
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.utils.point.builder.ClickBuilder
import com.vv.bodylib.vbody.utils.point.builder.GoodsClickBuilder

/**
 * Title:        PopularCardClickHelper
 * Description:  卡片点击关闭相关按钮
 */
open class PopularCardClickHelper(val activity: Activity, var impressionParam: ImpressionParam? = null  ) : ClickListener(), IPopularCardClickListener {
    /**
     * Hook that onCardClick calls only for goods cards, after both tracking calls and before
     * navigation; the default body does nothing, so subclasses override it to add behaviour.
     */
    open fun onGoodsCardClick(card: PopularCard?){

    }
    // 当前长按的卡片
    var currentCard: PopularCard? = null
    var adapter: PopularItemsAdapter? = null
    final override fun onCardClick(card: PopularCard?) {
        // Hides the buttons of the last long-pressed card, but only if they are still showing.
        currentCard?.showPointBtn?.takeIf { it.get() }?.let { it.set(false) }
        // Goods cards get a GoodsClickBuilder that carries the element id and type. Other cards
        // use a plain ClickBuilder, whose element type is set later by the when on card type.
        val clickBuilder =
            if (card?.card_type == CardType.GOODS_CARD.value) {
                GoodsClickBuilder(impressionParam?.page_code ?: "")
                    .setListType(impressionParam?.list_type?:"")
                    .setElementName("feed_card")
                    .setElementPosition(card.point_absolute_position)
                    .setElementType("goods_v2")
                    .setElementId(card.virtual_goods_id)
                    .apply {
                        impressionParam?.param?.let {
                            // For example, page_code "home" and param "abc" give the uri
                            // "/home/abc"; no uri is set when param is null.
                            setUri("/${impressionParam?.page_code}/$it")
                        }
                    }
            } else {
                ClickBuilder(impressionParam?.page_code?:"") .setElementName("feed_card")
                    .setListType(impressionParam?.list_type?:"")
                    .setElementPosition(card?.point_absolute_position)
            }
        clickBuilder
            .setExtra(hashMapOf<String, String>().apply {
                card?.card_link?.takeIf { it.isNotEmpty() }?.let {
                    put(
                        "url",
                        it
                    )
                }
                if (card?.card_type == CardType.GOODS_CARD.value)
                    putAll((card.event_params?: hashMapOf()))
            })
        // Card types not listed here leave the element type unset on a plain ClickBuilder; for
        // goods cards this repeats the "goods_v2" already set above.
        when (card?.card_type) {
            CardType.GOODS_CARD.value -> {
                clickBuilder.setElementType("goods_v2")
            }
            CardType.COMBINATION_CARD.value -> {
                clickBuilder.setElementType("multi_goods")
            }
            CardType.MEETING_PLACE_CARD.value -> {
                clickBuilder.setElementType("activity")
            }
            CardType.IMAGE_CARD.value -> {
                clickBuilder.setElementType("image_only")
            }
        }
        // The event is sent before any navigation below.
        clickBuilder.track()
        if (card?.card_type == CardType.GOODS_CARD.value) {
            // A second, goods-only event; recall_pool is null when event_params or that key is
            // missing.
            TrackingHelper2.trackCardGoodsEvent(
                card,
                card.event_params?.get("recall_pool"),
                impressionParam,
                "goodsClick"
            )
        }
        if (card?.card_type == CardType.GOODS_CARD.value ) {
            onGoodsCardClick(card)
        }
        // With a null or empty link, the goods detail page opens by virtual_goods_id, which
        // becomes an empty string when card is null.
        if (card?.card_link.isNullOrEmpty())
            AppNavigator
                .openGoodsDetailFromObject(activity, card?.virtual_goods_id ?: "", goodsThumb = card?.image?.url)
        else
            ActionUtils.openLink(activity, card?.card_link)

    }

    final override fun onCardLongPress(card: PopularCard?) {
        handleLongPress(card)
    }

    final override fun onMoreActionClick(card: PopularCard?, type: PointBtnType) {
        // The menu closes on any choice before the action is handled.
        card?.showPointBtn?.set(false)
        // remove becomes true for every type except SHOW_SIMILAR.
        var remove = false
        var showSimilar = ""
        val clickBuilder =
            ClickBuilder(impressionParam?.page_code?:"").setElementName("card_more_action")
                .setListType(impressionParam?.list_type?:"")
                .setElementPosition(card?.point_absolute_position)
        when (type) {
            PointBtnType.BAN_THIS -> {
                remove = true
                clickBuilder.setElementType("ban_this")
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"block_this")
            }
            PointBtnType.BOUGHT -> {
                remove = true
                clickBuilder.setElementType("bought")
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"bought")
            }
            PointBtnType.BAN_CATEGORY -> {
                remove = true
                clickBuilder.setElementType("ban_category")
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"ban_category")
            }
            PointBtnType.NOT_INTERSTED -> {
                remove = true
                clickBuilder.setElementType("no_interest")
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"not_interested")
            }
            PointBtnType.DISGUSTING -> {
                clickBuilder.setElementType("disgusting")
                remove = true
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"discomfort")
            }
            PointBtnType.SHOW_SIMILAR -> {
                clickBuilder.setElementType("similar")
                if(card?.card_type == CardType.GOODS_CARD.value)
                    TrackingHelper2.trackCardGoods(card,impressionParam,"show_similar")
            }
        }
        // Goods cards always carry the similar-goods link built from goods_id as the extra url,
        // whatever the chosen type. Other cards carry their own card_link, if it is not empty.
        if (card?.card_type == CardType.GOODS_CARD.value) {
            clickBuilder.setElementId(card.virtual_goods_id)
            showSimilar =
                "vovalink://goods_template?similar_goods_id=${card?.goods_id}&page_code=similar_goods"
            clickBuilder.setExtra(hashMapOf("url" to showSimilar))
        } else {
            card?.card_link?.takeIf { it.isNotEmpty() }?.let {
                clickBuilder.setExtra(
                    hashMapOf(
                        "url" to
                                card.card_link
                    )
                )
            }
        }
        clickBuilder
            .track()
        // The card is removed only after the event is tracked; a null card is never removed.
        if (remove && card != null) {
          adapter?.removeCard(card)
        }
        // Only SHOW_SIMILAR navigates, and only for goods cards, because showSimilar stays empty
        // for every other card type.
        if (type == PointBtnType.SHOW_SIMILAR && showSimilar.isNotEmpty())
            ActionUtils.openLink(activity, showSimilar)

    }

    /**
     * Each short method below forwards to a handler, so every entry point shares the same tracking
     * and state handling.
     */
    fun onPointLayoutClick(card: PopularCard?) = hidePointBtn(card)

    fun onHidePointBtnClick(card: PopularCard?) = hidePointBtn(card)

    fun onPointBtnClick(card: PopularCard?, type: PointBtnType) = onMoreActionClick(card, type)

    fun onCardLongClick(card: PopularCard?): Boolean = handleLongPress(card)

    fun onBottomBtnClick(card: PopularCard?) = onCardClick(card)

    final override fun hidePointBtn(card: PopularCard?) {
        card?.showPointBtn?.set(false)
    }

    final override fun handleLongPress(card: PopularCard?): Boolean {
        // A repeat long press on a card whose buttons are already showing returns early and is not
        // tracked again. Cards are matched by virtual_goods_id, so two different cards with the
        // same id, or both ids null, count as the same card.
        if (currentCard?.virtual_goods_id == card?.virtual_goods_id && card?.showPointBtn?.get() == true) {
            return true
        }
        // 隐藏= 当前
        currentCard?.showPointBtn?.let {
            it.set(false)
        }
        currentCard = card
        card?.showPointBtn?.let {
            it.set(true)
        }
        ClickBuilder(impressionParam?.page_code?:"")
            .setElementName("card_long_press")
            .setListType(impressionParam?.list_type ?: "")
            .setElementPosition(card?.point_absolute_position)
            .apply {
                if (card?.card_link.isNullOrEmpty().not())
                    setExtra(hashMapOf("url" to card?.card_link))

                // The element type mirrors onCardClick, but only goods cards get an element id.
                when {
                    card?.card_type == CardType.GOODS_CARD.value -> {
                        setElementId(card.virtual_goods_id)
                        setElementType("goods_v2")
                    }
                    card?.card_type == CardType.COMBINATION_CARD.value ->
                    {
                        setElementType("multi_goods")
                    }
                    card?.card_type == CardType.MEETING_PLACE_CARD.value ->
                    {
                        setElementType("activity")
                    }
                    card?.card_type == CardType.IMAGE_CARD.value ->
                    {
                        setElementType("image_only")
                    }
                }
            }.track()
        // Always returns true, so the long press is reported as consumed.
        return true
    }

}
