package com.vv.bodylib.vbody.bean

/** The country list of /init/countries: every country, and the ones shown first. */
data class CountryPageBean(
    var allCountrys: List<CountryBean>? = null,
    var priorCountrys: List<CountryBean>? = null
)
