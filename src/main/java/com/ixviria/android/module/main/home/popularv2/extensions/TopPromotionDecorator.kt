/*
 * The JvmName makes Java callers see these functions on TopPromotionDecoratorFns. One binder fills
 * the home list's top promotion row: it sets the data, hides the row when the data is null and
 * wires two click listeners. The other binder runs the row's countdown on the adapter's shared
 * timer. The listeners in TopPromotionDecoratorKt route onClick through a static handleClick,
 * which opens a link and tracks a homepage click.
 */
@file:JvmName("TopPromotionDecoratorFns")

package com.ixviria.android.module.main.home.popularv2.extensions

import android.view.View
import com.ixviria.android.databinding.ItemHomeTopPromotionBinding
import com.ixviria.android.model.businessobj.TopPromotionCountDown
import com.ixviria.android.model.businessobj.TopPromotionGoodsData
import com.ixviria.android.model.businessobj.TopPromotionMiddleGoods
import com.ixviria.android.model.businessobj.TopPromotionGlobleConfig
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import org.aspectj.lang.JoinPoint
import unnamed.ActionUtils

/**
 * Binds the top promotion row: goods data on the layout, the title area opens the global link and
 * the middle block opens its own link.
 */
fun decorateTopPromotion(adapter: HomeItemAdapter, binding: ItemHomeTopPromotionBinding, data: TopPromotionGoodsData?, position: Int) {
    binding.setTopPromotionGoods(data)
    // With null data the row is hidden, yet its listeners are still set, holding a null config and
    // null goods.
    binding.rootLayout.visibility = if (data == null) View.GONE else View.VISIBLE
    // Each listener keeps the config and position from this bind; a rebind replaces both
    // listeners.
    binding.rootLayout.setOnClickListener(TopPromotionDecoratorKt.GlobalConfigClickListener(data?.global_config, position))
    binding.goodsLayout.setOnClickListener(TopPromotionDecoratorKt.MiddleGoodsClickListener(data?.middle_activity, position))
    binding.executePendingBindings()
}

/**
 * Runs the row's countdown on the adapter's timer; end_time is taken relative to the server's
 * now_time so a wrong device clock does not shift it.
 */
fun decorateTopPromotionCountdown(adapter: HomeItemAdapter, binding: ItemHomeTopPromotionBinding, countDown: TopPromotionCountDown) {
    // Without an adapter timer, nothing is bound or started.
    val timer = adapter.countdownTimer ?: return
    binding.setTimerModule(timer.timer)
    // The timer module is bound before this check, so a row without end_time still shows the
    // timer's current value.
    val end = countDown.end_time ?: return
    // The earlier subscription is cancelled first, so the shared timer never runs two countdowns.
    timer.cancelSubscription()
    // Example: now_time 1000 and end_time 1600 give the device's now plus 600 seconds. A missing
    // now_time uses the device clock, so the end is simply end_time.
    timer.startCountDown(System.currentTimeMillis() / 1000 + (end - (countDown.now_time ?: System.currentTimeMillis() / 1000))) {}
}

object TopPromotionDecoratorKt {
    class GlobalConfigClickListener(private val config: TopPromotionGlobleConfig?, private val position: Int) : View.OnClickListener {
        /**
         * A null join point is passed; handleClick does not read it.
         */
        override fun onClick(v: View) = handleClick(this, v, null)

        companion object {
            @JvmStatic
            fun handleClick(listener: GlobalConfigClickListener, v: View, joinPoint: JoinPoint?) {
                ActionUtils.action(v.context, listener.config?.link)
                // The tracked position is 1-based: adapter position 0 is reported as 1.
                SnowPointUtil.clickBuilder("homepage").setElementName("top_promotion_title").setElementPosition(listener.position + 1).track()
            }
        }
    }

    class MiddleGoodsClickListener(private val goods: TopPromotionMiddleGoods?, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) = handleClick(this, v, null)

        companion object {
            @JvmStatic
            fun handleClick(listener: MiddleGoodsClickListener, v: View, joinPoint: JoinPoint?) {
                ActionUtils.action(v.context, listener.goods?.link)
                // Tracked the same way as the title area, under a different element name.
                SnowPointUtil.clickBuilder("homepage").setElementName("top_promotion_middle").setElementPosition(listener.position + 1).track()
            }
        }
    }
}
