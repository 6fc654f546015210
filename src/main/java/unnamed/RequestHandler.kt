package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import okhttp3.ResponseBody

/** Runs shop requests and hands their answers to callbacks or blocks (see RxResponse). */
object RequestHandler {
    @JvmStatic
    fun <K : Any> request(observable: Observable<BaseResponse<K>>, callback: ResultCallback<in K>) =
        observable.runBaseResponse(callback)

    @JvmStatic
    fun <K : Any> request(observable: Observable<BaseResponse<K>>, owner: Any?, callback: ResultCallback<in K>) =
        observable.runBaseResponseWithContext(owner, callback)

    @JvmStatic
    fun <K : Any> request(observable: Observable<BaseResponse<K>>, owner: Any?, failBlock: (Int, String?) -> Unit, successBlock: (K) -> Unit) =
        observable.runWithContext(owner, failBlock, successBlock)

    @JvmStatic
    fun <K : Any> subscribe(observable: Observable<BaseResponse<K>>, callback: ResultCallback<in K>) =
        observable.runBaseResponse(callback)

    /** For answers read raw: the body goes to callback as it is. */
    @JvmStatic
    fun <T : Any> subscribe(observable: Observable<T>, owner: Any?, callback: ResponseCallback<T>) {
        observable.composeWithLifecycle(owner).subscribe(object : BaseObserver<T>() {
            override fun onSuccess(result: T) = callback.success(result)
            override fun onFailure(code: Int, errorMsg: String?) = callback.fail(code, errorMsg)
        })
    }

    /** Reads the body on the io thread with onStream, then calls onDone on the main thread. */
    @JvmStatic
    fun downloadFile(observable: Observable<ResponseBody>, owner: Any?, onStream: (InputStream?) -> Unit, onDone: () -> Unit) {
        observable.subscribeOn(Schedulers.io())
            .map { body -> onStream(body.byteStream()); true }
            .observeOn(AndroidSchedulers.mainThread())
            .composeWithLifecycle(owner)
            .subscribe({ onDone() }, { ThrowableLogger.printIfDebug(it) })
    }
}
