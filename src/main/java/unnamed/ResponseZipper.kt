/*
 * Combines two or three response streams into one pair or triple result and sends it to a success
 * or an error callback. Each zip method can bind its sources to a lifecycle, subscribes each
 * source on the io scheduler, and zips them. A combiner then builds a result from the response
 * codes. After that, a subscriber checks which slots are filled and calls success or error on the
 * main thread. The allowPartial flag is read by both combiner and subscriber, so its effect comes
 * from the two together. The object is marked deprecated.
 */
package unnamed

import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

@Deprecated(message = "不再维护")
object ResponseZipper {

    /**
     * Subscribes as soon as it is called. Each zipped emission leads to exactly one of success or
     * error, run on the main thread.
     */
    fun <K, R> zipPair(
        contextHolder: ContextHolder<ViewModelEvent>?,
        allowPartial: Boolean,
        observable1: Observable<BaseResponse<K>>,
        observable2: Observable<BaseResponse<R>>,
        error: Function2<Int, String?, Unit>,
        success: Function1<PairResult<K, R>, Unit>
    ) {
        var source1 = observable1
        var source2 = observable2
        // With a null contextHolder the sources are used as given and are not tied to any
        // lifecycle.
        contextHolder?.let {
            // 执行任务绑定生命周期
            source1 = observable1.composeWithLifecycle(contextHolder)
            source2 = observable2.composeWithLifecycle(contextHolder)
        }
        // zip waits for one emission from each source and pairs them in order; if a source
        // completes without emitting, no result is produced at all.
        Observable.zip(
            source1.subscribeOn(Schedulers.io())
                .map(PairFirstMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            source2.subscribeOn(Schedulers.io())
                .map(PairSecondMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            PairZipCombiner<K, R>(allowPartial)
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PairResultSubscriber(error, allowPartial, success))
        }

    /**
     * Runs the same pipeline as zipPair with a third source, but its combiner and subscriber base
     * their rules on the second response instead of the first.
     */
    fun <K, R, T> zipTriple(
        contextHolder: ContextHolder<ViewModelEvent>?,
        allowPartial: Boolean,
        observable1: Observable<BaseResponse<K>>,
        observable2: Observable<BaseResponse<R>>,
        observable3: Observable<BaseResponse<T>>,
        error: Function2<Int, String?, Unit>,
        success: Function1<ThreeTuple<K, R, T>, Unit>
    ) {
        var source1 = observable1
        var source2 = observable2
        var source3 = observable3
        contextHolder?.let {
            // 执行任务绑定生命周期
            source1 = observable1.composeWithLifecycle(contextHolder)
            source2 = observable2.composeWithLifecycle(contextHolder)
            source3 = observable3.composeWithLifecycle(contextHolder)
        }
        Observable.zip(
            source1.subscribeOn(Schedulers.io())
                .map(TripleFirstMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            source2.subscribeOn(Schedulers.io())
                .map(TripleSecondMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            source3.subscribeOn(Schedulers.io())
                .map(TripleThirdMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            TripleZipCombiner<K, R, T>(allowPartial)
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TripleResultSubscriber(error, allowPartial, success))
    }

    /**
     * Builds a PairResult from the two codes. With codes 0 and 0 it holds both data values. With
     * codes 0 and 5 and allowPartial false it is (data1, null). With the same codes and
     * allowPartial true it is the no-argument PairResult.
     */
    private class PairZipCombiner<K, R>(val allowPartial: Boolean) :
        BiFunction<BaseResponse<*>, BaseResponse<*>, PairResult<K, R>> {
        override fun apply(t1: BaseResponse<*>, t2: BaseResponse<*>): PairResult<K, R> {
            return if (t1.code == 0 && t2.code == 0) {
                PairResult(
                    t1.data as K?,
                    t2.data as R?
                )
            } else if (t1.code == 0 && !allowPartial) {
                PairResult(
                    t1.data as K?,
                    null
                )
            }else {
                PairResult()
            }
        }
    }

    private class PairResultSubscriber<K, R>(
        val error: Function2<Int, String?, Unit>,
        val allowPartial: Boolean,
        val success: Function1<PairResult<K, R>, Unit>
    ) : BaseObserver<PairResult<K, R>>() {
        override fun onFailure(code: Int, msg: String?) {
            error.invoke(code, msg)
        }

        /**
         * Accepts a result only when first is set, and with allowPartial true second must be set
         * as well. So (data1, null) succeeds with allowPartial false but becomes
         * RESPONSE_EXCEPTION with an empty message when allowPartial is true.
         */
        override fun onSuccess(result: PairResult<K, R>) {
            if (result.first != null) {
                if (allowPartial) {
                    if (result.second != null) {
                        success.invoke(result)
                    } else {
                        // first non null
                        error.invoke(BaseResponse.RESPONSE_EXCEPTION, "")
                    }
                } else {
                    success.invoke(result)
                }
            } else {
                // first null
                error.invoke(BaseResponse.RESPONSE_EXCEPTION, "")
            }
        }

    }

    /**
     * Returns each response unchanged, so the map steps change no value; the same holds for the
     * other four mapper objects.
     */
    private object PairFirstMapper :
        Function<BaseResponse<*>, BaseResponse<*>> {
        override fun apply(it: BaseResponse<*>): BaseResponse<*> {
            return it
        }
    }

    private object PairSecondMapper :
        Function<BaseResponse<*>, BaseResponse<*>> {
        override fun apply(it: BaseResponse<*>): BaseResponse<*> {
            return it
        }
    }

    /**
     * All three data values are copied when every code is 0, or when the second code is 0 and
     * allowPartial is false. Otherwise the no-argument ThreeTuple is returned. Example: codes 3,
     * 0, 3 with allowPartial false still fill all three slots from whatever the responses carry.
     */
    private class TripleZipCombiner<K, R, T>(val allowPartial: Boolean) : Function3<BaseResponse<*>, BaseResponse<*>, BaseResponse<*>, ThreeTuple<K, R, T>> {
        override fun apply(
            t1: BaseResponse<*>,
            t2: BaseResponse<*>,
            t3: BaseResponse<*>
        ): ThreeTuple<K, R, T> {
            return if (t1.code == 0 && t2.code == 0 && t3.code == 0) {
                ThreeTuple(
                    t1.data as K?,
                    t2.data as R?,
                    t3.data as T?
                )
            } else if (t2.code == 0 && !allowPartial) {
                ThreeTuple(
                    t1.data as K?,
                    t2.data as R?,
                    t3.data as T?
                )
            } else {
                ThreeTuple()
            }
        }
    }

    private class TripleResultSubscriber<K, R, T>(
        val error: Function2<Int, String?, Unit>,
        val allowPartial: Boolean,
        val success: Function1<ThreeTuple<K, R, T>, Unit>
    ) : BaseObserver<ThreeTuple<K, R, T>>() {
        override fun onFailure(code: Int, msg: String?) {
            error.invoke(code, msg)
        }

        /**
         * Second must be set. With allowPartial true, first and third must also be set, or the
         * error gets RESPONSE_EXCEPTION with an empty message. With allowPartial false, a set
         * second alone is enough for success, even if first or third is null.
         */
        override fun onSuccess(result: ThreeTuple<K, R, T>) {
            if (result.second != null) {
                if (allowPartial) {
                    if (result.third != null && result.first != null) {
                        success.invoke(result)
                    } else {
                        // second non null
                        error.invoke(BaseResponse.RESPONSE_EXCEPTION, "")
                    }
                } else {
                    success.invoke(result)
                }

            } else {
                error.invoke(BaseResponse.RESPONSE_EXCEPTION, "")
            }

        }

    }

    private object TripleFirstMapper :
        Function<BaseResponse<*>, BaseResponse<*>> {
        override fun apply(it: BaseResponse<*>): BaseResponse<*> {
            return it
        }
    }

    private object TripleSecondMapper :
        Function<BaseResponse<*>, BaseResponse<*>> {
        override fun apply(it: BaseResponse<*>): BaseResponse<*> {
            return it
        }
    }

    private object TripleThirdMapper :
        Function<BaseResponse<*>, BaseResponse<*>> {
        override fun apply(it: BaseResponse<*>): BaseResponse<*> {
            return it
        }
    }

}
