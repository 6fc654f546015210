/*
 * Builds the list for a page of checkout goods that can't be ordered, from the checkout detail
 * held in OrderModelClickUtils rather than from a request. pull sorts those goods into off-sale,
 * pre-sale and short-stock groups. It adds a head row, a title and goods rows for each non-empty
 * group, and a footer that is always there. Then it sets the activity's selectedPosition and title
 * and redraws the list. The button handlers leave the page for the checkout or the cart.
 */
package unnamed

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.refreshStatus
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.module.checkoutv2.storage.StorageCheckerActivity
import com.ixviria.android.module.order.OrderModelClickUtils
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging

class StorageCheckerPresenter(mActivity: StorageCheckerActivity) : BasePullLoadPresenter(mActivity) {

    val activity = mActivity

    /**
     * Keys are the row types that pull gives to MultiTypeRecyclerItemData; each row type needs an
     * entry here for its layout.
     */
    override var layoutMap: Map<Int, Int>? = mapOf(
            BODY_OOS_HEAD_ITEM to R.layout.item_storage_checker_top_tip,
            BODY_OOS_ITEM to R.layout.item_storage_checker_reason_title,
            BODY_OOS_DESC to R.layout.item_storage_checker_goods,
            BODY_OOS_FOOTER to R.layout.item_storage_checker_function_button,
            BODY_OOS_WHITE_VIEW to R.layout.item_normal_divider_10dp
    )

