/*
 * Holds constant page-code strings for tracking events. They are grouped in nested objects by
 * feature, such as freebies, the lucky draw and daily sign-in. ClassName2PageCodeUtil uses MAIN_ME
 * and GoodsDetail.PRODUCT_DETAIL in its class-to-page table.
 */
package com.vv.bodylib.vbody.pointout.sp

object SnowPlowPageCode {
    const val MAIN_ME = "me"
    const val MY_COINS = "my_coins"
    const val PRODUCT_DETAIL = "product_detail"
    const val VOVA_SHARE = "popup_invite"


    object FreeSale {
        const val FREEBIES = "freebies"
        const val FREEBIES_DISCOUNT = "freebies_discount"
    }

    object LuckDraw {
        const val FREEBIES_LUCKY_DRAW_LACK_FREEBIES = "freebies_lucky_draw_lack_freebies"
        const val FREEBIES_LUCKY_DRAW_NOT_WON = "freebies_lucky_draw_not_won"
        const val FREEBIES_LUCKY_DRAW_WEAK_NET = "freebies_lucky_draw_weak_net"
        const val FREEBIES_LUCKY_DRAW_WON = "freebies_lucky_draw_won"
        const val FREEBIES_POPUP_HP_INVITE = "freebies_popup_hp_invite"
        const val FREEBIES_WEB_LUCKY_DRAW = "freebies_web_lucky_draw"
    }

    object DailySignIn {
        const val DAILY_SIGN_IN = "daily_sign_in"
        const val DAILY_SIGN_IN_WON = "daily_sign_in_won"
        const val MY_PRIZE = "my_prize"
        const val LACK_OF_COINS = "daily_sign_in_lack_of_coins"
    }

    /**
     * GoodsDetail.PRODUCT_DETAIL has the same value as the top-level PRODUCT_DETAIL, so either one
     * produces the same code in events.
     */
    object GoodsDetail {
        const val PRODUCT_DETAIL = "product_detail"
    }
}
