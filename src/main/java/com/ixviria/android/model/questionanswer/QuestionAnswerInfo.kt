package com.ixviria.android.model.questionanswer

/**
 * @property frequently_asked List<QuestionAnswer> 常用问题
 * @property normal_asked List<QuestionAnswer> 普通问题
 * @property after String 分页 标识
 */
data class QuestionAnswerInfo(
  val frequency_question_num:String? = null,
  val frequently_asked:List<QuestionAnswer>? = null,
  val normal_asked:List<QuestionAnswer>? = null,
  val after: String? = null,
)
