package com.ixviria.android.model.businessobj

/** An activity entrance icon of the account page, by its activity code. */
data class ActivityIcon(
    val activity_code: String? = null,
    val title: String? = null,
    val icon_img_url: String? = null,
    val vova_link: String? = null,
    val event: String? = null
) {
    /** The codes that get a red dot (AccountActivityIconAdapter binds one to each). */
    fun showPrompt() = activity_code == "freebies" || activity_code == "my_wallet_homepage" || activity_code == "daily_sign_in"
}
