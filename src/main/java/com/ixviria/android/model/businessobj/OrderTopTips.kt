/*
 * Parses the order list top tips from JSON, where Gson also accepts alternate names. notifyTips
 * posts an ORDER_LIST_UPDATE_TIPS EventBus event for the All tip and the REVIEW tip only, and
 * skips a tip that is blank or was closed on the current day; receivedTip and review_coins are
 * never posted here. Close times live in one preference string, a JSON object keyed by
 * OrderListStatus name. saveCloseTime writes that object, and isSameDay reads it through
 * getCloseTime.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.ixviria.android.module.order.OrderListStatus
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.JsonSerializer
import unnamed.JsonUtils2
import unnamed.PreferenceStore
import unnamed.TimeUtils
import unnamed.toLong

/**
 * @param allTip 全部订单列表的提示
 * @param receivedTip received_tip 提示
 * @param reviewTip 待评价列表的提示，不为空时发出
 */
data class OrderTopTips(
    @SerializedName(value = "tip", alternate = ["all_tip"]) val allTip: String? = "",
    @SerializedName(value = "review_tip", alternate = ["review_list_tip"]) val reviewTip: String? = "",
    val review_coins: String? = "",
    @SerializedName("received_tip") val receivedTip: String? = ""
) {
    /**
     * In each outer run, this is the tip string, so isNotBlank tests the tip. In the inner run,
     * this is the status, which becomes the event's second argument, while data carries the tip
     * text.
     */
    fun notifyTips() {
        allTip?.run {
            if (isNotBlank() && !isSameDay(OrderListStatus.All)){
                OrderListStatus.All.run {
                    val messageEvent =
                        MessageEvent(com.vv.eventbus.EventType.ORDER_LIST_UPDATE_TIPS, this).apply{
                            data = allTip
                        }
                    EventBus.getDefault().post(messageEvent)
                }
            }
        }
        reviewTip?.run {
            if (isNotBlank() && !isSameDay(OrderListStatus.REVIEW)){
                OrderListStatus.REVIEW.run {
                    val messageEvent =
                        MessageEvent(com.vv.eventbus.EventType.ORDER_LIST_UPDATE_TIPS, this).apply{
                            data = reviewTip
                        }
                    EventBus.getDefault().post(messageEvent)
                }
            }
        }
    }

    companion object {
        /**
         * Reads the saved JSON, for example {"REVIEW":"123"}, and returns that status's stored
         * time. A missing preference, JSON that does not parse, or any exception from the
         * conversion leaves the result at 0.
         */
        private fun getCloseTime(statusType: OrderListStatus): Long {
            var time: Long = 0L

            val jsonStr = PreferenceStore.getValue(
                "show_order_list_tips_new", ""
            )
            try {
                val jsonObject = JSONObject(jsonStr)
                time = jsonObject.optString(statusType.name).toLong()
            } catch (e: Exception) {
                // 没有保存过或格式不对时按 0 处理
            }
            return time
        }

        fun isSameDay(statusType: OrderListStatus): Boolean {
            // True when the stored close time and the current time fall on the same day as
            // TimeUtils.isSameDayIn judges it. notifyTips then holds back that status's tip.
            return TimeUtils.isSameDayIn(getCloseTime(statusType), System.currentTimeMillis(), true)
        }

        fun saveCloseTime(statusType: OrderListStatus) {
            val jsonStr = PreferenceStore.getValue(
                "show_order_list_tips_new", ""
            )
            // Loads the existing map first so that entries for other statuses are kept; only this
            // status's key is overwritten. Saving REVIEW, for example, leaves an All entry in
            // place, and the time is stored as a string to match the optString read in
            // getCloseTime.
            val data = JsonUtils2.instance.jsonToMap(jsonStr)
            data[statusType.name] = System.currentTimeMillis().toString()
            PreferenceStore.putValue(
                "show_order_list_tips_new", JsonSerializer.toJson(
                    data
                )
            )
        }
    }
}
