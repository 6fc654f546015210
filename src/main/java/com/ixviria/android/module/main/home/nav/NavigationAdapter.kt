/*
 * Feeds a ViewPager with one fragment per CategoryData tab, choosing the fragment kind from
 * tab_type. Fragments are added once under a tag built from container id, position and route, and
 * are then hidden and shown rather than destroyed. instantiateItem and destroyItem queue work on
 * one shared transaction that finishUpdate commits. setParams filters the tabs, and
 * notifyDataSetChanged removes fragments whose tags no longer match a current position while
 * refreshing the ones that survive.
 */
package com.ixviria.android.module.main.home.nav

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.module.main.category.Category1Fragment
import com.ixviria.android.module.main.home.config.HomeConfigFragment
import com.ixviria.android.module.main.home.popularv2.HomeNavigationV2Fragment
import com.ixviria.android.rn.RnFragment

import java.util.Locale

import unnamed.RefreshableFragment

/**
 * DESC: 导航主适配器
 */
class NavigationAdapter(val fm: FragmentManager) : PagerAdapter() {
  /**
   * Begun lazily by whichever method needs it first, then committed and cleared in finishUpdate or
   * notifyDataSetChanged.
   */
  private var transaction: FragmentTransaction? = null // navi总事务
  private var primaryFragment: Fragment? = null // 主展示的leaf
  /**
   * Set only when a new fragment is added; while it is null, notifyDataSetChanged matches no tags
   * and removes every fragment in fm.
   */
  private var containerId: Int? = null
  val categoryList = arrayListOf<CategoryData>()

