/*
 * This activity base sets up pull loading in doTransaction. It reads its view-model class from the
 * subclass's first type argument and gets the instance from ViewModelProviders. It wraps that view
 * model's load manager in a PullLoadManager on recyclerView, with pulling controlled by
 * isPullEnabled. It then observes loadStateLiveData, so each state first ends the manager's
 * loading and then reaches the overridable onLoadStateChanged.
 */
package com.vv.bodylib.vbody.recyclerview.baseview

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.ViewDataBinding

import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.loadmanager.LoadState
import com.vv.bodylib.vbody.loadmanager.loadmanagerbase.LoadManagerBase
import com.vv.bodylib.vbody.model.LoadStateEntity
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.recyclerview.adapter.PullAdapter
import com.vv.bodylib.vbody.recyclerview.callback.PullCommonCallback
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel

import java.lang.reflect.ParameterizedType

/**
 * 这个是 activity 的 基类 通用的PullAcitivy 只适合 里面都是 multitypes style adapter
 * 适合 统一处理的情况
 */
abstract class VVPullCommonActivity<V : VVLoaderModel<out LoadState, out Any?>, T : ViewDataBinding, K : PullAdapter> : BaseActivity<T>(), PullCommonCallback
{
    lateinit internal var viewModel : V
    lateinit internal var pullLoadManager : PullLoadManager

    // The reflective cast works only if the concrete class extends this one directly with a real
    // class for V; an intermediate generic subclass makes a cast throw.
    override fun doTransaction()
    {
        // 通过子类声明的第一个泛型参数 V 反射获取 viewModel 的类型
        var type = (javaClass.getGenericSuperclass() as ParameterizedType).actualTypeArguments[0] as Class<V>;

        viewModel = ViewModelProviders.of(this).get(type);
        pullLoadManager =
            PullLoadManager(
                this,
                viewModel.loadManager as LoadManagerBase
            )
        pullLoadManager.setup(recyclerView, isPullEnabled)
        // The observer is tied to this activity's lifecycle, and finishLoading always runs before
        // the subclass hook.
        viewModel.loadStateLiveData.observe(this, Observer { loadStateEntity ->
            pullLoadManager.finishLoading()
            onLoadStateChanged(loadStateEntity)
        })
    }

    /**
     * 这里负责 无论刷新 还是 加载更多 都通知适配器 刷新 数据就ok了
     */
    open fun onLoadStateChanged(loadStateEntity : LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?)
    {

    }

}
