/*
 * Holds a top promotion block: left, right and middle slots, a global config and an optional
 * countdown. The helper accessors read nested values and fall back to null or an empty string when
 * a part is missing.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.Expose

data class TopPromotionGoodsData (
    val left_activity: TopPromotionGoods? = null,
    val right_activity: TopPromotionGoods? = null,
    val middle_activity: TopPromotionMiddleGoods? = null,
    val global_config:TopPromotionGlobleConfig ? = null,
    var topPromoCountdown: TopPromotionCountDown? = null,
    @Expose
    var leftAtyGoodsImage: String? = "",
    @Expose
    var rightAtyGoodsImage: String? = "",
    @Expose
    var mid1AtyGoodsImage: String? = "",
    @Expose
    var mid2AtyGoodsImage: String? = ""
) {
    val dividerColor: String?
        get() {
            return global_config?.divider_color
        }

    fun showCountdown(): Boolean {
        // A countdown is shown only when a countdown object has been set.
        return topPromoCountdown != null
    }

    fun text1_code():String{
        // Returns an empty string when either the countdown or its text1_code is null.
        return topPromoCountdown?.text1_code?:""
    }

    fun text2_code():String{
        return topPromoCountdown?.text2_code ?:""
    }

}
