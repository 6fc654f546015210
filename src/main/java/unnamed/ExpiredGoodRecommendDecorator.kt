/*
 * Binds expired cart goods items in a RecyclerView list. For view type 8234 it refreshes the
 * KCartGoodsInfo status, joins its show_style values into kColorSize, binds the goods to the
 * layout and strikes through the old price. Other view types receive only the base decorator's
 * handling.
 */
package unnamed

import android.graphics.Paint
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemExpiredGoodRecommendBinding
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.refreshStatus
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class ExpiredGoodRecommendDecorator: BaseDecorator() {
    override fun convertItem(
        holder: BindingViewHolder<*>,
        pos: Int,
        itemViewType: Int,
        data: Any
    ) {
        // Base handling runs first for every view type.
        super.convertItem(holder, pos, itemViewType, data)
        val binding = holder.binding
        when (itemViewType) {
            // view type of the expired cart goods item
            8234 -> {
                (data as MultiTypeRecyclerItemData).mData?.let {
                    if (it is KCartGoodsInfo) {
                            it.refreshStatus()
                            // Values are joined with a trailing comma, e.g. "Red" and "XL" give
                            // "Red,XL," before trimming.
                            var style = ""
                            it.show_style?.forEach {
                                style += it.value + ","
                            }
                            // Drops the final comma, turning "Red,XL," into "Red,XL".
                            if (style.endsWith(",") && style.length > 1) {
                                style = style.substring(0, style.length - 1)
                            }
                            it.kColorSize.set(style)
                            // data-binding variable id of the item
                            binding.setVariable(114, it)
                        if(binding is ItemExpiredGoodRecommendBinding){
                            // Assigning flags replaces any earlier paint flags with strike-through
                            // plus anti-alias.
                            binding.oldPriceText.paint.flags =
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        }
                    }
                }
            }
        }
    }
}
