/*
 * Shows a free-text survey question, optionally under the previous question and its answer.
 * Submitting the text passes it to SurveyActivity.goNext and closes the dialog without ending the
 * activity. Any other way the dialog closes finishes the host activity. The question and the
 * previous texts arrive through the arguments Bundle that newInstance fills and initView reads.
 */
package com.ixviria.android.module.survey

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSurveyEditBinding
import com.ixviria.android.model.businessobj.SurveyQuestion

class DialogSurveyEdit : BaseDialogSurvey<DialogSurveyEditBinding>() {

    companion object {
        fun newInstance(surveyQuestion: SurveyQuestion, preQuestion: String?, preAnswer: String?): DialogSurveyEdit {
            val dialog = DialogSurveyEdit()
            val bundle = Bundle()
            bundle.putParcelable("SurveyQuestion", surveyQuestion)
            bundle.putString("preQuestion", preQuestion)
            bundle.putString("preAnswer", preAnswer)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var question: SurveyQuestion? = null
    private var preAnswer: String? = ""
    /**
     * Stays true unless the user submits. onDismiss reads it to decide whether closing the dialog
     * also ends the survey screen.
     */
    private var shouldFinish = true

    override fun getLayoutId2(): Int = R.layout.dialog_survey_edit

    override fun initView(v: View) {
        question = arguments?.getParcelable("SurveyQuestion")
        preAnswer = arguments?.getString("preAnswer")
        val preQuestion = arguments?.getString("preQuestion")
        mBinding.question = question
        mBinding.tvPreQuestion.text = preQuestion
        mBinding.tvPreAnswer.text = preAnswer
        // The previous question-and-answer block is hidden only when both texts are null or empty.
        // If either one has content, the block is shown.
        mBinding.llPreQuestion.visibility = if (preQuestion.isNullOrEmpty() && preAnswer.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit becomes enabled only while the input holds at least one non-whitespace
                // character.
                mBinding.tvSubmit.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.clearIcon.setOnClickListener {
            // The close tap reports whatever was typed so far, then dismisses. shouldFinish is
            // still true here, so the activity finishes.
            baseClickBuilder(question, "survey_close", "", mBinding.inputEdit.text.toString())
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            submitAnswer()
        }
        trackImpression(question)
    }

    private fun submitAnswer() {
        // 点提交以后关闭自身
        baseClickBuilder(question, "survey_submit", "", mBinding.inputEdit.text.toString())
        activity?.let {
            if (it is SurveyActivity) {
                // Requires a non-null question, and the answer is handed on only when the host is
                // a SurveyActivity. The null argument means no option was chosen, only text.
                it.goNext(question!!, null, mBinding.inputEdit.text.toString())
            }
        }
        // This flag must be cleared before dismiss(), because onDismiss runs during dismissal and
        // would otherwise finish the activity that goNext has just moved on.
        shouldFinish = false
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal other than submit, such as a close tap or a cancel, ends the host
        // activity.
        if (shouldFinish) {
            activity?.finish()
        }
    }
}
