/*
 * Connects a pull-to-refresh list screen to its view model and turns each load result into changes
 * to the list and the screen's loading, error and swipe states. initData sets up the pull layout
 * with a retry action, observes the view model's list LiveData, turns swiping off, attaches the
 * adapter with the chosen layout manager, runs beforeLoad and then asks for the first data. Each
 * emitted result stops the refresh and goes to the listener's onLoadState, which can pass it on to
 * handleLoadState.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.vv.bodylib.vbody.loadmanager.VVLoaderPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import unnamed.LoadStateEntity
import unnamed.ValueProvider

/**
 * Purpose:    加载结果统一处理
 */
@Deprecated("不再维护")
object VVBaseLoadExtends {

    /**
     * 初始化
     * @param context LifecycleOwner
     * @param adapter BodyLibBaseMultiAdapter
     * @param viewModel VVLoaderModel<out VVLoaderPresenter, *>
     */
    fun <T> initData(
            context: LifecycleOwner,
            pullLoadManager: VVPullListManager,
            listener: ValueProvider<T, MutableList<MultiTypeRecyclerItemData>>,
            adapter: BodyLibBaseMultiAdapter,
            viewModel: VVLoaderModel<out VVLoaderPresenter, *>,
            layoutManagerType: VVLayoutManagerType,
            beforeLoad: () -> Unit
    ) {
        // The retry button asks the listener for the data again.
        pullLoadManager.initPullLayout(listener.getRootLayout(), listener.isValid()) {
            listener.onRequestData(false)
        }

        // Observation is bound to the context's lifecycle, so results stop arriving once that
        // owner is destroyed.
        viewModel.listLiveData.observe(context, Observer { rd ->
            pullLoadManager.stopRefresh()
            listener.onLoadState(rd)
        })

        // Swiping stays off until a result without an error lets handleLoadState set it from
        // listener.isSwipeEnabled().
        pullLoadManager.setSwipeEnabled(false)
        pullLoadManager.setAdapterWithLayout(adapter, layoutManagerType)

        // beforeLoad runs after the adapter is attached and before the first request.
        beforeLoad.invoke()

        // The first request for the screen's data.
        listener.onRequestData(false)
    }

    /**
     * 处理加载数据结果
     * @param rd LoadStateEntity<List<MultiTypeRecyclerItemData>>?
     * @param pullLoadManager VVPullListManager
     * @param listener ValueProvider<T, List<MultiTypeRecyclerItemData>>
     * @param adapter BodyLibBaseMultiAdapter
     * @param enableLoadMore Boolean?
     */
    fun <T> handleLoadState(rd: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?,
                                    pullLoadManager: VVPullListManager,
                                    listener: ValueProvider<T, MutableList<MultiTypeRecyclerItemData>>,
                                    adapter: BodyLibBaseMultiAdapter,
                                    enableLoadMore: Boolean? = true) {

        pullLoadManager.setLoadingVisible(false, 200L)

        if (enableLoadMore == true) {
            // A null rd, or one that is neither load-more nor refresh, passes false here.
            pullLoadManager.delayedLoadMore(rd?.isLoadMore == true || rd?.isRefresh == true)
        }

        if (rd?.isError == true) {
            // Only a failed refresh that is not a load-more shows the error view; a failed
            // load-more changes nothing else, and swiping keeps its last state.
            if (rd != null && rd.isLoadMore == false && rd.isRefresh == true) {
                pullLoadManager.setErrorVisible(true)
            }
        } else {

            // With a null rd this is the only effect, since no data is applied.
            pullLoadManager.setSwipeEnabled(listener.isSwipeEnabled())

            if (rd != null) {
                // 刷新时替换数据，否则追加数据
                if (rd.isRefresh == true) {
                    // Null data leaves both the listener and the adapter untouched.
                    rd.data?.let {
                        listener.setValue(it)
                        adapter.replaceItems(it)
                    }
                } else {
                    rd.data?.let {
                        listener.setValue(it)
                        adapter.updateItems(it, true)
                    }
                }
            }
        }
    }
}
