package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Comment tags and filter tags with a tip text.
 */
@Parcelize
data class CommentTags(
    val comment_tag:ArrayList<CommentTag>?,
    val filter_tag:ArrayList<CommentTag>?,
    val tips:String?
):Parcelable
