/*
 * Drives a cash-on-delivery return screen. It loads one order item for display, validates the
 * return email and the shipping details the user enters, and submits each to the shop API. Every
 * result goes back through the view set by takeView. The view is called with null-safe calls, so
 * any update made before takeView runs, or after a view of another type was passed, is silently
 * skipped. The email, shipping and tracking submissions each record a click event before
 * validating, so invalid attempts are counted too.
 */
package com.ixviria.android.module.order.cod

import android.content.Context
import android.text.TextUtils
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.UserDataBean
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import unnamed.AppUtils2
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.InputValidator
import unnamed.JsonUtils2
import unnamed.LoadingDialogHelper
import unnamed.CodReturnView
import unnamed.ThrowableLogger
import unnamed.runWithContext
import unnamed.runWithContextCode

class CodReturnPresenter(context: CodReturnAty) : BasePresenter {

    val activity = context
    internal var view: CodReturnView? = null

    /**
     * Returns an empty string if the cache file is missing or empty, if the JSON parses to null,
     * or if it has no user info or email.
     */
    fun getCachedEmail(): String {
        val cacheFile = File("${AppUtils2.getApplication().cacheDir}/mine_account/mine")
        val cacheData = if (cacheFile.exists()) cacheFile.readText() else ""
        return if (TextUtils.isEmpty(cacheData)) {
            ""
        } else {
            JsonUtils2.fromJsonClass(cacheData, UserDataBean::class.java)?.user_info?.email ?: ""
        }
    }

    fun requestReturnGoodsInfo(orderSn: String, recId: String) {
        // The loading dialog is hidden in both the error and success callbacks, so neither outcome
        // leaves it on screen.
        LoadingDialogHelper.showLoading(activity)
        ApiFactory.getInstance().getShopApi().getOrderDetail(orderSn = orderSn)
                .runWithContext(
                        activity,
                        error = { _, msg ->
                            LoadingDialogHelper.hideLoading(activity)
                            ToastUtil.showToast(msg)
                        },
                        success = {
                            LoadingDialogHelper.hideLoading(activity)
                            try {
                                // Only the first goods entry whose rec_id equals recId is shown.
                                // If nothing matches or the list is null, the view is left
                                // unchanged.
                                it.order_info?.order_goods_list?.filter { goods ->
                                    goods.rec_id == recId
                                }?.firstOrNull()?.let { orderGoods ->
                                    view?.showOrderGoods(orderGoods)
                                }
                            } catch (e: NumberFormatException) {
                                // Only a NumberFormatException is caught here, and it is logged
                                // only in debug builds.
                                ThrowableLogger.printIfDebug(e)
                            }
                        }
                )

    }

    fun submitReturnEmail(context: Context, info: OrderGoodsInfo?, email: String) {
        SnowPointUtil
                .clickBuilder("return_details")
                .setElementName("returnDetailEmailConfirmBtn")
                .setExtra(
                        hashMapOf("list_uri" to "return_detail_click")
                )
                .track()
        // On an invalid email the method returns before any request is made. The flag passed to
        // the error methods is the validity result: false marks the field as wrong, and true
        // clears the error.
        if (!InputValidator.isValidEmail(email)) {
            view?.showEmailError(false)
            return
        }

        view?.showProgress(true)
        view?.showEmailError(true)
        // A null info sends empty order_sn and rec_id. On success the status is set to the tracking status
        // before updateViewsByStatus so the screen updates without a reload, and then the event is
        // posted.
        ApiFactory.getInstance().getShopApi().codReturnEmail(
                orderSn = info?.order_sn ?: "",
                rec_id = info?.rec_id ?: "",
                cancel_email = email
        ).runWithContextCode(
                context,
                error = { _, msg ->
                    view?.showProgress(false)
                    ToastUtil.showToast(msg)
                },
                success = {
                    ToastUtil.showToast(R.string.common_submit_success)
                    view?.showProgress(false)
                    info?.refund_info?.return_info_status = CodReturnAty.getTrackingStatus()
                    view?.updateViewsByStatus()
                    EventBus.getDefault().post(MessageEvent(EventType.ORDER_DETAIL_RETURN_EMAIL_COMPLETE))
                }
        )
    }

    fun submitTrackingNumber(context: Context, info: OrderGoodsInfo?, wayBillNumber: String?, trackNumber: String?) {
        SnowPointUtil
                .clickBuilder("return_details")
                .setElementName("returnDetailReturnInforBtn")
                .setExtra(
                        hashMapOf("list_uri" to "return_detail_click")
                )
                .track()
        // The two fields are checked separately, so both errors can show at once. For example, a
        // blank track number and a null waybill value show both errors and send no request.
        if (trackNumber.isNullOrBlank() || wayBillNumber.isNullOrBlank()) {
            if (trackNumber.isNullOrBlank()) {
                view?.showTrackNumberError(false)
            }
            if (wayBillNumber.isNullOrBlank()) {
                view?.showShippingMethodError(false)
            }
        } else {
            view?.showProgress(true)
            view?.showShippingMethodError(true)
            view?.showTrackNumberError(true)
            // Inside this branch both strings are smart-cast to non-null. On success only
            // onReturnSuccess is called, and the item's return status is not changed, unlike in
            // the email path.
            ApiFactory.getInstance().getShopApi().codReturnWayBill(
                    orderSn = info?.order_sn ?: "",
                    rec_id = info?.rec_id ?: "",
                    track_number = trackNumber,
                    way_bill_name = wayBillNumber
            ).runWithContextCode(
                    context,
                    error = { _, msg ->
                        view?.showProgress(false)
                        ToastUtil.showToast(msg)
                    },
                    success = {
                        view?.showProgress(false)
                        view?.onReturnSuccess()
                    }
            )
        }
    }

    override fun takeView(view: Any?) {
        // The safe cast sets the view to null for any argument that is not a CodReturnView, which
        // turns every later view update into a no-op.
        this.view = view as? CodReturnView
    }
}
