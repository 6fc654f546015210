/*
 * Reads a parcelable question set, a page code and a behavior from the launching intent, stamps
 * every question with the page code and behavior, and copies them into questionList before showing
 * the first one. goNext takes an answered question with its chosen choices or typed text, finds
 * the next question whose condition names it as a parent, and shows that question with the
 * previous title and answer as context. If no child matches and the answered question is not an
 * end question, a finish dialog is shown instead. showQuestionDialog picks the dialog class from
 * question_type, and an unknown type closes the activity.
 */
package com.ixviria.android.module.survey

import android.os.Bundle
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.model.businessobj.SurveyChoice
import com.ixviria.android.model.businessobj.SurveyQuestion
import com.ixviria.android.model.businessobj.SurveyQuestions

/**
 * Survey page; each question is shown in its own dialog.
 */
class SurveyActivity : RxAppCompatActivity() {

    var surveyQuestions: SurveyQuestions? = null
    /**
     * Holds the literal string "null" when the intent has no page code, and this value is copied
     * into every question.
     */
    private var pageCode: String = "null"
    var behavior: String? = null
    private val questionList = arrayListOf<SurveyQuestion>()

    enum class DIALOG_TYPE(val type: String) {
        TYPE_SINGLE_CHOICE("single_choice"),
        TYPE_MULTI_CHOICE("multi_choice"),
        TYPE_ANSWER("answer"),
        TYPE_END("end")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        surveyQuestions = intent?.getParcelableExtra("questions")
        pageCode = intent?.getStringExtra("page_code") ?: "null"
        behavior = intent?.getStringExtra("behavior")
        val questions = surveyQuestions?.questions
        // Closes the page when there is nothing to ask, and the return keeps questionList[0] below
        // from being read on an empty list.
        if (surveyQuestions == null || questions.isNullOrEmpty()) {
            finish()
            return
        }
        questionList.clear()
        surveyQuestions?.apply {
            questions?.let {
                it.forEach { question ->
                    question.apply {
                        page_code = pageCode
                        behavior = this@SurveyActivity.behavior
                        questionList.add(this)
                    }
                }
            }
        }

        // The guard above ensures at least one question is present here.
        showQuestionDialog(questionList[0], null, null)
    }

    fun goNext(question: SurveyQuestion, answerList: List<SurveyChoice>?, answerSingleText: String?) {
        if (question.question_code == null) {
            finish()
            return
        }
        // A choice with a null code becomes "", which can never satisfy a non-blank
        // parent_selected.
        val list = answerList?.map { it.code ?: "" }
        val currQuestion = findChildQuestion(question.question_code, list)
        currQuestion?.let {
            val preAnswer =
                if (!answerList.isNullOrEmpty()) answerList?.joinToString("/", transform = { it.text ?: "" }) else answerSingleText
            showQuestionDialog(it, question.question_title, preAnswer)
        } ?: run {
            // With no follow-up question, a finish dialog is shown; after an end question nothing
            // more is shown.
            if (question.question_type != DIALOG_TYPE.TYPE_END.type) {
                DialogSurveyFinish().replaceAndShow(supportFragmentManager)
            }
        }
    }


    /**
     * 查找子問題
     */
    fun findChildQuestion(questionCode: String?, answerCodeList: List<String>?): SurveyQuestion? {
        // Returns the first question in list order that has a parent entry for questionCode whose
        // parent_selected is blank or among the answers. For example, parent_selected "A" matches
        // the answers ["A", "C"], and a null questionCode never matches.
        return questionList.firstOrNull {
            it.question_condition?.parents?.firstOrNull {
                it.parent_question_code != null && it.parent_question_code == questionCode &&
                        (it.parent_selected.isNullOrBlank() ||
                                (!answerCodeList.isNullOrEmpty() && answerCodeList.contains(it.parent_selected)))
            } != null
        }
    }

    private fun showQuestionDialog(question: SurveyQuestion, preQuestion: String?, preAnswer: String?) {
        val questionType = question.question_type
        if (questionType == DIALOG_TYPE.TYPE_SINGLE_CHOICE.type || questionType == DIALOG_TYPE.TYPE_MULTI_CHOICE.type) {
            DialogSurveySelect.newInstance(question, preQuestion, preAnswer).replaceAndShow(supportFragmentManager)
        } else if (questionType == DIALOG_TYPE.TYPE_ANSWER.type) {
            DialogSurveyEdit.newInstance(question, preQuestion, preAnswer).replaceAndShow(supportFragmentManager)
        } else if (questionType == DIALOG_TYPE.TYPE_END.type) {
            // A coupon id that is null or 0 means the end question has no coupon attached.
            if (question.coupon_config_id == null || question.coupon_config_id == 0) {
                DialogSurveyFinish.newInstance(question).replaceAndShow(supportFragmentManager)
            } else {
                DialogSurveyFinishWithCoupon.newInstance(question).replaceAndShow(supportFragmentManager)
            }
        } else {
            finish()
        }
    }
}
