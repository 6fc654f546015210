/*
 * Declares an empty abstract activity base, typed by view model V, binding T and adapter K, that
 * joins BaseActivity with the PullListView and PullLoadCallback contracts.
 */
package com.vv.bodylib.vbody.recyclerview.baseview

import androidx.databinding.ViewDataBinding

import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.loadmanager.LoadState
import com.vv.bodylib.vbody.recyclerview.adapter.PullAdapter
import com.vv.bodylib.vbody.recyclerview.callback.PullListView
import com.vv.bodylib.vbody.recyclerview.callback.PullLoadCallback
import com.vv.bodylib.vbody.viewmodel.VVLoaderModel

abstract class VVPullActivity<V : VVLoaderModel<out LoadState,out Any?>,T : ViewDataBinding,K : PullAdapter> : BaseActivity<T>(),PullListView<K>,PullLoadCallback
{

}
