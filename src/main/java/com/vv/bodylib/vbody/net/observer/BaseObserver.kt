package com.vv.bodylib.vbody.net.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An observer that hands on each value and turns an error into a code (-1) and message. */
abstract class BaseObserver<T : Any> : Observer<T> {
    abstract fun onNext1(paramT: T)
    abstract fun onError1(code: Int, message: String?)

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T) = onNext1(t)
    override fun onError(e: Throwable) = onError1(-1, e.message)
    override fun onComplete() {}
}
