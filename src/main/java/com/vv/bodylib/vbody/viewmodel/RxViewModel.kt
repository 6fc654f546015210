/*
 * Exposes this ViewModel's lifecycle as an RxJava stream for RxLifecycle: lifecycleSubject is a
 * BehaviorSubject, so late subscribers get the last event, and onCleared emits DESTROY before
 * super.onCleared runs. Streams composed with bindToLifecycle end on that DESTROY; bindUntilEvent
 * ends on the given event once it is emitted on lifecycleSubject.
 */
package com.vv.bodylib.vbody.viewmodel

import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import com.vv.bodylib.vbody.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import unnamed.ContextProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle

abstract class RxViewModel : BaseViewModel(), ContextProvider<ViewModelEvent> {

    val lifecycleSubject = BehaviorSubject.create<ViewModelEvent>()

    override fun lifecycle(): Observable<ViewModelEvent> = lifecycleSubject.hide()

    @CheckResult
    override fun <T : Any> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ViewModelEvent.DESTROY)
    }

    @CheckResult
    override fun <T : Any> bindUntilEvent(event: ViewModelEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    @CallSuper
    override fun onCleared() {
        lifecycleSubject.onNext(ViewModelEvent.DESTROY)
        super.onCleared()
    }


}
