/*
 * Shows the user's coupons as three swipeable tabs, each a pull-to-load coupon fragment told apart
 * only by the string argument "1", "2" or "3". doTransaction sets the title, then builds the
 * fragment list, then attaches it to the pager and tab layout. Titles and fragments sit in two
 * separate lists that the adapter reads by the same position, so they must stay index-aligned. In
 * right-to-left layouts both lists are reversed together, and the pager opens on the last page.
 */
package com.ixviria.android.module.usercenter.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ActivityCouponLayoutBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import kotlin.LazyThreadSafetyMode
import unnamed.ScreenUtils

@Route(extras = 2, path = "/activity/myCoupons")
class CouponActivity : BaseActivity<ActivityCouponLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_coupon_layout

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("my_coupons", autoPageViewType = true)
    }

    /**
     * Index-aligned with fragmentList; the NONE lazy mode does no locking, so it relies on
     * single-thread access.
     */
    private val couponTitleList by lazy(LazyThreadSafetyMode.NONE) { arrayListOf(R.string.app_cart_overseas_coupon, R.string.app_cart_local_coupon, R.string.coupon_exchange_center) }
    private val fragmentList = arrayListOf<Fragment>()

    override fun doTransaction() {
        mBinding.titleBar.setTitleBarModule(TitleBarModule(getString(R.string.app_acc_my_coupon)))

        initFragments()
        initViewPager()
    }

    private fun initFragments() {
        fragmentList.add(QuickPullLoadFrag.newInstance(QuickPLType.COUPON.ordinal, "1"))  //海外券
        fragmentList.add(QuickPullLoadFrag.newInstance(QuickPLType.COUPON.ordinal, "2"))  //本地券
        fragmentList.add(QuickPullLoadFrag.newInstance(QuickPLType.COUPON.ordinal, "3")) //兑换中心
        if (ScreenUtils.isRtl()) {
            // Both lists are reversed so each title still matches its fragment; in RTL the order
            // becomes "3", "2", "1".
            couponTitleList.reverse()
            fragmentList.reverse()
        }
    }

    private fun initViewPager() {
        val viewPager = mBinding.viewPager
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragmentList.size

            override fun getItem(position: Int): Fragment = fragmentList[position]

            override fun getPageTitle(position: Int): CharSequence? {
                return getString(couponTitleList[position])
            }
        }

        // With three pages, a limit of 2 keeps every page's view alive from any position.
        viewPager.offscreenPageLimit = 2
        mBinding.tabLayout.setupWithViewPager(viewPager)
        //第一个可用优惠券
        if (ScreenUtils.isRtl()) {
            // After the reversal, index 2 holds the "1" fragment, so RTL opens on the same page
            // LTR shows at index 0; false skips the scroll animation.
            viewPager.setCurrentItem(fragmentList.size - 1, false)
        }
    }
}
