/*
 * Backs the payment-success screen with a repository. The list loaders cache each loaded page in
 * items and then pass it to the caller's lambda. Two helpers read the payment result and decide
 * whether to show a guide pop-up or a freebies coupon dialog. For a whatsapp-type pop-up whose tel
 * is already stored, the order is confirmed through the repository and no dialog is shown.
 */
package com.ixviria.android.module.payment.common.success.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.R
import com.ixviria.android.constant.AppConstants2
import com.ixviria.android.model.BannerBean
import com.ixviria.android.model.bean.FreebiesOrderGifInfo
import com.ixviria.android.model.bean.PaymentPopUpInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData as RecyclerItem
import com.vv.rootlib.cache.kv.KVUtils
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.json.JsonUtils

class PaySuccessViewModel : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    val loadMoreState = MutableLiveData<Boolean>()

    private var items: List<RecyclerItem>? = null

    private val repository = PaymentRepository()

    fun setItems(items: List<RecyclerItem>?) {
        this.items = items
    }

    /**
     * The repository's first callback is a no-op; only the second one caches the list and passes
     * it, with the optional banner, to pull.
     */
    fun initData(pull: (list: List<RecyclerItem>, banner: BannerBean?) -> Unit) {
        repository.initData({ _, _ -> }, { list: List<RecyclerItem>, banner: BannerBean? ->
            setItems(list)
            pull.invoke(list, banner)
        })
    }

    /**
     * Each loaded page replaces items instead of being appended, so items holds only the most
     * recent page.
     */
    fun loadMore(next: String, loadMore: (list: List<RecyclerItem>?) -> Unit) {
        repository.loadMore(next, { _, _ -> }, { list: List<RecyclerItem>? ->
            setItems(list)
            loadMore.invoke(list)
        })
    }

    fun confirmOrder(orderSn: String?) {
        orderSn?.let {
            repository.confirmOrder(orderSn)
        }
    }

    /** 展示支付后的引导dialog */
    fun showPaymentPopUp(
            paymentResultInfo:
            PaymentResultInfo?,
            paymentPopUpInfo: PaymentPopUpInfo?,
            dialog: (String, String, String?, String?, HashMap<String, String>) -> Unit
    ) {
        val order_sn = paymentResultInfo?.order_sn
        val tel = paymentResultInfo?.tel
        // The stored JSON becomes a map whose keys are checked against tel, and the same map is
        // handed to dialog.
        val data = KVUtils.getData(AppConstants2.KvKey.paymentPopUpTels(), "", "vova_sharedpreferences")
        val map: HashMap<String, String> = JsonUtils.toMap(data, false)
        if (paymentPopUpInfo == null) return
        // A tel not in the map opens the dialog, and a non-whatsapp type gets a single space as
        // both button labels. A tel already in the map skips the dialog, and only the whatsapp
        // type then confirms the order.
        if (!map.containsKey(tel)) {
            var positiveText: String
            var negativeText: String
            if ("whatsapp" == paymentPopUpInfo.type) {
                positiveText = VovaUIUtil.getString(R.string.app_sure)
                negativeText = VovaUIUtil.getString(R.string.app_cod_pop_up_button_later)
            } else {
                positiveText = " "
                negativeText = " "
            }
            dialog.invoke(positiveText, negativeText, order_sn, tel, map)
        } else if ("whatsapp" == paymentPopUpInfo.type) {
            confirmOrder(order_sn)
        }
    }


    fun showFreebiesGiftDialog(paymentResultInfo: PaymentResultInfo?, dialog: (FreebiesOrderGifInfo) -> Unit) {
        // The coupon dialog opens only for a free-sale order that carries a gift coupon. A null
        // result or a missing coupon does nothing.
        paymentResultInfo?.let {
            // 0元购送优惠券
            if (it.is_free_sale_order && it.freebies_order_gift_coupon != null) {
                dialog.invoke(it.freebies_order_gift_coupon)
            }
        }
    }
}
