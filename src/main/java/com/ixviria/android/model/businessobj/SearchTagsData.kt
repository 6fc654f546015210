/*
 * Groups search tags with discover-more entries.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.vv.bodylib.vbody.database.entity.Tag

/**
 * Gson reads tags from either a "tags" or a "relation_words" JSON field.
 */
data class SearchTagsData(
    @SerializedName(value = "tags", alternate = ["relation_words"]) val tags: List<Tag>?,
    val discover_more :    List<DiscoverMore>?,
    val discover_more_after_key : String?
)
