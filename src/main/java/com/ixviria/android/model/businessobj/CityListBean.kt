package com.ixviria.android.model.businessobj

/** The cities of a zip code. */
data class CityListBean(val city_list: ArrayList<String>? = null)
