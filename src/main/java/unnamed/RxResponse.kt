/*
 * Runs RxJava requests that return BaseResponse wrappers and hands their results to callbacks.
 * Every request goes through composeWithLifecycle, which subscribes on the io scheduler, delivers
 * on the Android main thread and, for a supported owner, ends the stream at that owner's destroy
 * event. The single-call helpers treat code 0 with non-null data as success. They route other
 * outcomes to a failure callback, most of them after ResultCodeHandler.postUserInfoError. The zip
 * helpers join two to four calls and pick which data survives from the codes, and most of them
 * first turn a thrown error into an error BaseResponse via toErrorResponse so the zip still emits.
 */
package unnamed

import android.content.Context
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment
import com.trello.rxlifecycle3.components.support.RxFragment
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Builds a data-less BaseResponse from a failure, so zip merges see a normal response with null
 * data instead of an error. An HttpException keeps its HTTP status and Retrofit's reason phrase,
 * so a 404 gives code 404.
 */
fun <T> toErrorResponse(throwable: Throwable): BaseResponse<T> {
    return BaseResponse<T>().also {
        if (throwable is HttpException) {
            it.code = throwable.code()
            it.msg = throwable.message()
        } else {
            // Any non-HTTP throwable, such as a network error, becomes code -1 and leaves msg
            // unset.
            it.code = -1
        }
    }
}

/**
 * The JvmName keeps this static wrapper from clashing on the JVM with the extension of the same
 * name, whose compiled signature takes the same parameters.
 */
@JvmName("runBaseResponseOf")
fun <K : Any> runBaseResponse(observable: Observable<BaseResponse<K>>, result: ResultCallback<in K>) =
    observable.runBaseResponse(result)

/**
 * Same JvmName reason as above; o is passed through to the extension as the lifecycle owner.
 */
@JvmName("runBaseResponseWithContextOf")
fun <K : Any> runBaseResponseWithContext(observable: Observable<BaseResponse<K>>, o: Any?, result: ResultCallback<in K>) =
    observable.runBaseResponseWithContext(o, result)

/**
 * A null owner means composeWithLifecycle adds no binding, so the request runs to completion
 * whatever happens to the caller.
 */
fun <K : Any> Observable<BaseResponse<K>>.runBaseResponse(result: ResultCallback<in K>,){
    runBaseResponseWithContext(null,result)
}

/**
 * Success needs both code 0 and non-null data. A response of {code 0, data null} therefore takes
 * the else branch and reaches onFailure with code 0. Transport errors arrive through
 * BaseObserver.onFailure and skip postUserInfoError.
 */
fun <K: Any> Observable<BaseResponse<K>>.runBaseResponseWithContext(o: Any?, result: ResultCallback<in K>) {
    this.composeWithLifecycle(o)?.subscribe(object : BaseObserver<BaseResponse<K>>() {
        override fun onFailure(code: Int, msg: String?) {
            result.onFailure(code, msg)
        }

        override fun onSuccess(t: BaseResponse<K>) {
            if (t.code == 0 && t.data != null) {
                result.success(t.data)
            } else {
                // postUserInfoError sees every server-side non-success before the caller does. Its
                // Boolean result is ignored here, so the caller's onFailure always runs as well,
                // unlike in runWithContextCode.
                ResultCodeHandler.postUserInfoError((t.code), t.msg)
                result.onFailure((t.code), t.msg)
            }
        }
    })
}


/**
 * Same success rule as runBaseResponseWithContext. On a server-side failure, onFailureWithData
 * also hands the caller whatever data the error response carried, which may be null. Transport
 * errors still go through plain onFailure.
 */
