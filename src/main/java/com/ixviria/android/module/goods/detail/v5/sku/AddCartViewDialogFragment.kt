/*
 * Shows the add-to-cart dialog. newInstance packs the launch origin, goods data, id, toast text
 * and UI model into the arguments and hands over the style handle. initView binds the view models
 * and click listener and installs a VVStyleAdapter, which bindSkuDetail then fills with style,
 * quantity and shipping items. showSkuLoading and hideSkuLoading only toggle the progress bar.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDialogBBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.AbTestManager
import unnamed.AddCartBridge

/**
 * 加车弹框UI
 */
class AddCartViewDialogFragment : GoodsStyleDialogFragment<PwGoodsDetailAdd2cartDialogBBinding>() {

    /**
     * Created in initView; bindSkuDetail reads it, so calling that before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vvStyleAdapter: VVStyleAdapter


    override fun hideSkuLoading() {
        mBinding.progressBar.visibility = View.GONE
    }

    override fun bindSkuDetail(goodsDetailInfo: GoodsDetailPageInfo) {
        var skuList: List<MultiTypeRecyclerItemData> = buildStyleItems(goodsDetailInfo)
        vvStyleAdapter.replaceItems(skuList)
    }

    override fun showSkuLoading() {
        mBinding.progressBar.visibility = View.VISIBLE
    }

    private fun buildStyleItems(goodsDetailInfo: GoodsDetailPageInfo): List<MultiTypeRecyclerItemData> {
        // With no style list the dialog gets no items at all, not even the quantity row.
        val styleList = goodsDetailInfo.style_list ?: return emptyList()
        val itemList = ArrayList<MultiTypeRecyclerItemData>()
        // item types: 1 style, 2 quantity, 3 shipping methods
        styleList.forEach {
            itemList.add(MultiTypeRecyclerItemData(1, it))
        }

        // One quantity row always follows the styles; its data is an empty string.
        itemList.add(MultiTypeRecyclerItemData(2, ""))

        // Shipping methods are left out when the dialog is opened from the cart page; a null
        // launch origin counts as not the cart, so shipping still shows when the list is
        // non-empty.
        if (getLaunchOrigin()?.pageCode != "cart") {
            val displayTransportList = goodsDetailInfo.display_shipping_method_list
            if (null != displayTransportList && displayTransportList.size > 0) {
                itemList.add(MultiTypeRecyclerItemData(3, displayTransportList))
            }
        }
        return itemList
    }

    override fun initView(v: View) {
        super.initView(v)
        mBinding.addCartViewModel = addCartViewModel
        mBinding.styleViewModel = styleViewModel
        // Also passed to the adapter, so the title and the items see the same page code; empty
        // when there is no launch origin.
        val pageCode = getLaunchOrigin()?.pageCode ?: ""
        mBinding.setTitle(pageCode)
        mBinding.buttonUiModel = addCartViewUiModel.buttonUiModel
        mBinding.controllerClickListener = skuControllerClickListener

        // The binding's enabled flag follows this A/B switch, not the view model's enabled
        // LiveData.
        mBinding.enabled = AbTestManager.isNewAfterDiscount

        this.vvStyleAdapter = VVStyleAdapter(this, skuControllerClickListener, addCartViewUiModel.themeColor, pageCode)
        mBinding.recyclerView.adapter = vvStyleAdapter
    }

    override fun getLayoutId2(): Int {
        return R.layout.pw_goods_detail_add2cart_dialog_b
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(launchOrigin: SkuDialogLaunchOrigin,
                        goodsDetailInfo: GoodsDetailPageInfo?,
                        goodsId: String?,
                        model: AddCartViewUiModel?,
                        styleHandle: AddCartBridge?,
                        successToastMsg: String?): AddCartViewDialogFragment {
            val fragment = AddCartViewDialogFragment()
            val arg = Bundle()
            // Each value is stored under a fixed string key, so renaming one changes what a reader
            // of these arguments finds.
            arg.putParcelable("goodsDetailInfo", goodsDetailInfo)
            arg.putString("vId", goodsId)
            arg.putParcelable("sku_launch_origin", launchOrigin)
            arg.putString("success_toast_msg", successToastMsg)
            arg.putParcelable("UI_MODEL", model)
            fragment.arguments = arg
            fragment.setSkuStyleHandle(styleHandle)

            return fragment
        }
    }
}
