/*
 * Decorates the rows of the prize list according to the type of their binding. A prize row gets
 * its LotteryHistory and this object as its action handler, and an error row gets a retry button.
 * Retry asks the presenter for a pull of type TYPE_RETRY.
 */
package unnamed

import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ActivityMyPrizeLayoutBinding
import com.ixviria.android.databinding.ItemMyPrizeListBinding
import com.ixviria.android.model.LotteryHistory
import com.ixviria.android.module.prize.MyPrizeActivity
import com.ixviria.android.module.prize.MyPrizePresenter
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

/**
 * Binds the prize list: a row per prize won (8220) and the error row (8192, 8193) whose button
 * loads the list again. A tap on a prize opens the coupons, where the prizes are kept.
 */
class MyPrizeRecyclerAdapterCallbacks(
    private val activity: MyPrizeActivity,
    private val binding: ActivityMyPrizeLayoutBinding,
    private val presenter: MyPrizePresenter?
) : BaseDecorator(), PrizeCallbacks.PrizeActionListener {

    override fun convertItem(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        // The base decorator's binding runs before the row-specific setup below.
        super.convertItem(holder, position, itemType, data)
        // The data must be a MultiTypeRecyclerItemData, or the cast throws; an item that is not a
        // LotteryHistory is bound as null.
        val item = (data as MultiTypeRecyclerItemData).mData
        when (val rowBinding = holder.binding) {
            is ItemMyPrizeListBinding -> {
                rowBinding.setLotteryHistory(item as? LotteryHistory)
                rowBinding.setPrizeActions(this)
            }
            is IncludeErrorLayoutBinding -> rowBinding.retryButton.setOnClickListener { retry() }
        }
    }

    override fun retry() {
        // When there is no presenter, retry does nothing.
        presenter?.pullData(PullType.TYPE_RETRY)
    }

    override fun onPrizeClicked() {
        AppNavigator.instance.openCoupons(activity)
    }
}