fun <K: Any> Observable<BaseResponse<K>>.runSuccessErrorData(o: Any?, result: PaymentResultCallback<in K>)  {
    this.composeWithLifecycle(o)?.subscribe(object : BaseObserver<BaseResponse<K>>() {
        override fun onFailure(code: Int, msg: String?) {
            result.onFailure(code, msg)
        }

        override fun onSuccess(t: BaseResponse<K>) {
            if (t.code == 0 && t.data != null) {
                result.success(t.data)
            } else {
                ResultCodeHandler.postUserInfoError(t.code, t.msg)
                result.onFailureWithData(t.code, t.data, t.msg)
            }
        }
    })
}

/**
 * Does not unwrap a BaseResponse. A null item is reported as RESPONSE_EXCEPTION with the retry
 * string. If callback is null, the request still runs and its result is dropped.
 */
/** The same as [observable].runPlain(o, callback). */
@JvmName("runPlainOf")
fun <K : Any> runPlain(observable: Observable<K>, o: Any?, callback: ResultCallback<in K>?) = observable.runPlain(o, callback)

/**
 * Unwraps nothing: result gets true with the message for code 0, and false with the message for
 * any other code or a failed request.
 */
fun runPlain(observable: Observable<BaseResponse<Any>>, o: Any?, result: (Boolean, String?) -> Unit) =
    observable.runPlain(o, object : ResultCallback<BaseResponse<Any>> {
        // A null response makes data?.code null, which is not equal to 0, so the result is
        // reported as false.
        override fun success(data: BaseResponse<Any>?) = result(data?.code == 0, data?.msg)
        override fun onFailure(code: Int, msg: String?) = result(false, msg)
    })

/**
 * Delivers the whole emitted item without checking any code, and never calls postUserInfoError.
 * Callers that need code handling, such as runWithContextCode, inspect the item themselves.
 * Failures keep the code and message BaseObserver gives them.
 */
fun <K: Any> Observable<K>.runPlain(o: Any?, callback: ResultCallback<in K>?) {
    this.composeWithLifecycle(o)?.subscribe(object : BaseObserver<K>() {
        override fun onFailure(code: Int, msg: String?) {
            callback?.onFailure(code, msg)
        }

        override fun onSuccess(t: K) {
            if (t != null) {
                callback?.success(t)
            } else {
                // RESPONSE_EXCEPTION with the shared retry string is the only failure this method
                // creates itself; every other failure comes from BaseObserver.
                callback?.onFailure(BaseResponse.RESPONSE_EXCEPTION, ResourceStringUtil.getString(R.string.home_refresh_retry_new))
            }
        }
    })
}

/**
 * Adapts runBaseResponseWithContext to two lambdas. That method only calls success with non-null
 * data, so the null branch is a guard that reports -1 with the retry string.
 */
fun <K : Any> Observable<BaseResponse<K>>.runWithContext(o: Any?,error: (Int, String?) -> Unit,success: (K) -> Unit) {
    this.runBaseResponseWithContext(o,object : ResultCallback<K>{
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            error.invoke(errorCode, errorMsg)
        }

        override fun success(data: K?) {
            data?.apply { success.invoke(this) }
                ?:error.invoke(-1, ResourceStringUtil.getString(R.string.home_refresh_retry_new))
        }
    })

}


/** The same as [call].runWithContext(o, errCallback, success). */
@JvmName("runWithContextOf")
fun <K : Any> runWithContext(call: Observable<BaseResponse<K>>, o: Any?, errCallback: (Int, String?) -> Unit, success: (K) -> Unit) =
    call.runWithContext(o, errCallback, success)

/**
 * Intended for calls whose payload is not needed. It succeeds on code 0 even when data is null,
 * and it uses runPlain so the whole response can be checked. On every failure path
 * postUserInfoError goes first, and error runs only if it returns false. For example, code 500
 * with an unhandled result calls error(500, msg).
 */
