/*
 * Turns a Throwable from a fetchMultiActivityGoods request into a BaseResponse through
 * toErrorResponse, so onErrorReturn can emit a response value in place of the error.
 */
package com.ixviria.android.module.main.home.popularv2.multibanner

import com.ixviria.android.model.businessobj.MultiActivityGoods
import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.functions.Function
import unnamed.toErrorResponse

/**
 * fetchMultiActivityGoods 网络请求异常时的反馈，避免意外使组合网络中断
 */
object ErrorResponseMapper : Function<Throwable, BaseResponse<MultiActivityGoods>> {
    override fun apply(it: Throwable): BaseResponse<MultiActivityGoods> = toErrorResponse(it)
}
