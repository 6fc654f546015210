package com.vv.bodylib.vbody.loadmanager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.LoadMoreHandler

/** A view model's loader: owns its requests and cancels them when the view model is cleared. */
abstract class VVLoaderPresenter : LoadMoreHandler {
    private val disposables = CompositeDisposable()

    /** A loader that pages overrides these; a one-shot loader has no more pages. */
    override val pages: Int
        get() = 0

    override fun onRetry() {}

    override fun hasMore(): Boolean = false

    override fun loadMore(auto: Boolean) {}

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun destroy() {
        disposables.clear()
    }
}
