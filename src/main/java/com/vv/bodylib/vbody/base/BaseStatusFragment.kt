/*
 * Wraps a subclass content layout inside a shared status container. The parent class inflates
 * fragment_base_status as mBinding; the layout from getStatusLayoutId is then inflated as
 * statusBinding and inserted as the container's first child.
 */
package com.vv.bodylib.vbody.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.databinding.FragmentBaseStatusBinding

abstract class BaseStatusFragment<T : ViewDataBinding> : BaseFragment<FragmentBaseStatusBinding>() {

    /**
     * 内容布局
     */
    override fun getLayoutId(): Int = R.layout.fragment_base_status

    /**
     * 内容视图
     */
    open lateinit var statusBinding: T

    /**
     * 子类需制定内容布局
     */
    abstract fun getStatusLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 通过LayoutId关联数据
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast requires the status layout's root to be a ViewGroup, otherwise it throws
        // ClassCastException.
        val root = view as ViewGroup
        // statusBinding is set only after super.onCreateView has already run onBindingReady and
        // initViews, so those hooks must not read it.
        statusBinding = DataBindingUtil.inflate(inflater, getStatusLayoutId(), container, false)
        // Index 0 puts the content first in drawing order, so views declared in the status layout
        // draw over it.
        root.addView(statusBinding.root, 0)
        return root
    }

    /**
     * 清理缓存
     */

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View>? = null

}
