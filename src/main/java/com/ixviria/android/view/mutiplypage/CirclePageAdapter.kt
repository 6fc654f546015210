package com.ixviria.android.view.mutiplypage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * An endless carousel: page p shows item p % size in view p % size; bind fills the view. Pagers
 * start at a large multiple of the size so they can move both ways.
 */
class CirclePageAdapter<T>(private val bind: (data: T, view: View, position: Int) -> Unit) : PagerAdapter() {

    private val items = mutableListOf<T>()
    private val views = mutableListOf<View>()
    private val viewOwners = mutableMapOf<View, Int>()

    /** Replaces the items and their views (one view per item). */
    fun initItem(data: List<T>?, itemViews: List<View>?) {
        items.clear()
        views.clear()
        data?.let { items.addAll(it) }
        itemViews?.let { views.addAll(it) }
    }

    /** The item shown at pager position, or null when empty. */
    fun getCurrentShowItem(position: Int): T? = if (items.isEmpty()) null else items[position % items.size]

    override fun getCount(): Int = if (items.isEmpty() || views.isEmpty()) 0 else Int.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val index = position % minOf(items.size, views.size)
        val view = views[index]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        viewOwners[view] = position
        bind(items[index], view, index)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view may already be shown again at another position; only one still held by this position goes.
        if (obj is View && viewOwners[obj] == position && obj.parent === container && container.indexOfChild(obj) >= 0) {
            container.removeView(obj)
            viewOwners.remove(obj)
        }
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
