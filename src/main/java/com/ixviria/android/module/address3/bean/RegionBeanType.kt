/*
 * Lists region levels: none, all, country, province, city, district.
 */
package com.ixviria.android.module.address3.bean

enum class RegionBeanType {
    NONE, ALL, COUNTRY, PROVINCE, CITY, DISTRICT;
}
