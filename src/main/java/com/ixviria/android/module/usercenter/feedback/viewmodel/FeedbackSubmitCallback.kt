/*
 * Turns a feedback submission result into one status code for the caller: success passes
 * BaseResponse.RESPONSE_SUCCESS, and failure shows the message with its code in a toast, then
 * passes that code on.
 */
package com.ixviria.android.module.usercenter.feedback.viewmodel

import com.ixviria.android.model.feedback.FeedbackResult
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.RequestCallback

class FeedbackSubmitCallback(private val onFinish: (Int) -> Unit) :
        RequestCallback<FeedbackResult> {

    override fun success(bean: FeedbackResult?) {
        onFinish(BaseResponse.RESPONSE_SUCCESS)
    }

    override fun onFailure(code: Int, errMsg: String?) {
        ToastUtil.showToast("$errMsg($code)")
        onFinish(code)
    }

}
