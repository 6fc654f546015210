/*
 * Holds one tab of a tab bar: its label, route, tag, image, sort and category strings, an optional
 * event map, a mutable selection flag, UI settings and item style, parcelable via @Parcelize. The
 * overridden equals and hashCode make collections treat two tags with the same identity strings as
 * one tab, even when their selection or styling differ.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.HashMap

/**
 * uiConfig is the only constructor property without a default, so every caller must supply it.
 */
@Parcelize
data class CeilTag(
    val tab_message: String? = "",
    val route_sn: String? = "",
    val event: HashMap<String, String>? = null,
    val ceil_tab_bar_tag: String? = "",
    val tag_img: String? = "",
    val goods_sort: String? = "",
    val category_id: String? = "",
    var isChecked: Boolean = false,
    var uiConfig: TabUIConfig,
    var goodsItemStyle: String = ""     // 当前 Tab 的 Item 样式
) : Parcelable {
    // Only the tab's identifying fields take part in equality; event, selection state and UI settings are ignored.
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // A null or differently typed argument returns false here, which is what makes the cast on
        // the next line always succeed.
        if (javaClass != other?.javaClass) return false
        other as CeilTag

        if (tab_message != other.tab_message) return false
        if (route_sn != other.route_sn) return false
        if (ceil_tab_bar_tag != other.ceil_tab_bar_tag) return false
        if (tag_img != other.tag_img) return false
        if (goods_sort != other.goods_sort) return false
        if (category_id != other.category_id) return false

        return true
    }

    /**
     * Hashes exactly the six fields equals compares, with null counted as 0 and 31 as the
     * multiplier, so equal tags always hash alike; two tags differing only in isChecked get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = tab_message?.hashCode() ?: 0
        result = 31 * result + (route_sn?.hashCode() ?: 0)
        result = 31 * result + (ceil_tab_bar_tag?.hashCode() ?: 0)
        result = 31 * result + (tag_img?.hashCode() ?: 0)
        result = 31 * result + (goods_sort?.hashCode() ?: 0)
        result = 31 * result + (category_id?.hashCode() ?: 0)
        return result
    }
}
