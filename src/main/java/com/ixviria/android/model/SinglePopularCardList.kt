package com.ixviria.android.model

import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/** The cards made for one goods. */
data class SinglePopularCardList(val data: List<PopularCard>? = null) {

    companion object {
        /** The cards as list rows; cards of an unknown type are left out. Null without cards. */
        fun convertedSingleCardData(list: SinglePopularCardList): List<MultiTypeRecyclerItemData>? =
            list.data?.mapNotNull { card -> card.getPopularCardViewType()?.let { MultiTypeRecyclerItemData(it, card) } }
    }
}
