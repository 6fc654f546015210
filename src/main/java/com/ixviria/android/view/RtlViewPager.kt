/*
 * Lets a ViewPager lay pages out right to left while callers keep using logical positions.
 * setAdapter wraps the caller's adapter in Reversed, which turns each pager position p into
 * count-1-p when the layout is RTL, and the current-item methods use the same mapping; getAdapter
 * hands back the caller's own adapter. In a left-to-right layout, or with no adapter, positions
 * pass through unchanged.
 */
package com.ixviria.android.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages run right to left in a right-to-left layout (page 0 on the right). */
open class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Example: with 5 pages in RTL, 0 becomes 4 and 4 becomes 0. Applying it twice gives the
     * starting value back, so the same function maps both ways. The count is read at call time.
     */
    private fun flip(i: Int): Int {
        val count = adapter?.count ?: return i
        return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) count - 1 - i else i
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter?.let { Reversed(it) })
        // A new adapter leaves the pager on physical page 0, which is the last logical page in
        // RTL, so it jumps without animation to physical count-1, which is logical page 0.
        if (adapter != null && layoutDirection == View.LAYOUT_DIRECTION_RTL && super.getCurrentItem() == 0) {
            super.setCurrentItem(flip(0), false)
        }
    }

    /**
     * Unwraps Reversed, so callers never see the wrapper.
     */
    override fun getAdapter(): PagerAdapter? = (super.getAdapter() as? Reversed)?.inner ?: super.getAdapter()

    override fun setCurrentItem(item: Int) = super.setCurrentItem(flip(item))

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) = super.setCurrentItem(flip(item), smoothScroll)

    override fun getCurrentItem(): Int = flip(super.getCurrentItem())

    private inner class Reversed(val inner: PagerAdapter) : PagerAdapter() {
        init {
            // Forwards the inner adapter's data changes, so the pager sees new counts and
            // positions.
            inner.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() = notifyDataSetChanged()
            })
        }

        override fun getCount() = inner.count
        override fun isViewFromObject(view: View, o: Any) = inner.isViewFromObject(view, o)
        override fun instantiateItem(container: ViewGroup, position: Int) = inner.instantiateItem(container, flip(position))
        override fun destroyItem(container: ViewGroup, position: Int, o: Any) = inner.destroyItem(container, flip(position), o)
        override fun setPrimaryItem(container: ViewGroup, position: Int, o: Any) = inner.setPrimaryItem(container, flip(position), o)
        override fun startUpdate(container: ViewGroup) = inner.startUpdate(container)
        override fun finishUpdate(container: ViewGroup) = inner.finishUpdate(container)
        override fun getPageTitle(position: Int) = inner.getPageTitle(flip(position))
        // Negative results such as POSITION_UNCHANGED and POSITION_NONE pass through unchanged;
        // only real positions are flipped.
        override fun getItemPosition(o: Any) = inner.getItemPosition(o).let { if (it >= 0) flip(it) else it }
    }
}
