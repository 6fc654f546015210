package com.ixviria.android.module.operation.head

import android.util.SparseIntArray
import com.google.gson.reflect.TypeToken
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
    private val distinctIdPosMap = SparseIntArray()

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        super.pull(pullType, function)
        if (pullType != PullType.TYPE_PULL2REFRESH) activity.showLoading()
        val page = ApiFactory.instance.shopApi.getConfigApiData(dataApi, activity.extraParams).map { body ->
            val type = object : TypeToken<BaseResponse<ConfigOperationData>>() {}.type
            GsonBuildUtils.getGson().fromJson<BaseResponse<ConfigOperationData>>(body.string(), type)
        }
        page.pullWithError(onError = { _, _ -> dismissLoading(); null }) { data ->
            decorator?.onDataLoaded(data)
            distinctIdPosMap.clear()
            convert2ConfigData(data, activity.getActivityCode(), distinctIdPosMap)
        }
    }

    fun dismissLoading() {
        activity.hideLoading()
    }

    /** Claims, without a tap, every coupon of the page that is still to be claimed (status 1). */
    fun autoIssue(data: ConfigOperationData) {
        val ids = data.module_list?.filter { it.type == "coupon" }?.flatMap { it.couponItems ?: emptyList() }
            ?.filter { it.status == 1 && !it.coupon_config_ids.isNullOrBlank() }?.joinToString(",") { it.coupon_config_ids!! }
        if (ids.isNullOrEmpty()) return
        disposables.add(ApiFactory.instance.shopApi.obtainCoupon(couponConfigIds = ids)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (!res.data?.status_list.isNullOrEmpty()) EventBus.getDefault().post(MessageEvent(EventType.REFRESH_COUPONS, res.data?.status_list))
            }, {}))
    }
}
