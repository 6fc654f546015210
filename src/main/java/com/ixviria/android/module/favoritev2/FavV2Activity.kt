/*
 * Shows favorited goods in a two-column staggered grid with pull-to-refresh, backed by
 * FavV2ViewModel. initView creates the click handler, the adapter and the refresh listener.
 * doTransaction then binds the view model and handler to the layout, starts the first refresh and
 * subscribes to the view model's LiveData. A full result replaces the list, a further page is
 * added through updateItems, and a successful delete leaves edit mode and reloads.
 */
package com.ixviria.android.module.favoritev2

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.GoodsMultiListScrollerListener
import com.ixviria.android.databinding.ActivityFavV2Binding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.FavGoodsHandler
import unnamed.LoadingDialogHelper

@PushJumpExcludeAnno(0)
@Route(path = "/activity/wishList")
class FavV2Activity : BaseActivity<ActivityFavV2Binding>() {

    /**
     * Created on first read of viewModel and scoped to this activity's ViewModelStore, so the same
     * instance survives configuration changes.
     */
    private val viewModelLazy: Lazy<FavV2ViewModel> =
        ViewModelLazy(FavV2ViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel: FavV2ViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.activity_fav_v2

    lateinit var favV2ClickListener: FavGoodsHandler

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("my_favorites", needPageTime = true, autoPageViewType = true)
    }

    /**
     * Reads the lateinit favV2ClickListener, so it must run after initView has assigned it or it
     * throws.
     */
    override fun doTransaction() {
        mBinding.viewModel = viewModel
        mBinding.presenter = favV2ClickListener
        // Fires the refresh listener set in initView, so the first load also goes through
        // viewModel.pull().
        mBinding.idSwipeRefreshLayout.autoRefresh(0)
        observeViewModel()
    }

    fun observeViewModel() = viewModel.run {
        goodsListData.observe(this@FavV2Activity) {
            // Ends both the pull-to-refresh spinner and any loading dialog shown by
            // onMessageEventReceived.
            mBinding.idSwipeRefreshLayout.finishRefresh()
            LoadingDialogHelper.dismissLoading(mContext)
            (mBinding.recyclerView.adapter as FavV2Adapter).replaceItems(it)
        }

        moreGoodsListData.observe(this@FavV2Activity) {
            (mBinding.recyclerView.adapter as FavV2Adapter).updateItems(it, true)
        }

        deleteResultData.observe(this@FavV2Activity) {
            LoadingDialogHelper.dismissLoading(mContext)
            // On a failed delete only the dialog is dismissed and edit mode stays on.
            if (it) {
                editing.set(false)
                mBinding.recyclerView.setPadding(0, 0, 0, 0)
                deselectAll()
                mBinding.idSwipeRefreshLayout.setEnableRefresh(true)
                pull()
            }
        }
    }

    override fun initView() {
        super.initView()

        favV2ClickListener = FavGoodsHandler(this, mBinding, viewModel)
        mBinding.idSwipeRefreshLayout.setOnRefreshListener {
            viewModel.pull()
        }

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(
                2,
                RecyclerView.VERTICAL
            )
            // The adapter's retry action reloads through the same pull() path.
            adapter = FavV2Adapter(this@FavV2Activity, viewModel, favV2ClickListener).apply {
                setOnRetryClick { viewModel.pull() }
            }


            val list = arrayListOf(
                viewModel.favoritesParam,
                viewModel.alsoLikeParam
            )


            val buttons = arrayListOf(196619, 196617)
            addOnScrollListener(GoodsMultiListScrollerListener(mBinding.backButton, list, buttons))
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // The loading dialog shown here is dismissed when goodsListData emits. Any other event
            // type is ignored.
            EventType.FavRefresh, EventType.FdLoginIn -> {
                LoadingDialogHelper.showLoading(mContext)
                viewModel.pull()
            }
            else -> {
            }
        }
    }
}
