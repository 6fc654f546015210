/*
 * Hosts one paged list page backed by TestViewModel. The adapter binds item type 196620 to the
 * goods layout, and each pull calls loadPage. A load state marked as replacing also starts
 * loadRecommedn on the same loader.
 */
package com.ixviria.android.module.main.test

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.base.adapter.AdapterItemFactory
import com.ixviria.android.base.vvadapter.BaseMultiTypeAdapter
import com.ixviria.android.binding.HomeRootBinding
import com.vv.bodylib.vbody.model.LoadStateEntity
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.recyclerview.baseview.VVPullFragment

class TestFragment : VVPullFragment<TestViewModel>() {
    override fun getRootLayout(): ViewGroup {
        val get = this.getMBinding() as HomeRootBinding
        return get.homeRootLayout
    }

    fun createAdapter(): BaseMultiTypeAdapter {
        // activity!! throws if the fragment is not attached, so the adapter can only be built
        // while it is attached.
        setAdapter(object : BaseMultiTypeAdapter(activity!!, AdapterItemFactory()) {
            private val typeLayouts = mapOf<Int, Int>(196620 to R.layout.item_type_goods_normal)

            override fun getItemTypeLayouts(): Map<Int, Int> {
                return typeLayouts
            }

            override fun onBindItem(viewDataBinding: ViewDataBinding, i: Int, pullType: Int, data: MultiTypeRecyclerItemData) {
                super.onBindItem(viewDataBinding, i, pullType, data)
                data.mData
            }

        })
        (adapter as BaseMultiTypeAdapter).setup()
        return adapter as BaseMultiTypeAdapter
    }

    override fun provideAdapter(): Any? {
       return createAdapter()
    }

    override fun onLoadStateChanged(newState: LoadStateEntity<*>?) {
        super.onLoadStateChanged(newState)
        // Only an explicit true starts the extra load; null states are skipped.
        if(newState?.isReplace==true){
           viewModel.loadRecommedn()
        }

    }


    /**
     * The flag is ignored, so every pull request loads the next page the same way.
     */
    override fun onPullLoad(p0: Boolean) {
      viewModel.loadPage()
    }


    private val layoutId = R.layout.activity_test_adapter

    override fun getLayoutResId(): Int {
        return layoutId
    }
}
