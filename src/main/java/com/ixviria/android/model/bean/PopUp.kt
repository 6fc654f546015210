package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 弹窗模型类
 */
@Parcelize
data class PopUp(
    var popup: CommonRetainDialogModel?
) : Parcelable
