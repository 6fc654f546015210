/*
 * Loads pickup addresses for the fragment's current region and turns them into list rows. pull
 * shows progress, requests getPickUpAddress with fragment.getRegionId(), and hides progress on
 * both error and success. Regions whose cvs_region_id is null or blank are dropped. Each kept
 * region becomes a row of the single item type mapped in layoutMap.
 */
package com.ixviria.android.module.cod.taiwan.choose

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.cod.PickUpAddressApiData
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ApiFactory

class RegionAddressListPresenter(val fragment: RegionAddressListFragment) :
    BasePullLoadPresenter(fragment) {

    // item type -> item layout
    override var layoutMap: Map<Int, Int>? = hashMapOf(
            2020040901
                    to 2131559049
    )

    override fun pull(pullType: PullType, pageReset: (() -> Unit)?) {
        // The base handling runs before the progress bar is shown and the request is made.
        super.pull(pullType, pageReset)
        fragment.showProgress()
        val request = ApiFactory.instance.shopApi.getPickUpAddress(regionIds = fragment.getRegionId())
        pullWithError<PickUpAddressApiData>(
            request,
            onError = { _, _ ->
                fragment.hideProgress()
                null
            }) {
            fragment.hideProgress()
            val regionList = arrayListOf<MultiTypeRecyclerItemData>()
            // A null region_list gives an empty list; regions with ids "A", "" and null give one
            // row.
            it.region_list?.forEach { region ->
                if (!region?.cvs_region_id.isNullOrBlank()) {
                    regionList.add(
                        MultiTypeRecyclerItemData(
                            2020040901,
                            region
                        )
                    )
                }
            }
            regionList
        }
    }
}
