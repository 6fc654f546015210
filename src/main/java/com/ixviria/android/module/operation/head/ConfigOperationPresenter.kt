/*
 * Pulls the page from dataApi with the activity's extra params and parses it with Gson.
 * convert2ConfigData turns it into typed rows, which layoutMap maps to layouts. distinctIdPosMap
 * is cleared on each successful pull before conversion. A loading view is shown for pulls other
 * than pull-to-refresh and is hidden through dismissLoading on error. autoIssue is a separate
 * request that claims coupons and posts the returned statuses on EventBus.
 */
package com.ixviria.android.module.operation.head

import android.util.SparseIntArray
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.operation.ConfigOperationData
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.module.operation.convert2ConfigData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory

/**
 * Loads the page's modules from its data_api and turns them into list rows; the decorator gets
 * the whole page first for the title, tags and coupons.
 */
class ConfigOperationPresenter(private val activity: ConfigOperationActivity, private val dataApi: String?) : BasePullLoadPresenter(activity) {
    var decorator: ConfigOperationDecorator? = null
    /**
     * Handed to convert2ConfigData after being cleared, so it only holds entries of the latest
     * page.
     */
    private val distinctIdPosMap = SparseIntArray()

    // Row layouts of the types convert2ConfigData makes (8244, the countdown, lacks its layout)
    override var layoutMap: Map<Int, Int>? = mapOf(
        8193 to R.layout.include_error_layout, 8194 to R.layout.include_empty_layout,
        8243 to R.layout.item_config_template_text_title, 8245 to R.layout.item_config_template_plist_list,
        20061501 to R.layout.item_config_template_plist_list, 20061502 to R.layout.item_config_template_plist_list,
        20061503 to R.layout.item_config_template_text_looper,
        20061504 to R.layout.layout_empty, 20061505 to R.layout.layout_empty
    )

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        super.pull(pullType, function)
        // Pull-to-refresh gets no loading view; other pull types do.
        if (pullType != PullType.TYPE_PULL2REFRESH) activity.showLoading()
        val page = ApiFactory.instance.shopApi.getConfigApiData(dataApi, activity.extraParams).map { body ->
            val type = object : TypeToken<BaseResponse<ConfigOperationData>>() {}.type
            GsonBuildUtils.getGson().fromJson<BaseResponse<ConfigOperationData>>(body.string(), type)
        }
        // On error the loading view is hidden and null is returned as the error's result.
        page.pullWithError(onError = { _, _ -> dismissLoading(); null }) { data ->
            distinctIdPosMap.clear()
            convert2ConfigData(data, activity.getActivityCode(), distinctIdPosMap)
        }
    }

    fun dismissLoading() {
        activity.hideLoading()
    }

    /** Claims, without a tap, every coupon of the page that is still to be claimed (status 1). */
    fun autoIssue(data: ConfigOperationData) {
        // For example, items of status 1 with ids "11" and "12,13" join into "11,12,13", while
        // items of other statuses or blank ids are skipped.
        val ids = data.module_list?.filter { it.type == "coupon" }?.flatMap { it.couponItems ?: emptyList() }
            ?.filter { it.status == 1 && !it.coupon_config_ids.isNullOrBlank() }?.joinToString(",") { it.coupon_config_ids!! }
        // With no coupon to claim, no request is sent.
        if (ids.isNullOrEmpty()) return
        // Failures are swallowed, and the event is posted only when status_list has entries.
        disposables.add(ApiFactory.instance.shopApi.obtainCoupon(couponConfigIds = ids)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (!res.data?.status_list.isNullOrEmpty()) EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS, res.data?.status_list))
            }, {}))
    }
}
