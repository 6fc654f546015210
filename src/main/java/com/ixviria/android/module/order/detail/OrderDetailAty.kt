/*
 * Shows an order's detail page as a pull-to-refresh, load-more staggered list built from an
 * OrderDetailPresenter, an OrderDetailModel and a QuickPullLoadManager. doTransaction reads the
 * launching intent first, then builds the presenter, the model and the list in that order, because
 * the model receives the first-pay flag at construction. Reloads go through startPull when an
 * activity result arrives or when certain EventBus messages are received, and onNewIntent re-reads
 * the extras and reloads from the first page. Both back paths first give the DialogRequestManager
 * a chance to show a cached retain dialog.
 */
package com.ixviria.android.module.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseMultiTypeAdp
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.base.presenter.LayoutManagerType
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityOrderDetailBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.CancelOrderReasonVo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.model.businessobj.ResultBean
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.CancelReasonPopupWindow
import unnamed.HelpCenterManager
import unnamed.PageStayTracker
import unnamed.toStringOrDefault

@PushJumpExcludeAnno(2)
@Route(path = "/activity/orderDetail")
class OrderDetailAty : BaseActivity<ActivityOrderDetailBinding>() {
    override fun getLayoutId() = R.layout.activity_order_detail

    /** presenter */
    lateinit var presenter: OrderDetailPresenter

    /** Build ViewModel */
    lateinit var orderDetailModel: OrderDetailModel


    /* [描述] 上下拉刷新管理器 */
    lateinit var mPullManager: QuickPullLoadManager

    /** 弹层dialog */
    var cancelReasonDialog: CancelReasonPopupWindow? = null

    /**
     * 订单号
     */
    var orderSn: String = "0"
    /**
     * Read from the intent and handed to OrderDetailModel as a value, so a later onNewIntent
     * updates this field but not the model's copy.
     */
    var firstPayPoint = false

