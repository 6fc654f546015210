/*
 * Binds a list of checkout goods to item_checkout_goods rows, and each row shows a thumbnail and
 * an "x"-prefixed quantity label. The list given to the constructor is passed to QuickAdapter and
 * also kept here, where it is used to count the rows.
 */
package com.ixviria.android.module.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdapter
import com.ixviria.android.model.bean.CheckoutGoodsInfo
import unnamed.DisplayUtils
import java.util.Locale

class CheckoutGoodsAdapter(
        context: Context,
        orderGoodsInfoList: List<CheckoutGoodsInfo>?
) : QuickAdapter<CheckoutGoodsInfo>(orderGoodsInfoList) {
    /**
     * The thumbnail size is set in dp and converted to pixels once, then passed to
     * getConvert_goods_thumb for every row.
     */
    private val thumbWidth = DisplayUtils.dp2px(90f)
    private val thumbHeight = DisplayUtils.dp2px(123f)
    private var goodsList = orderGoodsInfoList
    private var context = context

    override fun getItemCount(): Int {
        // A null goods list gives zero rows instead of failing.
        return if (null == goodsList) 0 else goodsList!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: VH?, data: CheckoutGoodsInfo?, position: Int) {
        val mImageGoodThumb = holder?.getView(R.id.image_goods_thumb) as ImageView?
        val tv_entity_goods_number = holder?.getView(R.id.tv_entity_goods_number) as TextView?
        tv_entity_goods_number?.visibility = View.VISIBLE
        // With Locale.US, a goods_number of "3" shows as "x3"; a null item or number is formatted
        // by %s as "xnull".
        tv_entity_goods_number?.text = String.format(Locale.US, "x%s", data?.goods_number)
        mImageGoodThumb.getUrl(context, data?.getConvert_goods_thumb(thumbWidth, thumbHeight), R.mipmap.place_holder_bg)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_checkout_goods
    }
}
