package com.vv.bodylib.vbody.net.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An observer that hands on each value and turns an error into a code (-1) and message. */
abstract class BaseObserver<T : Any> : Observer<T> {
    abstract fun onResult(value: T)
    abstract fun onFailure(code: Int, message: String?)

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T) = onResult(t)
    override fun onError(e: Throwable) = onFailure(-1, e.message)
    override fun onComplete() {}
}
