/*
 * This fragment base runs a pull-to-refresh list. It reflects its view-model class, builds a
 * PullFragmentLoadManager with pulling on, and observes load states. It then creates the subclass
 * adapter, gives it to the manager and starts a first non-refresh reload. Each state ends loading,
 * then replaces, appends or clears adapter data.
 */
package com.vv.bodylib.vbody.recyclerview.baseview

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.ViewDataBinding

import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.loadmanager.LoadState
import com.vv.bodylib.vbody.loadmanager.loadmanagerbase.LoadManagerBase
import com.vv.bodylib.vbody.model.LoadStateEntity
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.recyclerview.adapter.PullAdapter
import com.vv.bodylib.vbody.recyclerview.callback.PullListView
import com.vv.bodylib.vbody.recyclerview.callback.PullLoadCallback
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel

import java.lang.reflect.ParameterizedType

/**
 * 带 pull 功能的 fragment 基类 只适合 里面都是 multitypes style adapter
 */
abstract class VVPullFragment<V : VVLoaderModel<out LoadState, out Any?>, T : ViewDataBinding, K : PullAdapter> : BaseFragment<T>(), PullListView<K>, PullLoadCallback
{
    lateinit internal var viewModel : V
    lateinit internal var pullLoadManager : PullFragmentLoadManager
    lateinit internal var adapter : K

    // The cast needs the concrete fragment to extend this class directly with a concrete V;
    // otherwise it throws.
    override fun doTransaction()
    {
        // 通过子类声明的第一个泛型参数 V 反射获取 viewModel 的类型
        var type = (javaClass.getGenericSuperclass() as ParameterizedType).actualTypeArguments[0] as Class<V>;
        viewModel = ViewModelProviders.of(this).get(type);
        // context!! throws if the fragment is not attached when this runs.
        pullLoadManager =
            PullFragmentLoadManager(
                context!!,
                loadManager = viewModel.loadManager as LoadManagerBase,
                pullLoadCallback = this
            );
        pullLoadManager.setup(recyclerView, true);

        // adapter is lateinit and assigned only below, so a state delivered before that would
        // throw in onLoadStateChanged.
        viewModel.loadStateLiveData.observe(this, Observer { entity ->
            pullLoadManager.finishLoading()
            onLoadStateChanged(entity)
        })

        // 由子类创建 adapter 并交给 pullLoadManager
        adapter = createAdapter()
        pullLoadManager.adapter = adapter
        // Adapter refresh requests reload with true, while the start-up load below passes false.
        adapter.setOnRefreshListener {
            reload(true)
        }
        reload(false)
    }

    /**
     * 这里负责 无论刷新 还是 加载更多 都通知适配器 刷新 数据就ok了
     */
    open fun onLoadStateChanged(loadStateEntity : LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?)
    {
        // 如果是 有错误的 并且 是替换掉数据或者说是刷新的话
        if (loadStateEntity?.isError == true && loadStateEntity?.isReplace == true)
        {
            // A failed replacing load empties the adapter and ignores any data it carries.
            adapter.clearData()
        }
        else if (loadStateEntity != null)
        {
            // isReplace true calls setData, while false or null appends, so an error with
            // isReplace false still appends its data; null data or a null entity changes nothing.
            if (loadStateEntity.isReplace == true)
            {
                loadStateEntity?.data?.let { adapter?.setData(it) }
            }
            else
            {
                loadStateEntity?.data?.let { adapter.addData(it, true) };
            }
        }
    }

    override fun onPullChanged(startY : Int, moveY : Int, distance : Int, isCancel : Boolean)
    {
    }

    // Does nothing and never invokes function.
    override fun loadPage(isRefresh : Boolean, page : Int, pagesize : Int, function : (Boolean) -> Unit)
    {
        // 这里什么都不需要 做
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

}
