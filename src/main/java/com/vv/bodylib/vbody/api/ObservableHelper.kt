package com.vv.bodylib.vbody.api

import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs work on the io scheduler and delivers it on the main thread, for as long as the screen that
 * asked for it (a lifecycle provider) lives.
 */
object ObservableHelper {

    fun <T> attach(observable: Observable<T>, context: Any?): Observable<T>? {
        var result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        (context as? LifecycleProvider<*>)?.let { result = result.compose(it.bindToLifecycle<T>()) }
        return result
    }

    fun <T> attach(observable: Observable<T>, context: Any?, callback: ApiCallback<T>) {
        attach(observable, context)?.subscribe({ callback.sucess(it) }, { callback.onError(-1, it.message) })
    }

    @JvmStatic
    fun <T> subscribe(observable: Observable<T>, context: Any?, callback: ApiCallback<T>) = attach(observable, context, callback)

    fun <T> subscribe(observable: Observable<T>, mContext: Any?, result: (Int, String?) -> Unit, succeed: (T?) -> Unit) {
        attach(observable, mContext)?.subscribe({ succeed(it) }, { result(-1, it.message) })
    }
}

/** The same as ObservableHelper.subscribe, written on the request. */
fun <T> Observable<T>.subscribe(context: Any?, callback: ApiCallback<T>) = ObservableHelper.attach(this, context, callback)
