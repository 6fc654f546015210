package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable

/**
 * Runs the request bound to the lifecycle of [owner] (see composeWithLifecycle). Code 0 with data
 * reaches onSuccess with the data; any other answer or a failed request reaches onError.
 */
fun <T : Any> Observable<BaseResponse<T>>.rx(owner: Any?, onError: (Int, String?) -> Unit, onSuccess: (T) -> Unit) =
    runWithContext(owner, onError, onSuccess)
