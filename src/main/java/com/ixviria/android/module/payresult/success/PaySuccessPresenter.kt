/*
 * Drives the payment-success screen. pull fetches the order's payment-success detail and rebuilds
 * the list from the activity's paymentInfo and the returned banner. On success it then runs the
 * address-correction or zero-group popup chain and logs a Facebook purchase event. Once a paging
 * row ends the list, loadMore and load append recommended goods: first from a common goods list,
 * then by following next-page URLs. pointOut reports impressions for goods rows and writes
 * position and repeat data back onto each Goods.
 */
package com.ixviria.android.module.payresult.success

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.PayBanner
import com.ixviria.android.model.businessobj.AbnormalAddressInfo
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.view.dialog.ZeroGroupDialog
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil
import com.vv.bodylib.vbody.pointout.sp.Impression
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.Product
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ApiFactory
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ArithUtil
import unnamed.DialogFactory
import unnamed.PopupEvent
import unnamed.convertToLayoutItem
import unnamed.runWithContext
import unnamed.trimEdgeChars

class PaySuccessPresenter(
    val mActivity: PaySuccessActivity
) : BasePullLoadPresenter(mActivity) {

    /**
     * Maps each view type to the layout that renders it. setItemLayouts replaces the whole map,
     * and null is accepted.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
        20070901 to R.layout.item_pay_success_header_normal,
        20070902 to R.layout.item_pay_success_type_f,
        20070903 to R.layout.item_pay_success_type_g,
        20070904 to R.layout.item_pay_success_type_b,
        20070905 to R.layout.item_pay_success_type_c,
        20070906 to R.layout.item_pay_success_type_a,
        20070907 to R.layout.item_pay_success_type_g2,
        20070908 to R.layout.item_pay_success_header_boleto,
        196629 to R.layout.item_goods_hot_snow_plow,
        196617 to R.layout.item_type_goods_normal
    )

    fun setItemLayouts(layoutMap: Map<Int, Int>?) {
        this.layoutMap = layoutMap
    }

    fun getItemLayouts(): Map<Int, Int>? {
        return layoutMap
    }

    /**
     * Only rows whose view type is in the passed list are reported, under the "you_might_like"
     * section. The lambda annotates each Product and Goods and returns the Product for reporting.
     */
    override fun pointOut(
        offset: Int,
        data: List<MultiTypeRecyclerItemData>,
        startIndex: Int,
        endIndex: Int,
        offsetFromSource: Boolean
    ) {
        val impressionParam = ImpressionParam(
            "/pay_success",
            "/pay_success",
            offset,
            "payment_success",
            "",
            "",
            getViewCreateTime(),
            System.currentTimeMillis(),
            true
        )
        SnowPlowCtrPointOut.pointOutImpression(
            data,
            impressionParam,
            startIndex,
            endIndex,
            arrayListOf(196617),
            "you_might_like"
        ) { index: Int, item: Any?, product: Product, businessParam: ImpressionBusinessParam?, _: Impression ->
            if (item is Goods) {
                // absolute position relative to the first item of this list
                val absolutePosition = item.absolute_position?.let { it - index }
                // absolutePosition stays null when the item carries no absolute_position.
                businessParam?.absolute_position = absolutePosition
                product.absolute_position = absolutePosition.toString()
                item.virtual_goods_id?.let {
                    // repeat is the negation of add's result, so an id the reported-ids collection
                    // refuses to add again is flagged as a repeat.
                    product.repeat = !getReportedGoodsIds().add(it.toInt())
                }
                // The business param is stored on the Goods itself, so the same object carries the
                // position set just above.
                item.ibp = businessParam
                businessParam?.betaV2Point = true
            }
            product
        }
    }

    override fun pull(pullType: PullType, callBack: (() -> Unit)?) {
        // The base pull runs before the progress indicator shows. addItemData hides it again on
        // both the success and the error path.
        super.pull(pullType, callBack)
        mActivity.showProgress()
        val api = ApiFactory.instance.shopApi
            .getPaymentSuccessDetail(orderSn = mActivity.paymentInfo?.order_sn)
        // Clears and rebuilds the whole list on each call. With a null banner the rows come from
        // paymentInfo alone, and with null paymentInfo the recycler is notified with an empty
        // list.
        val addItemData: (PayBanner?) -> Unit = { payBanner ->
            mActivity.hideProgress()
            val payInfo = mActivity.paymentInfo
            getDataList().clear()
            val layoutList = payInfo?.convertToLayoutItem(payBanner) ?: arrayListOf()
            if (layoutList.isNotEmpty()) {
                getDataList().addAll(layoutList)
                // Only a Paging row at the very end is registered as the paging item, which is
                // what later lets loadMore continue.
                val lastItem = getDataList().last()
                if (lastItem.mData is Paging) {
                    setPagingItem(lastItem)
                }
            }

            payInfo?.let {
                view?.notifyExtraData(it)
            }
            view?.notifyRecyclerDataChanged(getDataList(), false, false)
        }
        // On error the list is rebuilt without a banner and registerCallbacks runs. Neither the
        // popups nor the purchase event fire.
        api.runWithContext(this.mActivity, error = { _, _ ->
            addItemData(null)
            mActivity.registerCallbacks()
        }) {
            addItemData(it)
            // A missing order_type becomes -1, so it can never match 7 and never opens the draw
            // link.
            dealAbnormalAddressInfo(it.abnormal_address_info, it.order_type ?: -1)
            //打点 facebook purchase event
            mActivity.paymentInfo?.let { payResultInfo ->
                val goodsPrice = ArithUtil.add(
                    payResultInfo.goods_amount,
                    payResultInfo.shipping_fee,
                    2
                )
                // The logged price is goods_amount plus shipping_fee. It is only sent when
                // paymentInfo is present, together with the goods ids from the response.
                FaceBookEventUtil.logPurchasedEvent(it.goods_id_list?.toMutableList(), goodsPrice)
            }
        }
    }

    override fun load(after: String, callBack: (() -> Unit)?) {
        super.load(after, callBack)
        // An empty cursor means no page has been fetched yet, so the request goes to the common
        // goods list instead of a next URL.
        if (after.isEmpty()) {
            val api = ApiFactory.instance.productApi.getCommonGoodsList(
                apiPageCode = "payment_success"
            )
            // Null responses map to null. Otherwise the products become goods rows of the same
            // view type that pointOut reports.
            loadWith(api) {
                it?.let {
                    it.productsList.convertFromDomain(
                        196617,
                        "payment_success"
                    ).items
                }
            }
        } else {
            // The cursor carries the next-page URL, and its edge characters are trimmed before it
            // is requested.
            val realLoadUrl = after.trimEdgeChars()
            val api = ApiFactory.instance.productApi.getGoodsListFromNextUrl(
                realLoadUrl,
                "payment_success"
            )
            loadWith(api) {
                it?.productsList?.let {
                    it.convertFromDomain(
                        196617,
                        "payment_success"
                    ).items
                }
            }
        }
    }

    /** The paging row of the first load has an empty cursor: it asks for the first page of goods. */
    override fun loadMore() {
        // Scans from the end for the last paging row. If there is none, paging is null, the
        // comparison below is false, and the base loadMore runs.
        val paging = getDataList().lastOrNull { it.mViewType == 196608 }?.mData as? Paging
        if (paging?.cursors?.after == "") load("", null) else super.loadMore()
    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }


    /**
     *  处理异常地址弹框, 优先级：异常地址修改 > ZeroGroup弹框
     *
     */
    private fun dealAbnormalAddressInfo(info: AbnormalAddressInfo?, orderType: Int) {
        // The address dialog appears only when there is at least one address detail. A null info
        // or a null or empty list falls through to the zero-group popup.
        if (info != null && info.address_detail_list?.isNotEmpty() == true) {
            val dlg = DialogFactory.createNormalDialog(
                context = mActivity,
                title = null,
                positiveText = info.address_adnormal_text,
                negativeText = mActivity.getString(2131886278),
                neutralText = mActivity.getString(2131886768)
            ) {
                // it is true for the positive choice. Any other choice keeps the cancel element
                // name and opens nothing.
                var elementName = "CancelCorrectButton"
                if (it) {
                    elementName = "SureCorrectButton"
                    // Opens the address editor for this order with rules built from info. The
                    // activity can match the returned result by this request code.
                    AppNavigator.openAddressEdit(
                        mActivity,
                        null,
                        5,
                        order_sn = mActivity.paymentInfo?.order_sn,
                        ruleList = info.convertToRulesList(),
                        requestCode = 26227
                    )
                }
                // The click is tracked for both choices, with the element name telling them apart.
                SnowPointUtil.clickBuilder("payment_success")
                    .setElementName(elementName)
                    .setExtra(hashMapOf("order_id" to mActivity.paymentInfo?.order_sn))
                    .track()

                PopupEvent
                    .Builder()
                    .apply {
                        setPopupName("\u652f\u4ed8\u6210\u529f\u9875\u4fee\u6539\u5730\u5740\u5f39\u7a97")
                        setButtonName(if (it) "\u786e\u8ba4\u4fee\u6539" else "\u653e\u5f03\u4fee\u6539")
                    }
                    .build()
                    .trackClick("payment_success")
            }
            // Impressions are tracked right after the dialog is shown, once per show.
            dlg.show(mActivity.supportFragmentManager, null)

            val orderId = mActivity.paymentInfo?.order_sn ?: ""
            val googleEventExtra = hashMapOf("order_id" to orderId)
            val impressionGaItem =
                ImpressionItem(extra = googleEventExtra, elementName = "CorrectAddressPopup")

            val mutableListOf = arrayListOf(impressionGaItem)
            SnowPointUtil
                .impressionsBuilder("payment_success")
                .setImpressionList(mutableListOf)
                .track()

            PopupEvent
                .Builder()
                .apply { setPopupName("\u652f\u4ed8\u6210\u529f\u9875\u4fee\u6539\u5730\u5740\u5f39\u7a97") }
                .build()
                .trackImpression("payment_success")

            //如果订单类型为 7，则跳转抽奖页
            if (orderType == 7) {
                // The draw link opens immediately after the dialog is shown and does not wait for
                // the user's choice.
                ActionUtils.openLink(mActivity, "vovalink://rn?url=/winphone/draw&login=1")
            }
            // Returning here skips the zero-group popup, so the address dialog takes priority over
            // it.
            return
        }

        // Reached only when there is no address to correct.
        dealZeroGroupPopup(orderType)
    }


    /**
     * 处理ZeroGroup弹框
     */
    private fun dealZeroGroupPopup(orderType: Int) {
        // Has three outcomes: request error, no popupInfo, or a dialog shown. Order type 7 opens
        // the draw link in each, while registerCallbacks runs only in the first two.
        ApiFactory.instance.shopApi
            .zeroGroupPopup()
            .runWithContext(
                o = mActivity,
                error = { _, _ ->
                    mActivity.registerCallbacks()
                    //如果订单类型为 7，则跳转抽奖页
                    if (orderType == 7) {
                        ActionUtils.openLink(mActivity, "vovalink://rn?url=/winphone/draw&login=1")
                    }
                }
            ) {
                if (it.popupInfo == null) {
                    mActivity.registerCallbacks()
                    //如果订单类型为 7，则跳转抽奖页
                    if (orderType == 7) {
                        ActionUtils.openLink(mActivity, "vovalink://rn?url=/winphone/draw&login=1")
                    }
                    return@runWithContext
                }
                val dailog = ZeroGroupDialog()
                dailog.popupBean = it
                // Made non-cancelable, so back or an outside touch cannot dismiss the popup.
                dailog.isCancelable = false
                // replaceAndShow is given the activity's fragment manager and the bean set above
                // before the draw link is considered.
                dailog.replaceAndShow(mActivity.supportFragmentManager)

                //如果订单类型为 7，则跳转抽奖页
                if (orderType == 7) {
                    ActionUtils.openLink(mActivity, "vovalink://rn?url=/winphone/draw&login=1")
                }
            }
    }

}
