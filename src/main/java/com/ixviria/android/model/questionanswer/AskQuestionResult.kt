package com.ixviria.android.model.questionanswer

/** The answer to asking a question; the Q&A page only needs to know it was accepted. */
class AskQuestionResult
