package com.vv.bodylib.vbody.loadmanager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** A view model's loader: owns its requests and cancels them when the view model is cleared. */
abstract class VVLoaderPresenter {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun destroy() {
        disposables.clear()
    }
}
