/*
 * Requests popup configuration for one page code from the shop API and turns the response into a
 * dialog. requestPopupForPage checks the page's popup_limit against the shared show counts, then
 * calls the API; a popup whose action is "back" is stored in retainDialogCache for
 * showCachedRetainDialog, any other goes straight to showRetainDialog. showRetainDialog either
 * shows a CommonRetainDialog directly or, for TYPE_4 models with a popup code and extra data,
 * hands extra_data to dispatchPopup, whose builders parse loose maps into models and enqueue
 * dialogs on the DialogManager. Companion state is shared by every instance, so counts, caches and
 * flags persist across pages, and dialogManager.enable() is called on several of the paths that
 * show no retain dialog directly.
 */
package com.ixviria.android.base.manager

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.MyApplication
import com.ixviria.android.model.IndexPopupData
import com.ixviria.android.model.NewCouponPopupData
import com.ixviria.android.model.StopSellingPopupInfo
import com.ixviria.android.model.bean.CommonRetainDialogModel
import com.ixviria.android.model.bean.Page
import com.ixviria.android.model.bean.PopUp
import com.ixviria.android.model.bean.PopupCoupon
import com.ixviria.android.model.businessobj.HomeBonusCardPreviewCoupon
import com.ixviria.android.module.commonretain.CommonRetainDialog
import com.ixviria.android.module.guidegift.GuideGiftDialog
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.StopSellingCountryDialogFragment
import com.ixviria.android.module.newuser.NewUser7DayDialog
import com.ixviria.android.module.newuser.NewUserDialogData
import com.ixviria.android.module.redPack.RedPackDialog
import com.ixviria.android.view.dialog.HomeBonusCardDialog
import com.ixviria.android.view.dialog.NewCouponDialog
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AbTestManager
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.ApiFactory
import unnamed.CouponFormatter
import unnamed.JsonSerializer2
import unnamed.JsonUtils2
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.UserSession
import unnamed.runBaseResponse
import unnamed.runWithContext
import unnamed.toFloat
import unnamed.toInt
import unnamed.toLong

/**
 * 弹窗请求管理器 — 负责根据页面 code 向服务端请求弹窗数据并决定展示哪类弹窗。
 *
 * 服务端返回的 `popup_code` 字段决定弹窗类型，分发逻辑在 [dispatchPopup] 中按 popup_code 判断：
 * - `no_limit_coupon`（RedPackDialog）
 * - `change_coupon`（NewCouponDialog）
 * - `stop_selling`（StopSellingCountryDialogFragment）
 * - `novice_gift_coupon`（GuideGiftDialog）
 * - `bonus_card`（HomeBonusCardDialog）
 * - `zero_group_user` / `new_user_7day`（NewUser7DayDialog）
 *
 * 以上弹窗均通过 [DialogManager] 入队展示；挽留弹窗 [CommonRetainDialog] 直接展示。
 */
