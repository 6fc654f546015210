/*
 * Wraps the region list of a pick-up address response; the list may be null.
 */
package com.ixviria.android.model.cod

data class PickUpAddressApiData (
        val region_list : List<RegionData>?
        ){

}
