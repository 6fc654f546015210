/*
 * Stacks a ViewPager and a row of dot images in one frame. setPages installs an adapter that
 * inflates one page per item and binds it through the creator's Holder, then builds one dot per
 * item. The pager's page-change callback repaints the dots so the selected page uses the first
 * icon. setPageIndicator may come before or after setPages, since each one rebuilds the dots from
 * whatever is set so far.
 */
package com.ixviria.android.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import unnamed.CBViewHolderCreator

/** A swipeable row of pages, one per item, each made by the creator's holder, with dots below. */
class ConvenientBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    /**
     * Two drawable ids: index 0 for the current page and index 1 for the rest. While this is null,
     * no dots are built or painted.
     */
    private var dotIcons: IntArray? = null
    private var onItemClick: ((Int) -> Unit)? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDot(position)
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setPages(creator: CBViewHolderCreator, items: List<T>?): ConvenientBanner {
        val data = items ?: emptyList()
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = data.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context).inflate(creator.getLayoutId(), container, false)
                // The unchecked cast assumes the creator's holder takes items of type T; a
                // mismatch only shows up when updateUI runs.
                val holder = creator.createHolder(view) as Holder<T>
                holder.initView(view)
                holder.updateUI(data[position])
                // The tap reports the position captured here, which is the item's index because
                // pages map one to one to items.
                view.setOnClickListener { onItemClick?.invoke(position) }
                container.addView(view)
                return view
            }
            // Pages are not reused: a page removed here is inflated and bound again when it comes
            // back.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        buildDots(data.size)
        return this
    }

    /** What a tap on a page does, given the page's position. */
    fun setOnItemClickListener(listener: (Int) -> Unit): ConvenientBanner {
        onItemClick = listener
        return this
    }

    /** The dot pictures: [selected, not selected]. */
    fun setPageIndicator(icons: IntArray): ConvenientBanner {
        dotIcons = icons
        buildDots(pager.adapter?.count ?: 0)
        return this
    }

    private fun buildDots(count: Int) {
        dots.removeAllViews()
        // Fewer than two pages shows no dots, so a one-item banner has none.
        if (dotIcons == null || count < 2) return
        repeat(count) { dots.addView(ImageView(context).apply { setPadding(6, 0, 6, 0) }) }
        // Marks the page already shown, since onPageSelected does not fire for it.
        showDot(pager.currentItem)
    }

    private fun showDot(position: Int) {
        val icons = dotIcons ?: return
        for (i in 0 until dots.childCount) {
            (dots.getChildAt(i) as ImageView).setImageResource(if (i == position) icons[0] else icons[1])
        }
    }
}
