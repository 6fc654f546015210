/*
 * Posted by PopularItemsAdapter to measure a new-goods card's root after layout and store the
 * ratio on its PopularCard.
 */
package com.ixviria.android.base.adapter

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemHomeV2NewGoodsCardBinding
import com.ixviria.android.model.PopularCard

/**
 * 根据根布局的宽高比设置卡片的 view_scale，并在比例不大于 0.85 时设置 showLastPointVie。
 */
class ViewScaleRunnable(private val binding: ViewDataBinding, private val card: Any) : Runnable {

    override fun run() {
        // Width 340 and height 400 give 0.85, which sets the flag. A zero height yields an
        // infinite or NaN float rather than throwing.
        val scale = (binding as ItemHomeV2NewGoodsCardBinding).root.width.toFloat()/(binding as ItemHomeV2NewGoodsCardBinding).root.height * 1F
        (card as PopularCard).view_scale = scale
        card.showLastPointVie.set((scale <=0.85f))
    }
}
