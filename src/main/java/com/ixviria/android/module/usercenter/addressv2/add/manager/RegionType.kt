package com.ixviria.android.module.usercenter.addressv2.add.manager

/**
 * Level of region data a list holds, from the whole set down to district.
 */
enum class RegionType {
    /**
     * 未初始化
     */
    NONE,
    /**
     * 全部数据
     */
    ALL,
    /**
     * 国家数据
     */
    COUNTRY,
    /**
     * 省
     */
    PROVINCE,
    /**
     * 市
     */
    CITY,
    /**
     * 区
     */
    DISTRICT,
}
