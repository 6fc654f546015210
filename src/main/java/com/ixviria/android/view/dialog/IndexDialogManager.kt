/*
 * Manages the home screen's popup dialogs. loadDialogSort fetches an ordered list of popup
 * modules, and loadPopupsByModule requests each allowed module in parallel on IO threads.
 * dispatchPopups then turns each response into a dialog and enqueues it on the shared
 * DialogManager, with a priority derived from the module's position. When all module requests
 * finish, the manager is told to show the next dialog. Separately, loadRedPackDialogData chains a
 * red-pack coupon request with an order price-change request, gated by the suppressed and
 * pendingRedPack flags that onScrollIdle checks when the home list stops scrolling.
 */
package com.ixviria.android.view.dialog

import android.app.Activity
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.MyApplication
import com.ixviria.android.base.manager.DialogManager
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.model.IndexPopupData
import com.ixviria.android.model.IndexPopups
import com.ixviria.android.model.NewCouponPopupData
import com.ixviria.android.model.StopSellingPopupData
import com.ixviria.android.model.StopSellingPopupInfo
import com.ixviria.android.model.bean.PopupCoupon
import com.ixviria.android.module.guidegift.GuideGiftDialog
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.StopSellingCountryDialogFragment
import com.ixviria.android.module.newuser.NewUser7DayDialog
import com.ixviria.android.module.newuser.NewUserDialogData
import com.ixviria.android.module.redPack.RedPackDialog
import com.ixviria.android.utils.jump.ActionUtils
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.Callable

import org.greenrobot.eventbus.EventBus

import unnamed.ApiFactory
import unnamed.NumberUtils
import unnamed.RequestHandler
import unnamed.ActivityStack
import unnamed.UserSession
import unnamed.PreferenceStore2
import unnamed.JsonUtils2
import unnamed.ResultCallback

/**
 * dialogManager is only ever called through safe calls, so while it is null every enqueue and
 * showNextDialog is silently dropped; activity is passed on as-is to dialog factories, requests
 * and analytics.
 */
class IndexDialogManager(private var activity: AppCompatActivity?, private var dialogManager: DialogManager?) {

    // 为 true 时不再弹出改价弹框和红包弹框
    private var suppressed: Boolean = false
    // 首页滚动停止后是否需要加载红包弹框
    private var pendingRedPack: Boolean = false

    /**
     * The key was stamped onto the bean by PopupsFetcher from the requested module name, so it
     * selects the handler; "scene_notice" and any unlisted key produce no dialog.
     */
    private fun dispatchPopups(bean: IndexPopups) {
        when (bean.key) {
            "no_limit_coupon" -> handleNoLimitCoupon(bean)
            "change_coupon" -> showChangeCouponPopup(bean)
            "stop_selling" -> showStopSellingPopup(bean)
            "novice_gift_coupon" -> showNoviceGiftCoupon(bean)
            "new_user_7day" -> showNewUser7DayDialog(bean)
            "index_popups" -> showIndexPopups(bean)
            "scene_notice" -> {
            }
        }
    }

    /**
     * Filters modules before any request is made: null or blank names and "scene_notice"
     * (case-insensitive) are dropped, "new_user_7day" passes only for new users, and every other
     * name passes even if dispatchPopups has no branch for it.
     */
    private fun isModuleAvailable(module: String?): Boolean {
        if (module.isNullOrBlank()) return false
        if (module.equals("scene_notice", true)) return false
        if (module.equals("new_user_7day", true)) return UserSession.isNewUser
        return true
    }

