/*
 * Drives a three-level region picker in a bottom sheet: a ViewPager2 of RegionAddressListFragment
 * pages, one per level, mirrored by a TabLayout whose titles come from tabTitles. Pages report
 * picks through onRegionSelected. A pick at level 0 or 1 drops deeper pages, appends a page for
 * the next level and broadcasts "refresh_region". A pick at level 2 joins the three names and ids,
 * hands them to the container callback and dismisses. The callback is looked up lazily from the
 * parent fragment or the activity, and addressFragments and tabTitles are changed together so they
 * stay the same length.
 */
package com.ixviria.android.module.cod.taiwan.choose

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixviria.android.databinding.FragmentBottomSheetAddressBinding
import com.ixviria.android.model.cod.RegionData
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.utils.AnimatorUtil
import com.vv.eventbus.EventBusUtils
import unnamed.TextInputCallback

class BottomSheetAddressListFragment :
    BaseFragment<FragmentBottomSheetAddressBinding>() {
    private var firstLevelRegion: RegionData? = null
    private var secondLevelRegion: RegionData? = null
    private var thirdLevelRegion: RegionData? = null
    private val tabTitles = arrayListOf<String>()
    private val addressFragments = arrayListOf<RegionAddressListFragment>()
    /**
     * Resolved once on first use. The parent fragment is preferred over the activity, and an
     * IllegalAccessException is thrown if neither implements TextInputCallback.
     */
    private val containerCallLazy: Lazy<TextInputCallback> = lazy {
        when {
            parentFragment is TextInputCallback -> {
                parentFragment as TextInputCallback
            }
            activity is TextInputCallback -> {
                activity as TextInputCallback
            }
            else -> {
                throw IllegalAccessException("父容器实现TextInputCallback")
            }
        }
    }

    private val layoutResId: Int = com.ixviria.android.R.layout.fragment_bottom_sheet_address

    /**
     * Positions 0 and 1 branch to the next level; any position of 2 or more takes the final
     * branch.
     */
    fun onRegionSelected(fragmentTabPosition: Int, data: RegionData) {
        when (fragmentTabPosition) {
            0 -> {
                this@BottomSheetAddressListFragment.firstLevelRegion = data
            }
            1 -> {
                this@BottomSheetAddressListFragment.secondLevelRegion = data
            }
            2 -> {
                this@BottomSheetAddressListFragment.thirdLevelRegion = data
            }
        }
        if (fragmentTabPosition < 2) {
            val realPosition = fragmentTabPosition + 1
            // Trims pages beyond the one being created and drops the stale chosen names at this
            // position. Example: titles [n0, n1, prompt] with three pages, then a new pick at 0,
            // leaves [prompt] and one page.
            while (addressFragments.size > realPosition) {
                addressFragments.removeAt(addressFragments.size - 1)
                tabTitles.removeAt(fragmentTabPosition)
            }
            val childFragment = RegionAddressListFragment.newInstance(realPosition, data)
            this@BottomSheetAddressListFragment.addressFragments.add(childFragment)
            // Inserting before the trailing prompt title keeps chosen names first and the prompt
            // on the last tab. Starting from [prompt], a pick at 0 gives [n0, prompt].
            this@BottomSheetAddressListFragment.tabTitles.add(fragmentTabPosition, data.cvs_region_name ?: "")
            mBinding.viewPager2Address.apply {
                // The lists are mutated in place, so the adapter must be told before the new page
                // can appear.
                adapter?.notifyDataSetChanged()
                // Jumps to the newly added last page; with no adapter the fallback count of 1
                // selects page 0.
                currentItem = (adapter?.itemCount ?: 1) - 1
            }
            EventBusUtils.notifyEvent(
                "refresh_region",
                realPosition.toString(),
                data
            )
        } else {
            // Only a complete three-level selection is reported, but the sheet is dismissed either
            // way.
            if (firstLevelRegion != null && secondLevelRegion != null && thirdLevelRegion != null) {
                // Names are joined with spaces and ids with underscores, e.g. "A B C" and "a_b_c";
                // a null name or id becomes an empty string.
                val addressName = StringBuilder(firstLevelRegion?.cvs_region_name ?: "")
                    .append(" ")
                    .append(secondLevelRegion?.cvs_region_name ?: "")
                    .append(" ")
                    .append(thirdLevelRegion?.cvs_region_name ?: "")
                val addressIds = StringBuilder(firstLevelRegion?.cvs_region_id ?: "")
                    .append("_")
                    .append(secondLevelRegion?.cvs_region_id ?: "")
                    .append("_")
                    .append(thirdLevelRegion?.cvs_region_id ?: "")
                    .toString()
                getContainerCallback().onInputChanged(addressName, addressIds)
                // The last tab is the one still showing the prompt, so it takes the final level's
                // name instead of gaining a new page.
                val subPosition = mBinding.tabLayout.tabCount - 1
                mBinding.tabLayout.getTabAt(subPosition)?.customView?.findViewById<TextView>(com.ixviria.android.R.id.tab_text)?.text = data.cvs_region_name
            }
            getContainerCallback().onDismiss()
        }
    }

    fun hide(animEnd: () -> Unit) {
        // animEnd is passed through as the completion callback of the slide-out animation.
        AnimatorUtil.bottomOut(mBinding.contentLayout) {
            animEnd()
        }
    }

    fun animateShow() {
        // Skips the animation when the fragment is not attached.
        if(isAdded) {
            AnimatorUtil.bottomIn(mBinding.contentLayout)
        }
    }

    override fun initViews() {
        mBinding.backButton.setOnClickListener {
            // Delegating to the shadow keeps both controls on one dismiss path through the
            // container callback.
            mBinding.shadowView.performClick()
        }
        mBinding.shadowView.setOnClickListener {
            getContainerCallback().onDismiss()
        }
        mBinding.viewPager2Address.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            tabTitles.apply {
                // Seeds the single prompt title that pairs with the first page below.
                add(getString(com.ixviria.android.R.string.cod_taiwan_dialog_titile))
            }
            childFragmentManager.let {
                it.fragments
                addressFragments.apply {
                    add(
                        RegionAddressListFragment.newInstance(
                            0,
                            null
                        )
                    )
                }
            }

            adapter = object : FragmentStateAdapter(this@BottomSheetAddressListFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt page instances from the list, so pages are created in
                    // onRegionSelected, not by the adapter.
                    return addressFragments[position]
                }

                override fun getItemCount(): Int {
                    return addressFragments.size
                }
            }
        }
        // For each tab, inflates a custom view that shows the title at the same index as its page.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2Address
        ) { tab, pos ->
            val tabView = layoutInflater.inflate(com.ixviria.android.R.layout.item_simple_tab, tab.view, false)
            tabView.findViewById<TextView>(com.ixviria.android.R.id.tab_text).text =
                tabTitles[pos]
            tab.customView = tabView
            // The divider is hidden on the last tab
            tabView.findViewById<View>(com.ixviria.android.R.id.tag).visibility =
                if (pos + 1 == mBinding.viewPager2Address.adapter?.itemCount) View.INVISIBLE else View.VISIBLE
        }.attach()
    }

    override fun getLayoutId(): Int = layoutResId

    private fun getContainerCallback() = containerCallLazy.value
}
