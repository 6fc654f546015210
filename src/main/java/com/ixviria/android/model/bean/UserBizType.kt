/*
 * Gson maps any of three JSON key spellings to the user type map.
 */
package com.ixviria.android.model.bean

import com.google.gson.annotations.SerializedName

data class UserBizType(
    @SerializedName(value = "typelist", alternate = ["type_list", "typeList"])
    val userTypeList: HashMap<String, String>?,
    val user_id: String?
)
