/*
 * Hosts the "my orders" screen, whose tab strip is built from the tab list that OrderTabViewModel
 * loads and the activity observes. When a non-empty list arrives, listeners are attached, one
 * TabLayout tab is added per entry with its code as the tag, and OrderListFragment is placed in
 * the container. Tab choice is shared through viewModel.tab, set on selection or to the first tab
 * when no default code came in the intent. The activity also loads top tips into the view model,
 * opens the filter dialog, and lets the popup manager intercept back presses.
 */
package com.ixviria.android.module.order.list

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.ixviria.android.R
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.databinding.ActivityOrderTabListBinding
import com.ixviria.android.model.businessobj.OrderTopTips
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.model.order.list.OrderTabs
import com.ixviria.android.module.order.list.filter.OrderFilterDialog
import com.ixviria.android.rn.RnHelper
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.TabSelectedListener
import unnamed.runWithContext
import unnamed.getSafeStringExtra

@PushJumpExcludeAnno(2)
/**
 * [我的订单tab页面]
 *
 * @property layoutId Int
 * @property viewModel OrderTabViewModel
 */
@Route(path = "/activity/orderList", extras = 1)
class OrderTabFragmentActivity : BaseActivity<ActivityOrderTabListBinding>() {

    /**
     * Assigned in doTransaction, so findTabByCode, selectTab and the observers need that call to
     * have run first.
     */
    lateinit var viewModel: OrderTabViewModel

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
            "my_orders",
            autoPageViewType = true,
            betaV2Track = true
        )
    }

    /**
     * An empty or blank value means no tab was requested, so the first tab is used.
     */
    private var defaultTabCode = ""

    override fun doTransaction() {
        // A null intent or missing extra yields "".
        defaultTabCode = this@OrderTabFragmentActivity.intent?.getSafeStringExtra("default_tab_code") ?: ""
        viewModel = ViewModelProvider(this@OrderTabFragmentActivity).get(OrderTabViewModel::class.java)
        // The observer is registered before loadTabs so the loaded result is delivered to
        // handleTabs.
        viewModel.tabs.observe(this@OrderTabFragmentActivity, Observer {
            // 菜单成功时，设置tab
            handleTabs(it)
        })

        // 加载tab数据!!!
        viewModel.loadTabs("orders")
        viewModel.keywords.observe(this@OrderTabFragmentActivity, Observer {
            // 设置是否有关键字
            viewModel.updateHasKeywords()
            SnowPointUtil.dataBuilder("my_orders")
                    .setElementName("Filter_Success")
                    .track()
        })

        // 加载top tips
        loadTopTips()
        // Binds the view model's hasKeywords to the layout, which updateHasKeywords refreshes
        // whenever keywords change.
        mBinding.setHasKeywords(viewModel.hasKeywords)
        requestManager.requestPopupForPage()

    }

    override fun getLayoutId(): Int = R.layout.activity_order_tab_list

    /**
     * Created at construction, so it already exists when doTransaction and onBackPressed use it.
     */
    private val requestManager = DialogRequestManager("my_orders", this)
    /**
     * Returns the first tab whose tab_code equals code, or null when tabs are not loaded or
     * nothing matches.
     */
    private fun findTabByCode(code: String?): OrderTab? {
        val tabs = viewModel.tabs.value?.tabs
        tabs?.forEach {
            if (it.tab_code == code) {
                return it
            }
        }
        return null
    }

    private fun setupTabs(orderTabs: OrderTabs) {
        val tabs = orderTabs?.tabs ?: return
        if (tabs.isEmpty()) {
            return
        }
        // Listeners go on before tabs are added so that selections made while adding, including
        // tab.select() below, reach selectTab.
        setupListeners()

        tabs?.forEach {
            val tab = mBinding.tabViewOrders.newTab()
            tab.text = it.tab_name
            tab.tag = it.tab_code
            mBinding.tabViewOrders.addTab(tab)
            // E.g. with default_tab_code "paid", only the tab whose code is "paid" is selected;
            // with no match, no tab is selected here.
            if (defaultTabCode.isNotBlank() && it.tab_code == defaultTabCode) {
                tab.select()
            }
        }
        // use first
        if (defaultTabCode.isBlank()) {
            // postValue delivers the tab asynchronously on the main thread.
            val tab = viewModel.tabs.value?.tabs?.firstOrNull()
            viewModel.tab.postValue(tab)
        }

        val fragment = OrderListFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_order_list, fragment)
        // Commits even after state has been saved, so the fragment change may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss()

    }

    /**
     * Created on first filter click and reused afterwards.
     */
    var filterDialog: OrderFilterDialog? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 10000 broadcasts a refresh event over EventBus to every subscribed order
        // list.
        if (resultCode == 10000) {
            //刷新全部
            EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
        }
    }

    override fun onBackPressed() {
        // When a cached retain dialog is shown, the back press is consumed and the activity stays
        // open.
        if (requestManager.showCachedRetainDialog()) {
            return
        }
        super.onBackPressed()
    }

    private fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = OrderFilterDialog()
        }

        filterDialog?.replaceAndShow(this@OrderTabFragmentActivity.supportFragmentManager)

        SnowPointUtil.clickBuilder("my_orders")
                .setElementName("Filter")
                .track()
    }

    fun setFilterLoading(show: Boolean) {
        filterDialog?.let {
            try {
                // The progress indicator changes only while the dialog is visible; any exception
                // is printed and ignored.
                if (it.isVisible) {
                    it.setProgressVisible(show)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadTopTips() {
        var ins = ApiFactory.getInstance().getShopApi()
        // Failures are ignored; a successful response is posted to topTips.
        ins.getOrdersTip().runWithContext(this, { _: Int, _: String? ->
        }, { it: OrderTopTips ->
            viewModel.topTips.postValue(it)
        })
    }


    private fun setupListeners() {
        this.mBinding.tabViewOrders.addOnTabSelectedListener(object : TabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag holds tab_code; a null tag becomes the string "null", so findTabByCode
                // then returns null unless a code is literally "null".
                val tabCode = tab?.tag.toString()
                selectTab(tabCode)
                SnowPointUtil.clickBuilder("my_orders")
                        .setElementName("Group")
                        .setElementType(tabCode)
                        .track()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        this.mBinding.filterView.setOnClickListener {
            showFilterDialog()
        }
        this.mBinding.backView.setOnClickListener {
            finish()
        }

        this.mBinding.searchView.setOnClickListener {
            // search
            AppNavigator.openOrderSearch(this@OrderTabFragmentActivity)
            SnowPointUtil.clickBuilder("my_orders").setElementName("Search").track()
        }

        this.mBinding.rnEntryView.setOnClickListener {
            RnHelper.openOrderRnPage(this@OrderTabFragmentActivity)
        }

    }

    private fun handleTabs(orderTabs: OrderTabs?) {
        val tabs = orderTabs?.tabs
        // Tabs are built only for a non-empty list; otherwise the network error view is shown with
        // a retry that reloads the tabs.
        if (orderTabs != null && (tabs != null) && tabs.isNotEmpty()) {
            setupTabs(orderTabs)
            hideNetError()
        } else {
            showNetError(true, {
                viewModel.loadTabs("orders")
            })
        }
    }

    /**
     * Posts the matching tab, or null when the code is unknown, to the shared viewModel.tab.
     */
    fun selectTab(code: String?) {
        val tab = findTabByCode(code)
        viewModel.tab.postValue(tab)
    }


}
