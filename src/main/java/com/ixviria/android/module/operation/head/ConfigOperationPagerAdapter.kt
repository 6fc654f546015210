/*
 * A ViewPager adapter that gives each tab one ConfigTagFragment and keeps it in the
 * FragmentManager, hiding pages when they leave instead of destroying them. instantiateItem and
 * destroyItem queue show, add and hide steps on one shared pending transaction, which finishUpdate
 * commits. notifyDataSetChanged uses the same transaction to remove fragments whose tag no longer
 * matches a current tab and to refresh the ones that do. setPrimaryItem switches the menu and
 * user-visible hints so that only the current page is marked visible.
 */
package com.ixviria.android.module.operation.head

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.module.operation.tag.ConfigTagFragment
import java.util.concurrent.ConcurrentHashMap

class ConfigOperationPagerAdapter(
    private val activityCode: String,
    private val manager: FragmentManager,
    private var tabTags: ArrayList<CeilTag>?
) : PagerAdapter() {
    /**
     * The pending transaction, where null means none is open; it is begun lazily and is committed
     * and cleared in finishUpdate and notifyDataSetChanged.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * The page currently marked visible, so that a re-instantiated fragment is only hidden when it
     * is not this one.
     */
    private var primaryFragment: Fragment? = null
    /**
     * Filled only in getItem, so refreshFragments reaches every fragment created through getItem,
     * including ones later removed from the manager.
     */
    private val mChildFragmentMap = ConcurrentHashMap<CeilTag, ConfigTagFragment>()
    /**
     * Recorded when a fragment is first added; while it is null, notifyDataSetChanged treats every
     * fragment in the manager as stale.
     */
    private var containerId: Int? = null
    /**
     * Passed only to fragments created after it is set; existing fragments keep the filter they
     * were built with.
     */
    private var tabFilter: String? = null

    /**
     * For example, container 7, position 2 and a tab message "Hot" give
     * "android:switcher:7:2:Hot", so a new message at the same position makes the old fragment
     * unmatchable.
     */
    fun makeFragmentTag(viewId: Int, id: Int): String {
        return "android:switcher:" + viewId + ":" + id + ":" + tabTags?.get(id)?.tab_message
    }

    fun refreshFragments() {
        for (fragment in mChildFragmentMap.values) {
            fragment.reloadList()
        }
    }

    /**
     * Takes effect only for fragments that getItem creates later.
     */
    fun updateTabFilter(tabFilter: String?) {
        this.tabFilter = tabFilter
    }

    /**
     * Hides rather than removes, so the fragment keeps its state until notifyDataSetChanged judges
     * it stale.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (transaction == null) {
            transaction = manager.beginTransaction()
        }
        transaction?.hide(item as Fragment)
    }

    /**
     * Commits synchronously so that the pages are attached before the ViewPager calls
     * isViewFromObject.
     */
    override fun finishUpdate(container: ViewGroup) {
        transaction?.commitNowAllowingStateLoss()
        transaction = null
    }

    override fun getCount(): Int {
        return tabTags?.size ?: 0
    }

    fun resolvePosition(position: Int): Int{
        return position
    }

    /**
     * Requires tabTags to be non-null and the position to be in range.
     */
    fun getItem(position: Int): Fragment {
        val resolvePosition = resolvePosition(position)
        val tagBean = tabTags?.get(resolvePosition)
        return ConfigTagFragment.newInstance(activityCode,tagBean!!,tabFilter).apply {
            mChildFragmentMap[tagBean] = this
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (transaction == null) {
            transaction = manager.beginTransaction()
        }
        var fragment: Fragment
        val id = resolvePosition(position)
        val tag = makeFragmentTag(container.id, id)
        // A fragment already stored under this tag is reused and shown, so each tab gets only one
        // fragment.
        val findFragmentByTag = manager.findFragmentByTag(tag)
        if (findFragmentByTag != null) {
            fragment = findFragmentByTag
            transaction?.show(findFragmentByTag)
        } else {
            fragment = getItem(position)
            containerId = container.id
            transaction?.add(container.id, fragment, makeFragmentTag(container.id, id))
        }
        // Any page other than the primary one starts hidden from the menu and the user until
        // setPrimaryItem selects it.
        if (fragment !== primaryFragment) {
            fragment.setMenuVisibility(false)
            fragment.setUserVisibleHint(false)
        }
        return fragment
    }

    /**
     * 此方法作用类似于 瓦片(ViewPager) ，需要进行遍历 当前列表是否都存在
     */
    override fun notifyDataSetChanged() {
        if (transaction == null) {
            transaction = manager.beginTransaction()
        }
        // Checks every fragment in the manager, and keeps one only if some current position's tag
        // finds exactly that fragment.
        manager.fragments.forEach {
            var pers = true
            if (containerId != null && tabTags != null) {
                for (position in 0 until tabTags!!.size) {
                    if (manager.findFragmentByTag(makeFragmentTag(containerId!!, position)) == it) {
                        pers = false
                        break
                    }
                }
            }
            if (pers) {
                transaction?.remove(it)
            } else {
                if (it.isAdded && it is ConfigTagFragment) {
                    it.refreshList()
                }
            }
        }

        // Committing before super means the re-instantiation forced by POSITION_NONE finds only
        // the surviving fragments.
        transaction?.commitNowAllowingStateLoss()
        transaction = null
        super.notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return (item as Fragment).view === view
    }

    /**
     * Nothing is saved, so the pages are rebuilt from the tagged fragments in the manager.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        if (fragment !== primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment!!.setMenuVisibility(false)
                primaryFragment!!.setUserVisibleHint(false)
            }
            fragment.setMenuVisibility(true)
            fragment.setUserVisibleHint(true)
            primaryFragment = fragment
        }
    }

    /**
     * Makes the ViewPager destroy and re-instantiate every page on each data change;
     * instantiateItem then reuses the survivors by tag.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    init {
        mChildFragmentMap.clear()
    }
}
