/*
 * Feeds a merchant store list from the merchant info endpoint. pull fetches the first page and
 * builds an optional discount banner item followed by goods cards. load fetches later pages with
 * an after cursor and builds goods cards only. Both read merchant_sn from the intent of the
 * hosting fragment's activity. setData sets the activity's title bar, and convertRecyclerItemData
 * binds the banner to its layout.
 */
package com.ixviria.android.module.merchant

import android.app.Activity
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.databinding.ItemViewTypeStoreDiscountBinding
import com.ixviria.android.model.businessobj.Merchant
import com.ixviria.android.model.businessobj.MerchantPageInfo
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import java.util.Locale
import unnamed.ActivityStack
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.BaseListPresenter
import unnamed.ContextHolder
import unnamed.DialogHelper
import unnamed.DomainPage
import unnamed.GoodsCardHelper
import unnamed.ProductApi
import unnamed.PullNotifier
import unnamed.RetrofitManager
import unnamed.getSafeStringExtra

class MerchantPL(context: ContextHolder<*>, notify: PullNotifier) :
    BaseListPresenter(notify, context) {
    /**
     * Goods taps go through GoodsClickListener, so every tap logs the store-channel analytics
     * event before the base handling.
     */
    init {
        clickListener = GoodsClickListener()
    }

    /**
     * Maps each item view type to its layout, and getViewTypeMap returns this map. Any view type
     * that the page builders add needs an entry here.
     */
    var layoutIds: Map<Int, Int> = mapOf(
        196621 to R.layout.item_type_goods_normal,
        8201 to R.layout.item_view_type_store_discount
    )

    /**
     * Shows the merchant's discount_tip2 in a message dialog after logging an analytics event. The
     * activity must be non-null and data must be a Merchant, because the !! and the cast assume
     * both.
     */
    class StoreDiscountClickListener(private val activity: Activity?, private val data: Any) :
        View.OnClickListener {

        override fun onClick(it: View) {
            AnalyticsAssistUtil.GoodsDetail.storeDiscountClick()
            val text = (data as Merchant).discount_tip2
            val dialog = DialogHelper.createMessageDialog(activity!!, text)
            DialogHelper.showDialog(activity, dialog)
        }
    }

    /**
     * Builds each page requested by load. Every goods item is tagged with compatOrigin
     * "merchant_store" and added as view type 196621. A next-page item is appended only when the
     * page has goods and buildNextPageData returns non-null.
     */
    private fun productsPage(it: MerchantPageInfo): DomainPage {
        val list = ArrayList<MultiTypeRecyclerItemData>()

        it.productsList?.data?.forEach {

            it.compatOrigin = "merchant_store"
            GoodsCardHelper.addItemsToList(list, it, 196621)
        }
        it.productsList?.let {
            if (!it.data.isNullOrEmpty()) {
                buildNextPageData(it.paging)?.let { next -> list += next }
            }
        }

        // When productsList is null, total falls back to Integer.MAX_VALUE.
        val total = it.productsList?.total ?: Integer.MAX_VALUE
        return DomainPage(total, list)
    }

    /**
     * Builds the first page for pull. It works like productsPage, but first puts a banner item
     * (type 8201) carrying the Merchant, only when has_discount is true.
     */
    private fun discountAndProductsPage(it: MerchantPageInfo): DomainPage {
        val list = ArrayList<MultiTypeRecyclerItemData>()

        if (it.merchant?.has_discount == true) {
            list += MultiTypeRecyclerItemData(8201, it.merchant)
        }

        it.productsList?.data?.forEach {

            it.compatOrigin = "merchant_store"
            GoodsCardHelper.addItemsToList(list, it, 196621)
        }
        it.productsList?.let {
            if (!it.data.isNullOrEmpty()) {
                buildNextPageData(it.paging)?.let { next -> list += next }
            }
        }

        val total = it.productsList?.total ?: Integer.MAX_VALUE
        return DomainPage(total, list)
    }

    /**
     * When mContext is not a QuickPullLoadFrag, the activity is null and a null intent is passed
     * to getSafeStringExtra.
     */
    private fun getMerchantSn(): String {
        val mActivity = (mContext as? QuickPullLoadFrag)?.activity
        return mActivity?.intent.getSafeStringExtra("merchant_sn")
    }

    /**
     * Neither pullType nor function is used. Each pull requests the first page with no after
     * cursor.
     */
    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        ApiFactory.getInstance()
        // A new ProductApi service is created on every request, against the configured protocol
        // plus host.
        requestWithRefresh(RetrofitManager.getInstance()
            .createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
            .getMerchantInfo(merchant_sn = getMerchantSn()),
            true, false) { discountAndProductsPage(it) }
    }

    /**
     * Acts only on MerchantPageInfo while hosted in a MerchantActivity. With a blank "title"
     * extra, the title becomes store_name followed by the formatted goods_total in parentheses.
     * For example, store "Acme" with 12 goods gives "Acme (" plus the resource formatted with "12"
     * plus ")". A null store_name or goods_total appears as the text "null".
     */
    override fun setData(data: Any) {
        if (data is MerchantPageInfo) {
            val mActivity = (mContext as? QuickPullLoadFrag)?.activity as? MerchantActivity
            if (mActivity == null) {
                return
            }
            val title = mActivity.intent.getSafeStringExtra("title")
            if (title.isBlank()) {
                val tempTitle =
                    String.format(Locale.US, mActivity.getString(R.string.app_checkout_summary_items), data.merchant?.goods_total.toString())
                val defaultTitle = "${data.merchant?.store_name} ($tempTitle)"
                mActivity.mBinding.titleBar.run {
                    titleText.text = defaultTitle
                    titleBarModule?.mTitle = defaultTitle
                }
            } else {
                mActivity.mBinding.titleBar.run {
                    titleBarModule?.mTitle = title
                }
            }
        }
    }

    /**
     * After the base binding, only banner items get extra work. For them it sets discount_tip1 as
     * the text and attaches a click listener that uses the activity currently on top of
     * ActivityStack.
     */
    override fun convertRecyclerItemData(holder: BindingViewHolder<*>, position: Int, type: Int, data: Any) {
        super.convertRecyclerItemData(holder, position, type, data)
        val data = data as MultiTypeRecyclerItemData
        val realData = data.mData
        holder.binding?.let {
            when (type) {
                8201 -> {
                    if (it is ItemViewTypeStoreDiscountBinding) {
                        val context = ActivityStack.getInstance().getCurrentActivity()
                        if (realData is Merchant) {
                            it.storeDiscount.text = realData.discount_tip1
                            it.storeDiscount.setOnClickListener(StoreDiscountClickListener(context, realData))
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the next page from the after cursor. These pages never include the discount banner.
     */
    override fun load(after: String) {
        ApiFactory.getInstance()
        requestWithNotify(RetrofitManager.getInstance()
            .createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
            .getMerchantInfo(merchant_sn = getMerchantSn(), after = after),
            true) { productsPage(it) }
    }

    override fun getViewTypeMap(): Map<Int, Int> = layoutIds

    /**
     * Logs the store-channel product click before delegating to the base goods click handling.
     */
    inner class GoodsClickListener : ClickListener() {
        override fun onGoodsClick(clickView: View, data: Goods?) {
            AnalyticsAssistUtil.GoodsDetail.products_channel_store()
            super.onGoodsClick(clickView, data)
        }
    }
}
