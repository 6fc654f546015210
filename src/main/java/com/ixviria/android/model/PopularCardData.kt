/*
 * Turns a PopularCardData into recycler rows: one row per card that has a view type, then one
 * paging footer row when more pages exist.
 */
package com.ixviria.android.model

import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

class PopularCardData(
    val products_list: PopularCardList?,
    val image: Image?,
    val title: String?,
    val text: String?
) {

    companion object {
        /** The same rows, for callers that hand the data in; no data gives no rows. */
        @JvmName("convertCardData")
        fun convertedCardData(data: PopularCardData?): List<MultiTypeRecyclerItemData> = data?.convertedCardData().orEmpty()

        /**
         * Returns an empty list when products_list is null; card rows keep the order of data.
         */
        fun PopularCardData.convertedCardData(): List<MultiTypeRecyclerItemData> {
            val dataList = arrayListOf<MultiTypeRecyclerItemData>()
            products_list?.let { popularCardList ->
                popularCardList.data?.forEach { card ->
                    card.getPopularCardViewType()?.let {
                        // Cards whose getPopularCardViewType is null get no row.
                        dataList.add(MultiTypeRecyclerItemData(it, card))
                    }
                }
                popularCardList.paging?.cursors?.let {
                    // The footer needs a non-blank after cursor and non-empty data, even if no
                    // card got a row; e.g. three typed cards with after "abc" give four rows.
                    if (!(it.after ?: "").isBlank()) {
                        if (!this.products_list?.data.isNullOrEmpty()) {
                            // paging footer item
                            dataList.add(MultiTypeRecyclerItemData(196608, popularCardList.paging))
                        }
                    }
                }
            }
            return dataList
        }

    }
}
