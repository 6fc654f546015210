/*
 * Pairs the homepage's module list with a separate list of styles; either list may be null.
 */
package com.ixviria.android.model.businessobj

data class HomePageInfoV4(
    var modules: List<HomeModule>?,

    val style: List<HomeStyle>?
)
