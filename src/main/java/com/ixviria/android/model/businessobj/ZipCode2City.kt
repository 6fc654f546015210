package com.ixviria.android.model.businessobj

data class ZipCode2City(
    /**
     * country : 223
     * province : 12
     * city : 6
     * district : 11
     * province_text : California
     * city_text : Los Angeles County
     * district_text : Los Angeles
     * country_text : United States
     */
    val country: String? = null, // 国家简码
    val province: String? = null, // 省简码
    val city: String? = null, // 城市简码
    val district: String? = null, // 地区简码
    val province_text: String? = null, // 省标题
    val city_text: String? = null, // 城市标题
    val district_text: String? = null, // 地区标题
    val country_text: String? = null, // 国家标题
    var isClickData: Boolean = false, // 是否是点击的数据展示（地址确认接口）
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; copy resets it to
     * false.
     */
    var isImpression: Boolean = false
}
