/*
 * @Parcelize generates the Parcelable code from the three constructor properties. equals and
 * hashCode are written by hand and read only two of those properties. This lets a tag found in a
 * set or map match one whose comment_count differs.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentTag(var tag_code: String?, val tag_content: String?, var comment_count: String?) : Parcelable {

    // Equality ignores comment_count: a tag is identified by its code and content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommentTag

        if (tag_code != other.tag_code) return false
        if (tag_content != other.tag_content) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two tags with both fields null are equal and have the same
        // hash.
        var result = tag_code?.hashCode() ?: 0
        result = 31 * result + (tag_content?.hashCode() ?: 0)
        return result
    }
}