    /**
     * Uses the same "my_order" page key as createSnowBaseParam and the cancel-reason popup.
     */
    val dialogRequestManager = DialogRequestManager("my_order", this@OrderDetailAty)
    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("my_order", autoPageViewType = false, betaV2Track = true)
    }

    override fun doTransaction() {
        AnalyticsAssistUtil.OrderDetail.order_details_show()
        // Must run before the model is built below, otherwise firstPayPoint would still be false
        // when passed in.
        initIntent()
        mBinding.titleBar.apply {
            // The title bar's cart slot is repurposed: its click opens the help center and its
            // icon is swapped for the help icon below.
            titleBarModule = object : TitleBarModule(getString(R.string.page_order_details)) {
                override fun cartClick(context: Context) {
                    HelpCenterManager.showHelpCenter(mContext)
                }

                override fun leftClick(clickView: View) {
                    // Default back handling runs only when no cached retain dialog was shown.
                    if (!dialogRequestManager.showCachedRetainDialog()) {
                        super.leftClick(clickView)
                    }
                }
            }
            cartIcon.setImageResource(R.drawable.ic_help_center)
        }

        presenter = OrderDetailPresenter(this, mBinding)
        orderDetailModel = OrderDetailModel(this, mBinding, presenter, firstPayPoint)

        //上下拉adp的初始化。
        mPullManager = QuickPullLoadManager(this, presenter, orderDetailModel, LayoutManagerType.Staggered)
        mPullManager.inflateInto(mBinding.rootContainer, true, enableLoadMore = true)
        // Toggles the sticky unpayItem header based on scroll position: if the first visible item
        // is the order state item and the first attached child still starts at or below the list
        // top, the header is hidden; once that child is scrolled partly off-screen (top < 0) the
        // header is shown.
        mPullManager.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager ?: return

                val firstVisibleItem = when (manager) {
                    is GridLayoutManager -> manager.findFirstVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {
                        val spanCount = manager.spanCount
                        // One slot per span; with spanCount 2 the positions might come back as [3,
                        // 4], and the first span's value 3 is used, or 0 if the array is empty.
                        val positions = IntArray(spanCount)
                        manager.findFirstVisibleItemPositions(positions).firstOrNull() ?: 0
                    }
                    else -> 0
                }

                (recyclerView.adapter as BaseMultiTypeAdp).items.run {
                    // Bounds check so get() is never called past the end of the item list.
                    if (size > firstVisibleItem) {
                        // Catches a failed cast of the item and a missing child view when the list
                        // has no attached children, so scrolling never crashes here.
                        try {
                            // 10010: order state item
                            if ((get(firstVisibleItem) as MultiTypeRecyclerItemData).mViewType == 10010) {

                                val child = recyclerView.getChildAt(0)
                                if (child.top >= 0) {
                                    mBinding.unpayItem.root.visibility = View.GONE
                                } else {
                                    mBinding.unpayItem.root.visibility = View.VISIBLE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // Popups are requested only after the title bar and list are set up.
        dialogRequestManager.requestPopupForPage()
    }

    private var createTime: Long? = null
    private var loadStartTime: Long? = null
    private var isFirstEnter: Boolean = true

    /**
     * Records render timing once per activity instance; later calls do nothing because
     * isFirstEnter is cleared. It pairs the createTime stored in onCreate with the current time,
     * and passes null for createTime if onCreate never set it.
     */
    fun reportPageEnter() {
        if (isFirstEnter) {
            loadStartTime = System.currentTimeMillis()
            isFirstEnter = false
            PageStayTracker.recordPageRender(
                createTime,
                loadStartTime,
                OrderDetailAty::class.java.simpleName,
                "v3/surface/order"
            )
        }
    }

    /**
     * 解析意图
     */
    fun initIntent() {
        // A missing extra goes through toStringOrDefault with 0; the field's own initial value is
        // "0".
        orderSn = intent?.getStringExtra("order_sn").toStringOrDefault(0)
        firstPayPoint = intent?.getBooleanExtra("firstPayPoint", false) ?: false
    }

    /**
     * 显示取消订单的弹窗
     */
    fun showCancelReasonDialog(reasonTypes: List<CancelOrderReasonVo>, pos: Int) {
        // The popup is built only on the first call, so reasonTypes and pos from later calls are
        // ignored once it exists.
        cancelReasonDialog ?: let {
            cancelReasonDialog = CancelReasonPopupWindow(
                this,
                reasonTypes,
                pos,
                "",
                "my_order"
            )
        }
        toggleCancelReasonDialog()
    }

    /** 选择取消 */
    fun toggleCancelReasonDialog() {
        // The listener is set again on every toggle. A null selection is ignored; otherwise the
        // choice is tracked and its code is sent to presenter.cancelOrder.
        cancelReasonDialog?.setOnReasonSelectedListener(object : CancelReasonPopupWindow.OnReasonSelectedListener {
            override fun onReasonSelected(vo: CancelOrderReasonVo?) {
                vo?.let {
                    SnowPointUtil.clickBuilder("S")
                        .setElementName("Cancel_Reason")
                        .setExtra(hashMapOf("element_content" to it.code.orEmpty()))
                        .track()
                    presenter.cancelOrder(it.code)
                }
            }
        })
        cancelReasonDialog?.let {
            // Each call flips the popup: it dismisses it if it is showing, or shows it at the
            // bottom centre of the root view.
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The two checks are independent; a result code matching either one triggers a reload.
        if (resultCode == 4097) {
            mPullManager.startPull()
        }

        if (resultCode == RESULT_OK) {
            mPullManager.startPull()
        }
    }

    override fun onBackPressed() {
        if (!dialogRequestManager.showCachedRetainDialog()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Still true here because only reportPageEnter clears it, so the create time and trace
        // start are recorded before any render report.
        if (isFirstEnter) {
            createTime = System.currentTimeMillis()
            PageStayTracker.startTrace(OrderDetailAty::class.java.simpleName)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // The listed refresh events and a new address reload the data, while a page-style change
        // only redraws the current items without fetching.
        when (event.eventType) {
            //requestOrder
            EventType.ORDER_DETAIL_BOLETO_PERIOD_REFRESH, EventType.ORDER_DETAIL_PERIOD_REFRESH, EventType.NOTIFY_TO_RN_PAGE, EventType.ORDER_DETAIL_RETURN_EMAIL_COMPLETE, EventType.ORDER_DETAIL_APPEAL_REFRESH, EventType.ORDER_DETAIL_REFRESH_SMALL_REFUND -> {
                mPullManager.startPull()
            }
            // 新增地址成功
            EventType.ADD_ADDRESS_SUCCESS -> {
                mPullManager.startPull()
            }

            EventType.CHANGE_ORDER_DETAIL_PAGE_STYLE -> {
                mPullManager.adapter?.notifyDataSetChanged()
            }

            else -> {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so initIntent reads the new extras rather than those of the
        // original launch.
        setIntent(intent)
        initIntent()
        // A full first-page load replaces the old order's content, and the list is then scrolled
        // back to the top.
        presenter.pullData(PullType.TYPE_FIRST_LOAD)
        mPullManager.recyclerView.scrollToPosition(0)
    }

    /**
     * Null results are ignored. On success it notifies the RN page, shows a toast, tracks the
     * event and asks the order list to refresh this order's rec_id; on failure it shows a failure
     * toast and tracks the failure.
     */
    fun handleRefundResult(resultBean: ResultBean?) {
        resultBean?.run {
            if (result) {
                EventBus.getDefault().post(
                    MessageEvent(
                        EventType.NOTIFY_TO_RN_PAGE,
                        "", "NativeToRN_OrderRefund_Success"
                    )
                )
                ToastUtil.showToast(R.string.AMOUNT_POST_SUCCESS_TEXT)
                AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_success()
                EventBus.getDefault().post(
                    MessageEvent(
                        EventType.ORDER_LIST_REQUEST_REFUND_REFRESH,
                        RefreshOrder(
                            order_sn = orderSn,
                            rec_id = rec_id
                        )
                    )
                )

            } else {
                ToastUtil.showToast(R.string.STM_TOAST_SUBMIT_FAIL)
                AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_fail()
            }
        }
    }

}
