/*
 * A ViewPager adapter that shows one FlashTabFragment per category inside the host fragment's
 * child fragment manager. Pages are added the first time they are shown and only hidden when the
 * pager drops them, so their fragments and views stay alive. instantiateItem, destroyItem and
 * notifyDataSetChanged share one pending transaction, which finishUpdate commits. setTabData
 * replaces the category list, then prunes child fragments whose tags no longer match any category.
 * Returning POSITION_NONE makes the pager ask again for every page.
 */
package com.ixviria.android.module.flashSaleV2.page

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import com.ixviria.android.model.flashsale.FlashSaleCategory
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment
import com.vv.bodylib.vbody.base.BaseFragment
import unnamed.ScreenUtils

open class FlashSaleTabPageAdapter(private val mFragment: FlashSaleV2Fragment) : PagerAdapter() {
    private val tabDataList = ArrayList<FlashSaleCategory>()
    private var currentTransaction: FragmentTransaction? = null
    private var primaryFragment: Fragment? = null
    private var containerId: Int? = null
    override fun getPageTitle(position: Int): String {
        // Falls back to the English name, and to the literal "Null" when both names are null.
        return tabDataList[position].run { category_name ?: category_name_en }
            ?: "Null"
    }

    fun setTabData(newData: List<FlashSaleCategory?>?) {
        // A null or empty list is ignored, so the previous tabs and fragments stay. Null entries
        // in a non-empty list are dropped.
        if (newData.isNullOrEmpty()) return
        tabDataList.clear()
        newData.forEach {
            it?.let {
                tabDataList.add(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (currentTransaction == null) {
            currentTransaction = mFragment.childFragmentManager.beginTransaction()
        }
        // Hidden instead of removed, so instantiateItem can find this fragment by tag later and
        // show it again with its state intact.
        currentTransaction?.hide(any as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        currentTransaction?.apply {
            // Runs synchronously, so the pages are in the manager before the pager goes on. State
            // loss is tolerated, which lets this run after the host has saved its state.
            commitNowAllowingStateLoss()
            currentTransaction = null
        }
    }

    override fun getCount(): Int {
        return tabDataList.size
    }

    fun getItem(position: Int): Fragment {
        val data = tabDataList[position]
        val type = mFragment.uiModel.pageType.value
        // Mirrors the index for right-to-left layouts: with 4 tabs, position 0 gives realPos 3.
        val realPos = if (ScreenUtils.isRtl()) tabDataList.size - 1 - position else position
        return FlashTabFragment.newInstance(data, type ?: FlashSalePageType.OnSale, realPos)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fm = mFragment.childFragmentManager
        if (currentTransaction == null) {
            currentTransaction = fm.beginTransaction()
        }
        var fragment: Fragment?
        identityPosition(position)
        val name = makeFragmentTag(container.id, position)
        fragment = fm.findFragmentByTag(name)
        if (fragment != null) {
            currentTransaction?.show(fragment)
        } else {
            fragment = getItem(position)
            // Remembered so notifyDataSetChanged can rebuild tags when it has no container at
            // hand.
            containerId = container.id
            currentTransaction?.add(container.id, fragment, makeFragmentTag(container.id,position))
        }
        // Any page other than the current primary starts without menu or user visibility, and
        // setPrimaryItem turns these on for the selected page.
        if (fragment !== primaryFragment) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }
        return fragment
    }

    override fun isViewFromObject(view: View, frg: Any): Boolean {
        val fragment = frg as Fragment
        return fragment.view == view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        // Objects that are not a BaseFragment are left untouched and never become primaryFragment.
        if (fragment is BaseFragment<*>) {
            if (fragment !== primaryFragment) {
                if (primaryFragment != null) {
                    primaryFragment?.setMenuVisibility(false)
                    primaryFragment?.userVisibleHint = false
                }
                fragment.setMenuVisibility(true)
                fragment.userVisibleHint = true
                primaryFragment = fragment
            }
        }
    }

    fun identityPosition(position:Int):Int{
        return position
    }

    fun makeFragmentTag(viewId: Int, id: Int): String {
        // The tag reads the category at index id, so id must lie inside tabDataList. For container
        // 7, position 2 and category id 55, the tag is "android:switcher:7:2:55". A changed
        // category at a position gives a new tag and so a new fragment.
        return "android:switcher:$viewId:$id:${tabDataList[id].category_id}"
    }


    override fun getItemPosition(`object`: Any): Int {
        // Forces the pager to destroy and re-instantiate every page after a data change. Fragments
        // whose tags still match are simply shown again.
        return POSITION_NONE
    }

    override fun notifyDataSetChanged() {
        val fm = mFragment.childFragmentManager
        if (currentTransaction == null) {
            currentTransaction = fm.beginTransaction()
        }

        // Covers every child fragment of the host, not only pages. Before the first page is added,
        // containerId is null, so all of them are removed.
        val fragments: MutableList<Fragment> = fm.fragments
        for (frag in fragments) {
            var isCateContain = false
            if (containerId != null && tabDataList.isNotEmpty()) {
                for (index in 0 until tabDataList.size) {
                    if (fm.findFragmentByTag(makeFragmentTag(containerId!!, index)) == frag) {
                        isCateContain = true
                        break
                    }
                }
            }
            if (!isCateContain) {
                currentTransaction?.remove(frag)
            }
        }

        // Committed before the pager is notified, so the re-instantiated pages see the pruned
        // manager.
        currentTransaction?.commitNowAllowingStateLoss()
        currentTransaction = null

        super.notifyDataSetChanged()
    }
}