  /**
   * Hiding instead of removing keeps the fragment and its view state alive for when the page
   * returns.
   */
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    if (transaction == null) {
      transaction = fm.beginTransaction()
    }
    transaction?.hide(obj as Fragment)
  }

  private fun makeFragmentTag(viewId: Int, id: Int): String {
    val categoryData = categoryList[id]
    //viewpager 的标签方法固定
    //popular的路由和tab名称一样
    var routeSn =
      if ("popular".equals(categoryData.tab_type, true)) "popular" else categoryData.route_sn
    // For example, container 100, position 2 and route_sn "deals" give
    // "android:switcher:100:2:deals", so a different route at the same position gets a fresh
    // fragment.
    return "android:switcher:" + viewId + ":" + id + ":" + routeSn
  }

  override fun finishUpdate(container: ViewGroup) {
    transaction?.let {
      // The commit runs synchronously, so queued adds, shows and hides are applied before the
      // pager continues.
      it.commitNowAllowingStateLoss()
      transaction = null
    }
  }

  fun setParams(newTabData: MutableList<CategoryData>?) {
    if (newTabData != null) {
      // This edits the caller's list in place, so the tab strip reads the same tabs as the pager.
      // RN tabs without a path and activity tabs without a data API are dropped.
      newTabData.removeAll { isRnTabMissingPath(it) || isActivityTabMissingApi(it) }
      val findPopular = newTabData.any {
        "popular".equals(
          it.tab_type,
          true
        )
      }
      if (!findPopular) {
        // For example, [activity with blank data_api, category] becomes [category], then [popular,
        // category]; an existing popular tab keeps its position.
        newTabData.add(0, CategoryData.createPopular())
      }
      categoryList.clear()
      categoryList.addAll(newTabData)
      notifyDataSetChanged()
    }
  }

  override fun getCount(): Int {
    return categoryList.size
  }

  private fun getItem(position: Int): Fragment {
    lateinit var result: Fragment
    // A position outside the list falls through to a Category1Fragment with null data.
    categoryList.getOrNull(position)?.let { data ->
      result = when (data.tab_type?.lowercase(Locale.getDefault())) {
        "popular" -> HomeNavigationV2Fragment()
        "activity" -> HomeConfigFragment.newInstance(data.data_api, data.event)
        "rn_activity" -> {
          RnFragment.newInstance(Bundle().apply {
            putString("url", data.rn_path_url)
            // Each rn_params entry is copied as a string argument, and null values become empty
            // strings.
            data.rn_params?.forEach {
              val key = it.key
              val value = it.value
              putString(key, value.orEmpty())
            }
          })
        }
        else -> Category1Fragment.newInstance(data, position, "")
      }
    } ?: kotlin.run {
      result = Category1Fragment.newInstance(null, position, "")
    }
    return result
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    if (transaction == null) {
      transaction = fm.beginTransaction()
    }

    val itemId = normalizePosition(position)
    val tag = makeFragmentTag(container.id, itemId)
    // A fragment kept alive by destroyItem is found again by its tag and shown instead of being
    // recreated.
    val existsFragment = fm.findFragmentByTag(tag)
    val fragment = if (existsFragment != null) {
      transaction?.show(existsFragment)
      existsFragment
    } else {
      val newFragment = getItem(itemId)
      containerId = container.id
      transaction?.add(container.id, newFragment, tag)
      newFragment
    }

    // Non-primary pages start with menu and visibility hint off; setPrimaryItem turns them on for
    // the current page.
    if (fragment != primaryFragment) {
      fragment.setMenuVisibility(false)
      fragment.userVisibleHint = false
    }
    return fragment
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return (obj as Fragment).view === view
  }

  /**
   * Returning null here and restoring nothing means the adapter keeps no pager state of its own.
   */
  override fun saveState(): Parcelable? {
    return null
  }

  override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

  }

  override fun notifyDataSetChanged() {
    super.notifyDataSetChanged()
    if (transaction == null) {
      transaction = fm.beginTransaction()
    }
    val fragments = fm.fragments
    fragments.forEach { fragment ->
      var isNeedDelete = true
      // A fragment survives only if it is the one stored under the tag of some current position.
      containerId?.let { id ->
        for (position in 0 until categoryList.size) {
          val tag = makeFragmentTag(id, position)
          val result = fm.findFragmentByTag(tag)
          if (result == fragment) {
            isNeedDelete = false
            break
          }
        }
      }
      //没找到之前的fragment 不是一样的 删除之
      //否则恢复数据
      if (isNeedDelete) {
        transaction?.remove(fragment)
      } else {
        if (fragment.isAdded) {
          if (fragment is RefreshableFragment) {
            fragment.refreshOnCountryChange()
          }
        }
      }
    }
    // Committing at once means the removals are done before the pager re-instantiates its pages.
    transaction?.commitNowAllowingStateLoss()
    transaction = null
  }


  override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
    val fragment = obj as Fragment
    if (fragment != primaryFragment) {
      primaryFragment?.setMenuVisibility(false)
      primaryFragment?.userVisibleHint = false
      fragment.setMenuVisibility(true)
      fragment.userVisibleHint = true
      primaryFragment = fragment
    }
  }

  /**
   * Maps a pager position to a categoryList index; the identity mapping makes the two the same.
   */
  open fun normalizePosition(position: Int): Int {
    return position
  }

  override fun getItemPosition(obj: Any): Int {
    // Every page is reported as changed, so the pager re-instantiates all of them after a data
    // change, and instantiateItem then reuses fragments by tag.
    return POSITION_NONE
  }

  /**
   * rn tab 页面路径缺失
   */
  private fun isRnTabMissingPath(cd: CategoryData): Boolean {
    // True only for an rn_activity tab, matched case-insensitively, whose rn_path_url is null or
    // blank.
    val type = cd.tab_type
    if ("rn_activity".equals(type, true)) {
      val url = cd.rn_path_url
      if (url.isNullOrBlank()) {
        return true
      }
    }
    return false
  }

  /**
   * activity tab 数据源缺失
   */
  private fun isActivityTabMissingApi(cd: CategoryData): Boolean {
    // True only for an activity tab, matched case-insensitively, whose data_api is null or blank.
    val type = cd.tab_type
    if ("activity".equals(type, true)) {
      val api = cd.data_api
      if (api.isNullOrBlank()) {
        return true
      }
    }
    return false
  }
}
