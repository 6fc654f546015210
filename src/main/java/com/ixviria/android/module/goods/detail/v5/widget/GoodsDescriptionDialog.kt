/*
 * A bottom dialog that lists a product's description gallery in one vertical column, at full width
 * and 80% of the screen height. newInstance stores the gallery list and country code in the
 * arguments. initView reads them back and puts a leading item that carries only the country code
 * ahead of the list. It then binds each item, scaling images to full screen width by their stated
 * size. Finally it sends a single impression marked "photo" if any item has an image URL,
 * otherwise "text".
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QucickAdpWrapper
import com.ixviria.android.databinding.DialogDescItemSelectorBinding
import com.ixviria.android.databinding.ItemDescItemBinding
import com.ixviria.android.model.businessobj.GoodsDescGallery
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ScreenUtils

class GoodsDescriptionDialog : BaseBottomDialog<DialogDescItemSelectorBinding>() {
    var viewCache: HashMap<Int, View>? = null

    override fun getLayoutId2(): Int = R.layout.dialog_desc_item_selector
    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getDialogWidth(): Int = -1
    /**
     * The multiply comes before the divide, so a 2000 px screen gives 1600.
     */
    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 8 / 10)

    override fun initView(dialogLayout: View) {
        val itemList = ArrayList<GoodsDescGallery>()
        val countryCode = arguments?.getString("country_code")
        // The leading item is always inserted, so the list has at least one entry even without a
        // gallery argument.
        itemList.add(0, GoodsDescGallery("", null, null, countryCode))
        arguments?.getParcelableArrayList<GoodsDescGallery>("goods_list")?.let {
            itemList.addAll(it)
        }

        // If the dialog has neither a context nor an activity, this throws.
        val adapter = QucickAdpWrapper(
                context ?: activity!!,
                R.layout.item_desc_item,
                0,
                0,
                itemList,
                null
        ) { binding, _, data, itemType ->
            when (itemType) {
                // Only plain item types are bound; other types get nothing from this callback.
                QucickAdpWrapper.typeItem -> {
                        if (binding is ItemDescItemBinding && data is GoodsDescGallery) {
                            // img_size is read as "width_height", e.g. "750_1000" on a 1080 px
                            // screen gives a height of 1080 * 1000 / 750 = 1440. A wrong part
                            // count, a non-numeric part, a missing URL or a missing context leaves
                            // the layout params unchanged.
                            data.img_size?.split("_")?.let {
                                if (it.size == 2 && context != null && data.img_url != null) {
                                    val width = it[0].toIntOrNull() ?: 0
                                    val height = it[1].toIntOrNull() ?: 0
                                    if (width > 0 && height > 0) {
                                        // Full screen width, height scaled to the image's aspect ratio
                                        binding.backImage.updateLayoutParams<ViewGroup.LayoutParams> {
                                                this.width = ScreenUtils.getScreenWidth()
                                                this.height = ScreenUtils.getScreenWidth() * height / width
                                        }
                                    }
                                }
                            }

                            // The item data is bound whether or not the image was resized.
                            binding.goodsDescGallery = data
                        }
                }
            }
        }

        mBinding.run {
            // A staggered grid with a single span lays out items in one column.
            recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = adapter

        }

        // The first item with a non-blank image URL decides the type; none found means "text".
        val haveImg = itemList.find {
            !it.img_url.isNullOrBlank()
        }

        SnowPointUtil.singleImpressionBuilder("product_detail")
            .setElementName("pdDescription")
            .setElementType(if (haveImg == null) {
                "text"
            } else {
                "photo"
            }).track()
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is emptied each time the dialog's view is destroyed.
        clearCache()
    }

    companion object {
        fun newInstance(countryCode: String?, itemList: ArrayList<GoodsDescGallery>?): GoodsDescriptionDialog {
            return GoodsDescriptionDialog().apply {
                arguments = Bundle().apply {
                    this.putParcelableArrayList("goods_list", itemList)
                    this.putString("country_code", countryCode)
                }
            }
        }
    }
}
