/*
 * A multi-type list adapter for the tracking screen. layoutIds maps each view type to its row
 * layout. bindItem runs on every bind: it hands typed data to the binding and turns a bound paging
 * footer into a loadMore request. onViewHolderCreated runs once per holder and wires the handlers
 * that do not depend on the row's data: a reload action on the error row and the "view all"
 * expansion. Both paths call back into the shared OrderTrackViewModel.
 */
package com.ixviria.android.module.order.track

import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.IncludeEmptyErrorStatusLayoutBinding
import com.ixviria.android.databinding.LayoutOrderTrackHeaderBinding
import com.ixviria.android.databinding.TrackInfoItemBinding
import com.ixviria.android.databinding.TrackInfoItemViewAllBinding
import com.ixviria.android.databinding.TrackInfoProgressBinding
import com.ixviria.android.model.bean.EnumPageStatus
import com.ixviria.android.model.bean.PageStatusModel
import com.ixviria.android.model.bean.ProgressRate
import com.ixviria.android.model.bean.Track
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.TrackingPopupViewModel

class OrderTrackAdapter(host: OrderTrackActivity, private val viewModel: OrderTrackViewModel) :
    VVMultiAdapter(host, ClickListener()) {
    override fun getViewTypeMap(): Map<Int, Int> = layoutIds

    // view type -> item layout
    private var layoutIds = mapOf(
        2020123101 to R.layout.layout_order_track_header,
        8230 to R.layout.include_divider_8dp,
        2020123102 to R.layout.track_info_item,
        2020123103 to R.layout.track_info_item_view_all,
        2020123104 to R.layout.track_info_progress,
        8219 to R.layout.include_empty_error_status_layout,
        196629 to R.layout.item_you_might_like
    )

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        // The superclass binding runs first for every type. Each branch below checks both the
        // binding class and the item class, so a mismatched pair is skipped without error.
        super.bindItem(baseBinding, holder, viewType, data)
        val item = data.mData
        when (viewType) {
            BasePullLoadPresenter.PAGING_TYPE -> {
                // paging footer bound: request the next page if there is one
                if (item is Paging) {
                    // A null next means there is no further page, so nothing is requested. Each
                    // time the footer is bound with a non-null next, loadMore is called with it.
                    item.next?.let { viewModel.loadMore(it) }
                }
            }
            2020123101 -> {
                if (baseBinding is LayoutOrderTrackHeaderBinding && item is TrackingPopupViewModel) {
                    baseBinding.trackingHandler = item
                }
            }
            2020123102 -> {
                if (baseBinding is TrackInfoItemBinding && item is Track) {
                    baseBinding.setTrack(item)
                }
            }
            2020123104 -> {
                if (baseBinding is TrackInfoProgressBinding && item is ProgressRate) {
                    baseBinding.setProgressRate(item)
                }
            }
        }
    }

    override fun onViewHolderCreated(
        viewHolder: BindingViewHolder<ViewDataBinding>,
        viewType: Int
    ) {
        // This is set up once per created holder rather than on each bind, so a rebind does not
        // reattach listeners or status.
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (viewType) {
            8219 -> {
                (viewHolder.binding as? IncludeEmptyErrorStatusLayoutBinding)?.setPageStatus(
                    PageStatusModel.simpleStatus(EnumPageStatus.ERROR) {
                        // Retry from the error row reloads from scratch through loadData, not
                        // loadMore.
                        viewModel.loadData()
                    }
                )
            }
            2020123103 -> {
                // "view all" replaces this row with the remaining tracks
                (viewHolder.binding as? TrackInfoItemViewAllBinding)?.viewAllText?.setOnClickListener {
                    val list =
                        viewModel.otherTracks.mapIndexed { index, track ->
                            track.isLast = index == viewModel.otherTracks.size - 1
                            MultiTypeRecyclerItemData(
                                2020123102,
                                track
                            )
                        }
                    // The single "view all" row is removed, and the tracks are inserted at the
                    // position that row held, so they appear where the button was.
                    removeRange(viewHolder.layoutPosition, 1)
                    insertItemsAt(viewHolder.layoutPosition, list.toMutableList())
                }
            }
        }
    }
}
