package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import com.ixviria.android.model.domain.Goods

/** A goods of the wish list; showPriceDownImg marks that it is cheaper now than when it was saved. */
class FavGoods : Goods() {
    @Transient
    val showPriceDownImg = ObservableBoolean()
}
