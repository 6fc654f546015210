/*
 * Holds nullable logistics tracking fields for an order and decides whether the header has
 * anything to show.
 */
package com.ixviria.android.model.bean

/**
 *
 *@Desc: 物流查询
 *
 **/
data class TrackPageInfo(
    val shipping_date: String?, //发货时间
    val delivery_date: String?, //预计送达
    val tracking_no: String?, //物流单号
    val carrier: String?, //物流公司
    val note: String?, //多物流提示
    val note_detail: String?,//通知弹窗内容
    val tracking_info_list: List<Track>?,//最近的物流跟踪
    val target_tracking_no: String?,//子单物流号
    val tracking_website: String?,//物流跟踪连接
    val delivery_progress_rate: ProgressRate?//各配送状态占比条内容

) {
        /**
         * True only when delivery date, both tracking numbers, website, carrier and note are all
         * null or blank; other fields are ignored.
         */
        fun isHideHeaderLayout(): Boolean {
        return    delivery_date.isNullOrBlank() && tracking_no.isNullOrBlank() && target_tracking_no.isNullOrBlank() && tracking_website.isNullOrBlank() && carrier.isNullOrBlank() && note.isNullOrBlank()
    }

}
