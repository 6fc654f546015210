/*
 * Subscribes Rx streams on the io scheduler and routes results to callbacks. The BaseResponse
 * variants unwrap the envelope: code 0 with non-null data reaches success, anything else posts a
 * user-info error and reaches failure with the response's code, message and data, while errors
 * reported through onFailure reach failure with null data. A non-null ContextHolder composes the
 * transformer from bindUntilEvent(ViewModelEvent.DESTROY).
 */
package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Observes on the main thread only when mainThread is true; the Disposable is not kept, so the
 * caller has no handle to cancel, and errors are printed before errorCallback runs.
 */
inline fun Completable.loadWith(noinline completeCallback: (() -> Unit)? = null, noinline errorCallback: (() -> Unit)? = null, mainThread: Boolean = false) {
    subscribeOn(Schedulers.io()).run {
        if (mainThread) {
            observeOn(AndroidSchedulers.mainThread())
        } else {
            observeOn(Schedulers.io())
        }
    }.subscribe(object : CompletableObserver {
        override fun onComplete() {
            completeCallback?.invoke()
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            errorCallback?.invoke()
        }

    })
}

/**
 * Always delivers on the main thread and requests unbounded demand; onComplete is ignored and the
 * Throwable is dropped before errorCallback runs.
 */
inline fun <T> Flowable<T>.loadWith(context: ContextHolder<ViewModelEvent>?, crossinline success: (t: T) -> Unit, noinline errorCallback: (() -> Unit)?) {
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).run {
        // With a null context the stream is left unbound and runs until it ends or fails.
        if (context != null) {
            compose(context.bindUntilEvent(ViewModelEvent.DESTROY))
        } else {
            this
        }
    }.subscribe(object : Subscriber<T> {
        override fun onComplete() {
        }

        override fun onSubscribe(s: Subscription?) {
            s?.request(Long.MAX_VALUE)
        }

        override fun onNext(t: T) {
            success(t)
        }

        override fun onError(t: Throwable?) {
            errorCallback?.invoke()
        }

    })
}

/**
 * Both loadWith overloads pass isMainLoad false, so callbacks run on an io thread and UI updates
 * need their own hop to the main thread.
 */
inline fun <K> Observable<BaseResponse<K>>.loadWith(context: ContextHolder<ViewModelEvent>?, crossinline success: (t: K) -> Unit, noinline failure: ((code: Int, msg: String?, data: K?) -> Unit)?) = loadWithMain(context, false, success, failure)
inline fun <K> Observable<BaseResponse<K>>.loadWith(context: ContextHolder<ViewModelEvent>?, crossinline success: (t: K) -> Unit, noinline failure: ((code: Int, msg: String?, data: K?) -> Unit)?,noinline subscribeCallback:((Disposable)->Unit)?) = loadWithMain(context, false, success, failure,subscribeCallback)

inline fun <K> Observable<BaseResponse<K>>.loadWithMain(context: ContextHolder<ViewModelEvent>?, isMainLoad: Boolean, crossinline success: (t: K) -> Unit, noinline failure: ((code: Int, msg: String?, data: K?) -> Unit)?) {
    subscribeOn(Schedulers.io()).run {
        if (isMainLoad) {
            observeOn(AndroidSchedulers.mainThread())
        } else {
            observeOn(Schedulers.io())
        }
    }.run {
        if (context != null) {
            compose(context.bindUntilEvent(ViewModelEvent.DESTROY))
        } else {
            this
        }
    }.subscribe(object : BaseObserver<BaseResponse<K>>() {
        override fun onSuccess(result: BaseResponse<K>) {
            val data = result.data
            // Example: code 0 with null data is treated as failure and calls failure(0, msg,
            // null).
            if (result.code == 0 && data != null) {
                success.invoke(data)
            } else {
                ErrorEventPoster.INSTANCE.postUserInfoError(result.code,result.msg)
                failure?.invoke(result.code, result.msg, result.data)
            }
        }

        // This path calls failure without posting an error event, and data is always null here.
        override fun onFailure(code: Int, msg: String?) {
            failure?.invoke(code, msg, null)
        }

    })
}

/**
 * Same as the overload above, plus subscribeCallback receives the Disposable after BaseObserver's
 * own onSubscribe, letting the caller dispose the request.
 */
inline fun <K> Observable<BaseResponse<K>>.loadWithMain(context: ContextHolder<ViewModelEvent>?,
                                                        isMainLoad: Boolean, crossinline success: (t: K) -> Unit,
                                                        noinline failure: ((code: Int, msg: String?, data: K?) -> Unit)?,
                                                        noinline subscribeCallback:((Disposable)->Unit)?) {
    subscribeOn(Schedulers.io()).run {
        if (isMainLoad) {
            observeOn(AndroidSchedulers.mainThread())
        } else {
            observeOn(Schedulers.io())
        }
    }.run {
        if (context != null) {
            compose(context.bindUntilEvent(ViewModelEvent.DESTROY))
        } else {
            this
        }
    }.subscribe(object : BaseObserver<BaseResponse<K>>() {
        override fun onSuccess(result: BaseResponse<K>) {
            val data = result.data
            if (result.code == 0 && data != null) {
                success.invoke(data)
            } else {
                ErrorEventPoster.INSTANCE.postUserInfoError(result.code,result.msg)
                failure?.invoke(result.code, result.msg, result.data)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            failure?.invoke(code, msg, null)
        }

        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            subscribeCallback?.invoke(disposable)
        }
    })
}
