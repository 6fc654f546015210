package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import unnamed.toLong

@Parcelize
class FreebiesGoodsDetailPageInfo(var review: ReviewListApiModel? = null): GoodsDetailPageInfo(), Parcelable {


    /**
     * The imported toLong extension is called on total, which is null whenever review is null.
     */
    fun getReviewCount(): Long {
        return review?.total.toLong()
    }


}
