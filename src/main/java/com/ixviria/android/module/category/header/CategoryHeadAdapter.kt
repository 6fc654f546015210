/*
 * Shows a horizontal row of category cells, each with a title and an image, from a nullable list
 * of CategoryData, and lays them out differently depending on the hosting activity. In
 * MainActivity, onCreateViewHolder sizes each cell from the screen width, and a click opens the
 * category and sends tracking events. In Category1and2Activity, a click toggles selectedRouteSn,
 * rebinds every row so only the matching route_sn is highlighted, and reports the result through
 * itemClick. An entry whose href is "view_more" is drawn with a fixed icon and text instead of its
 * own title and image.
 */
package com.ixviria.android.module.category.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.AppNavigator
import unnamed.CategoryTracker
import unnamed.Event2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.toStringOrDefault

/**
 * 一级分类Adapter
 */
class CategoryHeadAdapter(
        val context: Context,
        private val childCategories: List<CategoryData>?,
        val itemClick: ((categoryData: CategoryData?, pos: Int, itemView: View) -> Unit)?
) : RecyclerView.Adapter<CategoryHeadAdapter.CategoryChildHolder>() {

    /**
     * Holds the route_sn of the highlighted cell, or null when no cell is highlighted. It changes
     * on a click in Category1and2Activity or through setSelectedData, and it is only compared
     * during binding in that activity.
     */
    var selectedRouteSn: String? = null
        private set

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    class CategoryChildHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {

        val rootLayout: ViewGroup = itemLayout.findViewById(R.id.root_rela)
        val titleView: TextView = itemLayout.findViewById(R.id.category_title)
        val imageView: ImageView = itemLayout.findViewById(R.id.category_img)
        val imageLayout: ViewGroup = itemLayout.findViewById(R.id.layout_category_img)
        // Captured when the holder is created so that a recycled holder, which may have shown the
        // view_more background, can get the layout's original background back.
        val defaultImageBackground: Drawable? = imageLayout.background
    }

    override fun onBindViewHolder(viewHolder: CategoryChildHolder, position: Int) {

        childCategories?.get(viewHolder.adapterPosition)?.let {
            // The view_more entry ignores its own title and url, and it never gets the selected
            // highlight.
            if ("view_more" == it.href) {
                viewHolder.titleView.text = context.getString(R.string.category_view_more)
                viewHolder.imageView.setImageResource(R.drawable.view_more_icon)
                // The fixed icon is inset by 8dp on every side; the normal branch resets this
                // padding to zero because holders are reused.
                val padding = ScreenUtils.dpToPxInt(8f)
                viewHolder.imageView.setPadding(padding, padding, padding, padding)
                viewHolder.imageLayout.setBackgroundResource(R.drawable.bg_view_more)
                if (context is Category1and2Activity) {
                    viewHolder.titleView.setTextColor(ResourceUtils.instance.getColor(R.color.nFF333333))
                }
            } else {
                viewHolder.titleView.text = it.title
                viewHolder.imageLayout.background = viewHolder.defaultImageBackground
                // The first resource is passed as a fallback image for the load.
                PictureUtil.loadImage(context, it.url, viewHolder.imageView, R.drawable.ic_default_1_1)
                viewHolder.imageView.setPadding(0, 0, 0, 0)
                if (context is Category1and2Activity) {
                    if (it.route_sn == selectedRouteSn) {
                        viewHolder.imageLayout.setBackgroundResource(R.drawable.bg_category_two_item_click)
                        viewHolder.titleView.setTextColor(ResourceUtils.instance.getColor(R.color.vv_e8a14c))
                    } else {
                        viewHolder.imageLayout.setBackgroundResource(R.drawable.bg_category_two_item)
                        viewHolder.titleView.setTextColor(ResourceUtils.instance.getColor(R.color.nFF333333))
                    }
                }
            }

            // A new listener is attached on every bind, so each click acts on the CategoryData
            // bound most recently to this holder.
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (context is MainActivity) {
                        // A cell with a null or empty route_sn does nothing on click here, and no
                        // tracking is sent.
                        if (it.route_sn.isNullOrEmpty()) {
                            return
                        }

                        AnalyticsAssistUtil.CatePage.categoryClick(it.event)

                        AppNavigator.instance.openCategory(
                                this@CategoryHeadAdapter.context,
                                it.route_sn,
                                it.event,
                                2,
                                gsnIds = ""
                        )

                        Event2.EventBuilder().apply {
                            page("homepage")
                            module("商品分类")
                            // The tracked value is "more" for the view_more entry and cat_id for
                            // every other entry.
                            value(if ("view_more" == it.href) "more" else it.cat_id)
                        }.build().track()

                    } else if (context is Category1and2Activity) {

                        // clicking the selected category again clears the selection
                        selectedRouteSn = if (selectedRouteSn == it.route_sn) null else it.route_sn.toStringOrDefault(0)
                        // The position is read when the click happens, not when the row was bound,
                        // so it still matches after the list shifts.
                        val pos = viewHolder.adapterPosition
                        // Every row is rebound so that the old highlight is cleared and the new
                        // one is drawn.
                        notifyDataSetChanged()
                        // When the toggle clears the selection, the callback gets null data but
                        // still receives the clicked position and view.
                        if (selectedRouteSn == null) {
                            itemClick?.invoke(null, pos, view)
                        } else {
                            itemClick?.invoke(it, pos, view)
                        }
                        // Clicks on view_more still toggle the selection and call itemClick, but
                        // they are not reported to CategoryTracker.
                        if ("view_more" != it.href) {
                            CategoryTracker.trackCategoryClick(it, pos)
                        }
                    }
                }
            })
        }

        // In MainActivity every cell gets 10dp of horizontal padding, and the top and bottom
        // padding stay as they are.
        if (context is MainActivity) {
            viewHolder.rootLayout.setPadding(
                    ScreenUtils.dpToPxInt(10f),
                    viewHolder.rootLayout.paddingTop,
                    ScreenUtils.dpToPxInt(10f),
                    viewHolder.rootLayout.paddingBottom
            )
        } else if (context is Category1and2Activity) {

            // The outer edges of the row get 10dp and the inner sides get 16dp. For example, with
            // 3 items, position 0 gets 10/16, position 1 gets 16/16 and position 2 gets 16/10,
            // while a single item gets 10/10.
            when {
                position == 0 && position != itemCount - 1 -> {
                    viewHolder.rootLayout.setPadding(
                            ScreenUtils.dpToPxInt(10f),
                            viewHolder.rootLayout.paddingTop,
                            ScreenUtils.dpToPxInt(16f),
                            viewHolder.rootLayout.paddingBottom
                    )
                }
                position != 0 && position == itemCount - 1 -> {
                    viewHolder.rootLayout.setPadding(
                            ScreenUtils.dpToPxInt(16f),
                            viewHolder.rootLayout.paddingTop,
                            ScreenUtils.dpToPxInt(10f),
                            viewHolder.rootLayout.paddingBottom
                    )
                }
                position == 0 && position == itemCount - 1 -> {
                    viewHolder.rootLayout.setPadding(
                            ScreenUtils.dpToPxInt(10f),
                            viewHolder.rootLayout.paddingTop,
                            ScreenUtils.dpToPxInt(10f),
                            viewHolder.rootLayout.paddingBottom
                    )
                }
                position > 0 && position < itemCount - 1 -> {
                    viewHolder.rootLayout.setPadding(
                            ScreenUtils.dpToPxInt(16f),
                            viewHolder.rootLayout.paddingTop,
                            ScreenUtils.dpToPxInt(16f),
                            viewHolder.rootLayout.paddingBottom
                    )
                }
            }
        }

    }

    /**
     * A null list is shown as an empty row.
     */
    override fun getItemCount() = childCategories?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryChildHolder {
        val view = layoutInflater.inflate(R.layout.category_head_list_item, parent, false)
        if (context is MainActivity) {
            // With more than 10 items a cell is screen/4.5 wide, so a partial cell shows at the
            // edge. Otherwise five cells share the screen less 20dp. For example, on a 1080px
            // screen at density 3 this gives 240px in the first case and (1080 − 60) / 5 = 204px
            // in the second.
            val width = if ((childCategories?.size ?: 0) > 10) {
                ScreenUtils.getScreenWidth() / 4.5f
            } else {
                ((ScreenUtils.getScreenWidth()) - ScreenUtils.dpToPxInt(20f)) / 5.0f
            }

            // The params are assigned back to the view so the new width takes effect.
            with(view.layoutParams) {
                this.width = width.toInt()
                view.layoutParams = this
            }

            // For a 204px cell at density 3 this gives (204 − 54) / 1.414 ≈ 106px, truncated to
            // 106.
            val imageWidth = (width - ScreenUtils.dpToPxInt(18f)) / 1.414f
            val imageView = view.findViewById<ImageView>(R.id.category_img)
            with(imageView.layoutParams) {
                this.width = imageWidth.toInt()
                imageView.layoutParams = this
            }
        }

        return CategoryChildHolder(view)
    }

    /**
     * Only stores the value and does not notify the adapter, so rows that are already bound keep
     * their old highlight until they are rebound.
     */
    fun setSelectedData(selectedRouteSn: String?) {
        this.selectedRouteSn = selectedRouteSn
    }


}
