/*
 * Bottom sheet dialog that shows one survey question's choices, collects the user's selections
 * plus an optional free-text answer, logs impression and click events, and passes the result to
 * the hosting SurveyActivity. newInstance packs the question into arguments, and initView reads it
 * back before building the list. bindChoiceList rebuilds the shared choices list, which the
 * counting, limit, free-text and submit methods all read. Both the close and submit buttons go
 * through submitSelection, which sets finishActivityOnDismiss before calling dismiss so that
 * onDismiss knows whether to finish the activity.
 */
package com.ixviria.android.module.survey

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSurveySelectNoEditBinding
import com.ixviria.android.model.businessobj.SurveyChoice
import com.ixviria.android.model.businessobj.SurveyQuestion
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ScreenUtils
import unnamed.SnowplowEvent
import unnamed.Utils

class DialogSurveySelect : BaseBottomDialog<DialogSurveySelectNoEditBinding>() {

    /**
     * Stays null until initView reads it from arguments. bindChoiceList and submitSelection
     * dereference it with !!.
     */
    var question: SurveyQuestion? = null
        private set
    /**
     * Holds the same choice objects the list displays, and each object's selected flag is the
     * selection state.
     */
    private val choices = arrayListOf<SurveyChoice>()
    val otherText = ObservableField("")

    /** Free-text answer, only when a choice of type 2 ("other") is selected */
    fun getOtherAnswerText(): String? {
        // Returns null whenever no type-2 choice is selected, even if text was typed. For example,
        // "abc" typed while only common choices are selected gives null.
        return otherText.get().takeIf { choices.any {
                                                            choice -> choice.type == 2 && choice.selected
        } }
    }

    /** 已经选择个数*/
    fun countSelected(): Int {
        return choices.count { it.selected }
    }

    companion object {
        /**
         * The argument keys set here must match the ones initView reads.
         */
        fun newInstance(question: SurveyQuestion, preQuestion: String?, preAnswer: String?): DialogSurveySelect {
            val dialog = DialogSurveySelect()
            val args = Bundle()
            args.putParcelable("survey_question", question)
            args.putString("pre_question", preQuestion)
            args.putString("pre_answer", preAnswer)
            dialog.arguments = args
            return dialog
        }
    }
    override fun isCancelable() = true

    override fun getLayoutId2() = R.layout.dialog_survey_select_no_edit

    override fun initView(view: View) {
        question = arguments?.getParcelable("survey_question")
        val preQuestion = arguments?.getString("pre_question")
        val preAnswer = arguments?.getString("pre_answer")
        // With no question the dialog closes at once, and because finishActivityOnDismiss defaults
        // to true, the activity finishes too.
        if (question == null) {
            dismiss()
            return
        }

        // The preceding question row appears only when both the question and the answer are
        // non-blank.
        if (preQuestion.isNullOrBlank() || preAnswer.isNullOrBlank()) {
            mBinding.llPreQuestion.visibility = View.GONE
        } else {
            mBinding.llPreQuestion.visibility = View.VISIBLE
            mBinding.tvPreQuestion.text = preQuestion
            mBinding.tvPreAnswer.text = preAnswer
        }
        question?.run {
            mBinding.tvMainTitle.text = question_title

            bindChoiceList()

            // Closing still records the current selection, but it finishes the activity afterward.
            mBinding.closeButton.setOnClickListener {
                submitSelection(true, "survey_close")
            }

            mBinding.tvSubmit.setOnClickListener {
                submitSelection(false, "survey_submit")
            }

            SnowPointUtil.singleImpressionBuilder(page_code)
                .setElementName("survey_dialog")
                .setElementId(question_code)
                .track()

            // Adds behavior only when it is non-empty. controlExtra keeps it, so later click
            // events also carry it.
            behavior?.let { if (it.isNotEmpty()) controlExtra["behavior"] = it }

            SnowplowEvent.Builder()
                .apply {
                    setEventName("impressions")
                    setType("normal")
                    setElementName("survey_dialog")
                    setElementId(question_code)
                    // Position is 1 for an end-type question and 0 for any other type.
                    setElementPosition(if (question_type == SurveyActivity.DIALOG_TYPE.TYPE_END.type) 1 else 0)
                }
                .build()
                .apply {
                    if (controlExtra.isNotEmpty()) extra = Utils.mapToJSONObjectStr(controlExtra)
                }.track(page_code)
        }
    }

