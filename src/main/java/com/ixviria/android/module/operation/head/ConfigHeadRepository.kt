/*
 * Sets up the ceiling tag bar: a view pager with one page per tag, and a horizontal tag list where
 * a tap checks that tag and moves the pager. The same tags list is handed to the pager adapter and
 * the tag adapter, so check changes are seen by both. It also keeps the sticky bottom data for
 * other code to read, and hides or shows the tag container by count. The companion builds the
 * tags' selected and normal background.
 */
package com.ixviria.android.module.operation.head

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.operation.CeilTabBarData
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.model.operation.StickyBottomData
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.module.operation.tag.ConfigCeilPopupTagAdapter
import com.vv.bodylib.vbody.ui.glide.util.ViewState
import unnamed.ColorParser
import unnamed.DimenUtil
import unnamed.DrawableUtils

/**
 * The page's head parts below the module list's header: the ceiling tag bar with one page per tag.
 */
class ConfigHeadRepository(private val activity: ConfigOperationActivity) {
    /**
     * Only setStickyBottom changes it, and other code reads it.
     */
    var stickyBottom: StickyBottomData? = null
        private set

    fun setCeilTags(tabBar: CeilTabBarData, tags: ArrayList<CeilTag>) {
        val binding = activity.mBinding
        // The first tag starts checked to match the pager's initial page 0.
        tags.forEachIndexed { i, tag -> tag.isChecked = i == 0 }
        binding.viewPager13.adapter = ConfigOperationPagerAdapter(activity.getActivityCode(), activity.supportFragmentManager, tags)
        binding.tagRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.tagRecycler.adapter = ConfigCeilPopupTagAdapter(activity, tags) { position, tag ->
            tags.forEach { it.isChecked = it == tag }
            binding.viewPager13.currentItem = position
            // Redraws the whole list, so both the old and the new checked tag update.
            binding.tagRecycler.adapter?.notifyDataSetChanged()
        }.apply { setTabBarData(tabBar) }
    }

    fun setTagCount(count: Int) {
        // A count of zero or less hides the bar.
        activity.mBinding.tagContainer.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setStickyBottom(data: StickyBottomData?) {
        stickyBottom = data
    }

    companion object {
        /** Tag background: the selected colour when checked, the normal one otherwise; "fill" fills, others outline. */
        fun createBackground(tabBar: CeilTabBarData): Drawable {
            fun shape(color: String?) = GradientDrawable().apply {
                cornerRadius = DimenUtil.dp2px(14).toFloat()
                // A missing or unparseable colour falls back to #1c1c1c.
                val c = ColorParser.parseColorOrDefault(color, Color.parseColor("#1c1c1c"))
                // "fill" paints the shape; any other style draws a 1dp outline in the colour.
                if (tabBar.tab_style == "fill") setColor(c) else setStroke(DimenUtil.dp2px(1), c)
            }
            // The first drawable is used in the selected state and the second otherwise.
            return DrawableUtils.createStateDrawable(ViewState.SELECTED_OR_NOT, shape(tabBar.tab_selected_bg_color), shape(tabBar.tab_bg_color))
        }
    }
}
