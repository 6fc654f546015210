/*
 * Activity that shows the order list in one QuickPullLoadFrag tagged homefrag, with a title bar
 * whose cart slot opens self-service orders. doTransaction builds three payment helpers and the
 * fragment. The lifecycle and activity-result overrides then forward to those lateinit helpers,
 * which throw if read before doTransaction sets them. Message events reload the list, splice a
 * changed order into it, or reset a goods item's review status. Self-service opens at once if a
 * local React Native bundle exists; otherwise it opens after the server reports a patch URL.
 */
package com.ixviria.android.module.order.orderlist

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.binding.ActivityBaseLayoutWithTitleBinding
import com.ixviria.android.constant.AppConstants.IntentExtraKeys
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.module.payment.dotpay.DotPayUtils
import com.ixviria.android.module.payment.ideal.IDealPayUtils
import com.ixviria.android.module.payment.paypal.CardPayHelper
import com.ixviria.android.net.api.NetworkServiceProvider
import com.ixviria.android.rn.ReactNativePreloader
import com.ixviria.android.utils.jump.UrlJumper
import com.vv.bodylib.vbody.util.FragmentArgsUtil
import com.vv.bodylib.vbody.api.ObservableHelper
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData as RecyclerItem
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.utils.constant.EventType

@Route(extras = 1, path = "/activity/orderList")
@PushJumpExcludeAnno(2)
class OrderListAty : BaseActivity<ActivityBaseLayoutWithTitleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_base_layout_with_title
    }

    override fun doTransaction() {
        mPayPalPalUtils = CardPayHelper(this)
        mDotPayUtil = DotPayUtils(this)
        mIDealPayUtils = IDealPayUtils(this)

        val textContent = getString(R.string.app_acc_orders_title)
        // titleBar!! throws if the binding has no title bar; the anonymous model's cartClick makes
        // the cart slot call enterSelfService.
        with(mBinding.titleBar!!) {
            setModel(object : TitleBarModule(textContent, isCanCar = true) {
                override fun cartClick(context: Context) {
                    enterSelfService()
                }
            })
            cartIcon.setImageResource(R.drawable.self_service_icon)
        }

        // A missing intent or extra gives an empty string; type defaults to "0" and query to "",
        // and all three go to the fragment.
        val deepLinkQuerey = intent?.getStringExtra(IntentExtraKeys.orderDetailFrom) ?: ""

        var type = intent.getStringExtra("type") ?: "0"
        var query = intent.getStringExtra("query") ?: ""

        // If currentFragment is already set, it is removed first, so only the newly built list
        // fragment is added to rootContainer.
        currentFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        currentFragment = null

        FragmentArgsUtil.inTransaction(supportFragmentManager) {
            // The enum's ordinal is passed as an Int, so reordering QuickPLType changes which list
            // is built; the tag homefrag is what refreshOrders and updateOrder look up.
            currentFragment = QuickPullLoadFrag.newInstance(QuickPLType.ORDER_LIST.ordinal, deepLinkQuerey, type, query)
            currentFragment?.let { frag ->
                add(R.id.rootContainer, frag, "homefrag")
            }
        }
    }

    lateinit var mPayPalPalUtils: CardPayHelper
    lateinit var mDotPayUtil: DotPayUtils
    lateinit var mIDealPayUtils: IDealPayUtils

    override fun onResume() {
        super.onResume()
        mDotPayUtil.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by request code: 26218 goes to the card helper with an extra 0
        // argument, and 26216 goes to the iDeal helper; any other code is dropped here.
        if (26218 == requestCode) {
            mPayPalPalUtils.onActivityResult(requestCode, resultCode, data, 0)
        } else if (26216 == requestCode) {
            mIDealPayUtils.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDotPayUtil.onDestroy()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Both event types reload the whole list through refreshOrders.
            EventType.orderListRefresh, EventType.ORDER_DETAIL_PERIOD_REFRESH -> {
                refreshOrders()
            }
            EventType.ORDER_DETAIL_REFRESH -> {
                val order = event.obj
                // An event whose obj is not an OrderInfo is ignored.
                if (order is OrderInfo) {
                    updateOrder(order)
                }
            }
            EventType.ORDER_LIST_REVIEW_REFRESH -> {
                event.obj?.let { refreshOrder ->
                    if (refreshOrder is RefreshOrder) {
                        // For each item of view type 8222 holding OrderGoodsInfo whose
                        // virtual_goods_id, order_sn and sku_id equal the event's goods_id,
                        // order_id and sku_id, mission_reviewed_status is set to 0 in place. The
                        // adapter is then fully refreshed, even if nothing matched.
                        currentFragment?.takeIf { it is QuickPullLoadFrag }?.let {
                            (it as QuickPullLoadFrag).run {
                                this.getListData()?.run {
                                    for (item in this) {
                                        var goods = item.data
                                        if (8222 == item.viewType && goods is OrderGoodsInfo) {
                                            if (goods.virtual_goods_id == refreshOrder.goods_id &&
                                                    goods.order_sn == refreshOrder.order_id &&
                                                    goods.sku_id == refreshOrder.sku_id) {
                                                goods.mission_reviewed_status = 0
                                            }
                                        }
                                    }
                                }
                            }
                            (currentFragment as QuickPullLoadFrag).getPullLoad()?.getAdapter()?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun refreshOrders() {
        // The fragment is found by tag, not through the field; if none is found, nothing happens.
        var currentFragment = supportFragmentManager.findFragmentByTag("homefrag")
        currentFragment?.let {
            (it as QuickPullLoadFrag).refresh()
        }
    }

    fun updateOrder(newOrderInfo: OrderInfo) {
        var currentFragment = supportFragmentManager.findFragmentByTag("homefrag")
        currentFragment?.let {
            (it as QuickPullLoadFrag).run {
                this.getListData()?.apply {
                    //新的数据列表
                    val newListData = mutableListOf<RecyclerItem>()
                    //在原来数据列表中找到并替换数据
                    var index = this.indexOfFirst { r -> r.viewType == 8223 && (r.data as OrderInfo).order_sn == newOrderInfo.order_sn }
                    if (index >= 0) {
                        newListData.clear()
                        // The rebuilt block for an order with two goods holds four items in order,
                        // 8223, 8222, 8222 and 8224, and is passed to replaceData at the found
                        // index.
                        val oldOrder = this.get(index).data as OrderInfo
                        //订单状态
                        newListData.add(RecyclerItem(8223, newOrderInfo))
                        //订单商品，针对列表, 将order_goods数据和详情的数据组合
                        newOrderInfo.order_goods_list?.run {
                            this.forEach {
                                // The goods objects inside newOrderInfo are changed in place,
                                // taking order fields from the order already listed rather than
                                // from newOrderInfo.
                                it.order_sn = oldOrder.order_sn
                                it.order_status_id = oldOrder.order_status_id
                                it.currency_code = oldOrder.currency_code
                                it.order_type = oldOrder.order_type
                                newListData.add(RecyclerItem(8222, it))
                            }
                        }
                        //订单底部操作
                        newListData.add(RecyclerItem(8224, newOrderInfo))
                        this@run.replaceData(index, newListData)
                    }
                }
            }
        }
    }

    /**
     * Set by doTransaction and read by the review-refresh branch; refreshOrders and updateOrder
     * use tag lookups with same-named locals instead.
     */
    var currentFragment: Fragment? = null


    fun enterSelfService() {
        // With no local selfservice version the server is asked first; with one, the orders open
        // directly.
        val rn = ReactNativePreloader.RnVersionManager.getLocalVersion("selfservice")
        if (rn == null) {
            requestSelfServiceEnter()
        } else {
            openSelfServiceOrders()
        }
    }

    fun requestSelfServiceEnter() {
        // The result callback ignores code and message; only a non-null response with a non-empty
        // patch_url opens the orders, so any other reply does nothing.
        ObservableHelper.subscribe(NetworkServiceProvider.getInstance().getApiService().getRnVersion("", "selfservice", "android"), mContext = mContext, result = { code, message -> },
                succeed = {
                    if (it != null && !TextUtils.isEmpty(it.patch_url)) {
                        openSelfServiceOrders()
                    }
                })
    }

    fun openSelfServiceOrders() {
        // Navigation goes through UrlJumper with a fixed rn link pointing at /selfservice/orders.
        UrlJumper.jump(this,
                "vovalink://rn?url=/selfservice/orders&login=1")
    }
}
