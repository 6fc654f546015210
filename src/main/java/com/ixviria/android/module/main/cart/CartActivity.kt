/*
 * Hosts the shopping cart screen by adding a CartFragment to the root container and reporting page
 * views. On creation it sends a "create" page view with goods count, SKU count and amount from
 * CartCountManager. Each resume queues CartShowTracker to send a "show" page view and a
 * bounce-rate hit, then notifies ShoppingCartManager. Back presses go through the fragment's
 * coupon check first.
 */
package com.ixviria.android.module.main.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.binding.CartBinding
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.extensions.inTransaction
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.utils.BUIUtils
import com.ixviria.android.base.manager.ShoppingCartManager
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.rootlib.utils.Dispatcher
import com.vv.rootlib.utils.UrlUtil

@Route(path = "/activity/cart")
@PushJumpExcludeAnno(0, 2)
class CartActivity : BaseActivity<CartBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_cart
    }

    private var cartFragment: CartFragment? = null

    // Reports the cart page view each time the page is shown
    private object CartShowTracker: Runnable {
        override fun run() {
            val map = hashMapOf<String, String>()
            // The "empty" key is sent only when the count is zero; otherwise it is left out rather
            // than set to another value.
            if (CartCountManager.instance.goodsCount == 0) {
                map["empty"] = "yes"
            }
            map["showtype"] = "show"
            val eventMap = UrlUtil.transform2Uri(map)
            SnowPlowPointOut.PageView.pageView("cart", eventMap)
            AnalyticsAssistUtil.BounceRate.trackPageviewCart()
        }
    }

    override fun doTransaction() {
        BUIUtils.initStatusBar(this, mBinding.root)
        cartFragment = CartFragment.newInstance(true)
        supportFragmentManager.inTransaction {
            add(R.id.rootContainer, cartFragment!!, "homefrag")
        }
        val map = hashMapOf<String, String>()
        map["showtype"] = "create"
        if (CartCountManager.instance.goodsCount == 0) {
            map["empty"] = "yes"
        }
        map["goods_number"] = CartCountManager.instance.goodsCount.toString()
        map["sku_number"] = CartCountManager.instance.skuCount.toString()
        map["sku_amount"] = CartCountManager.instance.amount.toString()
        val eventMap = UrlUtil.transform2Uri(map)
        SnowPlowPointOut.PageView.pageView("cart", eventMap)
    }

    override fun onResume() {
        super.onResume()
        // CartShowTracker is a single object, so every resume queues the same instance, and
        // goodsCount is read when the Dispatcher runs it.
        Dispatcher.enqueue(CartShowTracker)
        ShoppingCartManager.onPageResume(this, "cart")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        // Comparing with false means a null fragment or a true result both keep the activity open;
        // super.onBackPressed is never called, so finish is the only way back leaves this screen.
        if (cartFragment?.checkRetainCouponEnable() == false) {
            finish()
        }
    }
}
