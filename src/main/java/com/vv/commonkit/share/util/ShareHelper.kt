/*
 * Maps share-material group names to the names used in requests: four known names get fixed
 * replacements, and anything else, null included, is returned unchanged.
 */
package com.vv.commonkit.share.util

object ShareHelper {

    private const val GROUP_SHARE_MATERIAL_DISTRIBUTION = "distribution"
    private const val GROUP_SHARE_MATERIAL_FREE_SALE = "freebies"
    private const val GROUP_SHARE_MATERIAL_FREE_LUCKYDRAW = "lucky_draw"
    private const val GROUP_SHARE_MATERIAL_CHECK_IN = "daily_sign_in"

    /**
     * For example, "freebies" becomes "free_sale", "daily_sign_in" becomes "check_in", and
     * "distribution" maps to itself.
     */
    fun getReqGroupName(groupName: String?): String? {
        return when (groupName) {
            GROUP_SHARE_MATERIAL_DISTRIBUTION -> {
                "distribution"
            }
            GROUP_SHARE_MATERIAL_FREE_SALE -> {
                "free_sale"
            }
            GROUP_SHARE_MATERIAL_FREE_LUCKYDRAW -> {
                "free_luckydraw"
            }
            GROUP_SHARE_MATERIAL_CHECK_IN -> {
                "check_in"
            }
            else -> {
                groupName
            }
        }
    }
}
