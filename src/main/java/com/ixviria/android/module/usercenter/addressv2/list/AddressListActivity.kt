/*
 * Shows a user's saved addresses as one or two pages in a ViewPager2, choosing the pages from the
 * user_address_type extra. Intent extras are read once in doTransaction, the matching list
 * fragments are built up front, and the title and tab bar are set to fit. A FragmentStateAdapter
 * serves the prebuilt fragments by position, and TabLayoutMediator labels the tabs from tabTitle.
 * Tab selection is reported for tracking only when both pages are shown.
 */
package com.ixviria.android.module.usercenter.addressv2.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityAddressListContainerBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.module.usercenter.addressv2.list.house.HouseAddressListFragment
import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.DimenUtil
import unnamed.OnTabSelectedAdapter
import unnamed.setViewSize

class AddressListActivity : BaseActivity<ActivityAddressListContainerBinding>() {
    /**
     * Chooses the page layout: 1 shows only the store list, 2 shows the house and store lists with
     * tabs, and any other value shows only the house list.
     */
    private var addressType = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_address_list_container
    }

    override fun doTransaction() {

        val fromType = intent?.getIntExtra("is_from_type", 0) ?: 0
        val selAddressId = intent?.getIntExtra("address_select_id", 0) ?: 0
        val selCountryBean = intent?.getStringExtra("sel_country_bean")
        // Starts equal to the first tab title resource; branches 1 and 2 replace it.
        var titleRes = 2131886234
        val tabTitle = arrayListOf<Int>(2131886234, 2131886787)
        // The extra is used only when CountryUtil.isTaiWan() is true; elsewhere the value is
        // forced to 0, so the else branch and a single house list are used.
        addressType = if (CountryUtil.isTaiWan()) intent?.getIntExtra("user_address_type", 0) ?: 0 else 0
        val checkCertificateText = intent?.getStringExtra("check_certificate_text")
        val skuId = intent?.getStringExtra("sku_id")
        val fragments: ArrayList<Fragment> = arrayListOf()
        when (addressType) {
            1 -> {
                fragments.add(UserStoreAddressListFragment.create(fromType, selAddressId, selCountryBean))
                // Only one page: collapse the tab bar
                mBinding.tabAddressType.setViewSize(0, 0)
                titleRes = 2131886787
            }
            2 -> {
                titleRes = 2131886783
                fragments.add(
                    HouseAddressListFragment
                        .newInstance(fromType, selAddressId, selCountryBean, checkCertificateText, skuId)
                )
                fragments.add(UserStoreAddressListFragment.create(fromType, selAddressId, selCountryBean))
                // Both pages are visible here, so the tab bar gets full width and a 40 dp height
                // instead of being collapsed.
                mBinding.tabAddressType.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(40))
                mBinding.tabAddressType.addOnTabSelectedListener(TabTrackingListener())
            }
            else -> {
                fragments.add(
                    HouseAddressListFragment
                        .newInstance(fromType, selAddressId, selCountryBean, checkCertificateText, skuId)
                )
                // Only one page: collapse the tab bar
                mBinding.tabAddressType.setViewSize(0, 0)
            }
        }
        // Set after the when block so that the titleRes chosen by the branch is the one shown.
        mBinding.titlebar.setTitleBarModule(TitleBarModule(getString(titleRes)))
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // Runs after the adapter is assigned, because attach needs the ViewPager2 adapter to build
        // the tabs; tabTitle[position] stays in range because at most two pages exist.
        TabLayoutMediator(mBinding.tabAddressType, mBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = getString(tabTitle[position])
            }).attach()
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    class TabTrackingListener : OnTabSelectedAdapter() {
        /**
         * Sends a click event for the top tab: position 0 is tagged home, and any other position
         * or a null tab is tagged store.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            SnowPointUtil.clickBuilder("my_address_list")
                .setElementName("toptab")
                .setElementType(
                    if (tab?.position == 0) "home" else "store"
                )
                .track()
        }
    }

}
