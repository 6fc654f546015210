/*
 * Holds one attribute filter group; Gson maps JSON attr_name to the title and child_list to the
 * child filters.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName

data class AttributeFilterParent(@SerializedName("attr_name") val attributeTitle:String? = "",
                                 @SerializedName("child_list") val childAttributeList:ArrayList<AttributeFilterChild>? = null,
                                 val attr_code: String? = "")
