/*
 * Supplies the tab strip for the home navigation pager: one tab per entry in fragment.categories,
 * a line indicator with one color per tab, and a title view for each position. Tabs whose tab_type
 * is activity take their underline and text colors from the category through parseColor. All other
 * tabs use the fragment's normalColor and checkedColor. Each title gets a TabTitleClickListener
 * that holds its category and position.
 */
package com.ixviria.android.module.main.home.nav

import android.content.Context
import android.graphics.Typeface
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.AbstractDataSource
import unnamed.DimenUtil
import unnamed.IPagerIndicator
import unnamed.IPagerTitleView
import unnamed.ScreenUtils
import unnamed.parseColor

/**
 * Count, header colors and titles all follow fragment.categories, so list order decides tab
 * positions.
 */
class TabIndicatorAdapter(val fragment: NavigationFragment) : AbstractDataSource() {
    override fun getCount(): Int {
        return fragment.categories.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 1
        indicator.setXOffset(DimenUtil.dpToPx(10))
        indicator.lineHeight = ScreenUtils.dpToPxFloat(3f)
        indicator.roundRadius = ScreenUtils.dpToPxFloat(1.5f)
        //辅助线的颜色
        val colors = ArrayList<Int>()
        // Builds one color per category in list order, so index i is the underline for tab i. For
        // example, [normal tab, activity tab] gives [checkedColor, the activity tab's parsed
        // underline color].
        for (category in fragment.categories) {
            // The match ignores case, so Activity and ACTIVITY also count; a null tab_type does
            // not match.
            if ("activity".equals(category.tab_type, true)) {
                colors.add(category.tab_selected_underline_color.parseColor(fragment.checkedColor))
            } else {
                colors.add(fragment.checkedColor)
            }

        }
        // The list is spread into a vararg, so its size equals getCount().
        indicator.setColors(*colors.toTypedArray())
        return indicator
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        // position must lie in 0 until getCount(), or the list lookup throws.
        val category = fragment.categories[position]
        titleView.text = category.title
        // The same activity test as in getIndicator, so the text and underline colors switch
        // together for a given category.
        if ("activity".equals(category.tab_type, true)) {
            titleView.normalColor = category.tab_text_color.parseColor(fragment.normalColor)
            titleView.selectedColor =
                category.tab_selected_text_color.parseColor(fragment.checkedColor)
        } else {
            titleView.normalColor = fragment.normalColor
            titleView.selectedColor = fragment.checkedColor
        }
        titleView.normalTypeface = Typeface.DEFAULT
        titleView.selectedTypeface = Typeface.DEFAULT_BOLD
        // The size is chosen once from the selection state at creation: 14 when selected, 13
        // otherwise.
        if (titleView.isSelected) {
            titleView.textSize = 14f
        } else {
            titleView.textSize = 13f
        }
        // The listener holds this adapter, the category and the position, so a tap can reach the
        // fragment and move the pager to this tab.
        titleView.setOnClickListener(
            TabTitleClickListener(
                this,
                category,
                position
            )
        )
        // Caps the title at the screen width minus 200; for example, a width of 1080 gives 880.
        titleView.maxWidth = ScreenUtils.getScreenWidth() - 200
        return titleView
    }
}