class DialogRequestManager(
    val currentCode: String,
    var activity: FragmentActivity? = null,
    var dialogManager: DialogManager? = null
) {
    /**
     * Process-wide state shared by all instances; nothing here is reset per page or per instance.
     */
    companion object {
        /**
         * Searched by code in requestPopupForPage; a page code absent from this list never
         * triggers a popup request, and a null popup_limit counts as 0.
         */
        var pageList: MutableList<Page> = mutableListOf()
        /**
         * Keyed by page code; a later "back" popup for the same page overwrites the entry, and
         * showCachedRetainDialog removes it when read.
         */
        val retainDialogCache: MutableMap<String, CommonRetainDialogModel> = mutableMapOf()

        /** 每个页面 code 已计数的挽留弹窗展示次数，与 [Page.popup_limit] 比较 */
        private val popupShowCounts = mutableMapOf<String, Int>()
        /**
         * Set to the currentCode of whichever instance last called requestPopupForPage;
         * showRetainDialog ignores models once another page has taken over, e.g. home requests,
         * cart requests, then home's late response is dropped.
         */
        private var activePageCode: String? = null

        /** 为 true 时不再重新请求弹窗，也不展示换券弹窗 */
        var dialogsSuppressed: Boolean = false

        /** 为 true 时，下一次 [onStateChanged] 收到状态 0 会重新请求弹窗 */
        var pendingAutoShow: Boolean = false
    }

    /**
     * 服务端下发弹窗的分发入口。
     * [data] 为挽留弹窗模型中的 extra_data，
     * [popupCode] 决定展示何种弹窗（见类注释中的列表）。
     */
    private fun dispatchPopup(data: HashMap<String, HashMap<String, Any?>?>?, popupCode: String?) {
        // A null or unrecognised popup code matches no branch, so nothing is built or enqueued.
        when (popupCode) {
            "no_limit_coupon" -> showNoLimitCoupon(data)
            "bonus_card" -> showBonusCardDialog(data)
            "novice_gift_coupon" -> showNoviceGiftCoupon(data)
            "change_coupon" -> showChangeCouponPopup(data)
            "stop_selling" -> showStopSellingDialog(data)
            "zero_group_user", "new_user_7day" -> showNewUser7DayDialog(data, popupCode)
        }
    }

    private fun showNoviceGiftCoupon(data: HashMap<String, HashMap<String, Any?>?>?) {
        // Expects extra_data["novice_gift_coupon"]["popups"]; any missing level ends the method
        // silently.
        val popups = data?.get("novice_gift_coupon")?.get("popups") ?: return
        // The value must be a non-empty list; only its first element is used, and it must itself
        // be a map.
        if (popups !is List<*> || popups.size <= 0) return
        val item = popups[0] as? Map<*, *> ?: return
        IndexPopupData(
            item["title"]?.toString(),
            item["body"]?.toString(),
            item["btn_copy"]?.toString(),
            item["btn_link"]?.toString(),
            item["tips"]?.toString(),
            item["amount"]?.toString()
        ).also {
            // An empty or missing body means no coupon claim and no dialog.
            if (it.body?.isNotEmpty() == true) {
                setCouponAutoReceive(it)
            }
        }
    }

    private fun showNoLimitCoupon(data: HashMap<String, HashMap<String, Any?>?>?) {
        // The feature switch comes from the cached host config; with no cached config or no switch
        // list nothing is shown.
        val switchList = DyHostConfigManager.getCachedConfig()?.switch ?: return
        switchList.forEach {
            if (it.name == "noLimitCoupon" && it.active) {
                // This return sits in the inlined forEach lambda, so it exits showNoLimitCoupon
                // itself; one dialog is built for each active "noLimitCoupon" switch entry.
                val extra = data ?: return
                // popup_coupon must be a map; any other shape is ignored without a dialog.
                val popupCoupon = extra["no_limit_coupon"]?.let { map -> map["popup_coupon"] } ?: return
                (popupCoupon as? Map<*, *>)?.let { coupon ->
                    PopupCoupon(
                        coupon["popup_id"]?.toString().toInt(),
                        coupon["popup_title"]?.toString(),
                        coupon["coupon_percent_value"]?.toString(),
                        coupon["coupon_percent_copy"]?.toString(),
                        coupon["coupon_limit"]?.toString(),
                        coupon["countdown_copy"]?.toString(),
                        coupon["now_time"]?.toString(),
                        coupon["end_time"]?.toString(),
                        coupon["shop_now"]?.toString(),
                        coupon["vova_link"]?.toString(),
                        coupon["coupon_config_coupon_type"]?.toString()
                    ).also { popup -> showRedPackDialog(popup) }
                }
            }
        }
    }

    private fun showStopSellingDialog(data: HashMap<String, HashMap<String, Any?>?>?) {
        // pop_up_info has to be a map; otherwise no dialog is built.
        val popUpInfo = data?.get("stop_selling")?.get("pop_up_info") as? Map<*, *> ?: return
        StopSellingPopupInfo(
            popUpInfo["sub_title"]?.toString(),
            popUpInfo["content"]?.toString(),
            popUpInfo["button_up"]?.toString(),
            popUpInfo["button_down"]?.toString()
        ).also { info ->
            info.content?.takeIf { it.isNotBlank() }?.let {
                // The dialog is only created when content is non-blank; the other text fields may
                // be null.
                StopSellingCountryDialogFragment.newInstance(info).apply {
                    dialogManager?.enqueue(this)
                }
            }
        }
    }

    private fun showChangeCouponPopup(data: HashMap<String, HashMap<String, Any?>?>?) {
        // Does nothing while MyApplication.isForeground is true or dialogsSuppressed is set, and
        // also for logged-out users or null data.
        if (MyApplication.isForeground || dialogsSuppressed) return
        if (!UserSession.isLoggedIn() || data == null) return
        // Unlike the novice gift case, popups here is read as a single map, not a list.
        val popUps = data["change_coupon"]?.get("popups") ?: return
        (popUps as? Map<*, *>)?.let { popUpMap ->
            if (activity == null) return
            // The amount fields are parsed with the toFloat helper on a possibly null string.
            NewCouponPopupData(
                old_display_order_amount_exchange = popUpMap["old_display_order_amount_exchange"]?.toString().toFloat(),
                new_display_order_amount_exchange = popUpMap["new_display_order_amount_exchange"]?.toString().toFloat(),
                goods_thumb = popUpMap["goods_thumb"]?.toString(),
                order_change_coupon_discount_exchange = popUpMap["order_change_coupon_discount_exchange"]?.toString().toFloat(),
                currency_code = popUpMap["currency_code"]?.toString(),
                order_sn =  popUpMap["order_sn"]?.toString()
            ).also { data ->
                data.order_sn?.let { sn ->
                    // 同一订单只弹一次
                    if (TextUtils.isEmpty(PreferenceStore2.instance.getValue(sn, "", "vova_sharedpreferences_order_sn"))) {
                        // The order number is written to the preference file before enqueueing, so
                        // any later response with the same order_sn is skipped; a popup without
                        // order_sn never shows.
                        PreferenceStore2.instance.put(
                            sn,
                            "1",
                            "vova_sharedpreferences_order_sn"
                        )

                        NewCouponDialog.newInstance().apply {
                            listType = 1
                            orderSn = sn
                            popupData = data
                        }.also {
                            dialogManager?.enqueue(it)
                        }
                    }
                }
            }
        }
    }

    private fun showGuideGiftDialog(popupData: IndexPopupData?) {
        // A null body means no GuideGiftDialog is enqueued.
        popupData?.body?.let {
            GuideGiftDialog.newInstance(popupData).also {
                dialogManager?.enqueue(it)
            }
        }
    }

    /**
     * 已登录时先按 btn_link 中的 activity_code 自动领券，无论成功失败都展示新人礼弹窗；
     * 未登录时直接展示。
     */
    private fun setCouponAutoReceive(dialogData: IndexPopupData?) {
        // Without btn_link neither the claim nor the dialog happens, even for logged-out users.
        if (dialogData?.btn_link == null) return
        if (UserSession.isLoggedIn()) {
            // The activity_code query parameter of btn_link identifies which coupon to auto-claim.
            val activityCode = ActionUtils.getLinkParam(dialogData.btn_link, "activity_code")
            // Both callbacks show the gift dialog; only success posts REFRESH_COUPONS so coupon
            // views reload.
            ApiFactory.instance.shopApi.autoReceiveCoupon(activityCode = activityCode).runWithContext(
                this,
                error = { _, _ ->
                    showGuideGiftDialog(dialogData)
                },
                success = {
                    showGuideGiftDialog(dialogData)
                    EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS))
                })
        } else {
            showGuideGiftDialog(dialogData)
        }
    }

    private fun showNewUser7DayDialog(data: HashMap<String, HashMap<String, Any?>?>?, popupCode :String?) {
        // Picks the nested map stored under the same key as popupCode and re-serializes it to JSON
        // so it can be parsed into NewUserDialogData.
        val userDialogJsonString = if (popupCode == "zero_group_user") {
            data?.get("zero_group_user")?.let { JsonSerializer2.toJson(it) }
        } else {
            data?.get("new_user_7day")?.let { JsonSerializer2.toJson(it) }
        }
        if (userDialogJsonString.isNullOrEmpty()) return
        // If parsing yields null, neither the dialog nor the home refresh event is produced.
        JsonUtils2.instance.fromJsonClass(userDialogJsonString, NewUserDialogData::class.java)?.run {
            NewUser7DayDialog.newInstance(this,popupCode).also{
                dialogManager?.enqueue(it)
            }
            // Home data refresh is requested right after the dialog is enqueued.
            EventBusUtils.notifyEvent(EventType.REFRESH_HOME_DATA)
        }
    }

    private fun showBonusCardDialog(data: HashMap<String, HashMap<String, Any?>?>?) {
        // preview_coupon is serialized back to JSON so it can be parsed into a typed list of
        // HomeBonusCardPreviewCoupon.
        val previewCouponData = data?.get("bonus_card")?.get("preview_coupon")?.let { JsonSerializer2.toJson(it) }
        // user_num is converted with the toLong helper and passed to the dialog unchanged.
        val userNum = data?.get("bonus_card")?.get("user_num")?.toString().toLong()

        if (!previewCouponData.isNullOrBlank()) {
            val list = JsonUtils2.instance.fromJsonType(previewCouponData, object : com.google.gson.reflect.TypeToken<ArrayList<HomeBonusCardPreviewCoupon>>() {})
            val couponList = list?.map {
                // Each coupon becomes a pair of formatted value text and a count label, e.g. num 3
                // gives "×3".
                val name = CouponFormatter.formatCouponValue(
                    it.coupon_config?.coupon_config_coupon_type,
                    it.coupon_config?.coupon_config_value.toFloat()
                )
                val num = "×${it.num.toInt()}"
                Pair(name, num)
            }
            // An empty or unparsable coupon list shows nothing, even when user_num is present.
            if (!couponList.isNullOrEmpty()) {
                HomeBonusCardDialog.newInstance(userNum,couponList).also {
                    dialogManager?.enqueue(it)
                }
            }
        }
    }

    private fun showRedPackDialog(coupon: PopupCoupon) {
        // The listener's onTypeSelected only records close tracking; onDialogShown handles the
        // shop-now action.
        var mRedPackDialog = RedPackDialog.newInstance(coupon, 0, object : RedPackDialog.RedPackListener {
            override fun onTypeSelected(index: Int) {
                AnalyticsAssistUtil.RedPack.red_pack_close()
                SnowPointUtil.clickBuilder("homepage_couponPopup")
                    .setElementName("hpCouponReturn")
                    .setExtra(hashMapOf("list_uri" to "hp_couponPopup_click".toString()))
                    .track()
            }

            override fun onDialogShown(dialog: BaseDialogFragment<*>, index: Int) {
                // The index supplied by the dialog is sent as popupId; the dialog is dismissed on
                // both outcomes, and vova_link is opened only on success.
                ApiFactory.instance.shopApi.updatePopCouponStatus(popupId = index).runWithContext(
                                    activity,
                    error = { _, _ ->
                        dialog.dismiss()
                    },
                    success = {
                        dialog.dismiss()
                        ActionUtils.openLink(activity, coupon.vova_link)
                    })

                AnalyticsAssistUtil.RedPack.red_pack_shop_now()
                SnowPointUtil.clickBuilder("homepage_couponPopup")
                    .setElementName("hpCouponShopNow")
                    .setExtra(hashMapOf("list_uri" to "hp_couponPopup_click".toString()))
                    .track()
            }
        })
        // Show tracking is recorded only when this branch enqueues the dialog.
        if (!mRedPackDialog.isVisible && !mRedPackDialog.isAdded) {
            dialogManager?.enqueue(mRedPackDialog)

            AnalyticsAssistUtil.RedPack.red_pack_show()
            SnowPointUtil
                    .screenViewBuilder("homepage_couponPopup")
                    .track()
        }
    }


    /**
     * 向服务端请求当前页面的弹窗数据。
     * 当前页面的弹窗展示次数已达 popup_limit 时不再请求，在 MainActivity 上直接放行 [DialogManager] 队列。
     */
    fun requestPopupForPage() {
        // Becomes true only when a matching page still has quota left.
        var ifNeedShow = false
        activePageCode = currentCode
        // For a matching page, e.g. popup_limit 2 with 1 counted show, 2 > 1 so a request is made;
        // with 2 shows it is not.
        for (i in pageList.indices) {
            if (pageList[i].code == currentCode) {
                val showCount = popupShowCounts[currentCode] ?: 0
                val popupLimit = pageList[i].popup_limit ?: 0
                if (popupLimit > showCount) {
                    ifNeedShow = true
                    break
                }
            }
        }
        // Without quota the queue is enabled only when the host is MainActivity, and no request is
        // sent.
        if (!ifNeedShow) {
            if (activity is MainActivity) {
                dialogManager?.enable()
            }
            return
        }

        // The A/B value is sent inside extra_data under the "ab_178_orderUnpaidPopup" key.
        val orderUnpaidPopup  = AbTestManager.instance.getOrderUnpaidPopup().value

        val extraData = JsonUtils2.instance.toJson2(mutableMapOf(
                "ab_178_orderUnpaidPopup" to (orderUnpaidPopup)
        ))
        val result = ApiFactory.instance.shopApi.popupPop(pageCode = currentCode, extraData = extraData)
        runBaseResponse(result, object : RequestCallback<PopUp> {
            override fun success(data: PopUp?) {
                // action 为 back 的弹窗先缓存，由 showCachedRetainDialog 展示
                 data?.popup?.let {
                    // A "back" popup is only cached and the queue enabled; its show count is not
                    // incremented until showRetainDialog runs.
                    if (it.action == "back") {
                        dialogManager?.enable()
                        retainDialogCache[currentCode] = it
                    } else {
                        // Immediate popups go through showRetainDialog, which also counts the
                        // show.
                        showRetainDialog(it)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // On failure the queue is enabled so it is not left waiting on this request.
                dialogManager?.enable()
            }
        })
    }

    /**
     * 服务端返回挽留弹窗配置后展示，仅当当前页面仍是最近请求弹窗的页面时生效。
     * TYPE_4 类型的弹窗改走 [dispatchPopup] 的旧弹窗逻辑。
     */
    fun showRetainDialog(popUp: CommonRetainDialogModel?): Boolean {
        // Responses for a page that is no longer the last one requested are rejected with false.
        if (activePageCode != currentCode) {
            return false
        }

        if (popUp != null) {
            // The model is stamped with this page's code before it is shown or dispatched.
            popUp.pageCode = currentCode
            //强制弹窗不记次
            if (popUp.is_force != 1) {
                // Counting happens before the type branch, so TYPE_4 popups and popups not shown
                // for lack of an activity also use quota; with popup_limit 1 the next request for
                // this page is skipped.
                popupShowCounts[currentCode] = (popupShowCounts[currentCode] ?: 0) + 1
            }
            if (popUp.pop_up_type == CommonRetainDialog.DIALOGTYPE.TYPE_4.type
                    && popUp.popup_code != null
                    && popUp.extra_data != null
            ) {
                Logger2.log("走老逻辑");
                // After dispatching, the queue is enabled and the method still returns false.
                dispatchPopup(popUp.extra_data, popUp.popup_code)
                dialogManager?.enable()
            } else {
                if (activity != null) {
                    // The retain dialog bypasses the DialogManager queue; this is the only path
                    // that returns true.
                    CommonRetainDialog.newInstance(popUp)
                            .replaceAndShow(activity!!.supportFragmentManager)
                    return true
                }
            }
        }
        return false

    }

    /**
     * 展示缓存的挽留弹窗（由 [requestPopupForPage] 的回调中 action 为 back 时缓存）。
     */
    fun showCachedRetainDialog(): Boolean {
        // Removing the entry means a cached popup is attempted at most once; if showRetainDialog
        // then rejects it, it is gone.
        val model = retainDialogCache.remove(currentCode) ?: return false
        return showRetainDialog(model)
    }

    /**
     * 状态为 0 且 [pendingAutoShow] 为 true 时，若当前 Activity 是 MainActivity，重新请求弹窗 [requestPopupForPage]。
     */
    fun onStateChanged(state: Int) {
        // The flag is cleared before the remaining checks, so one state-0 event consumes it even
        // when a later check stops the request.
        if (state == 0 && pendingAutoShow) {
            pendingAutoShow = false
            if (dialogsSuppressed) return
            if (MyApplication.isForeground) return
            if (!UserSession.isLoggedIn()) return
            // Uses the activity on top of ActivityStack, not this instance's activity field, to
            // decide whether to request.
            val currentActivity = ActivityStack.instance.getCurrentActivity()
            if (currentActivity is MainActivity) {
                requestPopupForPage()
            }
        }
    }
}
