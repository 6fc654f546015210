package com.ixviria.android.view.popmenu

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** The drop-down menu's content: an arrow up, the item container, an arrow down; one arrow shows. */
class DropPopLayout(context: Context) : LinearLayout(context) {

    private val upIndicator = TriangleIndicatorView(context, true)
    private val downIndicator = TriangleIndicatorView(context, false)
    private val containerLayout = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(upIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(containerLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(downIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        downIndicator.visibility = View.GONE
    }

    fun getTriangleUpIndicatorView(): TriangleIndicatorView = upIndicator

    fun getTriangleDownIndicatorView(): TriangleIndicatorView = downIndicator

    fun getContainerLayout(): LinearLayout = containerLayout

    fun setTriangleIndicatorViewColor(color: Int) {
        upIndicator.setColor(color)
        downIndicator.setColor(color)
    }

    /** Above the anchor the arrow under the list points down to it; below, the one on top points up. */
    fun setOrientation(showAbove: Boolean) {
        upIndicator.visibility = if (showAbove) View.GONE else View.VISIBLE
        downIndicator.visibility = if (showAbove) View.VISIBLE else View.GONE
    }
}
