/*
 * Shows the payment confirmation screen. It reads the payment result, the popup info and the pay
 * type from the launching intent. It then fills a two-column staggered list: the first page comes
 * from the view model on entry and on pull-to-refresh, and later pages are fetched when the
 * load-more footer item is bound. The inner actions object handles clicks and is shared by the
 * data binding, the adapter and the item decorator. On entry it also sends page-view and payment
 * tracking, posts an order-list refresh event, and may show a coupon dialog, a COD popup and a
 * register prompt. The fields page, lastLoadedPosition and lastVisiblePosition are shared with
 * StaggeredScrollListener so that each newly reached range of items is reported once.
 */
package com.ixviria.android.module.payment.common.success

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixviria.android.R
import com.ixviria.android.base.adapter.AdapterItemFactory
import com.ixviria.android.base.adapter.BaseRecyclerAdapter
import com.ixviria.android.base.adapter.BindingViewHolder
import com.ixviria.android.binding.ActivityPaySuccessBinding
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.model.BannerBean
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.PaymentPopUpInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.businessobj.Paging
import com.ixviria.android.model.businessobj.PaySuccessInfo
import com.ixviria.android.module.payment.common.success.decorator.PaySuccessItemDecorator
import com.ixviria.android.module.payment.common.success.model.PaySuccessModel
import com.ixviria.android.module.payment.common.success.viewmodel.PaySuccessViewModel
import com.ixviria.android.utils.jump.PageJumper
import com.ixviria.android.utils.jump.UrlJumper
import com.ixviria.android.utils.view.DialogHelper
import com.ixviria.android.view.dialog.FreebiesCouponDialog
import com.vv.bodylib.vbody.format.StringFormatUtil
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.common.VovaUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.rootlib.bean.MessageEvent
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.NotificationUtils
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.EventType
import com.vv.rootlib.utils.json.JsonUtils

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {
    private var paySuccessInfo: PaySuccessInfo? = null
    private var paymentResultInfo: PaymentResultInfo? = null
    private var boletoUrlInfo: BoletoUrlInfo? = null
    private var paymentPopUpInfo: PaymentPopUpInfo? = null
    private var payType: PayType? = null
    private var isEditOrder: Boolean = false
    var viewModel: PaySuccessViewModel? = null
        private set
    var adapter: BaseRecyclerAdapter? = null
        private set
    /**
     * Index up to which scrolled items have already been reported. Each first-page load in
     * pullData sets it back to 0, and trackScrolledItems moves it forward.
     */
    var lastLoadedPosition: Int = 0
        private set
    /**
     * Last visible adapter position. StaggeredScrollListener writes it while the list scrolls and
     * again when scrolling stops.
     */
    var lastVisiblePosition: Int = 0
    /**
     * StaggeredScrollListener sets this after its first report while scrolling, so its onScrolled
     * path does not report again.
     */
    var loadingMore: Boolean = false
    private val layoutMap = mapOf(
        8266 to R.layout.item_pay_success_top,
        8267 to R.layout.item_pay_success_banner,
        8268 to R.layout.item_mine_bestselling,
        8198 to R.layout.item_type_goods_normal
    )
    /**
     * Count of loaded pages, sent with the scroll tracking. Each first-page load sets it to 1, and
     * each load-more that returns items raises it by one.
     */
    var page = 1

    override fun getLayoutId() = R.layout.activity_pay_success

    override fun initStatusBar() = BUIUtils.initStatusBar(this, mBinding.root, R.color.color_1c1c1c, false)

    override fun initView() {
        super.initView()
        boletoUrlInfo = intent.getParcelableExtra("payment_info_data")
        paymentPopUpInfo = intent.getParcelableExtra("payment_pop_up_info")
        paymentResultInfo = intent.getParcelableExtra("payment_info")
        // pay_code is used as an ordinal index into PayType. A missing extra gives 0, the first
        // constant, and a value outside the range of constants throws.
        payType = PayType.values()[intent.getIntExtra("pay_code", 0)]
        isEditOrder = intent.getBooleanExtra("is_edit_order", false)
        // Built only after both extras are read, because it wraps the result and the pay type.
        paySuccessInfo = PaySuccessInfo(paymentResultInfo, payType)
    }

    override fun doTransaction() {
        mBinding.titleText.text = StringFormatUtil.toTitleText(getString(R.string.app_confirmation_title))
        viewModel = ViewModelProviders.of(this).get(PaySuccessViewModel::class.java)
        // actions is a property initializer, so it already holds its instance when this runs, even
        // though it is declared further down.
        mBinding.actions = actions
        adapter = BaseRecyclerAdapter(mContext, layoutMap, actions)
        // ViewModelProviders returns the same instance for the same owner and class, so viewModel2
        // and viewModel are one view model.
        val viewModel2 = ViewModelProviders.of(this).get(PaySuccessViewModel::class.java)

        val itemDecorator = PaySuccessItemDecorator(this, actions, viewModel, paymentResultInfo)
        adapter!!.setItemHandler { viewHolder, position, viewType, data->
            when (viewType) {
                // load-more footer item
                8192->{
                    // A load-more request goes out only when the footer carries Paging with a next
                    // cursor and isRefreshing() returns false.
                    if(data.payload is Paging) {
                        if (!mBinding.idSwipeRefreshLayout.isRefreshing()) {
                            (data.payload as Paging).next?.let {
                                // Each time the footer is bound with a next cursor, a request is
                                // sent. A non-null result raises page and appends the items with
                                // true; the first-page load in pullData passes false instead.
                                viewModel2.loadMore(it) {
                                    if (it != null) {
                                        page++
                                        adapter?.addItems(it.toMutableList(),true)
                                    }
                                }

                            }
                        }
                    }

                }
                else->{
                    // Any other view type reaches the decorator only when its holder carries a
                    // data binding.
                    if (viewHolder is BindingViewHolder<*>) {
                        itemDecorator.decorate(viewHolder.binding, position, viewType, data)
                    }
                }
            }
        }
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // With event splitting turned off, a multi-touch gesture is not divided among several
        // children of the list.
        recyclerView.isMotionEventSplittingEnabled = false
        recyclerView.addOnScrollListener(StaggeredScrollListener(recyclerView, this))
        // Pull-to-refresh reloads the first page through pullData, the same path used on entry.
        mBinding.idSwipeRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout -> pullData() })
        pullData()
        PaySuccessModel.initPage(this)
        PaySuccessModel.trackPageView(paymentResultInfo, payType, isEditOrder,this)
        PaySuccessModel.trackPaySuccess(paymentResultInfo,this)
        PaySuccessModel.trackPayType(paymentResultInfo,payType)
        PaySuccessModel.trackEnter()
        // Posts an order-list refresh event with empty arguments.
        notifyEvent(EventType.orderListRefresh, "", "")

        // The view model decides whether the coupon dialog appears. The dialog cannot be cancelled
        // by back or an outside touch, so the user leaves it through one of its buttons, and each
        // button is tracked with its own label.
        viewModel?.showFreebiesGiftDialog(paymentResultInfo){
            val dialog = FreebiesCouponDialog.newInstance(it)
            dialog.isCancelable = false
            dialog.setPositiveCallback{PaySuccessModel.trackCouponDialogClick("goUseCoupon")}
            dialog.setNegativeCallback {PaySuccessModel.trackCouponDialogClick("closePopup")}
            dialog.showDialog(supportFragmentManager)
        }

        showCODOrderDialog()
        showRegisterDialog("")
    }


    override fun onResume() {
        super.onResume()
        // The state is read again on every resume, so a change made in the system notification
        // settings (opened by onNotificationClick) is seen when the user returns.
        viewModel?.loadingState?.postValue(NotificationUtils.isNotificationEnabled())
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // actions.onBack sends the close tracking with the payment id and then calls finish.
        actions.onBack()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (EventType.CHECK_IN_SUCCESS == event.eventType) {
            // A check-in success event posts false to the view model's loadMoreState.
            viewModel?.loadMoreState?.postValue(false)
        }
    }

    fun pullData() {
        // The callback resets the paging and tracking state, ends the refresh indicator and, only
        // when items is non-null, passes them to the adapter.
        viewModel?.initData { items , banners-> //首次进入或下拉刷新
            page = 1
            lastLoadedPosition = 0
            mBinding.idSwipeRefreshLayout.finishRefresh()
            if(items !=null){
                adapter?.addItems(items.toMutableList(),false)
            }

        }
    }


    fun showCODOrderDialog() {
        // The view model decides whether the popup appears. It supplies the button labels, the COD
        // order number, the phone and the map of authed phones. Title, text and icon come from the
        // intent's popup info and are blank when that info is absent.
        viewModel?.showPaymentPopUp(paymentResultInfo, paymentPopUpInfo) { positive, negative, codOrderSN,codOrderTel,authedMap->
            val dialog = CommonDialog.newInstance(
                CommonDialogBuilder()
                    .setTitle(paymentPopUpInfo?.title ?: "")
                    .setContent(paymentPopUpInfo?.msg ?: "")
                    .setIcon(paymentPopUpInfo?.icon ?: "")
                    .setIsCanCancel(false)
                    .setIsShowClose(false)
                    .setPositiveName(positive ?: "")
                    .setNegativeName(negative ?: "")
            )
            dialog.setPositiveClickListener {
                    // Only a popup of type whatsapp confirms the order. For any type, the phone is
                    // marked authed when present, and the whole map is saved as JSON under
                    // COD_ORDER_AUTHED.
                    if("whatsapp" == paymentPopUpInfo?.type){
                        viewModel?.confirmOrder(codOrderSN)
                    }
                    codOrderTel?.let { authedMap[it]="authed" }
                    KVUtils.saveData(AppConstants2.KvKeys.COD_ORDER_AUTHED,JsonUtils.toJSON(authedMap), "vova_sharedpreferences")
                    dialog.dismiss()
                    null
            }
            dialog.setNegativeClickListener {
                dialog.dismiss()
                null
            }

            dialog.replaceAndShow(supportFragmentManager)
        }

    }

    private val actions = PaySuccessActions()

    /**
     * Click handlers for the bound views and items. Because it is an inner class, it can read the
     * activity's payment info and finish the activity.
     */
    inner class PaySuccessActions : AdapterItemFactory() {
        fun onBack(){
            PaySuccessModel.onClose(paymentResultInfo?.payment_id)
            finish()
        }

        fun onBannerClick(banner: BannerBean?, position: Int){
            PaySuccessModel.onBannerClick(banner,position)
            banner?.vova_link?.let { vovaLink -> UrlJumper.jump(this@PaySuccessActivity,vovaLink) }
        }

        // Opens the home page, reports the close and then finishes this screen.
        fun onPaySuccessClick(info: PaymentResultInfo?){
            PageJumper.toHome(this@PaySuccessActivity)
            PaySuccessModel.onPaySuccessClose(info,this@PaySuccessActivity)
            finish()
        }
        fun onOrderDetailClick(info: PaymentResultInfo?){
            PaySuccessModel.onOrderDetailClick(this@PaySuccessActivity)
            // The click is tracked even when info is null, but the screen navigates and closes
            // only when a result is present.
            if (info != null) {
                PageJumper.toOrderDetail(this@PaySuccessActivity, info.order_sn, info.order_type)
                finish()
            }
        }
        fun onNotificationClick(){
            NotificationUtils.go2NotificationSetting(this@PaySuccessActivity)
        }
    }

    fun showRegisterDialog(email: String) {
        // Returns at once unless this is the first guest order. Confirm tracks the registration;
        // cancel tracks it and opens page 0 through PageJumper.
        if (!VovaUtil.isFirstGuestOrder()) return
        PaySuccessModel.showRegisterTip(this)
        val dialog = DialogHelper.buildConfirmDialog(this, VovaUIUtil.getString(R.string.register_at_payment_success)
            , R.string.app_cancel, R.string.app_sure,View.OnClickListener {
                PaySuccessModel.confirmRegister(this)
            },
            View.OnClickListener {
                PaySuccessModel.cancelRegister(this)
                PageJumper.toPage(this,0,null,"")

            })
        DialogHelper.showDialog(this, dialog)
    }
   /**
    * Reports the scrolled range for tracking; it loads nothing.
    */
   fun trackScrolledItems(view: RecyclerView?) {
         if(view?.adapter!=null && view.adapter is BaseRecyclerAdapter) {
             val listAdapter = view.adapter as BaseRecyclerAdapter
             if(listAdapter.itemCount<=0) return
            // Reports only a forward range that stays inside the item list. Example: lastLoaded 0,
            // visible 7 and 20 items reports 0 to 7 and moves lastLoaded to 7. A later visible 5
            // reports nothing.
            if(lastLoadedPosition>=0 &&lastVisiblePosition>lastLoadedPosition &&lastVisiblePosition<listAdapter.items.size) {
                PaySuccessModel.trackScroll(page,listAdapter.items,lastLoadedPosition,lastVisiblePosition)
                lastLoadedPosition = lastVisiblePosition
            }
        }
    }
}
