/*
 * A HorizontalScrollView that reports each scroll change, with new and old offsets, to at most one
 * listener. Setting another listener replaces it, and null stops the reports.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class ObservableScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private var listener: OnScrollListener? = null

    fun setListener(listener: OnScrollListener?) {
        this.listener = listener
    }

    //重写  订阅事件
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        // Called after the base class has handled the change.
        listener?.onScrolled(this, x, y, oldX, oldY)
    }

    interface OnScrollListener {
        fun onScrolled(scrollView: ObservableScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }
}
