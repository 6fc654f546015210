/*
 * A ViewPager2 adapter that builds one FlashTabFragment for each category. Both lateinit fields
 * must be assigned before the pager asks for a count or a page, otherwise access throws.
 */
package com.ixviria.android.module.flashSaleV2.page

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixviria.android.model.flashsale.FlashSaleCategory
import com.ixviria.android.module.flashSaleV2.tab.FlashTabFragment
import java.lang.ref.WeakReference

// the base adapter is handed a null host fragment
class FlashSaleTabPageAdapter2 protected constructor() :
    FragmentStateAdapter(WeakReference<Fragment>(null).get()) {
    lateinit var tabDataList: ArrayList<FlashSaleCategory>
    lateinit var mFragment: FlashSaleV2Fragment


    //根据index创建fragment
    override fun createFragment(position: Int): Fragment {
        //知道TAB就能知道对应的分类
        val category = tabDataList[position]
        val type = mFragment.uiModel.pageType.value
        // The raw position is passed without the right-to-left mirroring, and a missing page type
        // defaults to OnSale.
        return FlashTabFragment.newInstance(category, type ?: FlashSalePageType.OnSale, position)
    }

    override fun getItemCount(): Int {
        return tabDataList.size
    }
}
