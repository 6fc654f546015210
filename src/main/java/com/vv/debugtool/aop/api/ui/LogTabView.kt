/*
 * Builds a horizontal row of log tab buttons on top of LogTabBaseView, which supplies the tabs
 * list, the inflater, mContext, clickCount and dispatchTabClick. addTab stores every node, but it
 * shows a view only while the layout has fewer than five children: the first four become titled
 * buttons wired to their node, and the fifth is an untitled full-width extra view. setTabSelected
 * recolors a button's title between the selected and normal colors.
 */
package com.vv.debugtool.aop.api.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vv.debugtool.R
import com.vv.debugtool.aop.api.base.LogTabBaseView

import unnamed.LogUtils
import unnamed.TreeNode

class LogTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LogTabBaseView(context, attrs, defStyleAttr) {

    override fun getTabType(): Int = 1

    override fun setTabSelected(v: View, isSelected: Boolean) {
        val tabTitle = v.findViewById<TextView>(R.id.tabTitle)
        if (isSelected) {
            // The title TextView is looked up on each call, so v must be a view inflated from
            // vapilog_button.
            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.vapilog_type_sel))
        } else {
            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.vapilog_type_nor))
        }
    }

    var mWidth = context.resources.displayMetrics.widthPixels

    fun addTab(child: TreeNode) {
        tabs.add(child)
        // This tests the layout's child count, not tabs.size, so nodes added after the row is full
        // are still kept in tabs but get no view.
        if (childCount < 4) {
            val button = createTabButton(child.name)
            // Integer math: on a 1080px-wide screen, 1080 * 10 / 47 = 229px per button, so four
            // buttons take about 916px and leave room for the extra view.
            val lp = LinearLayout.LayoutParams(mWidth * 10 / 47, LogUtils.dpToPx(40f))
            button.setOnClickListener {
                dispatchTabClick(it, child)
            }
            // Only titled node buttons add to clickCount; the extra view does not.
            clickCount++
            addView(button, lp)
        } else if (childCount < 5) {
            val button = moreView
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LogUtils.dpToPx(40f))
            addView(button, lp)
        }
    }


    fun createTabButton(text: String?): View {
        val button = inflater.inflate(R.layout.vapilog_button, null)
        button.findViewById<TextView>(R.id.tabTitle).text = text
        return button
    }

    /**
     * Each read inflates a new view with no title and no click listener.
     */
    val moreView:View get() {
        return inflater.inflate(R.layout.vapilog_button, null)
    }
}
