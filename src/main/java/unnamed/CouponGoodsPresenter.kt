/*
 * Fills a two-column staggered RecyclerView with coupon goods cards and feeds the view model's
 * loading and message LiveData. The constructor builds the layout manager and adapter once, so
 * refreshGoods and showCouponData can cast the adapter to CouponGoodsAdapter. Both tag each
 * product with the coupon_activity origin, expand it into list items through GoodsCardHelper, and
 * append a paging footer item when a next cursor exists. refreshGoods hands its items to
 * updateItems with a true flag, while showCouponData replaces the whole list.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.databinding.ActivityCouponGoodsBinding
import com.ixviria.android.model.businessobj.CouponGoodsData
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsAdapter
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData

class CouponGoodsPresenter(
    mContext: FragmentActivity,
    private val mBinding: ActivityCouponGoodsBinding,
    private val viewModel: CouponGoodsViewModel
) {

    init {

        setupRecycler()
    }

    fun setupRecycler() {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter =
            CouponGoodsAdapter(mBinding.recyclerView.context, viewModel, CouponFilterClickListener(mBinding.recyclerView.context,viewModel))
    }

    fun refreshGoods(data: GoodsListApiData?) {
        var items :ArrayList<MultiTypeRecyclerItemData> = arrayListOf()
        data?.productsList?.data?.forEach {
            it.compatOrigin = "coupon_activity"
            GoodsCardHelper.addItemsToList(items, it)
        }
        // A null payload, list or paging counts as length 0, so the footer is added only for a
        // non-empty next cursor.
        if ((data?.productsList?.paging?.next?.length?:0) > 0) {
            data?.productsList?.paging?.let {
                // paging footer item
                items.add(MultiTypeRecyclerItemData(196608, it))
            }
        }

        (mBinding.recyclerView.adapter as CouponGoodsAdapter).updateItems(items, true)
    }

    fun showCouponData(data: CouponGoodsData?) {

        // A null payload leaves the view model and the list untouched.
        data ?: return

        // Loading state is posted true exactly when a coupon message is present.
        viewModel.loadingState.postValue(!data.coupon_msg.isNullOrEmpty())
        viewModel.messageData.postValue(data.coupon_msg)
        val items: ArrayList<MultiTypeRecyclerItemData> = arrayListOf()
        data.productsList?.let {
            it.data?.forEach { goods ->
                goods.compatOrigin = "coupon_activity"
                GoodsCardHelper.addItemsToList(items, goods)
            }
            // Unlike refreshGoods, an empty product list gets no footer even when a next cursor
            // exists.
            if (it.data?.isNotEmpty() == true) {
                val paging = it.paging
                if ((paging?.next?:"").isNotEmpty()) {
                    // paging footer item
                    items.add(MultiTypeRecyclerItemData(196608, it.paging))
                }
            }
        }
        (mBinding.recyclerView.adapter as CouponGoodsAdapter).replaceItems(items)
    }
}
