/*
 * Handles a tap on a color, size or other attribute value: it toggles the adapter's single
 * selection, writes the new index into the view model field matching the adapter's style name,
 * informs the adapter's click listener, then redraws the affected rows.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.businessobj.StyleValue

/**
 * 弹窗中点击商品属性(颜色 / 尺码)的监听器,需要完成选中高亮、类型别分发
 */
internal class StyleValueClickListener(
    val value: StyleValue,
    private val adapter: DAddCartDlgVC.StyleAttrAdapter,
    holder: RecyclerView.ViewHolder,
    private val position: Int, val item: StyleValue) : View.OnClickListener {
    override fun onClick(it: View?) {
        val before = adapter.selectedPosition
        // Tapping the selected item again deselects it: position 2 with selectedPosition 2 becomes
        // -1, and -1 is what the view model then receives.
        adapter.selectedPosition = if (before == position) -1 else position
        // With no style name, the view model is left unchanged but the listener and redraws below
        // still run.
        adapter.styleName?.let { style ->
            adapter.styleViewModel.styleSelected = true
            when (style) {
                "color" -> {
                    adapter.styleViewModel.colorIndex.value = adapter.selectedPosition
                    adapter.styleViewModel.selectedImageId.set(value.img_id)
                }
                "size" -> {
                    adapter.styleViewModel.sizeIndex.value = adapter.selectedPosition
                    value.size_attr?.let {
                        if (it.isNotEmpty()) adapter.smoothToEndLiveData.postValue(true)
                    }
                }
                else -> {
                    adapter.styleViewModel.thirdStyleLiveData.value = adapter.selectedPosition
                }
            }
        }
        // The last argument is true when this tap selected the item and false when it deselected
        // it.
        adapter.clickListener?.onSingleClick(item, position, adapter.selectedPosition == position)

        adapter.notifyItemChanged(before)
        // The new row is redrawn only while a selection remains; on deselect it is the same row as
        // before.
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }
}
