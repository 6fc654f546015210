/*
 * Binds question-and-answer list rows by item type and passes the frequent-question count from
 * extra data into the activity's title. Each bind unwraps the MultiTypeRecyclerItemData, records
 * its position as spanIndex, then casts the holder's binding to the layout expected for that type.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemFrequentlyAskListItemBinding
import com.ixviria.android.databinding.ItemNormalAskListItemBinding
import com.ixviria.android.model.questionanswer.QuestionAnswer
import com.ixviria.android.model.questionanswer.QuestionAnswerInfo
import com.ixviria.android.module.goods.qa.QuestionAnswerActivity
import com.ixviria.android.module.goods.qa.QuestionAnswerPresenter
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class QuestionAnswerDecorator constructor(
    mContext: QuestionAnswerActivity,
    presenter: QuestionAnswerPresenter?,
) : BaseDecorator() {


    val activity: QuestionAnswerActivity = mContext

    override fun onExtraData(data: Any) {
        super.onExtraData(data)
        if (data is QuestionAnswerInfo) {
            // A missing count is shown as "0".
            activity.setTitleCount(data.frequency_question_num ?: "0")
        }
    }

    override fun convertRecyclerItemData(
        holder: BindingViewHolder<*>,
        dataPosition: Int,
        itemType: Int,
        data: Any
    ) {
        super.convertRecyclerItemData(holder, dataPosition, itemType, data)
        // Inside run, mData is the wrapper's own payload, which the outer val then takes.
        val mData = (data as MultiTypeRecyclerItemData).run {
            spanIndex = dataPosition
            mData
        }
        // Each branch assumes the binding matches its item type; a mismatch throws
        // ClassCastException at the cast.
        holder.binding.run {
            when (itemType) {
                // normal question item
                8278 -> {
                    this as ItemNormalAskListItemBinding
                    (mData as QuestionAnswer).let { item ->
                        setQuestionAnswer(item)
                        // The visible flag is true only when the question has at least one answer.
                        setVisibleFlag(!item.answers.isNullOrEmpty())
                    }

                }
                // frequently asked item; 8280 is the last one of the list
                8277, 8280 -> {
                    // New state is built on every bind, so a recycled row always starts collapsed;
                    // only type 8280 starts checked.
                    val expanded = ObservableBoolean(false)
                    val checked = ObservableBoolean(itemType == 8280)
                    this as ItemFrequentlyAskListItemBinding
                    (mData as QuestionAnswer).let {
                        setQuestionAnswer(it)
                        setExpanded(expanded)
                        setChecked(checked)
                        // Each click flips the expanded flag that the binding observes.
                        rootLayout.setOnClickListener {
                            expanded.set(!expanded.get())
                        }
                    }

                }

                // loading progress item
                8194 -> {
                    this as IncludeProgressBarBinding
                    progressBar.run {
                        visibility = View.VISIBLE
                        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                            // Offsets the spinner from the top by half the screen height minus the
                            // status bar, the padding_offset dimension and 45dp, which places it
                            // near the vertical middle of the content area.
                            topMargin = ((ScreenUtils.getScreenHeight() / 2) -
                                    ScreenUtils.getStatusBarHeightSafe() - ResourceUtils.getDimensionOffset(
                                R.dimen.padding_offset) - ScreenUtils.dpToPxInt(45F))
                            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        }
                    }

                    progressParent.run {
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        }
    }
}
