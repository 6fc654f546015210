/*
 * Holds an operation page configuration that Gson fills from JSON keys named like the properties.
 */
package com.ixviria.android.model.operation

import com.google.gson.annotations.SerializedName
import com.ixviria.android.base.manager.ActivityError

/**
 * Gson accepts either bg_color or list_color for the background colour.
 */
data class ConfigOperationData(
        @SerializedName(value = "bg_color", alternate = ["list_color"])
        val bg_color: String? = "",
        val module_list: ArrayList<ConfigModule>?,
        val floor_button: FloorButtonData?,
        val title_config: TitleConfig?,
        val scroll_to_top_url: String?,
        val sticky_bottom_module: StickyBottomData?,
        val activity_error: ActivityError? = null
) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it.
         */
        var isIssueAuto: Boolean = false
}
