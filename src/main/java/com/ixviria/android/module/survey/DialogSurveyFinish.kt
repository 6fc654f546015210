/*
 * Shows the closing message of the survey and ends the host activity once the dialog goes away.
 * The message is the question title when present, otherwise a default string.
 */
package com.ixviria.android.module.survey

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSurveyFinishBinding
import com.ixviria.android.model.businessobj.SurveyQuestion
import unnamed.ResourceUtils

class DialogSurveyFinish : BaseDialogSurvey<DialogSurveyFinishBinding>() {

    companion object {
        fun newInstance(surveyQuestion: SurveyQuestion): DialogSurveyFinish {
            val dialog = DialogSurveyFinish()
            val bundle = Bundle()
            bundle.putParcelable("SurveyQuestion", surveyQuestion)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var question: SurveyQuestion? = null

    override fun getLayoutId2(): Int = R.layout.dialog_survey_finish

    override fun initView(v: View) {
        question = arguments?.getParcelable("SurveyQuestion")
        mBinding.tvTip.text = ResourceUtils.getString(R.string.survey_normal_end_question)
        // A non-empty question title replaces the default end text. A missing question or an empty
        // title keeps the default.
        if (!question?.question_title.isNullOrEmpty()) {
            mBinding.tvTip.text = question?.question_title
        }
        trackImpression(question)
        mBinding.closeIcon.setOnClickListener {
            baseClickBuilder(question, "survey_close", "", "")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Finishes the activity unconditionally, so any dismissal, whether by the close icon or a
        // cancel, leaves the survey.
        activity?.finish()
    }
}
