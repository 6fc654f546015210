/*
 * Activity base that builds its ViewModel before the base activity's onCreate runs, so code in
 * super.onCreate and anything after it can read viewModel. Subclasses supply it through
 * provideViewModel, usually by calling obtainViewModel.
 */
package com.vv.bodylib.vbody.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * 使用ViewModel的activity
 */
abstract class BaseVMActivity<VM : BaseViewModel, T : ViewDataBinding> : BaseActivity<T>() {
    /**
     * 当前界面的 ViewModel，在 onCreate 中初始化
     */
    lateinit var viewModel: VM

    /**
     * 开放用户注入方法
     * 默认使用无参构造创建ViewModel
     *
     * 需要添加参数的ViewModel，需要传入creatorFactory
     */
    fun obtainViewModel(
        mViewModelClass: Class<VM>,
        creatorFactory: (() -> VM)? = null
    ): VM =
        if (creatorFactory == null) {
            ViewModelProvider(this).get(mViewModelClass)
        } else {
            // With a creatorFactory the instance is built through BaseViewModelFactory. In both
            // branches ViewModelProvider returns the instance already stored for this activity if
            // there is one, for example after a rotation.
            ViewModelProvider(this, BaseViewModelFactory(creatorFactory)).get(mViewModelClass)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = provideViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * 子类必须实现的方法
     * @return 当前界面需要的 VM
     */
    abstract fun provideViewModel(): VM

}
