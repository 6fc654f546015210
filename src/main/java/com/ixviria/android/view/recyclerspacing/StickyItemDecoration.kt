/*
 * Draws a pinned group header over the top of a country list in a RecyclerView. onDrawOver reads
 * the group character of the first visible item and fills the shared stickyView with that label.
 * It then measures and lays out the view against the parent and draws it straight onto the canvas.
 * When the next row is a divider close to the top, the header is shifted up so the divider appears
 * to push it away. Because stickyView is drawn by hand, measureAndLayout must run before
 * drawStickyView on every frame.
 */
package com.ixviria.android.view.recyclerspacing

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class StickyItemDecoration(private val countryList: MutableList<MultiTypeRecyclerItemData>?, private val stickyView: View) :
    RecyclerView.ItemDecoration() {
    /**
     * Header height in pixels. A divider whose top lies in 1..stickyHeight pushes the header
     * upward.
     */
    private var stickyHeight = ScreenUtils.dpToPxInt(19F)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (countryList == null || state.itemCount < 1) {
            return
        }
        // The adapter position of the topmost child is used directly as an index into countryList,
        // so the list must match the adapter's positions one to one.
        val firstPostion = parent.getChildLayoutPosition(parent.getChildAt(0))
        val tempCountry = countryList[firstPostion].mData as CountryBean
        // Items in the '.' group get no pinned header at all.
        if (tempCountry.group_name == '.') {
            return
        }

        var nextAddressH = 0
        // getOrNull returns null past the last item, so the final row never counts as followed by
        // a divider.
        val firstItemViewType = countryList.getOrNull(firstPostion + 1)?.mViewType
        if (firstItemViewType == TypeEnum.VIEW_TYPE_ITEM_COUNTRY_DIVIDE.ordinal) {
            val view = parent.getChildAt(1)
            // Example: with stickyHeight 57 px and the divider's top at 20, nextAddressH becomes
            // 20, so dy is 20 - 57 = -37 and the header is drawn 37 px higher, ending where the
            // divider begins. A top of 0 or one above 57 leaves dy at 0.
            if (view.top in 1..stickyHeight) {
                nextAddressH = view.top
            }
        }

        val dy = if (nextAddressH == 0) 0f else (nextAddressH - stickyHeight).toFloat()
        val bean = countryList[firstPostion].mData as CountryBean
        val firstStr = bean.group_name

        stickyView.let {
            it.findViewById<View>(R.id.item_country_group_content).setBackgroundColor(Color.WHITE)
            if (firstStr != '#') {
                it.findViewById<TextView>(R.id.country_divide_text).text = firstStr.toString()
            } else {
                // the '#' group shows a localized label instead of the character
                it.findViewById<TextView>(R.id.country_divide_text).text = ResourceUtils.getString(R.string.page_deliver_to_popular)
            }
            if (ScreenUtils.isRtl()) {
                it.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            measureAndLayout(it, parent)
            drawStickyView(c, dy)
        }
    }

    /**
     * The canvas is null-checked, and save/restoreToCount keeps the translation from leaking into
     * later drawing on the same canvas.
     */
    private fun drawStickyView(c: Canvas?, dy: Float) {
        if (c == null) {
            return
        }
        val saveCount = c.save()
        c.translate(0f, dy)
        stickyView.draw(c)
        c.restoreToCount(saveCount)
    }

    /**
     * Width is exactly the parent width minus horizontal padding, narrowed by the view's own
     * layoutParams; height is unspecified, so the view takes its content height. layoutParams must
     * not be null. Layout at 0,0 places the view at the canvas origin before dy is applied.
     */
    private fun measureAndLayout(v: View, parent: RecyclerView) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthMeasureSpec, parent.paddingLeft + parent.paddingRight,
            v.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightMeasureSpec,
            parent.paddingTop + parent.paddingBottom,
            v.layoutParams.height
        )

        v.measure(childWidthSpec, childHeightSpec)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }
}