fun Observable<BaseResponse<Any>>.runWithContextCode(o: Any?,error: (Int, String?) -> Unit,
                                              success: () -> Unit):Unit {
    this.runPlain(o,object : ResultCallback<BaseResponse<Any>>{
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            // Transport failures also go through postUserInfoError here, unlike in
            // runBaseResponseWithContext.
            if (!ResultCodeHandler.postUserInfoError(errorCode, errorMsg))
            error.invoke(errorCode, errorMsg)
        }

        override fun success(response: BaseResponse<Any>?) {
            if (response != null && response.code == 0) {
                success.invoke()
            } else {
                // A null response is reported as code -1 with a null message.
                if (!(ResultCodeHandler.postUserInfoError(response?.code ?: -1,response?.msg )))
                error.invoke(response?.code ?: -1, response?.msg)
            }
        }

    })

}




/**
 * The threading is applied before binding. bindUntilEvent then completes the stream at DESTROY for
 * the four owner types listed. Any other o, including null or a plain Context, gets threading
 * only, with no lifecycle cut-off.
 */
fun <T : Any> Observable<T>.composeWithLifecycle(o: Any?): Observable<T> {
    var observable = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    when (o) {
        is RxAppCompatActivity -> observable = observable.compose(o.bindUntilEvent<T>(ActivityEvent.DESTROY))
        is RxFragment -> observable = observable.compose(o.bindUntilEvent<T>(FragmentEvent.DESTROY))
        is RxAppCompatDialogFragment -> observable = observable.compose(o.bindUntilEvent<T>(FragmentEvent.DESTROY))
        is RxViewModel -> observable = observable.compose(o.bindUntilEvent<T>(ViewModelEvent.DESTROY))
    }

    return observable
}

/**
 * The receiver is the lifecycle owner for both calls. Only the main call decides the outcome: the
 * other call's data is passed even when its code is non-zero or it threw. For example, main {0, X}
 * with other failing with HTTP 500 gives success(PairResult(X, null)). Main failing with 401 gives
 * error(401, reason phrase).
 */
fun <K : Any, R : Any> Any.zipWithLevel(mainObservable: Observable<BaseResponse<K>>,
                                                otherObservable: Observable<BaseResponse<R>>,
                                                error: (code: Int, error: String?) -> Unit,
                                                success: (pairResult: PairResult<K, R>) -> Unit) {
    // failures are turned into error responses so that zip still emits
    Observable.zip(mainObservable.composeWithLifecycle(this)
            .onErrorReturn { toErrorResponse(it) }
            ,
            otherObservable.composeWithLifecycle(this)
                    .onErrorReturn { toErrorResponse(it) },
            BiFunction<BaseResponse<K>, BaseResponse<R>, PairResult<BaseResponse<K>, BaseResponse<R>>> { mainOb, otherOb ->
                PairResult(mainOb, otherOb)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PairResult<BaseResponse<K>, BaseResponse<R>>>() {
                // Because both sources map errors with onErrorReturn, request failures arrive in
                // onSuccess as codes rather than here.
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(dataPair: PairResult<BaseResponse<K>, BaseResponse<R>>) {
                    val main = dataPair.first
                    val other = dataPair.second
                    // Main needs code 0 and data; other is optional, and a null other.data simply
                    // passes through.
                    if (main?.code == 0 && main.data != null) {
                        success.invoke(PairResult(main.data, other?.data))
                    } else {
                        error.invoke(main?.code ?: -1, main?.msg)
                    }
                }
            })
}

/**
 * Never reports a server code as an error: each side's data is kept when its own code is 0, and
 * success always receives a PairResult. For example, {0, A} with {404} gives (A, null), and two
 * failures give an empty PairResult. Because thrown errors are mapped by toErrorResponse, error
 * fires only if the zip pipeline itself fails.
 */
fun <K: Any, R: Any> ContextProvider<*>.zipOrContext(observable1: Observable<BaseResponse<K>>,
                                                        observable2: Observable<BaseResponse<R>>,
                                                        error: (code: Int, error: String?) -> Unit,
                                                        success: (pairResult: PairResult<K, R>) -> Unit) {
    Observable.zip(observable1.composeWithLifecycle(this)
            .onErrorReturn { toErrorResponse(it) }
            ,
            observable2.composeWithLifecycle(this)
                    .onErrorReturn { toErrorResponse(it) },
            BiFunction<BaseResponse<K>, BaseResponse<R>, PairResult<K, R>> { t1, t2 ->
                when {
                    // A code of 0 does not guarantee data, so either slot may still be null here.
                    t1.code == 0 && t2.code == 0 -> PairResult(t1.data, t2.data)
                    t1.code == 0 -> PairResult(t1.data, null)
                    t2.code == 0 -> PairResult(null, t2.data)
                    else -> PairResult()
                }
            }
    )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PairResult<K, R>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(pairResult: PairResult<K, R>) {
                    success.invoke(pairResult)
                }
            })
}

