/*
 * Fills each grid cell from the category at its position. It reuses a recycled cell view when the
 * grid passes one, and loads the image through Glide into the cell's image view.
 */
package com.ixviria.android.module.flash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CategoryData

/** The grid of flash sale categories in FlashCategoryView: each cell shows the category's image and title. */
class CategoryAdapter(private val context: Context, private val list: List<CategoryData>?) : BaseAdapter() {
    override fun getCount(): Int = list?.size ?: 0

    /**
     * A null list and a position past the end both give null, which leaves the cell's title empty
     * instead of throwing.
     */
    override fun getItem(position: Int): CategoryData? = list?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_home_category_gridview, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.category_title).text = item?.title
        Glide.with(context).load(item?.url).into(view.findViewById<ImageView>(R.id.category_image))
        return view
    }
}
