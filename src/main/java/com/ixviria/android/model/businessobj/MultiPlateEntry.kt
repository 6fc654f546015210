/*
 * Models one plate entry with its title, links, event data, optional bubble and a mutable style.
 */
package com.ixviria.android.model.businessobj

import java.util.HashMap
import unnamed.toBoolean

data class MultiPlateEntry(
    val id: Int? = 0,
    val activityCode: String,
    val bubble: Bubble?,
    val event: HashMap<String, String>?,
    val title: String,
    val url: String,
    val vova_link: String?,
    val is_show_prompt: String?,
    var style: HomeStyle?
) {
    /**
     * Passes the nullable string flag to the imported toBoolean extension.
     */
    fun showPrompt(): Boolean {
        return is_show_prompt.toBoolean()
    }

    companion object {
        const val MULTI_PLATE_TYPE_CHECK_IN = "daily_sign_in"
    }
}
