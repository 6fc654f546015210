package com.vv.bodylib.vbody.bean

/** The country list of /init/countries: every country, the ones shown first, and the shop's current country's code. */
data class CountryPageBean(
    var allCountrys: List<CountryBean>? = null,
    var priorCountrys: List<CountryBean>? = null,
    var current_country: String? = null
)
