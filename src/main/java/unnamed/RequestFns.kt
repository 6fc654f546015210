package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable

/** loadObservable with the request first, as some presenters call it. */
fun <K : Any> loadObservable(observable: Observable<BaseResponse<K>>, owner: Any?, success: (K?) -> Unit, fail: (Int, String?, K?) -> Unit) =
    observable.loadObservable(owner, success, fail)
