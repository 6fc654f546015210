/*
 * Collects goods impression items and sends them as one IMPRESSION event. Callers chain
 * setImpressionList and setParam, then call track. track builds an ImpressionEventStruct typed as
 * goods with itemCategory, and builds the event uri from pageCode and param.
 */
package com.vv.bodylib.vbody.utils.point.builder

import android.text.TextUtils
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

/**
 * 商品曝光
 */
class GoodsImpressionBuilder(pageCode: String, private val itemCategory: String?) :
    SnowPlowBaseBuilder(pageCode) {
    /**
     * Each setImpressionList call appends to this list and nothing clears it, so a second track
     * resends the same items.
     */
    val impressionItems = ArrayList<ImpressionItem>()

    private var param: String? = null

    fun setImpressionList(list: List<ImpressionItem>): GoodsImpressionBuilder {
        if (list.isNotEmpty()) {
            impressionItems.addAll(list)
        }
        return this
    }

    fun setParam(param: String?): GoodsImpressionBuilder {
        this.param = param
        return this
    }

    /**
     * Unlike the click builder, this sends even when pageCode is empty, and it leaves out the
     * parent's uri and extended parameter maps.
     */
    override fun track() {
        val eSturct = ImpressionEventStruct(
            NGoodsType.goods,
            listType,
            impressionItems,
            itemCategory
        )
        // For pageCode "cart" and param "p1" the uri is "/cart/p1"; with an empty or null param it
        // is "/cart/".
        val sb = StringBuilder().apply {
            append("/")
            append(pageCode)
            append("/")
            if (!TextUtils.isEmpty(param)) {
                append(param)
            }
        }

        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                pageCode = pageCode,
                eventType = SnowPlowEventType.IMPRESSION,
                eventStruct = eSturct,
                landing_page = landingPage,
                uri = sb.toString()
            )
        )
    }

}
