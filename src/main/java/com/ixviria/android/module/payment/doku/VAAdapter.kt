/*
 * Turns the ItemModel rows built by VAActivity into one-column list items, choosing a layout from
 * each row's type code and binding head, code, option title and option content rows differently.
 * At construction it copies the rows into the inherited items list and starts one HHMMSS countdown
 * from the first row's model. The head row binds that countdown's timer. Option title rows get
 * clickHandler as their listener, so taps reach the callback VAActivity set, which replaces items
 * and calls notifyDataSetChanged. Option rows also get a background chosen from their place in the
 * list.
 */
package com.ixviria.android.module.payment.doku

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemBniVaCodeBinding
import com.ixviria.android.databinding.ItemBniVaHeadBinding
import com.ixviria.android.databinding.ItemBniVaOptionContentBinding
import com.ixviria.android.databinding.ItemBniVaOptionTitleBinding
import com.ixviria.android.model.ItemModel
import com.ixviria.android.model.time.TimeType
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import unnamed.CountDownController
import unnamed.ItemSelectionHandler
import unnamed.ResourceUtils

class VAAdapter(context: Activity, data: List<ItemModel>?) : BodyLibBaseAdapter<ItemModel>(context) {
    /**
     * Created once in init and bound into the head row each time that row is bound.
     */
    private var countdownTimer: CountDownController? = null
    /**
     * Read once at construction, so a later language change is seen only by a new adapter.
     */
    private val language: String = LanguageUtil.getSelectedLanguage()
    var clickHandler: ItemSelectionHandler? = null
    private val hostActivity = context
    private val items2 = data

    init {
        // The base list may be unset, so it is created before the rows are copied in.
        if (items == null) {
            items = arrayListOf()
        }
        if (data != null) {
            items?.addAll(data)
        }

        if (countdownTimer == null) {
            // An RxAppCompatActivity is passed to the controller; other activities get the
            // no-argument form.
            countdownTimer = if (context is RxAppCompatActivity) {
                CountDownController(context)
            } else {
                CountDownController()
            }
            countdownTimer?.setTimeType(TimeType.HHMMSS)
        }
        if (!data.isNullOrEmpty()) {
            // Remaining seconds come from the model's own end and now times; for example, end 5000
            // and now 4400 give 600.
            val durationSec = (data[0].bniModel?.end_time
                    ?: 0) - (data[0].bniModel?.now_time ?: 0)
            if (durationSec > 0) {
                // The target is device clock seconds plus the remainder, so 600 ends ten minutes
                // after this adapter is built; a zero or negative remainder starts nothing.
                countdownTimer?.startCountDown(System.currentTimeMillis() / 1000 + durationSec) {

                }
            }
        }
    }

    /**
     * Together with isFullSpanPosition, every row fills the full width.
     */
    override fun getSpanSizeForPosition(position: Int, spanCount: Int): Int {
        return 1
    }


    /**
     * Unknown type codes fall back to the base error layout.
     */
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return when (viewType) {
            196660 -> 2131558805

            196659 -> R.layout.item_bni_va_head

            196661 -> R.layout.item_bni_va_code

            196662 -> R.layout.item_bni_va_option_title

            196663 -> R.layout.item_bni_va_option_content

            196664 -> 2131558804

            else -> super.getErrorLayoutId()
        }
    }

    override fun isFullSpanPosition(position: Int): Boolean {
        return true
    }

    override fun getViewTypeForPosition(position: Int): Int {
        // Out-of-range positions return 0, which getLayoutIdForViewType maps to the error layout.
        if (items != null && items!!.size > position) {
            return items!![position].type
        }
        return 0
    }

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: ItemModel) {
        when (baseBinding) {
            is ItemBniVaHeadBinding -> {
                // A title string longer than 17 characters gets the smaller text size.
                if (ResourceUtils.getString2(2131887628).length > 17) {
                    baseBinding.titleView.textSize = 19.0f
                } else {
                    baseBinding.titleView.textSize = 21.0f
                }
                // Skipped when the controller has no timer, leaving the view's timer unset.
                val timerModule = countdownTimer?.timer
                if (timerModule != null) {
                    baseBinding.setTimerModule(timerModule)
                }
            }
            is ItemBniVaCodeBinding -> {
                baseBinding.setItemModel(data)
                val bniModle = data.bniModel
                // The amount is shown only when a currency code exists; otherwise the layout's own
                // text stays.
                if (bniModle != null && bniModle.currency_code != null) {
                    baseBinding.textView.text = CurrencyUtil.getAmountWithCurrency(bniModle.currency_code, bniModle.amount)
                }
                // Payment ids other than the four listed leave the image unchanged.
                when (bniModle?.payment_id) {
                    234 -> {
                        baseBinding.imageView.setImageResource(2131230920)
                    }
                    235 -> {
                        baseBinding.imageView.setImageResource(2131231523)

                    }
                    236 -> {
                        baseBinding.imageView.setImageResource(2131230978)

                    }
                    210 -> {
                        baseBinding.imageView.setImageResource(2131231993) }

                }
            }
            is ItemBniVaOptionTitleBinding -> {
                baseBinding.setItem(data)

                // Taps reach the callback VAActivity set on this same handler.
                clickHandler?.let { baseBinding.setListener(it) }

                if (data.isOpen) {
                    baseBinding.iconView.setImageResource(R.drawable.icon_arrow_up)
                } else {
                    baseBinding.iconView.setImageResource(R.drawable.icon_arrow_down)
                }
            }
            is ItemBniVaOptionContentBinding -> {
                baseBinding.setItem(data)
                // Selected is true only when the stored language equals Indonesian, ignoring case.
                baseBinding.setSelected("Indonesian".equals(language, ignoreCase = true))
            }
        }

        // Last option row gets the bottom-rounded background, the first option title (position 3) the top-rounded one
        if (baseBinding is ItemBniVaOptionTitleBinding || baseBinding is ItemBniVaOptionContentBinding) {
            val layoutPosition = holder.layoutPosition
            // Since the closing row is always last, size minus 2 is the last option row. With a
            // single closed option, three headers, one title and the closing row give size 5, so
            // position 3 takes this first branch.
            if (layoutPosition == (items?.size ?: 0) - 2) {
                baseBinding.root.background = ResourceUtils.getDrawable(2131232158)
            } else if (layoutPosition == 3) {
                baseBinding.root.background = ResourceUtils.getDrawable(2131232165)

            } else {
                baseBinding.root.background = ResourceUtils.getDrawable(2131100534)

            }
        }

    }
}
