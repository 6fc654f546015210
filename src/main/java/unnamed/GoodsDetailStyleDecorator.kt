/*
 * Builds the style summary for a goods detail color/size item. decoratorColorSize binds the detail
 * module and click listener, then reruns refreshStyleContent whenever the color, size or third
 * style index LiveData changes, using the activity as lifecycle owner. refreshStyleContent reads
 * the first two entries of the page's style_list and joins their names, and the labels of the
 * selected values, with " | ". It writes the result into detailModule and recomputes isOnSale.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV5ColorSizeBinding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decoratorColorSize(functionBinding: ViewDataBinding) {
    // Any other binding type is left untouched.
    if (functionBinding is ItemGoodsDetailFunctionV5ColorSizeBinding) {
        // Fills the fields before the observers are attached.
        refreshStyleContent()
        functionBinding.setDetailModuleData(detailModule)
        functionBinding.setClickListener(clickListener3)
        styleViewModel.colorIndex.observe(fragment.requireActivity(), Observer{
            refreshStyleContent()
        })
        styleViewModel.sizeIndex.observe(fragment.requireActivity(), Observer{
            refreshStyleContent()
        })
        styleViewModel.thirdStyleLiveData.observe(fragment.requireActivity(), Observer{
            refreshStyleContent()
        })
    }
}

internal fun GoodsDetailV5VideoDecorator.refreshStyleContent() {
    val detail = fragment.pageInfo
    val styleNames = StringBuilder()
    val styleValues = StringBuilder()
    detail?.style_list?.let { list ->
        list.forEachIndexed { index, it ->
            // 只展示前两种规格
            if (index < 2) {
                // The separator is added only when a name is already present, so index 0 never
                // gets one.
                if (index >= 1 && styleNames.isNotEmpty()) {
                    styleNames.append(" | ")
                }
                styleNames.append(it.name_language ?: "")
                try {
                    // A "size" entry reads sizeIndex, "color" reads colorIndex, and any other name
                    // reads the third index. A null or negative index appends no value. For
                    // example, with Color selected at index 0 ("Red") and sizeIndex -1, the title
                    // is "Color | Size" and the content is "Red".
                    when (it.name) {
                        "size" -> if ((styleViewModel.sizeIndex.value ?: -1) >= 0) {
                            if (index >= 1 && styleValues.isNotEmpty()) {
                                styleValues.append(" | ")
                            }
                            // A null value_list or a null label appends an empty string.
                            styleValues.append(it.value_list?.get(styleViewModel.sizeIndex.value!!)?.value_language
                                ?: "")
                        }
                        "color" -> if ((styleViewModel.colorIndex.value ?: -1) >= 0) {
                            if (index >= 1 && styleValues.isNotEmpty()) {
                                styleValues.append(" | ")
                            }
                            styleValues.append(it.value_list?.get(styleViewModel.colorIndex.value!!)?.value_language
                                ?: "")
                        }
                        else -> if ((styleViewModel.thirdStyleLiveData.value ?: -1) >= 0) {
                            if (index >= 1 && styleValues.isNotEmpty()) {
                                styleValues.append(" | ")
                            }
                            styleValues.append(it.value_list?.get(styleViewModel.thirdStyleLiveData.value!!)?.value_language
                                ?: "")
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }
    detailModule.mStyleTitle.set(styleNames.toString())
    // With no selected values, the content shows the choose-style prompt.
    detailModule.mStyleContent.set(if (styleValues.isEmpty()) ResourceUtils.getString2(R.string.tip_choose_style) else styleValues.toString())

    // On sale requires at least one style name, a positive virtualStorageCount and is_on_sale
    // converting to true.
    detailModule.isOnSale.set(
        styleNames.isNotEmpty() && virtualStorageCount > 0 &&
                detail?.product?.is_on_sale.toBoolean()
    )
}
