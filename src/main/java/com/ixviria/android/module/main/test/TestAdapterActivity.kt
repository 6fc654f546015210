/*
 * Shows a tabbed pager of TestFragment pages built from one loaded PlistPageBean.
 * createContentView inflates the pager and the tab strip and binds them together. Later, the base
 * pull-load flow calls onLoadStateChanged, which reads the bean from the first converted item. It
 * then builds one tab per child category, plus a leading "All" tab. The viewPager field is shared
 * between these two steps, so the content view must exist before a successful load arrives.
 */
package com.ixviria.android.module.main.test

import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.BaseMultiTypeAdapter
import com.ixviria.android.binding.HomeRootBinding
import com.ixviria.android.model.businessobj.PlistPageBean
import com.vv.bodylib.vbody.model.LoadStateEntity
import com.vv.bodylib.vbody.model.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.recyclerview.baseview.VVPullCommonActivity

class TestAdapterActivity : VVPullCommonActivity<TestAdapterViewModel, HomeRootBinding, BaseMultiTypeAdapter>() {


    private val layoutId=R.layout.activity_test_adapter
    lateinit var viewPager: ViewPager
    private var pagerAdapter:TabPagerAdapter?=null

    override fun doTransaction() {
        super.doTransaction()
        pullLoadManager.setDelay(2000)
    }

    override fun getLayoutId(): Int {
       return layoutId
    }


    override fun onLoadStateChanged(newState: LoadStateEntity<MutableList<MultiTypeRecyclerItemData>>?) {
        super.onLoadStateChanged(newState)
        // Returns when the state is null, when its isError is null, or when it is true; only an
        // explicit false goes on to build tabs.
        if(newState?.isError!=false){
            return
        }
        val refreshLayout = pullLoadManager.getRefreshLayout() as SmartRefreshLayout
        pullLoadManager.getRefreshLayout().l()
        // Pull-to-refresh is turned off once the tabs are built.
        refreshLayout.setEnabled(false)
        val data = newState?.data?.get(0)?.mData
        //we need show child category name
        if(data is PlistPageBean){
            // Fragments and titles stay index-aligned: for example, three child categories give
            // four fragments and the titles All plus the three category names.
            val arrayListOf = arrayListOf<Fragment>(TestFragment())
            val titles=arrayListOf<String>("All")
            data.child_categories?.forEach { item ->
                 arrayListOf.add(TestFragment())
                titles.add(item.title)
            }
            pagerAdapter = TabPagerAdapter(arrayListOf,titles,supportFragmentManager)
            viewPager.adapter=pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
        }
    }


    override fun getRootLayout(): ViewGroup {
        val get = this.getMBinding() as HomeRootBinding
        return get.homeRootLayout
    }

    override fun createContentView(): View {
        val inflate = LayoutInflater.from(this).inflate(R.layout.activity_test2, null)
          // Assigns the lateinit pager that onLoadStateChanged later gives its adapter.
          viewPager = inflate.findViewById(R.id.viewpager)
        val slidingTabs:TabLayout = inflate.findViewById(R.id.sliding_tabs)
        slidingTabs.setupWithViewPager(viewPager)
        slidingTabs.tabMode= TabLayout.MODE_SCROLLABLE
        return inflate
    }


}
