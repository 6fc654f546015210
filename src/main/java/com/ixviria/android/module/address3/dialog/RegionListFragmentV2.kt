/*
 * Page listing one level of regions for a single tab. It reads its NewRegionTabData from
 * arguments, picks the matching region list from the shared activity-scoped view model by the
 * tab's name, and fills the recycler and side bar with the same items. Tapping a region writes it
 * into the tab data and passes the tab to the view model's onRegionTabSelected.
 */
package com.ixviria.android.module.address3.dialog

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.ixviria.android.R
import com.ixviria.android.databinding.FragmentRegionListV2Binding
import com.ixviria.android.model.businessobj.NewRegionTabData
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

/**
 * 地址选择
 */
internal class RegionListFragmentV2 : BaseFragment<FragmentRegionListV2Binding>() {

    private val layoutId = R.layout.fragment_region_list_v2
    val viewModel: AddressEditViewBeanModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressEditViewBeanModel::class.java)
    }
    private var tabData: NewRegionTabData? = null


    override fun initViews() {
        // Without tab data in the arguments, the page stays empty.
        arguments?.getParcelable<NewRegionTabData>(TAB_POSITION_TAG)?.let {
            tabData = it
            initRegionList()
        }

    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private fun initRegionList() {
        // Any name other than these three gives null, and the page stays empty.
        val regionListData = when (tabData?.name) {
            "state" -> {
                viewModel.stateRegions
            }
            "city" -> {
                viewModel.provinceRegions
            }
            "district" -> {
                viewModel.cityRegions
            }
            else -> {
                null
            }
        }

        regionListData ?: return
        val adapter = RegionListAdapter(mContext) {
            // Mutates the tab object read from arguments before handing it to the view model.
            tabData?.value = it
            viewModel.onRegionTabSelected(tabData!!)
        }
        val newData = mutableListOf<MultiTypeRecyclerItemData>()
        // A null region_list yields an empty page; each region becomes an item of view type 3001.
        regionListData.region_list?.forEach {
            newData.add(
                MultiTypeRecyclerItemData(
                    3001,
                    it
                )
            )
        }
        adapter.replaceItems(newData)

        // The side bar indexes the same list the adapter shows, so its positions match the
        // recycler rows.
        mBinding.sideBar.bindRecyclerView(mBinding.rvAddress, newData)
        mBinding.rvAddress.adapter = adapter
    }

    companion object {
        private const val TAB_POSITION_TAG = "tab_position_tag"
        fun newInstance(tabData: NewRegionTabData): RegionListFragmentV2 {
            return RegionListFragmentV2().apply {
                // Stored as a Parcelable, which initViews reads back under the same key.
                arguments = bundleOf(TAB_POSITION_TAG to tabData)
            }
        }
    }

}
