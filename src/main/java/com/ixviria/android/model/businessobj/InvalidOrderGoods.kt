/*
 * Carries a nullable type, title and string list; its companion holds the constant OUT_BUY_LIMIT,
 * equal to 2.
 */
package com.ixviria.android.model.businessobj

data class InvalidOrderGoods(
        val type: Int?,
        val title: String?,
        val list: List<String>?
){
    companion object {
        const val OUT_BUY_LIMIT = 2
    }
}
