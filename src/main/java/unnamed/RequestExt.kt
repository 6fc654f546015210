package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable

/** Short forms of the RxResponse runners that some pages call. */

fun <K : Any> Observable<BaseResponse<K>>.request(callback: ResultCallback<in K>) = runBaseResponse(callback)

fun <K : Any> Observable<BaseResponse<K>>.request(owner: Any?, callback: ResultCallback<in K>) =
    runBaseResponseWithContext(owner, callback)

/** success gets the data (code 0); fail gets the code, message and whatever data came back. */
fun <K : Any> Observable<BaseResponse<K>>.loadObservable(owner: Any?, success: (K?) -> Unit, fail: (Int, String?, K?) -> Unit) =
    runSuccessErrorData(owner, object : PaymentResultCallback<K> {
        override fun success(data: K?) = success(data)
        override fun onFailure(code: Int, msg: String?) = fail(code, msg, null)
        override fun onFailureWithData(code: Int, data: K?, msg: String?) = fail(code, msg, data)
    })
