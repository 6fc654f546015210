package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The tracking event sent with a banner or image (nothing reads its fields). */
@Parcelize
class EventBean : Parcelable
