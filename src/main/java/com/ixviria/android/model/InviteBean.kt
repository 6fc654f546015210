/*
 * Holds four nullable, mutable strings as a Parcelable value, with a hand-written hash.
 */
package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class InviteBean (var event:String? , var ivtk:String? , var page_code:String? , var origin:String?): Parcelable{

    /**
     * Folds hashes as result*31 plus each field's hash, null as 0; with only origin set the result
     * equals origin.hashCode().
     */
    override fun hashCode(): Int {

        var result = 0;
        result = result*31 + (this.event?.hashCode() ?: 0)
        result = result*31 + (this.ivtk?.hashCode() ?: 0)
        result = result*31 + (this.page_code?.hashCode() ?: 0)
        result = result*31 + (this.origin?.hashCode() ?: 0)

        return result
    }

}
