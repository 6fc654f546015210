/*
 * A horizontal row of log tabs. Subclasses give the tab type and how a selected tab looks, and
 * call dispatchTabClick from a tab's click handler.
 */
package com.vv.debugtool.aop.api.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.TreeNode

/** A row of log tabs; a tap selects the tapped one among the first clickCount tabs. */
abstract class LogTabBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only children at index 0 until clickCount take part in selection. At 0 a tap changes
     * nothing.
     */
    protected var clickCount = 0
    protected var tabs: ArrayList<TreeNode> = arrayListOf()
    protected var inflater: LayoutInflater = LayoutInflater.from(context)
    protected val mContext: Context = context

    init {
        orientation = HORIZONTAL
    }

    abstract fun getTabType(): Int

    abstract fun setTabSelected(v: View, isSelected: Boolean)

    @Suppress("UNUSED_PARAMETER")
    protected fun dispatchTabClick(v: View, node: TreeNode) {
        for (i in 0 until clickCount) {
            getChildAt(i)?.let {
                // Selection goes by view identity, so a tapped view outside the counted range
                // leaves all counted tabs unselected.
                it.isSelected = it == v
                setTabSelected(it, it.isSelected)
            }
        }
    }
}
