/*
 * Base activity for a screen that shows one inflated layout with pull-to-refresh rather than a
 * list. doTransaction resolves the view model class by reflection, builds a PullCommonManager with
 * the presenter and optional header and footer, inflates childLayoutId and attaches it with a
 * retry that requests data, observes dataLiveData, then calls loadData and onRequestData in that
 * order. Each result stops the refresh and goes to onLoadState, which clears loading and error and
 * sets swiping on success, or shows the error for a failed load that is not a load-more.
 */
package com.vv.bodylib.vbody.ui.recyclerview.baseview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.loadmanager.VVLoaderPresenter
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel
import java.lang.reflect.ParameterizedType
import unnamed.LoadStateEntity
import unnamed.ValueHandler
import unnamed.PullCommonManager

/**
 * @param V VVLoaderModel<out VVLoaderPresenter, P>
 * @param Z ViewDataBinding
 * @param P 泛型
 */
@Deprecated("不再维护")
abstract class VVPullCommonActivity<V : VVLoaderModel<out VVLoaderPresenter, P>, T : ViewDataBinding,
        Z : ViewDataBinding, P> : BaseActivity<T>(), ValueHandler<P> {

    protected lateinit var pullLoadManager: PullCommonManager
    protected lateinit var viewModel: V

    protected open val footerView: View?
        get() = null

    protected open val headerView: View?
        get() = null

    private lateinit var mChildBinding: Z

    open fun initView3() {
    }

    override fun doTransaction() {
        initView3()

        // The concrete activity must extend this class directly with a real class as its first
        // type argument, or the ParameterizedType cast fails.
        viewModel = ViewModelProvider(this).get(((javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<V>))
        viewModel.isList = false
        val presenter = viewModel.presenter
        pullLoadManager = PullCommonManager(this, presenter, headerView, footerView)

        // Inflated with no parent; attachContentView places the root into the root layout.
        mChildBinding = DataBindingUtil.inflate(layoutInflater, childLayoutId, null, false)

        pullLoadManager.attachContentView(getRootLayout(), mChildBinding.root) {
            onRequestData(false)
        }

        viewModel.dataLiveData.observe(this, Observer { rd ->
            pullLoadManager.stopRefresh()
            onLoadState(rd)
        })

        // Both calls come after the observer is registered and the content is attached.
        loadData()
        onRequestData(false)
    }

    override fun isSwipeEnabled(): Boolean = true

    abstract val childLayoutId: Int

    override fun onLoadState(loadStateEntity: LoadStateEntity<P>?) {
        // A null entity matches neither branch, and a failed load-more also leaves every view as
        // it is.
        if (loadStateEntity?.isError == false) {
            pullLoadManager.setLoadingVisible(false)
            pullLoadManager.setErrorVisible(false)
            // Requires the manager's refresh layout to be a SmartRefreshLayout; any other type
            // throws ClassCastException.
            val layout = pullLoadManager.mSwipeRefreshLayout as SmartRefreshLayout
            pullLoadManager.mSwipeRefreshLayout.finishRefresh()
            layout.isEnabled = isSwipeEnabled()
        } else if (loadStateEntity?.isError == true && loadStateEntity?.isLoadMore == false) {
            pullLoadManager.setLoadingVisible(false)
            pullLoadManager.setErrorVisible(true)
        }
    }
}