    /*
    *  无限制优惠券弹窗
    * */
    private fun handleNoLimitCoupon(popups: IndexPopups) {
        // Acts only when the cached host config holds a switch named "noLimitCoupon" with active
        // set; with no cached config nothing happens.
        val config = DyHostConfigManager.getCachedConfig()
        if (config != null) {
            config.switch?.forEach {
                val name = it.name
                val active = it.active
                when (name) {
                    "noLimitCoupon" -> {
                        if (active) {
                            val bean = popups.index_popups?.getOrNull(0)
                            // The return sits inside the inlined forEach, so a missing first popup
                            // or missing extra path exits handleNoLimitCoupon entirely, not just
                            // this switch entry.
                            val content = bean?.extra?.get("no_limit_coupon")?.get("popup_coupon") ?: return
                            if (content is Map<*, *>) {
                                // Every field is read as a string from the untyped map; popup_id
                                // goes through NumberUtils.parseInt, and the coupon then takes the
                                // module's priority.
                                val coupon = PopupCoupon(
                                    NumberUtils.parseInt(content["popup_id"]?.toString()),
                                    content["popup_title"]?.toString(),
                                    content["coupon_percent_value"]?.toString(),
                                    content["coupon_percent_copy"]?.toString(),
                                    content["coupon_limit"]?.toString(),
                                    content["countdown_copy"]?.toString(),
                                    content["now_time"]?.toString(),
                                    content["end_time"]?.toString(),
                                    content["shop_now"]?.toString(),
                                    content["vova_link"]?.toString(),
                                    content["coupon_config_coupon_type"]?.toString()
                                )
                                showRedPackDialog(coupon, popups.index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only "image_text" and "image" entries become dialogs; other types and null entries are
     * skipped. Priority is the module index (10 if unset) plus list position, e.g. a module third
     * in the order has index 20, so its three popups get 20, 21 and 22.
     */
    private fun showIndexPopups(popups: IndexPopups) {
        val popupList = popups.index_popups ?: return
        popupList.forEachIndexed { index, commonDialogBean ->
            if (commonDialogBean?.type == "image_text") {
                CommonDialogManager.createTextImageDialog(activity, commonDialogBean, "homepage")?.apply {
                    this.priority = (popups.index ?: 10) + index
                    dialogManager?.enqueue(this)
                }
            } else if (commonDialogBean?.type == "image") {
                CommonDialogManager.createImageDialog(activity, commonDialogBean, "homepage")?.apply {
                    this.priority = (popups.index ?: 10) + index
                    dialogManager?.enqueue(this)
                }
            }
        }
    }

    /*
    * 停售国家弹窗
    * */
    private fun showStopSellingPopup(bean: IndexPopups) {
        // Only the first popup is used; its extra must hold stop_selling.pop_up_info as a map.
        val stopSellingPopup = bean.index_popups?.getOrNull(0)
        val popupInfoMap = stopSellingPopup?.extra?.get("stop_selling")?.get("pop_up_info")
        if (popupInfoMap != null && popupInfoMap is Map<*, *>) {
            val popupInfo = StopSellingPopupInfo(
                popupInfoMap["sub_title"]?.toString(),
                popupInfoMap["content"]?.toString(),
                popupInfoMap["button_up"]?.toString(),
                popupInfoMap["button_down"]?.toString()
            )
            // A blank or missing content text means no dialog is enqueued.
            if (!popupInfo.content.isNullOrBlank()) {
                val dialog = StopSellingCountryDialogFragment.newInstance(popupInfo)
                dialog.priority = bean.index ?: 10
                dialogManager?.enqueue(dialog)
            }
        }
    }

    /*
    * 请求停售国家弹窗数据并直接展示
    * */
    fun loadStopSellingPopup() {
        // Unlike showStopSellingPopup, the dialog here skips the DialogManager queue and is shown
        // straight on the activity's fragment manager; failures are ignored.
        RequestHandler.subscribe(ApiFactory.instance.shopApi.getStopSellingPopup(),
            object : ResultCallback<StopSellingPopupData> {
                override fun success(data: StopSellingPopupData?) {
                    if (data != null) {
                        val popUpInfo = data.pop_up_info
                        if (popUpInfo != null && !popUpInfo.content.isNullOrBlank()) {
                            val dialog = StopSellingCountryDialogFragment.newInstance(data.pop_up_info)
                            dialog.replaceAndShow(activity?.supportFragmentManager)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    /*
    * 新人优惠券
    * */
    private fun showNoviceGiftCoupon(bean: IndexPopups) {
        // Reads extra.novice_gift_coupon.popups as a list and uses only its first element, which
        // must be a map.
        val noviceGiftCouponPopup = bean.index_popups?.getOrNull(0)
        val found = noviceGiftCouponPopup?.extra?.get("novice_gift_coupon")?.get("popups")
        if (found != null && found is List<*>) {
            if (found.getOrNull(0) is Map<*, *>) {
                (found.getOrNull(0) as Map<*, *>).let { map ->
                    val indexPopupData = IndexPopupData(
                        map["title"]?.toString(),
                        map["body"]?.toString(),
                        map["btn_copy"]?.toString(),
                        map["btn_link"]?.toString(),
                        map["tips"]?.toString(),
                        map["amount"]?.toString()
                    )
                    // A null or empty body stops here, so no coupon claim request is made.
                    if (!indexPopupData.body.isNullOrEmpty()) {
                        setCouponAutoReceive(indexPopupData, bean.index)
                    }
                }
            }
        }
    }

    /*
    * 改价
    * */
    private fun showChangeCouponPopup(bean: IndexPopups) {
        // Exits before any parsing when MyApplication.isForeground is true, when suppressed was
        // set through setSuppressed, or when no user is logged in.
        if (MyApplication.isForeground || suppressed) return
        if (!UserSession.isLoggedIn()) return
        val index = bean.index_popups?.takeIf { it.isNotEmpty() }?.get(0) ?: return
        val content = index.extra?.get("change_coupon")
        val popups = content?.get("popups") ?: return
        if (popups is Map<*, *>) {
            // Amount fields are parsed to floats by NumberUtils; the remaining fields stay
            // strings.
            val newCouponPopupData = NewCouponPopupData(
                NumberUtils.parseFloat(popups["old_display_order_amount_exchange"]?.toString()),
                NumberUtils.parseFloat(popups["new_display_order_amount_exchange"]?.toString()),
                popups["goods_thumb"]?.toString(),
                NumberUtils.parseFloat(popups["order_change_coupon_discount_exchange"]?.toString()),
                popups["currency_code"]?.toString(),
                popups["order_sn"]?.toString()
            )
            // Without an order_sn there is no key to record the popup under, so nothing is shown.
            val orderSn = newCouponPopupData.order_sn ?: return

            val sharedPreferencesInstance = PreferenceStore2
            // Any non-empty value stored under this order_sn in the named preference file means
            // the popup was already handled, so the queue is moved on instead.
            val string = sharedPreferencesInstance.getValue(orderSn, "", "vova_sharedpreferences_order_sn")
            if (!TextUtils.isEmpty(string)) {
                dialogManager?.showNextDialog()
            } else {
                // The order is marked before the dialog is enqueued, so a later response for the
                // same order_sn takes the branch above even if this dialog never appears.
                sharedPreferencesInstance.put(orderSn, "1", "vova_sharedpreferences_order_sn")
                val showNewCouponDialog = NewCouponDialog()
                showNewCouponDialog.priority = bean.index ?: 10
                showNewCouponDialog.listType = 1
                showNewCouponDialog.orderSn = orderSn
                showNewCouponDialog.popupData = newCouponPopupData
                dialogManager?.enqueue(showNewCouponDialog)
            }
        }
    }

    /**
     * Entry point for the ordered popup flow; a failure only raises a debug toast, and a response
     * without index_popups_order loads no modules.
     */
    fun loadDialogSort() {
        RequestHandler.request(ApiFactory.instance.shopApi.getIndexPopupsOrder(), this, { code, msg ->
            ToastUtil.debugToast("code=$code;msg=$msg")
        }, {
            val popupsOrder = it.index_popups_order
            if (popupsOrder != null) {
                loadPopupsByModule(popupsOrder)
            }
        })
    }

    private fun showGuideGiftDialog(popupData: IndexPopupData?, priority: Int?) {
        // Requires a body; no priority given falls back to 10.
        if (popupData == null || popupData.body == null) return
        val dialog = GuideGiftDialog.newInstance(popupData)
        dialog.priority = priority ?: 10
        dialogManager?.enqueue(dialog)
    }


    /**
     * On failure the queue simply advances. On success the same once-per-order_sn check as
     * showChangeCouponPopup applies, but no priority is set on this NewCouponDialog.
     */
    private fun requestOrderCouponChange() {
        RequestHandler.request(
            ApiFactory.instance.shopApi.getOrderCouponChange(source = "index"),
            activity,
            { code, msg ->
                dialogManager?.showNextDialog()
            },
            {
                it?.let { couponBean ->
                    couponBean.popups?.let { popups ->
                        val orderSn = popups.order_sn

                        orderSn?.let { sn ->
                            val sharedPreferencesInstance = PreferenceStore2
                            val string = sharedPreferencesInstance.getValue(sn, "",
                                "vova_sharedpreferences_order_sn")
                            if (!TextUtils.isEmpty(string)) {
                                dialogManager?.showNextDialog()
                            } else {
                                sharedPreferencesInstance.put(sn, "1", "vova_sharedpreferences_order_sn")
                                val showNewCouponDialog = NewCouponDialog()
                                showNewCouponDialog.listType = 1
                                showNewCouponDialog.orderSn = sn
                                showNewCouponDialog.popupData = couponBean.popups
                                dialogManager?.enqueue(showNewCouponDialog)
                            }
                        }
                    }
                }
                // Runs after the success branch whether or not a dialog was enqueued above.
                dialogManager?.showNextDialog()
            })
    }

    fun loadRedPackDialogData() {
        // On failure the order-change request still follows. On success it follows only when
        // popup_coupon is present; a successful response with no coupon ends the chain here.
        RequestHandler.request(ApiFactory.instance.shopApi.getPopupCoupon(), activity, { _, _ ->
            requestOrderCouponChange()
        }, { couponInfo ->
            couponInfo.popup_coupon?.let { coupon ->
                showRedPackDialog(coupon)
                requestOrderCouponChange()
            }
        })
    }

    fun showRedPackDialog(bean: PopupCoupon, priority: Int? = 10) {
        // onTypeSelected records the close click. onDialogShown handles the shop-now click: it
        // reports the code to the server, dismisses on either outcome, and follows bean.vova_link
        // only on success.
        val dialog = RedPackDialog.newInstance(bean, 0, listener = object : RedPackDialog.RedPackListener {
            override fun onTypeSelected(code: Int) {
                AnalyticsAssistUtil.RedPack.red_pack_close(activity)
                SnowPointUtil.clickBuilder("homepage_couponPopup")
                    .setElementName("hpCouponReturn")
                    .setExtra(hashMapOf<String, Any?>("list_uri" to "hp_couponPopup_click"))
                    .track()
            }

            override fun onDialogShown(dialog: BaseDialogFragment<*>, code: Int) {
                RequestHandler.request(ApiFactory.instance.shopApi.clickRedPackShopNow(type = code),
                    activity, { _, _ ->
                        dialog.dismiss()
                    }, {
                        dialog.dismiss()
                        ActionUtils.instance.navigateToLink(activity, bean.vova_link)
                    })
                AnalyticsAssistUtil.RedPack.red_pack_shop_now(activity)
                SnowPointUtil.clickBuilder("homepage_couponPopup")
                    .setElementName("hpCouponShopNow")
                    .setExtra(hashMapOf<String, Any?>("list_uri" to "hp_couponPopup_click"))
                    .track()
            }

        })
        dialog.priority = priority ?: 10
        // The instance was just created, so the enqueue branch is the one normally taken; the show
        // analytics are recorded when the dialog is enqueued, not when it appears.
        if (dialog.isVisible || dialog.isAdded) {
        } else {
            dialogManager?.enqueue(dialog)
            AnalyticsAssistUtil.RedPack.red_pack_show(activity)
            SnowPointUtil.screenViewBuilder("homepage_couponPopup").track()
        }
    }

    /**
     * 首页滚动状态变化通知
     */
    fun onScrollIdle(newState: Int) {
        // Acts only when scrolling settles while a red-pack load is pending.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingRedPack) {
            // Cleared before the remaining checks, so each setPendingRedPack(true) allows at most
            // one attempt, even if the conditions below fail.
            pendingRedPack = false
            if (!suppressed && !MyApplication.isForeground && UserSession.isLoggedIn()) {
                // The load starts only if MainActivity is on top of the activity stack.
                val topActivity: Activity? = ActivityStack.instance.getCurrentActivity()
                if (topActivity != null && topActivity is MainActivity) {
                    loadRedPackDialogData()
                }
            }
        }
    }

    /**
     * Read by showChangeCouponPopup and onScrollIdle; while true, neither shows its popup.
     */
    fun setSuppressed(value: Boolean) {
        this.suppressed = value
    }

    fun setPendingRedPack(value: Boolean) {
        this.pendingRedPack = value
    }

    private fun loadPopupsByModule(orders: List<Map<String, String>?>?) {
        val disposableObserver = object : DisposableObserver<IndexPopups>() {
            override fun onNext(bean: IndexPopups) {
                dispatchPopups(bean)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
                dialogManager?.showNextDialog()
            }
        }

        val observables = ArrayList<Observable<IndexPopups>>()
        // Priority base is position times ten: the first module gets 0, the second 10, the third
        // 20, leaving room for per-popup offsets in showIndexPopups.
        orders?.forEachIndexed { index, map ->
            val module = map?.get("module")
            if (isModuleAvailable(module)) {
                observables.add(fetchPopups(module, index * 10))
            }
        }
        if (observables.isNotEmpty()) {
            // merge emits results in the order the requests finish, not list order. dispatchPopups
            // runs on the main thread, and onComplete advances the queue only after every module
            // has emitted.
            Observable.merge(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver)
            // The dispose on ON_DESTROY stops any pending results from being dispatched once the
            // activity is gone; a new lifecycle observer is added on each call.
            activity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposableObserver.dispose()
            })
        }
    }

    fun fetchPopups(module: String?, index: Int): Observable<IndexPopups> {
        // The request runs blocking inside PopupsFetcher.call, so subscribing on the IO scheduler
        // keeps it off the main thread.
        return Observable.fromCallable(PopupsFetcher(module, index)).subscribeOn(Schedulers.io())
    }

    private fun showNewUser7DayDialog(bean: IndexPopups) {
        val info = bean.index_popups?.firstOrNull()
        info?.let {
            val extra = it.extra
            // The untyped extra map is serialized back to JSON and parsed into NewUserDialogData;
            // an empty JSON string skips the dialog.
            val jsonString = JsonUtils2.toJson2(extra?.get("new_user_7day"))
            if (jsonString.isNotEmpty()) {
                val dialogData: NewUserDialogData? = JsonUtils2.fromJsonClass(jsonString, NewUserDialogData::class.java)
                dialogData?.let { data ->
                    val dialog = NewUser7DayDialog.newInstance(data, null)
                    dialog.priority = bean.index ?: 10
                    if (!dialog.isVisible && !dialog.isAdded) {
                        dialogManager?.enqueue(dialog)
                    }
                    // The home refresh event is posted whenever data parses, whether or not the
                    // dialog was enqueued.
                    EventBusUtils.notifyEvent(EventType.REFRESH_HOME_DATA)
                }
            }
        }
    }

    private fun setCouponAutoReceive(data: IndexPopupData?, priority: Int?) {
        // Without btn_link there is nothing to claim or show.
        if (data?.btn_link == null) return
        if (UserSession.isLoggedIn()) {
            // The activity_code argument is extracted from btn_link and sent to claim the coupon.
            // The guide dialog shows whether the claim succeeds or fails, and only success posts
            // REFRESH_COUPONS.
            val find = ActionUtils.instance.getLinkArg(data.btn_link, "activity_code")
            RequestHandler.request(ApiFactory.instance.shopApi.receiveActivityCoupon(activityCode = find),
                this, { _, _ ->
                    showGuideGiftDialog(data, priority)
                }, {
                    showGuideGiftDialog(data, priority)
                    EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS))
                })
        } else {
            // Logged-out users see the dialog without any claim request.
            showGuideGiftDialog(data, priority)
        }
    }

    // 同步请求某个模块的首页弹窗数据，失败时返回空数据
    class PopupsFetcher(val key: String?, val index: Int) : Callable<IndexPopups> {
        override fun call(): IndexPopups {
            var popups: IndexPopups? = null
            try {
                // execute() is synchronous and blocks the calling thread, which is why fetchPopups
                // subscribes it on the IO scheduler.
                val response: retrofit2.Response<BaseResponse<IndexPopups>> =
                    ApiFactory.instance.shopApi.getIndexPopups(module = key).execute() as
                            retrofit2.Response<BaseResponse<IndexPopups>>
                val responseBody = response.body()
                // Only code 0 with non-null data is accepted; key and index are written onto the
                // data so dispatchPopups can route it and set priorities.
                if (responseBody != null && responseBody.code == 0 && responseBody.data != null) {
                    responseBody.data?.key = key
                    responseBody.data?.index = index
                    popups = responseBody.data
                }
            } catch (e: Exception) {
                // Exceptions are caught here so that a failing module never errors the merged
                // stream, which would skip onComplete and leave the queue stalled.
                e.printStackTrace()
            }
            // The fallback is an IndexPopups without key or index set by this method, so it emits
            // a value but produces no dialog.
            return popups ?: IndexPopups()
        }

    }


}
