package com.ixviria.android.base.quickpullload

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.LayoutManagerType
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ItemTyped
import unnamed.ListDataView

/**
 * A pull-to-refresh / load-more list put into a screen's container, run by a QuickPullLoadManager;
 * a PullLoadListener hears when a refresh starts and when pages arrive.
 */
class QuickPullLoadHelper(
    context: Context,
    private val presenter: BasePullLoadPresenter,
    helper: ItemTyped? = null,
    layoutManagerType: LayoutManagerType = LayoutManagerType.Grid
) {
    private val manager = QuickPullLoadManager(context, presenter, helper, layoutManagerType)
    private var listener: PullLoadListener? = null

    init {
        // The presenter reports to this view, which hands each call on to the manager.
        presenter.attachView(object : ListDataView by manager {
            override fun notifyRecyclerDataChanged(
                datas: List<MultiTypeRecyclerItemData>, append: Boolean, need2preload: Boolean?
            ) {
                manager.notifyRecyclerDataChanged(datas, append, need2preload)
                if (append) listener?.onLoadMoreEnd() else listener?.onRefreshEnd()
            }

            override fun notifyLoadFailed(code: Int, message: String?) {
                val loadingMore = manager.loadingMore
                manager.notifyLoadFailed(code, message)
                if (loadingMore) listener?.onLoadMoreEnd() else listener?.onRefreshEnd()
            }
        })
    }

    /** Puts the list into parent; see QuickPullLoadManager.inflateInto. */
    fun attachTo(
        parent: ViewGroup, firstLoad: Boolean = true, autoRefresh: Boolean = false,
        updateLoadable: Boolean = true, index: Int = -1, refreshNow: Boolean = false
    ) {
        manager.inflateInto(parent, firstLoad, autoRefresh, updateLoadable, index, refreshNow)
    }

    fun initView(parent: ViewGroup, firstLoad: Boolean = true, autoRefresh: Boolean = false) {
        attachTo(parent, firstLoad, autoRefresh)
    }

    /** Puts the list into parent without loading; startLoad loads it. */
    fun setupView(parent: ViewGroup, backgroundColor: Int) {
        manager.inflateInto(parent, firstLoad = false, backgroundColor = backgroundColor)
    }

    fun startLoad() {
        manager.startPull()
    }

    fun refresh() {
        listener?.onRefreshStart()
        manager.refresh()
    }

    /** Loads the list again only when it shows nothing. */
    fun refreshIfNeeded() {
        if (manager.adapter?.items.isNullOrEmpty()) refresh()
    }

    /** Null until the list is put into a container. */
    fun getRecyclerView(): RecyclerView? = try {
        manager.recyclerView
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    fun getAdapter(): BaseMultiTypeAdp? = manager.adapter

    /** Shows favourites changed on other screens. */
    fun onResume() {
        manager.bindRecyclerAdapter()
    }

    fun setListener(listener: PullLoadListener?) {
        this.listener = listener
        manager.refreshCallback = { listener?.onRefreshStart() }
    }
}
