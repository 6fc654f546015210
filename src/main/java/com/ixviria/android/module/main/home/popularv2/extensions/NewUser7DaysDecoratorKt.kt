/*
 * Binds the new-user seven-day module. It notifies a helper, loads the config into the shared
 * goods cache, starts the main countdown from the remaining time and binds the cache to the layout
 * as newUserData. Goods are then sent to whichever of two layout variants is bound. An empty list
 * shrinks the row to one pixel high rather than removing it.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.BR
import com.ixviria.android.databinding.ItemHome7dayNewUserV2Binding
import com.ixviria.android.databinding.ItemHome7dayNewUserV3Binding
import com.ixviria.android.model.businessobj.NewUser7dayConfig
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import com.ixviria.android.module.main.home.popularv2.newuser.NewUser7DayGoodsAdapter
import unnamed.NewUser7DayGoodsAdapter2
import unnamed.NewUser7DayHelper
import unnamed.toLong

fun HomeItemAdapter.decoratorNewUser7Days(
    baseBinding: ViewDataBinding,
    new_user_7days_data: NewUser7dayConfig
) {
    NewUser7DayHelper.onBind()
    goodsCache.updateConfig(
        new_user_7days_data
    )
    // start timer
    mainCountdownTimer.startCountDown(
        System.currentTimeMillis() / 1000 + new_user_7days_data.remaining_time.toLong()
    ) {
        goodsCache.timerRunning().set(false)
    }
    // config goods and remaining time
    baseBinding.setVariable(BR.newUserData, goodsCache)
    // Here the goods function is called only with a non-empty list, so this path never shrinks the
    // row.
    if (!goodsCache.goodsList().isNullOrEmpty()) {
        decoratorNewUserGoods(
            baseBinding,
            goodsCache.goodsList()
        )
    }
}

fun HomeItemAdapter.decoratorNewUserGoods(binding: ViewDataBinding?, list: List<Goods>?) {
    if (list.isNullOrEmpty()) {
        // hide when goods list is empty
        binding?.root?.updateLayoutParams {
            height = 1
        }
    } else {
        goodsCache.goodsEmpty().set(false)
        binding?.root?.updateLayoutParams {
            height = RecyclerView.LayoutParams.WRAP_CONTENT
        }

        // The adapters are cast with as?, so a missing or different adapter skips the update
        // without an error.
        if (binding is ItemHome7dayNewUserV2Binding) {
            (binding.rvHome7dayGoods.adapter as? NewUser7DayGoodsAdapter)?.updateGoods(
                list
            )
        }

        if (binding is ItemHome7dayNewUserV3Binding) {
            (binding.flipper.adapter as? NewUser7DayGoodsAdapter2)?.updateGoods(
                list
            )

            // Flipping starts only for the V3 layout, after its adapter has received the goods.
            binding.flipper.startFlipping()
        }
    }
}
