/*
 * Helper calls that send one click or impression to the SnowPlow tracker and, for common clicks,
 * also to the AnalyticsAssistUtil home-page click. Each call builds its parameter map from the
 * arguments it gets and hands the map to both back ends. No state is kept between calls.
 */
package com.vv.bodylib.vbody.pointout.sp

import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.rootlib.utils.json.JsonUtils

object CommonPointOut {//打点

    //官方点 + appsflyer
    fun snowPlowAndAnalyticsAssistPoint(page_code: String, element_name: String?, element_url: String, element_position: String, list_uri: String, eventCategory: String = "", morePointParams: HashMap<String, String>?) {

        // Extra parameters go in first, so the four fixed keys set below overwrite any entry of
        // the same name in morePointParams.
        val merParams = hashMapOf<String, String>()
        morePointParams?.let { if (it.isNotEmpty()) merParams.putAll(it) }
        merParams["event_type"] = "common_click"
        merParams["element_url"] = element_url
        merParams["element_position"] = element_position
        merParams["list_uri"] = list_uri
        // The merged map is copied once more. Only the AnalyticsAssistUtil call below receives
        // this copy, while the SnowPlow call gets the separate arguments.
        val params = removeDuplicate(merParams)

        // A null element_name is sent as "" to both back ends, so the click is still recorded.
        SnowPlowPointOut.click.vovaCommonClick3(page_code, element_name ?: "", element_url, element_position, list_uri, eventCategory = eventCategory)

        AnalyticsAssistUtil.HomePage.homeWebviewJsClick(null, element_name ?: "", params)
    }

    /**
     * Builds a new map and copies each entry into it, keeping the first value seen for a key and
     * replacing it only when that value is empty. A null or empty argument gives an empty map, so
     * callers never get null back.
     */
    fun removeDuplicate(pointParams: HashMap<String, String>?): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        pointParams?.apply {
            if (!isEmpty()) {
                for (entry in this.entries) {
                    if (!params.containsKey(entry.key) || params[entry.key].isNullOrEmpty()) {
                        params[entry.key] = entry.value ?: ""
                    }
                }
            }
        }
        return params
    }

    /**
     * Sends a SnowPlow common click only when element_name is not null, and does nothing
     * otherwise.
     */
    fun snowPlowHomeCategory(event_type: String, page_code: String, element_name: String?, element_url: String, element_position: String, list_uri: String, eventCategory: String = "") {

        element_name?.let { name ->
            SnowPlowPointOut.click.vovaCommonClick5(page_code, name, element_url, element_position, list_uri, eventCategory = eventCategory)
        }

    }

    /**
     * When element_name is not null, sends the same four fields twice: as a map for a SnowPlow
     * click and as a JSON string for a common impression. A null element_name skips both events.
     * The default "" still sends both.
     */
    fun snowPlowPointAndCommonImpression(page_code: String, element_name: String? = "", element_content: String, element_url: String, element_position: String) {

        element_name?.let { name ->

            val map = hashMapOf<String, String>()
            // This map is only used to build the JSON string for the impression at the end of this
            // block.
            map["element_name"] = name
            map["element_content"] = element_content
            map["element_url"] = element_url
            map["element_position"] = element_position

            SnowPlowPointOut.click.vovaCommonClick(
                    page_code,
                    hashMapOf<String, String?>("element_name" to name, "element_content" to element_content, "element_url" to element_url, "element_position" to element_position))

            SnowPlowPointOut.Impression.commonImpression(page_code, JsonUtils.toJSON(map), "", "")
        }

    }

}
