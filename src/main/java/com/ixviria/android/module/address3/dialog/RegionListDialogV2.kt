/*
 * Bottom dialog that shows one page of region choices per tab emitted by the shared view model's
 * regionTabsLive. Each emission rebuilds the tabs list, which backs both the ViewPager2 adapter
 * and the TabLayoutMediator titles. If the view model's regionTabVisible flag is set when a new
 * list arrives, the dialog tracks a confirm click and closes instead of rebuilding. onDismiss
 * clears that flag.
 */
package com.ixviria.android.module.address3.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogRegionListV2Binding
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * 地址选择
 */
internal class RegionListDialogV2 : BaseBottomDialog<DialogRegionListV2Binding>() {

    /**
     * Scoped to the activity, so this dialog and every RegionListFragmentV2 page share one
     * instance; selections made in a page reach the observer below.
     */
    val viewModel: AddressEditViewBeanModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressEditViewBeanModel::class.java)
    }
    /**
     * Title and page fragment for each tab; cleared and refilled on every regionTabsLive emission.
     */
    private val tabs: MutableList<Pair<String, RegionListFragmentV2>> = mutableListOf()

    /**
     * The first non-empty emission selects the requested default tab; every later one selects the
     * last tab.
     */
    private var preInit = true

    override fun initView(v: View) {
        val defaultTabPos = arguments?.getInt(DEFAULT_TAB_POS) ?: 0

        // -1 is ViewPager2's default limit, so page retention is left to RecyclerView caching.
        mBinding.viewPager.offscreenPageLimit = -1
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(this@RegionListDialogV2) {
                override fun createFragment(position: Int): Fragment {
                    return tabs[position].second
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }

                // Ids come from fragment hash codes, so the new fragments created on each rebuild
                // get new ids and replace the old pages.
                override fun getItemId(position: Int): Long {
                    return tabs[position].second.hashCode().toLong()
                }

                // Must agree with getItemId so pages whose fragments were dropped from tabs are
                // removed.
                override fun containsItem(itemId: Long): Boolean {
                    return tabs.any { it.second.hashCode().toLong() == itemId }
                }
            }

        viewModel.regionTabsLive.observe(this) { list ->
            if (viewModel.regionTabVisible) {
                trackConfirmClick()
                dismiss()
                return@observe
            }

            // For example, if state has a value and city has none, tabs become [state value, city
            // hint], and the last-tab branch selects index 1.
            tabs.clear()
            list.forEach {
                // The hint is the tab title until a value has been picked
                val tab = (if (it.value.isNullOrBlank()) it.hint else it.value)!!
                tabs.add(Pair(tab, RegionListFragmentV2.newInstance(it)))
            }

            // An empty list keeps the pages already shown.
            if (tabs.isEmpty()) return@observe
            mBinding.viewPager.adapter?.notifyDataSetChanged()
            if (preInit) {
                mBinding.viewPager.setCurrentItem(defaultTabPos)
                preInit = false
            } else {
                // The fallback count of 1 gives index 0 when no adapter is set.
                mBinding.viewPager.setCurrentItem(
                    (mBinding.viewPager.adapter?.itemCount ?: 1) - 1
                )
            }
        }

        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab, position ->
            val inflateTabView = layoutInflater.inflate(R.layout.layout_tab_v2, tab.view, false)
            val textView = inflateTabView.findViewById<TextView>(R.id.tab_text)
            textView.text = tabs[position].first
            tab.customView = inflateTabView
            // The divider is hidden after the last tab only; with 3 tabs that is position 2.
            inflateTabView.findViewById<View>(R.id.middle_divider).visibility =
                if (position + 1 == mBinding.viewPager.adapter?.itemCount) View.INVISIBLE
                else View.VISIBLE
        }.attach()
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared so a later emission rebuilds the tabs instead of dismissing.
        viewModel.regionTabVisible = false
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getLayoutId2(): Int = R.layout.dialog_region_list_v2

    /**
     * Sends nothing unless pageType is 0 or 1 and the last tab has a name; that name is passed as
     * the event's element type.
     */
    private fun trackConfirmClick() {
        val elementType =
            when (viewModel.pageType) {
                0 -> "my_address_edit"
                1 -> "checkout_address_edit"
                else -> null
            }
        val elementName = viewModel.regionTabsLive.value?.last()?.name

        if (elementName == null || elementType == null) {
            return
        }
        SnowPointUtil.clickBuilder(elementType)
            .setElementName("Confirm_administrative_division")
            .setElementType(elementName)
            .track()
    }

    /**
     * The default tab index goes into fragment arguments, so it survives fragment recreation.
     */
    companion object Factory {
        private const val DEFAULT_TAB_POS = "default_tab_pos"
        fun newInstance(defaultTabPos: Int) =
            RegionListDialogV2().apply {
                arguments =
                    Bundle().apply {
                        putInt(DEFAULT_TAB_POS, defaultTabPos)
                    }
            }
    }
}
