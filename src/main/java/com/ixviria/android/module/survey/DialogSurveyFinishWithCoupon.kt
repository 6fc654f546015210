/*
 * Shows a survey-finish dialog that reads a SurveyQuestion from its arguments, fills the layout's
 * title from it, and asks the activity-wide SurveyViewModel to obtain that question's coupon.
 * Create it through newInstance so that initView finds the question under its key. Tapping close
 * reports the click through the base dialog's builder and then dismisses the dialog. Every
 * dismissal also finishes the host activity.
 */
package com.ixviria.android.module.survey

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSurveyFinishWithCouponBinding
import com.ixviria.android.model.businessobj.SurveyQuestion
import com.ixviria.android.model.operation.ObtainStatus

class DialogSurveyFinishWithCoupon : BaseDialogSurvey<DialogSurveyFinishWithCouponBinding>() {

    private var surveyQuestion: SurveyQuestion? = null
    /**
     * Scoped to the activity, so the dialog shares one SurveyViewModel with the activity. Lazy
     * because requireActivity throws until the fragment is attached.
     */
    private val _viewModel: SurveyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            SurveyViewModel::class.java
        )
    }

    companion object {
        fun newInstance(surveyCoupon: SurveyQuestion): DialogSurveyFinishWithCoupon {
            return DialogSurveyFinishWithCoupon().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in initView.
                    putParcelable("SurveyQuestion", surveyCoupon)
                }
            }
        }
    }


    override fun getLayoutId2() = R.layout.dialog_survey_finish_with_coupon

    // The obtain status is observed but not acted upon
    object ObtainStatusObserver : Observer<ObtainStatus> {
        override fun onChanged(t: ObtainStatus?) {
        }
    }

    override fun initView(v: View) {
        surveyQuestion = arguments?.getParcelable("SurveyQuestion")
        mBinding.setSurveyQuestion(surveyQuestion)
        mBinding.tvQuestionTitle.text = surveyQuestion?.question_title
        // A null question or null id reaches obtainCoupon as the string "null", since Kotlin's
        // toString on null returns that text.
        _viewModel.obtainCoupon(surveyQuestion?.coupon_config_id.toString())
        _viewModel.getObtainStatus().observe(this, ObtainStatusObserver)
        mBinding.closeButton.setOnClickListener(DialogBusinessClickListener(this))
        trackImpression(surveyQuestion)
    }

    internal class DialogBusinessClickListener constructor(private val coupon: DialogSurveyFinishWithCoupon) :
        View.OnClickListener {

        override fun onClick(v: View) {
            coupon.baseClickBuilder(coupon.surveyQuestion)
            // Dismissing runs onDismiss, which finishes the hosting activity.
            coupon.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity)?.finish()
    }

}
