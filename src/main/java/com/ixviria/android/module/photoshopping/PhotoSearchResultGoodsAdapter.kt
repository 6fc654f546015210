/*
 * Adapter for the goods grid. It requests more pages when a paging item is bound, puts a failure
 * message on its empty layout, and adds an item decoration that sets column margins. The
 * decoration leaves full-span items alone and gives each column an outer margin of dp_15 and an
 * inner margin of half dp_10, plus a dp_10 bottom margin. With spacing 30px and edge 45px, the
 * left column gets 45 and 15 and the right gets 15 and 45, leaving a 30px gap between columns.
 */
package com.ixviria.android.module.photoshopping

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.IncludeErrorNoItemBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.AppUtils2
import unnamed.ResourceUtils

/**
 * onLoadMore receives the paging item's next URL; the fragment passes it on to loadGoods.
 */
class PhotoSearchResultGoodsAdapter(context: Context, private val onLoadMore: (url: String) -> Unit) : VVMultiAdapter(context, ClickListener()) {
    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        // Base binding runs first, so this override only adds the paging trigger.
        super.bindItem(baseBinding, holder, viewType, data)
        val mData = data.mData
        when(viewType){
            // paging item: request the next page
            196608 -> if(mData is Paging) mData.next?.let(onLoadMore)
        }
    }

    override fun onEmptyViewBound(baseBinding: ViewDataBinding, position: Int, viewType: Int) {
        if(baseBinding is IncludeErrorNoItemBinding){
            // The empty layout shows the product-list failure text, so the error state and the
            // empty state look the same.
            baseBinding.emptyText.text = ResourceUtils.getString2(R.string.failed_to_get_the_list_of_products)
        }
    }

    override fun getEmptyLayoutId(): Int = R.layout.include_error_no_item

    /**
     * A new decoration is added each time the adapter attaches to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            private var spacing = AppUtils2.getApplication().resources.getDimensionPixelSize(R.dimen.dp_10)
            private var edgeSpacing = AppUtils2.getApplication().resources.getDimensionPixelSize(R.dimen.dp_15)
            private var firstPoint: Point? = null
            private var secondPoint: Point? = null
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if(parent.layoutManager is StaggeredGridLayoutManager){
                    // The margins are written into the layout params instead of outRect, so
                    // outRect stays zero.
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    if(params.isFullSpan){
                        return
                    }

                    params.bottomMargin = spacing
                    val position: Int = parent.getChildAdapterPosition(view)
                    val leftPadding: Int
                    val rightPadding: Int
                    // An even span index is the left column in this two-span grid.
                    if(params.spanIndex %2 == 0){
                        leftPadding = edgeSpacing
                        rightPadding = spacing / 2
                    } else {
                        leftPadding = spacing / 2
                        rightPadding = edgeSpacing
                    }
                    // Positions 0 and 1 keep the margins computed on their first layout and reuse
                    // them afterwards, even if their span index changes later.
                    val finalPadding : Point = if(position == 0){
                        firstPoint =  firstPoint ?: Point().apply { x = leftPadding; y = rightPadding }
                        firstPoint!!
                    } else if(position == 1){
                        secondPoint =  secondPoint ?: Point().apply { x = leftPadding; y = rightPadding }
                        secondPoint!!
                    } else {
                        Point(leftPadding, rightPadding)
                    }
                    params.leftMargin = finalPadding.x
                    params.rightMargin = finalPadding.y
                    view.layoutParams = params
                }
            }

        })
    }
}
