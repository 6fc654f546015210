/*
 * Shows a centered dialog that lists goods under a title, with their total quantity in the header.
 * newInstance puts the title and the goods list into the arguments. initView reads them back, sums
 * the parsed goods_number values for the header, and passes the same list to a horizontal
 * VVSimpleAdapter that draws each item's thumbnail and quantity badge. The close icon dismisses
 * the dialog through LimitDismissListener.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.DialogOrderLimitJiyunBinding
import com.ixviria.android.databinding.ItemOrderLimitJiyunBinding
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.ResourceUtils
import unnamed.ScreenUtils

/**
 * @Description:Jiyun
 */
class LimitJiyunDialogFragment : BaseCenterDialog<DialogOrderLimitJiyunBinding>() {

    override fun getLayoutId2(): Int {
        return R.layout.dialog_order_limit_jiyun
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun initView(v: View) {
        //绑定数据源
        arguments?.let { bd ->
            val title = bd.getString("title")
            val data = bd.getParcelableArrayList<CheckoutGoodsInfoV2>("data")
            mBinding.titleTv.text = title
            var count = 0
            data?.forEach {
                // Non-numeric or null quantities count as 0: goods_number values "2", "abc" and
                // null sum to 2, which shows as the limit label followed by " (2)".
                count += (it.goods_number?.toIntOrNull() ?: 0)
            }
            mBinding.expressTv.text = ResourceUtils.getString(R.string.checkout_limit_goods) + " ($count)"
            mBinding.closeIv.setOnClickListener(LimitDismissListener(this))
            //init recyclerView
            mBinding.goodsRv.layoutManager = LinearLayoutManager(mBinding.goodsRv.context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.goodsRv.adapter =
                VVSimpleAdapter<CheckoutGoodsInfoV2, ItemOrderLimitJiyunBinding>(
                    mBinding.goodsRv.context,
                    R.layout.item_order_limit_jiyun,
                    data
                ) { mBinding, _, item ->
                    val number = (item?.goods_number?.toIntOrNull() ?: 0)
                    // The badge is hidden only for a quantity of exactly 1; an unparseable
                    // quantity becomes 0 and shows as "x 0".
                    mBinding.ivGoodsNum.isVisible = number != 1
                    mBinding.ivGoodsNum.text = "x $number"
                    // The thumbnail loads with a 4 dp corner radius, converted to pixels, and
                    // shape_blank_diff is passed as the drawable argument.
                    PictureUtil.loadRoundedImage(mBinding.ivGoodsImage.context,item?.goods_thumb,ResourceUtils.getDrawable2(R.drawable.shape_blank_diff),mBinding.ivGoodsImage,ScreenUtils.dpToPxInt(4f))
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
    }

    companion object {
        /**
         * Title and goods go under "title" and "data", the keys initView reads.
         */
        fun newInstance(title: String, data: List<CheckoutGoodsInfoV2>): LimitJiyunDialogFragment {
            return LimitJiyunDialogFragment().apply {
                arguments = bundleOf("title" to title, "data" to data)
            }
        }
    }
}
