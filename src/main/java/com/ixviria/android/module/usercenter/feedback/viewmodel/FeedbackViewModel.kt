/*
 * Holds the feedback screen's state and loads its data through the shop API. Both load methods
 * publish results with postValue, so their callbacks may arrive off the main thread. A failed load
 * only shows a toast and leaves the previous LiveData value in place. Submission does not use
 * LiveData: its outcome goes to the caller's lambda through FeedbackSubmitCallback.
 */
package com.ixviria.android.module.usercenter.feedback.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.feedback.FeedbackList
import com.ixviria.android.model.feedback.GuessQuestion
import com.ixviria.android.model.feedback.GuessQuestionList
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import okhttp3.RequestBody
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.runBaseResponse

class FeedbackViewModel : ViewModel() {

    val feedbackList = MutableLiveData<FeedbackList>()

    val guessQuestions = MutableLiveData<List<GuessQuestion>>()

    /**
     * Two-way form fields; each one starts as an empty string rather than null.
     */
    val contact = ObservableField("")
    val content = ObservableField("")
    val email = ObservableField("")
    val successText = ObservableField("")

    fun loadFeedbackList() {
        val shopApi = ApiFactory.getInstance().getShopApi()
        val observable = shopApi.getFeedbackList()
        observable.runBaseResponse(object : RequestCallback<FeedbackList> {
            override fun success(bean: FeedbackList?) {
                this@FeedbackViewModel.feedbackList.postValue(bean)
            }

            override fun onFailure(code: Int, errMsg: String?) {
                ToastUtil.showToast("$errMsg($code)")
            }

        })

    }

    fun loadGuessQuestions() {
        val shopApi = ApiFactory.getInstance().getShopApi()
        val observable = shopApi.getGuessQuestionList()
        observable.runBaseResponse(object : RequestCallback<GuessQuestionList> {

            override fun success(bean: GuessQuestionList?) {
                // A null bean posts null, so observers must accept null as well as a list.
                this@FeedbackViewModel.guessQuestions.postValue(bean?.list)
            }

            override fun onFailure(code: Int, errMsg: String?) {
                ToastUtil.showToast("$errMsg($code)")
            }
        })
    }

    /**
     * onFinish receives BaseResponse.RESPONSE_SUCCESS on success, or the failure code otherwise.
     */
    fun submitFeedback(body: RequestBody, onFinish: (Int) -> Unit) {
        val shopApi = ApiFactory.getInstance().getShopApi()
        val observable = shopApi.postFeedback(body = body)
        observable.runBaseResponse(FeedbackSubmitCallback(onFinish))
    }

}