    /**
     * With no checkout detail held, the call does nothing; pullType is not read.
     */
    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        val localData = OrderModelClickUtils.checkoutPageDetail
        if (localData != null){
            // Cleared before rebuilding, so a second pull replaces the rows instead of adding them
            // again.
            getDataList().clear()
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            var invalidOrderList = localData.order_info?.invalid_order_goods_list
            data.add(MultiTypeRecyclerItemData(BODY_OOS_HEAD_ITEM, ""))
            var futureCartList = arrayListOf<KCartGoodsInfo>()//代下单商品
            var outStockCartList = arrayListOf<KCartGoodsInfo>()//已下架商品
            var inventoryNotEnoughList = arrayListOf<KCartGoodsInfo>()//库存不足商品
            // Rec ids of the server's group with type 2; goods whose rec_id is in this list go to
            // the pre-sale group.
            val goodsRecIdList = localData.order_info?.invalid_order_goods?.firstOrNull { it.type == 2 }?.list
            invalidOrderList?.filterNotNull()?.forEach {
                it.refreshStatus()
                // Tested in order: an item with is_on_sale 0 stays off-sale even if its rec_id is
                // in the type-2 list. An item matching neither test falls to the short-stock
                // group.
                when {
                    it.is_on_sale == 0 -> {
                        it.invalidType = 1//已下架
                        outStockCartList.add(it)
                    }
                    goodsRecIdList?.contains("${it.rec_id}") == true ->{
                        it.invalidType = 2//代下单
                        futureCartList.add(it)
                    }
                    else -> {
                        it.invalidType = 3//库存不足
                        inventoryNotEnoughList.add(it)
                    }
                }
            }
            if (outStockCartList.isNotEmpty()) {
                data.add(MultiTypeRecyclerItemData(BODY_OOS_ITEM, "${ResourceUtils.getString2(com.ixviria.android.R.string.string_436)}\n${ResourceUtils.getString2(com.ixviria.android.R.string.string_437)}"))
                outStockCartList.forEachIndexed { index, kOrderCartGoodsInfo ->
                    kOrderCartGoodsInfo.lastItem = index == outStockCartList.size - 1
                    data.add(MultiTypeRecyclerItemData(BODY_OOS_DESC, kOrderCartGoodsInfo))
                }
                // Tracked once per pull when there are off-sale goods, not once per item.
                IntermediateEventTracker.trackElementClick("intermediate_invalid")
            }
            if (futureCartList.isNotEmpty()) {
                // Added whenever this group is non-empty, whatever comes before it; the off-sale
                // group gets no divider.
                data.add(MultiTypeRecyclerItemData(BODY_OOS_WHITE_VIEW, ""))
                data.add(MultiTypeRecyclerItemData(BODY_OOS_ITEM, ResourceUtils.getString2(R.string.pre_sale_goods)))
                futureCartList.forEachIndexed { index, kOrderCartGoodsInfo ->
                    kOrderCartGoodsInfo.lastItem = index == futureCartList.size - 1
                    data.add(MultiTypeRecyclerItemData(BODY_OOS_DESC, kOrderCartGoodsInfo))
                }
            }
            if (inventoryNotEnoughList.isNotEmpty()) {
                data.add(MultiTypeRecyclerItemData(BODY_OOS_WHITE_VIEW, ""))
                data.add(MultiTypeRecyclerItemData(BODY_OOS_ITEM, ResourceUtils.getString2(com.ixviria.android.R.string.string_438)))
                inventoryNotEnoughList.forEachIndexed { index, kOrderCartGoodsInfo ->
                    kOrderCartGoodsInfo.lastItem = index == inventoryNotEnoughList.size - 1
                    data.add(MultiTypeRecyclerItemData(BODY_OOS_DESC, kOrderCartGoodsInfo))
                    // A null display_storage counts as 0, so the item is reported with 2.
                    IntermediateEventTracker.trackElementImpression("intermediate_exception",if((kOrderCartGoodsInfo?.display_storage?:0)>0) 1 else 2)//1有库存2无
                }
            }
            // Off-sale goods don't affect this flag, e.g. 1 off-sale and 2 short-stock goods give
            // true.
            val isOnlyStorageException = futureCartList.isEmpty() && inventoryNotEnoughList.isNotEmpty()
            data.add(MultiTypeRecyclerItemData(BODY_OOS_FOOTER, isOnlyStorageException))
            // Compared with the unfiltered list size: 3 of 3 off-sale gives 1, none of 3 gives 3,
            // 1 of 3 gives 2. An empty list gives 0 == 0 and so 1. A null list never matches the
            // first branch and gives 3.
            when {
                outStockCartList.size == invalidOrderList?.size -> {//全下架
                    activity.selectedPosition = 1
                }
                outStockCartList.isNullOrEmpty() -> {//无下架
                    activity.selectedPosition = 3
                }
                else -> {//部分下架
                    activity.selectedPosition = 2
                }
            }
            if (data.isNotEmpty()) {
                getDataList().addAll(data)
                val footer = getDataList().last()
                if (footer.mData is Paging){
                    setPagingItem(footer)
                }
            }
            updateTitleBar(localData)
            view?.notifyRecyclerDataChanged(getDataList(), false, false)
        }
    }

    /** The page title: the title of the server's first group of goods that can't be ordered. */
    private fun updateTitleBar(detail: CheckoutPageDetail) {
        detail.order_info?.invalid_order_goods?.firstOrNull()?.title?.let { activity.mBinding.backButton.text = it }
    }

    /** Goes on to the checkout with the goods that can still be ordered, then closes this page. */
    fun onContinueClick(view: View) {
        // Items with a null rec_id are dropped; with no held detail or goods list, null goes to
        // openCheckout.
        val recIds = OrderModelClickUtils.checkoutPageDetail?.order_info?.order_goods_list
            ?.mapNotNull { it.rec_id }
        AppNavigator.instance.openCheckout(activity, recIds?.let { ArrayList(it) }, activity.couponCode)
        activity.finish()
    }

    /** Closes this page; [openCart] opens the cart first, so the goods can be changed there. */
    fun finishWithResult(openCart: Boolean) {
        if (openCart) AppNavigator.instance.openCart(activity)
        activity.finish()
    }

    companion object {
        /**
         * Row type ids used as layoutMap keys; they must stay distinct from each other.
         */
        const val BODY_OOS_HEAD_ITEM = 19122701
        const val BODY_OOS_ITEM = 19122702
        const val BODY_OOS_DESC = 19122703
        const val BODY_OOS_FOOTER = 19122705
        const val BODY_OOS_WHITE_VIEW = 19122704
    }
}
