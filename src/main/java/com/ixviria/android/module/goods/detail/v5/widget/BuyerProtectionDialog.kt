/*
 * Bottom sheet showing buyer protection content passed in through the arguments. initView hides
 * the contact text and dismisses if the list is null or empty. Otherwise it gives the RecyclerView
 * every item except contentType 2 through BuyerProtectionAdapter. It then uses the first
 * contentType 2 item, if one exists, to fill the header title and icon. The sheet is full width
 * and 80 percent of the screen height.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixviria.android.R
import com.ixviria.android.databinding.PwGoodsDetailBuyerProtectionBinding
import com.ixviria.android.model.businessobj.Content
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtils
import unnamed.UrlUtils

internal class BuyerProtectionDialog: BaseBottomDialog<PwGoodsDetailBuyerProtectionBinding>() {

    companion object {
        fun newInstance(list:ArrayList<Content>) = BuyerProtectionDialog().apply {
            arguments = bundleOf("buyer_protection_data" to list)
        }
    }

    override fun getLayoutId2(): Int = R.layout.pw_goods_detail_buyer_protection


    override fun initView(v: View) {
        mBinding.tvContactUs.visibility = View.GONE
        val item = arguments?.getParcelableArrayList<Content>("buyer_protection_data")
        if (item.isNullOrEmpty()) {
            dismiss()
            return
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context,RecyclerView.VERTICAL,false)

        //过滤数据 不展示标题样式
        val itemData = ArrayList<Content>()
        // Type 2 items are shown in the header instead of the list, so they are filtered out here.
        item.forEach {
            if(it.contentType != 2){
                itemData.add(it)
            }
        }
        mBinding.recyclerView.adapter = BuyerProtectionAdapter(itemData)

        //单独提出来 处理此种情况
        val data = item.firstOrNull { it.contentType == 2 }
        // Without a type 2 item, the header title, icon and divider keep whatever the layout sets.
        if (data != null){
            mBinding.tvBuyerProtection.text = data.title
            mBinding.tvBuyerProtection.isAllCaps = false
            // The icon URL goes through UrlUtils.formatImageUrl before Glide loads it, and the
            // load is tied to this fragment's lifecycle.
            Glide.with(this).load(UrlUtils.formatImageUrl(data.icon)).into(mBinding.topIcon)
            mBinding.topIcon.visibility = View.VISIBLE
            mBinding.divider.visibility = View.VISIBLE
        }
    }

    override fun getDialogHeight(): Int {
        // For example, a 2000 px screen gives 2000 * 0.8 = 1600 px, with any fraction truncated by
        // toInt.
        return (ScreenUtils.getScreenHeight()*0.8F).toInt()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
