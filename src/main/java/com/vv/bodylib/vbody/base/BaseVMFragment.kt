/*
 * Fragment base over PVBaseFragment that calls getViewModel before view creation is handed to the
 * parent, and clears its own view cache when the view is destroyed.
 */
package com.vv.bodylib.vbody.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseVMFragment<VM : BaseViewModel, T : ViewDataBinding> : PVBaseFragment<T>() {
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the parent inflates, so a subclass that creates its ViewModel inside
        // getViewModel has it ready before the layout exists.
        val viewModel = getViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * 获取当前Fragment关联的ViewModel
     */
    abstract fun getViewModel(): VM?
}
