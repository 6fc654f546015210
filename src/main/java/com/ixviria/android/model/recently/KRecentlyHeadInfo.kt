/*
 * Holds a parcelable header's title and first flag, plus data-binding observables for checked
 * state and count that parceling skips.
 */
package com.ixviria.android.model.recently

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * @property kIsChecked ObservableBoolean
 * @property checkedCount ObservableInt
 */
@Parcelize
class KRecentlyHeadInfo(val title:String? = null,val isFirst:Boolean = false):Parcelable {
    /**
     * Not parceled, so a restored header starts unchecked.
     */
    @IgnoredOnParcel
    var kIsChecked = ObservableBoolean()
    /**
     * Also not parceled; restores as zero.
     */
    @IgnoredOnParcel
    var checkedCount = ObservableInt()
}
