package com.ixviria.android.module.main.cartv2

import androidx.databinding.ObservableInt
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.KCartPageBean
import com.ixviria.android.model.cartv2.getSupportShipmentMethodList
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.model.time.TimerModule
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.ixviria.android.module.main.cartv2.goods.CartGoodsAdapter
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.runWithContext
import unnamed.TimerManager2

/**
 * The cart as the rest of the app sees it: the number of goods in it (the badges), the last loaded
 * cart page, which goods may be selected, and the count-downs of goods in limited-time activities.
 */
object CartInfoManager {

    val instance: CartInfoManager
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): CartInfoManager = this

    /** Goods in the cart, counting quantities. */
    @JvmField
    val cartCount = ObservableInt()

    val cartGoodsNumber: ObservableInt
        get() = cartCount

    fun getCartCount(): ObservableInt = cartCount

    fun cartGoodsCount(): ObservableInt = cartCount

    fun getCartGoodsCount(): ObservableInt = cartCount

    @get:JvmName("pageBean")
    val cartPageBean: KCartPageBean?
        get() = CartFullController.cartData?.mCartPageBean

    fun getCartPageBean(): KCartPageBean? = cartPageBean

    private var stale = true
    private val timers = CartTimers()

    fun getTimerManager(): CartTimers = timers

    /** On sale with stock on a shipping way the chosen delivery allows. */
    fun isGoodsEnable(goods: KCartGoodsInfo): Boolean =
        goods.isOnSale() && (goods.virtual_shipping_method_list?.let { !goods.getSupportShipmentMethodList().isNullOrEmpty() }
            ?: ((goods.display_storage ?: 0) > 0))

    fun isSelectable(goods: KCartGoodsInfo): Boolean = isGoodsEnable(goods)

    fun canSelect(goods: KCartGoodsInfo): Boolean = isGoodsEnable(goods)

    fun hasCachedData(): Boolean = cartPageBean != null

    /** Marks the counts out of date; the next cart data recounts them. */
    fun invalidate() {
        stale = true
    }

    fun needsRefresh(): Boolean = stale

    fun onCartPageOpened() {
        invalidate()
    }

    /** Recounts the goods of the loaded cart page and restarts their count-downs. */
    fun refresh() {
        val page = cartPageBean ?: return
        cartCount.set(page.cart_goods_list?.sumOf { it.goods_number?.toIntOrNull() ?: 0 } ?: 0)
        selectedCount.set(page.cart_goods_list?.count { it.kIsSel.get() } ?: 0)
        timers.track(page.cart_goods_list)
        stale = false
    }

    /** Shipping way names of the loaded cart's goods, by virtual_shipping_method_id. */
    val shippingMethodNames: Map<Int?, String?>
        get() = cartPageBean?.cart_goods_list.orEmpty().flatMap { it.virtual_shipping_method_list.orEmpty() }
            .associate { it.virtual_shipping_method_id to it.shipping_fee_label }

    /** Goods of the loaded cart that are ticked. */
    @JvmField
    val selectedCount = ObservableInt()

    /**
     * Loads the cart page, then the cart's coupons; without the coupons the cart still comes. A line
     * keeps the tick it had on the page before, a new line takes the server's is_selected; the cart
     * page of CartActivity is then told to redraw. Each cart handed on marks the counts stale, so the
     * page that draws it recounts them (the badges).
     */
    fun load(isAddCartRefresh: Boolean, onError: (Int, String?) -> Unit, onSuccess: (KCartPageBean?, UserCoupons?) -> Unit) {
        ApiFactory.instance.shopApi.getCartPage().runWithContext(null, onError) { cart ->
            val ticks = cartPageBean?.cart_goods_list?.associate { it.rec_id to it.kIsSel.get() }.orEmpty()
            cart?.cart_goods_list?.forEach { it.kIsSel.set(ticks[it.rec_id] ?: (it.is_selected == 1)) }
            val done = { coupons: UserCoupons? -> invalidate(); onSuccess(cart, coupons); EventBus.getDefault().post(MessageEvent(EventType.cartGoodsRefresh)) }
            CouponInfoManager.requestCoupons("cart").runWithContext(null, { _, _ -> done(null) }) { done(it) }
        }
    }

    /** Drops the deleted lines from the loaded page and asks for a reload (code 0), which recounts the cart. */
    fun removeGoods(recIds: List<String>, adapter: CartGoodsAdapter?, callback: (Int, Int?, Int?, Int?) -> Unit) {
        cartPageBean?.let { page -> page.cart_goods_list = page.cart_goods_list?.filterNot { "${it.rec_id}" in recIds } }
        invalidate()
        callback(0, null, null, null)
    }

    fun refreshCart(force: Boolean) {
        if (force || stale) refresh()
    }

    /** Count-downs of the goods in limited-time activities (types 1 to 3), by cart row (rec_id). */
    class CartTimers {
        private val ticker = TimerManager2()
        private val modules = HashMap<Int, TimerModule>()

        fun getTimerModules(): Map<Int, TimerModule> = modules

        /** The end is moved to the phone's clock: now + end_time - now_time (seconds). */
        fun track(goodsList: List<KCartGoodsInfo>?) {
            goodsList?.forEach { goods ->
                val countdown = goods.countdown_timestamp
                if ((goods.activity_type ?: 0) in 1..3 && countdown != null && countdown.end_time > countdown.now_time) {
                    val module = modules.getOrPut(goods.rec_id) { TimerModule(TimeType.HHMMSS) }
                    module.mEndTime = System.currentTimeMillis() / 1000 + (countdown.end_time - countdown.now_time)
                    module.onTimeChanged()
                    ticker.registerTimer(goods.rec_id.toString(), module)
                }
            }
            if (modules.isNotEmpty()) ticker.startTicking(TimeType.HHMMSS)
        }
    }
}
