package com.ixviria.android.model.domain

import android.os.Parcelable
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import kotlinx.android.parcel.Parcelize

/**
 * api接口类型
 */

@Parcelize
data class GoodsList(val data: ArrayList<Goods>?,
                     val total: Int,
                     val paging: Paging?) : Parcelable
