/*
 * Parcelable purchase limit whose buyLimit check reports whether a usable limit count is set.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BuyLimit(
    val limit_num: Int? = null, //该商品限购件数
):Parcelable {
    /**
     * A null limit_num becomes -1 and yields false; any value of 0 or more, including 0 itself,
     * yields true.
     */
    fun buyLimit(): Boolean {
        return (limit_num ?: -1) >= 0
    }
}
