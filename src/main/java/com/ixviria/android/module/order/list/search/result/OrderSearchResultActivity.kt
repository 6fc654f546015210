/*
 * Shows order search results for a keyword passed in the "keywords" intent extra. The keyword is
 * echoed in the search bar, and an AllOrderListFragment is hosted that is built from that keyword
 * and a fixed orders endpoint. All setup happens in doTransaction.
 */
package com.ixviria.android.module.order.list.search.result

import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityOrderSearchResultBinding
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.module.order.list.all.AllOrderListFragment
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ActivityStack
import unnamed.AppNavigator
import unnamed.getStringExtra

class OrderSearchResultActivity : BaseActivity<ActivityOrderSearchResultBinding>() {

    private var keyword: String? = null

    override fun getLayoutId() = R.layout.activity_order_search_result

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity(
            "order_search_result",
            autoPageViewType = true,
            betaV2Track = true
        )
    }

    override fun doTransaction() {
        ActivityStack.getInstance().finishDuplicates(this)

        // If the intent or its "keywords" extra is null, this block is skipped: the container
        // stays empty and neither click listener is attached.
        intent?.let { it.getStringExtra("keywords") }?.let {
            keyword = it
            mBinding.tvSearch.text = keyword
            // The tab's code, name and icon are empty; only data_api carries the endpoint. The
            // keyword was just set non-null, so the empty fallback is not used here.
            val fragment = AllOrderListFragment.newInstance(
                OrderTab(tab_code = "", tab_name = "", icon = "", data_api = "/v3/surface/orders?query=all_new"),
                keyword ?: ""
            )

            // commitAllowingStateLoss lets the replace proceed even after the activity state has
            // been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()

            // Tapping the shown keyword opens the order search screen again.
            mBinding.tvSearch.setOnClickListener {
                AppNavigator.openOrderSearch(this)
            }

            mBinding.backButton.setOnClickListener {
                finish()
            }
        }
    }
}
