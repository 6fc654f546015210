/*
 * Shows the tracking screen for one order. The view model is built from the "order_sn" and
 * "rec_id" intent extras, and an OrderTrackAdapter shares that same view model. doTransaction sets
 * the title and attaches the adapter to the list. It then registers the observers and starts the
 * first load, so the view model's load state, tracking rows and product rows all flow into the
 * adapter. A scroll listener then drives the back-to-top button with the view model's impression
 * parameters.
 */
package com.ixviria.android.module.order.track

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.GoodsListScrollerListener
import com.ixviria.android.databinding.ActivityOrderTrackBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.LoadResult
import unnamed.LoadingDialogUtils
import unnamed.getStringExtra

@Route(path = "/activity/orderTracking")
class OrderTrackActivity : BaseActivity<ActivityOrderTrackBinding>() {

    /**
     * This is created lazily on first access. Missing extras become empty strings, so the factory
     * never receives null for either id.
     */
    val viewModel by viewModels<OrderTrackViewModel> {
        OrderTrackViewModelFactory(
            orderSn = intent.getStringExtra("order_sn") ?: "",
            recId = intent.getStringExtra("rec_id") ?: ""
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_order_track

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
            page_code = "order_tracking",
            betaV2Track = true,
            autoPageViewType = true
        )
    }

    private lateinit var pageAdapter: OrderTrackAdapter

    override fun doTransaction() {
        mBinding.titleBar.setTitleBarModule(
            TitleBarModule(
                getString(R.string.app_acc_orderdetail_tracking)
            )
        )
        // The retry click reruns the same loadData call that starts the first load.
        pageAdapter = OrderTrackAdapter(this, viewModel).apply {
            setOnRetryClick { viewModel.loadData() }
        }
        mBinding.rvTrackList.adapter = pageAdapter
        // pageAdapter is lateinit and is read inside every observer, so it has to be assigned
        // before the observers are registered and before loadData runs.
        observeViewModel()
        viewModel.loadData()
        mBinding.rvTrackList.addOnScrollListener(
            GoodsListScrollerListener(
                mBinding.backToTopButton,
                viewModel.impressionParam
            )
        )
    }

    private fun observeViewModel() {
        viewModel.loadResult.observe(this, {
            // LOADING resets the adapter through onRetry, and ERROR replaces the rows with an
            // error state. Any other result, including success, hides the network error view and
            // the loading dialog.
            when (it) {
                LoadResult.LOADING -> this.pageAdapter.onRetry()
                LoadResult.ERROR -> this.pageAdapter.clearWithError()
                else -> {
                    hideNetError()
                    LoadingDialogUtils.hideLoading(this)
                }
            }
        })
        // Tracking data swaps the adapter's item list wholesale, while product data goes through
        // updateItems with true.
        viewModel.trackingItems.observe(this, {
            pageAdapter.replaceItems(it)
        })
        viewModel.productItems.observe(this, {
            pageAdapter.updateItems(it, true)
        })
    }
}
