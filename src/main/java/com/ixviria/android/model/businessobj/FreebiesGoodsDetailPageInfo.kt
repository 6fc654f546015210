/*
 * Adds an optional review list to the goods detail data and carries both through a Parcel. Reading
 * uses the parent's own creator for the goods part and then reads the review, so writing and
 * reading must keep the same order.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcel
import android.os.Parcelable

import unnamed.toLong

class FreebiesGoodsDetailPageInfo(var review: ReviewListApiModel? = null): GoodsDetailPageInfo(), Parcelable {


    /**
     * Converts the review total with the imported toLong extension, which is called even when
     * review is null.
     */
    fun getReviewCount(): Long {
        return review?.total.toLong()
    }

    /** The goods data goes first, as GoodsDetailPageInfo writes it, then the review. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(review, flags)
    }

    companion object CREATOR : Parcelable.Creator<FreebiesGoodsDetailPageInfo> {
        @Suppress("UNCHECKED_CAST")
        private val goodsCreator = GoodsDetailPageInfo::class.java.getField("CREATOR").get(null) as Parcelable.Creator<GoodsDetailPageInfo>

        /**
         * The review is read after the goods data because writeToParcel writes it last.
         */
        override fun createFromParcel(parcel: Parcel) = goodsCreator.createFromParcel(parcel).getV4GoodsInfo().also {
            it.review = parcel.readParcelable(ReviewListApiModel::class.java.classLoader)
        }

        override fun newArray(size: Int) = arrayOfNulls<FreebiesGoodsDetailPageInfo>(size)
    }

}
