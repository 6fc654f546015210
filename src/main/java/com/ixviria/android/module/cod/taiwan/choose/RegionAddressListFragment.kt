/*
 * Shows a pull-to-refresh list of pickup addresses for one region tab inside a parent
 * BottomSheetAddressListFragment. newInstance stores the region and tab position as arguments, and
 * initViews reads them back. initViews then builds the list decorator and binds it with the
 * presenter through QuickPullLoadManager. The presenter reads regionId and toggles the progress
 * bar through this fragment. A "refresh_region" event for this tab swaps the region and pulls
 * again.
 */
package com.ixviria.android.module.cod.taiwan.choose

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.FragmentRegionAddressListBinding
import com.ixviria.android.model.cod.RegionData
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.eventbus.MessageEvent
import unnamed.Logger2
import unnamed.RegionAddressListDecorator
import unnamed.toInt

class RegionAddressListFragment : BaseFragment<FragmentRegionAddressListBinding>() {
    private val layoutId = 2131558709
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Lazy, so the presenter is created on first use and keeps this fragment for progress and
     * region callbacks.
     */
    private val mPresenter by lazy {
        RegionAddressListPresenter(this)
    }

    /**
     * Stays empty until initViews or a refresh event sets it, and every pull sends its current
     * value.
     */
    private var regionId = ""
    /**
     * -1 until initViews runs; compared with event data to pick the target tab.
     */
    private var tabPosition = -1

    private var adapter: RegionAddressListDecorator? = null
    fun getRegionId(): String {
        return regionId
    }

    companion object{
        /**
         * These keys must match the ones read in initViews and onResume.
         */
        fun newInstance(tabPosition: Int, regionData: RegionData?): RegionAddressListFragment =
            RegionAddressListFragment().apply {
                arguments = bundleOf("region_data_tag" to regionData, "tab_position_tag" to tabPosition)
            }
    }
    fun hideProgress() {
        mBinding.progressBar.visibility = View.GONE
    }
    fun showProgress() {
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun initViews() {
        arguments?.getParcelable<RegionData>("region_data_tag")?.let {
            regionId = it.cvs_region_id ?: ""
        }

        // getInt yields 0 for a missing key, so tabPosition stays -1 only when arguments is null.
        arguments?.let { tabPosition = it.getInt("tab_position_tag") }

        // Requires the parent fragment to be a BottomSheetAddressListFragment; the as-cast throws
        // otherwise.
        adapter = RegionAddressListDecorator {
            (parentFragment as BottomSheetAddressListFragment).onRegionSelected(tabPosition, it)
        }
        QuickPullLoadManager(context2, mPresenter, adapter!!).bindViewWithDefaults(
            mBinding.root as ViewGroup,
            rv = mBinding.rvAddress
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.reset()
    }

    override fun onResume() {
        super.onResume()
        // Arguments are never updated, so after a refresh event the logged argument id can differ
        // from regionId.
        arguments?.getParcelable<RegionData>("region_data_tag")?.let {
            Logger2.log("新的regionId=${it.cvs_region_id};原来的regionId=${regionId}")
        }
    }
    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        // For example, event data 2 refreshes only the fragment whose tabPosition is 2.
        if(event.eventTypeString == "refresh_region" && event.data.toInt() == tabPosition) {
           val regionData = event.parcele as RegionData
            regionId = regionData.cvs_region_id?:""
            // Refreshes so the presenter's next request uses the new regionId.
            mPresenter.pullData(PullType.TYPE_PULL2REFRESH)
        }
    }
}
