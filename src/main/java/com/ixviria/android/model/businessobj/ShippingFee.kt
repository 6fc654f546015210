/*
 * Holds express and standard shipping fees, texts and display_storage values plus
 * container-transport flags, and keeps the chosen shipping type in an observable field for data
 * binding.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import androidx.databinding.ObservableField

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
 open class ShippingFee(val expressShippingFee: String,
                        val standardShippingFee: String,
                        val expressShippingContent: String,
                        val standardShippingContent: String,
                        val expressDisplayStorage: Int,
                        val standardDisplayStorage: Int,
                        val isSupportContainerTransportation: Boolean,
                        val isContainerTransportationActivity: Boolean) : Parcelable {

    /**
     * Not parceled, so a restored copy starts with no value.
     */
    @IgnoredOnParcel
    val shippingSelectedState = ObservableField<Int>()
    /**
     * Empty here; open so subclasses can react to a type choice.
     */
    open fun shippingTypeClick(shippingType: Int){}
    companion object {
        const val EXPRESS_SELECTED = 2 //快递运输
        const val STANDARD_SELECTED = 1 //普邮
        const val CONTAINER_TRANSPORTATION_SELECTED = 3 //海运
        const val NONE_SELECTED = 0
    }
}
