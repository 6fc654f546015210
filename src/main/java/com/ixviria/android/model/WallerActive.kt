/*
 * Mutable holder of four nullable properties seeded from the constructor; url and title default to
 * empty strings.
 */
package com.ixviria.android.model

class WallerActive(
                 url: String? = "", title: String? = "",
                 href_params: HrefParams? = null, vova_link: String? = null) {

    var url: String? = url
    // 标题
    var title: String? = title

    var href_params: HrefParams? = href_params

    var vova_link: String? = vova_link
}
