/*
 * Base activity for a pull-to-refresh list screen. doTransaction resolves the view model class by
 * reflection, builds a VVPullListManager with the presenter as load-more handler and the activity
 * as load callback, takes the adapter from currentValue, and passes everything to
 * VVBaseLoadExtends.initData. Results return through onLoadState to handleLoadState, gated by
 * isLoadMoreEnabled. The view model, manager and adapter are lateinit and set only in
 * doTransaction, so the accessors that wrap them throw if read earlier.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.loadmanager.VVLoaderPresenter
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import java.lang.reflect.ParameterizedType
import unnamed.LoadStateEntity
import unnamed.PullLoadCallback
import unnamed.ValueProvider

/**
 * @param V VVLoaderModel<out VVLoaderPresenter, *>
 * @param K BodyLibBaseMultiAdapter
 */
@Deprecated("不再维护")
@SuppressWarnings("unchecked")
abstract class VVPullActivity<V : VVLoaderModel<out VVLoaderPresenter, *>, T : ViewDataBinding, K : BodyLibBaseMultiAdapter> : BaseActivity<T>()
        , PullLoadCallback
        , ValueProvider<K, MutableList<MultiTypeRecyclerItemData>> {

    // Reading this before doTransaction throws UninitializedPropertyAccessException.
    val adapter2: K
        get() = adapter

    /** The same adapter under the name (mAdapter) the screens set it by. */
    protected var mAdapter: K
        get() = adapter
        set(value) { adapter = value }

    open fun getLayoutManagerType(): VVLayoutManagerType = VVLayoutManagerType.Grid
    protected val mPullLayout: VVPullListManager
        get() = pullLoadManager
    protected val mViewModel: V
        get() = viewModel

    protected lateinit var pullLoadManager: VVPullListManager
    protected lateinit var viewModel: V
    protected lateinit var adapter: K

    open fun initView2() {

    }

    /** Runs at the end of doTransaction, once the list, its manager and the view model are set. */
    open fun initViews() {}

    /** Whether a result may turn on loading the next page. */
    open fun isLoadMoreEnabled(): Boolean = true

    override fun doTransaction() {

        initView2()

        // genericSuperclass is the direct superclass, so the concrete activity must extend this
        // class directly with a real class as its first type argument, or the casts fail.
        viewModel = ViewModelProvider(this).get(((javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<V>))
        val presenter = viewModel.presenter
        pullLoadManager = VVPullListManager(this, loadMoreHandler = presenter, loadCallback = this,
                swipeRefreshLayout = getHeaderView(), view = getFooterView())

        // currentValue must already return a usable adapter here, since initData attaches it right
        // away.
        adapter = currentValue

        // loadData runs as beforeLoad: after the adapter is attached and before the first
        // onRequestData.
        VVBaseLoadExtends.initData(this, pullLoadManager, this, adapter, viewModel, getLayoutManagerType()) {
            loadData()
        }
        initViews()
    }

    // Left empty, so loaded data reaches only the adapter unless a subclass overrides this.
    override fun setValue(data: MutableList<MultiTypeRecyclerItemData>) {
    }

    override fun isValid(): Boolean = true

    override fun isSwipeEnabled(): Boolean = true

    override fun onIndexSelected(dy: Int) {

    }

    override fun onConfirmAction(isFirstScroll: Boolean, dx: Int, dy: Int, function: (Boolean) -> Unit) {

    }

    override fun onRangeUpdated(page: Int, lastTimePos: Int, currentPos: Int) {
    }

    open fun getHeaderView(): View? = null

    open fun getFooterView(): View? = null

    /**
     * 加载状态回调
     */
    override fun onLoadState(loadStateEntity: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        // Load-more follows isLoadMoreEnabled.
        VVBaseLoadExtends.handleLoadState(loadStateEntity, pullLoadManager, this, adapter, isLoadMoreEnabled())
    }

    override fun loadData() {

    }
}