    /**
     * Takes 80% of screen height, so a 2000 px screen gives 1600.
     */
    override fun getDialogHeight(): Int = ScreenUtils.getScreenHeight() * 80 / 100

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Any dismiss that does not go through submitSelection keeps the default and finishes the host
     * activity.
     */
    private var finishActivityOnDismiss: Boolean = true
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (finishActivityOnDismiss) {
            activity?.finish()
        }
    }
    /**
     * Clears choices first so repeated calls don't duplicate entries. The extra "other" item is
     * added only when both answer_choice_code and answer_choice_text are non-blank, and it starts
     * unselected.
     */
    fun createChoiceItems(question: SurveyQuestion): List<MultiTypeRecyclerItemData> {
        val list = arrayListOf<MultiTypeRecyclerItemData>()
        choices.clear()

        // 10000: common choice item
        question.common_choice_list?.forEach {
            list.add(MultiTypeRecyclerItemData(10000, it))
            choices.add(it)
        }

        // 10001: free-text "other" item, its choice has type 2
        if (!question.answer_choice_code.isNullOrBlank() && !question.answer_choice_text.isNullOrBlank()) {
            question.run {
                val choice = SurveyChoice(answer_choice_code,
                    answer_choice_text,
                    false,
                    answer_hint,
                    2)
                list.add(MultiTypeRecyclerItemData(10001, choice))
                choices.add(choice)
            }
        }

        return list
    }

    fun bindChoiceList() {
        val qr = question!!
        val list = createChoiceItems(qr)
        // With no items, no adapter is attached and the list stays empty.
        if (list.isEmpty()) return
        val adapter = SurveySelectListAdapter(this)
        adapter.replaceItems(list)
        mBinding.rvList.adapter = adapter
    }

    fun isSelectionLimitReached(): Boolean {
        // A missing limit, 0 or 1 means the limit is never reached. With a limit of 3, three
        // selected choices return true.
        val limit = question?.multi_choice_limit?.toInt() ?: return false
        if (limit == 0 || limit == 1) return false
        return countSelected() >= limit
    }

    val controlExtra = HashMap<String, String>()
    private fun submitSelection(needFinishActivity: Boolean, control: String) {

        val selectedList = choices.filter { it.selected }
        // Selected codes "B" and "A" give "A,B". With nothing selected the result is an empty
        // string.
        val option = selectedList.map { it.code }.sortedWith(ChoiceCodeComparator()).joinToString(",")
        val qr = question!!
        SnowPointUtil.clickBuilder(qr.page_code)
            .setElementId(qr.question_code)
            .setElementName(control)
            .setExtra(hashMapOf( "option_num" to option, "text" to getOtherAnswerText()))
            .track()

        var elementPosition: Int? = null

        // An element position is reported only for the close control.
        if (control == "survey_close") {
            elementPosition = if (qr.question_type == SurveyActivity.DIALOG_TYPE.TYPE_END.type) 1 else 0
        }
        // Text is stored only when the other choice is selected and non-empty, and it remains in
        // controlExtra afterward.
        getOtherAnswerText()?.takeIf { it.isNotEmpty() }?.let { controlExtra["text"] = it }

        SnowplowEvent.Builder()
            .apply {
                setEventName("click")
                setType("normal")
                setElementName(control)
                setElementId(qr.question_code)
                // A blank option is sent as null instead of an empty string.
                setElementType(option.ifBlank { null })
                setElementPosition(elementPosition)
            }
            .build()
            .apply { if (controlExtra.isNotEmpty()) extra = Utils.mapToJSONObjectStr(controlExtra) }
            .track(qr.page_code)

        (activity as? SurveyActivity)?.let {
            val other = otherText.get()
            if (!other.isNullOrBlank()) {
                selectedList.forEach { if (it.type == 2) it.text = other }
            }
            it.goNext(qr, selectedList, null)
        }
        // This must be set before dismiss, because onDismiss reads it.
        finishActivityOnDismiss = needFinishActivity
        dismiss()
    }

    fun updateSubmitState() {
        // Submit is enabled only while at least one choice is selected.
        mBinding.tvSubmit.isEnabled = countSelected() > 0
    }

}
