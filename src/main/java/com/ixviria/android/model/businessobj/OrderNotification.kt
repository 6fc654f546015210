/*
 * Carries one order notification message and overrides equality so that only part of its fields
 * decide whether two notifications match.
 */
package com.ixviria.android.model.businessobj

data class OrderNotification(
    val type: Int?,
    val img_url: String?,
    val msg_icon: String?,
    val content: String?,
    val vova_link: String?,
    val date_time: String?,
    val now_timestamp: Long?,
    val deadline_timestamp: Long?,
    val notify_distinct_id: String?,
    val title: String?
) {
    /**
     * Declared in the body, so it is mutable, starts false on every instance and takes no part in
     * equals, hashCode or copy.
     */
    var isShowRedPoint = false

    /**
     * Compares every constructor field except now_timestamp and title, so two notifications that
     * differ only in those two are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is OrderNotification) {
            this.type == other.type &&
                    this.img_url == other.img_url &&
                    this.msg_icon == other.msg_icon &&
                    this.content == other.content &&
                    this.vova_link == other.vova_link &&
                    this.date_time == other.date_time &&
                    this.deadline_timestamp == other.deadline_timestamp &&
                    this.notify_distinct_id == other.notify_distinct_id
        } else {
            false
        }
    }

    /**
     * Hashes exactly the eight fields equals compares, keeping equal objects at equal hash codes;
     * each null field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = type ?: 0
        result = 31 * result + (img_url?.hashCode() ?: 0)
        result = 31 * result + (msg_icon?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (vova_link?.hashCode() ?: 0)
        result = 31 * result + (date_time?.hashCode() ?: 0)
        result = 31 * result + (deadline_timestamp?.hashCode() ?: 0)
        result = 31 * result + (notify_distinct_id?.hashCode() ?: 0)
        return result
    }
}
