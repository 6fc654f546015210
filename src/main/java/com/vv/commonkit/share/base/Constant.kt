/*
 * Groups compile-time constants in nested objects: activity request codes, coin task type keys, an
 * H5 page path, a key name, and two sets of share source identifiers. Each value is a plain
 * literal used wherever the nested object member is referenced.
 */
package com.vv.commonkit.share.base

object Constant {
    object ShareRequestCode {
        /**
         * 0x17 is 23, which lies outside the 10120-based run of codes below.
         */
        const val SHARE_REQUEST = 0x17
        /**
         * 10120 is 0x2788, so together with the hex codes below it forms the consecutive run 10120
         * to 10128. Each code has a different value.
         */
        const val REQUEST_CODR_SHARE_EMAIL = 10120
        const val REQUEST_CODR_SHARE_SMS = 0x2789
        const val REQUEST_CODR_SHARE_WHATSAPP = 0x278a
        const val REQUEST_CODE_SHARE_MORE = 0x278b
        const val REQUEST_CODE_SHARE_GOOGLE_PLUS = 0x278c
        const val REQUEST_CODE_SHARE_TWITTER = 0x278d
        const val REQUEST_CODE_SHARE_MESSENGER = 0x278e
        const val REQUEST_CODE_SHARE_VK = 0x278f
        const val REQUEST_CODE_SHARE_LINE = 0x2790
    }

    /**
     * Task type keys are plain string literals. The value, not the constant name, is what reaches
     * the code that uses these keys.
     */
    object CoinsTaskClickPresenter {
        const val DAILY_FREE_PLAY_SHARE = "share_checkin_free_lottery"
        /**
         * 完善地址有礼
         */
        const val COIN_TASK_TYPE_COMPLETE_ADDRESS = "complete_address"
        /**
         * 绑定支付方式
         */
        const val COIN_TASK_TYPE_ADD_PAYMENT_METHOD = "add_payment_method "
        /**
         * 安装APP
         */
        const val COIN_TASK_TYPE_INSTALL_APP = "install_app"
        /**
         * 注册账号有奖
         */
        const val COIN_TASK_TYPE_REGISTER_ACCOUNT = "registe_account"
        /**
         * 开启推送通知
         */
        const val COIN_TASK_TYPE_ENABLE_PUSH_NOTIFICATION = "open_notification"
        /**
         * 应用商店评论有礼
         */
        const val COIN_TASK_TYPE_REVIEW_APP = "review_app"
        /**
         * 更换头像有奖
         */
        const val COIN_TASK_TYPE_UPDATE_PHOTO = "update_photo"
        /**
         * 每日签到有奖
         */
        const val COIN_TASK_TYPE_DAILY_SIGN_IN = "daily_sign_in"
        /**
         * 完成购物有奖
         */
        const val COIN_TASK_TYPE_COMPLETE_SHOPPING = "complete_shopping"
        /**
         * 分销分享 邀请朋友赚钱
         */
        const val COIN_TASK_TYPE_DISTRIBUTION = "share_invite_link"
        /**
         * 分享 freebie 链接
         */
        const val COIN_TASK_TYPE_FREEBIE = "share_freebie_link"
    }

    object H5 {

        object ItemDetail {
            /**
             * 商品详情-帮助中心
             */
            const val ITEM_DETAIL_HELP = "help/255"
        }

    }

    object Key {
        /**
         * virtualGoodsId
         */
        const val VIRTUAL_GOODS_ID = "virtual_goods_id"
    }

    /**
     * Some names here also appear in SHARE_DIALOG_USER with different values. FREEBUY is "FreeBuy"
     * here but "free_sale" there, so the enclosing object decides the string.
     */
    object SHARE {
        const val FREEBUY = "FreeBuy"
        const val WHATSAPP = "Whatsapp"
        const val TWITTER = "Twitter"
        const val GOODSDETAIL = "GoodsDetail"
        const val AFFLILIANTE = "affiliate"
        const val DISTRIBUTION = "distribution"
    }

    object SHARE_DIALOG_USER {
        const val FREEBUY = "free_sale"   // 全民购
        const val LUCKDRAW = "free_luckydraw"  // 抽免费
        const val DAILYSIGNIN = "check_in"  // 每日签到
        const val FREEBIES = "freebies"
        /**
         * Equal to SHARE.DISTRIBUTION, unlike FREEBUY.
         */
        const val DISTRIBUTION = "distribution"   // 分销
        const val AFFLICATE_ITEM_DETAIL = "affiliate"   // 分销-商品详情
        const val FREEBIE_ITEM_DETAIL = "freebie_item_detail"   // freebie-商品详情
        const val FREEBIE_ITEM_DETAIL_RULE = "freebie_item_detail_rule"   // freebie-商品详情-活动规则
        /**
         * This shares the distribution comment with DISTRIBUTION and DISTRIBUTION_SHARE_ONE, but
         * each of the three has its own string.
         */
        const val DISTRIBUTION_GOODS_DETAIL = "distribution_detail"   // 分销
        const val DISTRIBUTION_SHARE_ONE = "share_one"   // 分销
    }
}