/**
 * There is no onErrorReturn, so a thrown error in either call fails the whole zip and reaches
 * error. Results follow the codes: t1 {0, A} with t2 {0, null} gives an empty PairResult, t1
 * failing gives empty even if t2 succeeded, and t1 {0, A} with t2 failing gives (A, null). In
 * RxJava the subscribeOn nearest the source, here the io one inside composeWithLifecycle, decides
 * where each request subscribes. A Context is bound to a lifecycle only if it is one of the owner
 * types composeWithLifecycle checks.
 */
fun <K, R> zipWithContext(context: Context?,
                          observable1: Observable<BaseResponse<K>>,
                          observable2: Observable<BaseResponse<R>>,
                          error: (code: Int, error: String?) -> Unit,
                          success:  (pairResult: PairResult<K, R>) -> Unit) {


    Observable.zip(observable1.composeWithLifecycle(context)
            .subscribeOn(Schedulers.io())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            ,
            observable2.composeWithLifecycle(context)
                    .subscribeOn(Schedulers.io())
                    .map { it }
                    .observeOn(AndroidSchedulers.mainThread()),
            BiFunction<BaseResponse<K>, BaseResponse<R>, PairResult<K, R>> { t1, t2 ->
                // the second result is only kept when both calls returned data
                if (t1.code == 0 && t2.code == 0) {
                    if (t1.data != null && t2.data != null) PairResult(t1.data!!, t2.data!!) else PairResult()
                } else if (t1.code == 0) {
                    PairResult(t1.data, null)
                } else {
                    PairResult()
                }
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PairResult<K, R>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(pairResult: PairResult<K, R>) {
                    success.invoke(pairResult)
                }
            })
}

/**
 * The main call gates the result: with code 0 and data it yields TripleResult(main, data1, data2),
 * taking the other two data values whatever their codes. For example, {0, M}, HTTP 503 and {0, B}
 * give (M, null, B). A failed main gives an empty TripleResult through success rather than error.
 */
fun <R, T, K> zip3WithContext(context: Context?,
                              mainObservable: Observable<BaseResponse<R>>,
                              observable1: Observable<BaseResponse<T>>,
                              observable2: Observable<BaseResponse<K>>,
                              error: (code: Int, error: String?) -> Unit,
                              success:  (result: TripleResult<R, T, K>) -> Unit) {


    Observable.zip(mainObservable.composeWithLifecycle(context)
            .onErrorReturn { toErrorResponse(it) },
            observable1.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            observable2.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            Function3<BaseResponse<R>, BaseResponse<T>, BaseResponse<K>, TripleResult<R, T, K>> { mainOb, t1Ob, t2Ob ->
                if (mainOb.code == 0 && mainOb.data != null) TripleResult(mainOb.data, t1Ob.data, t2Ob.data) else TripleResult()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TripleResult<R, T, K>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(dataPair: TripleResult<R, T, K>) {
                    success.invoke(dataPair)
                }
            })
}
/**
 * Same rules as zip3WithContext, with an RxViewModel as the lifecycle owner so all three calls end
 * at its DESTROY event.
 */
