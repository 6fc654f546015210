/*
 * Holds one named style attribute with its list of values, parcelable for passing between screens.
 * The selection and size chart state below is left out of the parcel. It is held in observable
 * fields so data binding layouts update when it changes.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixviria.android.R
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

@Parcelize
data class Style constructor(
        var style_name_id: Int = 0,
        val name: String? = null,
        val name_language: String? = null,
        val value_list: List<StyleValue>? = null
) : Parcelable {

    // attr style
    @IgnoredOnParcel
    var mSelectedPos = -1
    /**
     * The initializer reads a string resource. It also runs when a parcel is unpacked, because
     * ignored fields are rebuilt from their initializers.
     */
    @IgnoredOnParcel
    var mSeledAttrValue = ObservableField(ResourceUtils.getString2(R.string.string_34))

    // select yes or no
    @IgnoredOnParcel
    var mSelectedFlag = ObservableBoolean(true)
    @IgnoredOnParcel
    var mSelectedTop = ObservableBoolean(false)
    @IgnoredOnParcel
    var mSelectedBottom = ObservableBoolean(false)

    //size chart
    @IgnoredOnParcel
    var mShowSizeChart = ObservableBoolean(false)

}
