/*
 * Base list fragment that sets up paged loading in initViews. It gets its view model from the
 * subclass's first type argument and builds a VVPullListManager from the view model's presenter
 * and the optional header and footer views. It takes the adapter from currentValue, then passes
 * all of these to VVBaseLoadExtends.initData with loadData as its callback. Load states go to
 * VVBaseLoadExtends.handleLoadState with the same manager and adapter. Most other callbacks are
 * empty hooks for subclasses.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.PVBaseFragment
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import java.lang.reflect.ParameterizedType
import unnamed.LoadStateEntity
import unnamed.PullLoadCallback
import unnamed.ValueProvider

@Deprecated("不再维护")
abstract class VVPullFragment<V : VVLoaderModel<*, *>, T : ViewDataBinding, K : BodyLibBaseMultiAdapter> :
    PVBaseFragment<T>(), PullLoadCallback, ValueProvider<K, MutableList<MultiTypeRecyclerItemData>> {
    lateinit var viewModel: V
    lateinit var pullLoadManager: VVPullListManager
    lateinit var adapter: K
    /**
     * Nullable and unset here; clearViewCache clears it only when a subclass has assigned one.
     */
    var cache: HashMap<*, *>? = null

    override fun createBaseEntity(): SnowBaseEntity? {
        return null
    }

    override fun initViews() {
        // Runs before any lateinit field is set, so an override that reads viewModel,
        // pullLoadManager or adapter throws.
        onPreInit()
        // The view model class is the first type argument of the concrete subclass
        viewModel = ViewModelProvider(this)
            .get(((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<V>))
        // viewModel must already be set, since its presenter is passed in; the context!! throws if
        // the fragment is not attached.
        pullLoadManager = VVPullListManager(context!!, loadMoreHandler = viewModel.presenter, loadCallback = this, swipeRefreshLayout = headerView, view = footerView)
        // Assigned before initData, which receives this adapter.
        adapter = currentValue
        VVBaseLoadExtends.initData(this,pullLoadManager,this,adapter,viewModel,getLayoutManagerType()){
            loadData()
        }
        setupRecyclerPadding()
    }

    /** Called once the list is set up, for the subclass to pad it. */
    open fun setupRecyclerPadding() {}

    override fun onLoadState(loadStateEntity: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        VVBaseLoadExtends.handleLoadState(loadStateEntity,pullLoadManager,this,adapter)
    }

    open fun getLayoutManagerType(): VVLayoutManagerType = VVLayoutManagerType.Grid

    override fun setValue(data: MutableList<MultiTypeRecyclerItemData>) {}
    open val headerView: View?
        get() = null
    open val footerView: View?
        get() = null

    open fun onPreInit() {}
    override fun onRangeUpdated(page: Int, lastTimePos: Int, currentPos: Int) {}
    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun onIndexSelected(dy: Int) {}
    override fun clearViewCache() {
        if (cache != null) cache!!.clear()
    }

    override fun loadData() {}
    override fun onConfirmAction(
        isFirstScroll: Boolean,
        dx: Int,
        dy: Int,
        function: (Boolean) -> Unit
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view.
        clearViewCache()
    }
}