fun <R, T, K> zip3WithViewModel(context: RxViewModel?,
                              mainObservable: Observable<BaseResponse<R>>,
                              observable1: Observable<BaseResponse<T>>,
                              observable2: Observable<BaseResponse<K>>,
                              error: (code: Int, error: String?) -> Unit,
                              success:  (result: TripleResult<R, T, K>) -> Unit) {


    Observable.zip(mainObservable.composeWithLifecycle(context)
            .onErrorReturn { toErrorResponse(it) } ,
            observable1.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            observable2.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            Function3<BaseResponse<R>, BaseResponse<T>, BaseResponse<K>, TripleResult<R, T, K>> { mainOb, t1Ob, t2Ob ->
                if (mainOb.code == 0 && mainOb.data != null) TripleResult(mainOb.data, t1Ob.data, t2Ob.data) else TripleResult()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TripleResult<R, T, K>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(dataPair: TripleResult<R, T, K>) {
                    success.invoke(dataPair)
                }
            })
}


/**
 * Four-call form of the main-gated merge. If main has code 0 and data, all four data values are
 * passed on; otherwise success gets an empty QuadResult. Thrown errors are mapped to responses, so
 * error fires only if the zip pipeline itself fails.
 */
fun <R, T, K, L> zip4WithContext(context: Context?,
                                 mainObservable: Observable<BaseResponse<R>>,
                                 observable1: Observable<BaseResponse<T>>,
                                 observable2: Observable<BaseResponse<K>>,
                                 observable3: Observable<BaseResponse<L>>,
                                 error: (code: Int, error: String?) -> Unit,
                                 success:  (pairResult: QuadResult<R, T, K, L>) -> Unit) {


    Observable.zip(mainObservable.composeWithLifecycle(context)
            .onErrorReturn { toErrorResponse(it) } ,
            observable1.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            observable2.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            observable3.composeWithLifecycle(context)
                    .onErrorReturn { toErrorResponse(it) },
            Function4<BaseResponse<R>, BaseResponse<T>, BaseResponse<K>, BaseResponse<L>, QuadResult<R, T, K, L>> { mainOb, t1Ob, t2Ob, t3Ob ->
                if (mainOb.code == 0 && mainOb.data != null) QuadResult(mainOb.data, t1Ob.data, t2Ob.data, t3Ob.data) else QuadResult()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<QuadResult<R, T, K, L>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(pairResult: QuadResult<R, T, K, L>) {
                    success.invoke(pairResult)
                }
            })
}

/**
 * Same result rules as zipWithContext, including failing the whole zip when either call throws,
 * with an RxViewModel as the lifecycle owner.
 */
fun <K, R> zipWithViewModel(context: RxViewModel?,
                          observable1: Observable<BaseResponse<K>>,
                          observable2: Observable<BaseResponse<R>>,
                          error: (code: Int, error: String?) -> Unit,
                          success:  (pairResult: PairResult<K, R>) -> Unit) {


    Observable.zip(observable1.composeWithLifecycle(context)
            .subscribeOn(Schedulers.io())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            ,
            observable2.composeWithLifecycle(context)
                    .subscribeOn(Schedulers.io())
                    .map { it }
                    .observeOn(AndroidSchedulers.mainThread()),
            BiFunction<BaseResponse<K>, BaseResponse<R>, PairResult<K, R>> { t1, t2 ->
                // the second result is only kept when both calls returned data
                if (t1.code == 0 && t2.code == 0) {
                    if (t1.data != null && t2.data != null) PairResult(t1.data!!, t2.data!!) else PairResult()
                } else if (t1.code == 0) {
                    PairResult(t1.data, null)
                } else {
                    PairResult()
                }
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PairResult<K, R>>() {
                override fun onFailure(code: Int, msg: String?) {
                    error.invoke(code, msg)
                }

                override fun onSuccess(t: PairResult<K, R>) {
                    success.invoke(t)
                }
            })
}
