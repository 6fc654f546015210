package com.ixviria.android.module.operation.decorator

import android.graphics.Color
import android.graphics.PointF
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemConfigTemplatePlistListBinding
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.module.operation.head.ConfigOperationDecorator
import com.ixviria.android.module.operation.head.ConfigOperationScrollerBannerAdapter
import com.ixviria.android.module.operation.head.ConfigOperationScrollerCouponAdapter
import unnamed.NumberUtils
import unnamed.toPointF

/** How many cells share the screen width: the module's num ("2.5" shows two and a half), else 1. */
private fun ConfigModule.widthDivisor(): Float = num?.toFloatOrNull()?.takeIf { it > 0f } ?: 1f

/** The row's horizontal list, with a horizontal layout manager, and the module's background. */
private fun ConfigModule.scrollerOf(binding: ViewDataBinding): RecyclerView {
    val row = binding as ItemConfigTemplatePlistListBinding
    row.root.setBackgroundColor(NumberUtils.parseColor(bg_color, Color.TRANSPARENT))
    if (row.recyclerView.layoutManager == null) {
        row.recyclerView.layoutManager = LinearLayoutManager(row.root.context, RecyclerView.HORIZONTAL, false)
    }
    return row.recyclerView
}

/** "banner" module (20061501): its images side by side, num per screen width. */
object ConfigBannerDecorator {
    fun bind(decorator: ConfigOperationDecorator, module: ConfigModule, binding: ViewDataBinding) {
        val list = module.scrollerOf(binding)
        val adapter = list.adapter as? ConfigOperationScrollerBannerAdapter
            ?: ConfigOperationScrollerBannerAdapter().also { it.activity = decorator.activity; list.adapter = it }
        adapter.widthDivisor = module.widthDivisor()
        adapter.imageRatio = module.imgs?.firstOrNull()?.pic_size.toPointF(PointF(375f, 140f))
        adapter.items = module.imgs
        adapter.notifyDataSetChanged()
    }
}

/** "coupon" module (20061502): its coupons side by side, each with the watermark of its status. */
object ConfigProductDecorator {
    fun bind(decorator: ConfigOperationDecorator, module: ConfigModule, binding: ViewDataBinding) {
        val list = module.scrollerOf(binding)
        val adapter = list.adapter as? ConfigOperationScrollerCouponAdapter
            ?: ConfigOperationScrollerCouponAdapter().also { it.activity = decorator.activity; list.adapter = it }
        adapter.widthDivisor = module.widthDivisor()
        adapter.imageRatio = module.couponItems?.firstOrNull()?.pic_size.toPointF(PointF(375f, 140f))
        adapter.watermarkUrls = module.watermarks
        adapter.items = module.couponItems
        adapter.notifyDataSetChanged()
    }
}
