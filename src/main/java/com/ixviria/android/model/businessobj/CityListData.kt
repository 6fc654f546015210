/*
 * Groups state and city string lists with three presence flags that default to false.
 */
package com.ixviria.android.model.businessobj

import java.util.TreeMap

/**
 * Both maps are TreeMaps, so iterating them visits keys in sorted order.
 */
data class CityListData(val state: TreeMap<String, List<String>>,
                        val city: TreeMap<String, List<String>>,
                        val hasState: Boolean = false,
                        val hasCity: Boolean = false,
                        val hasDistrict: Boolean = false)
