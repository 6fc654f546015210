package unnamed

import com.vv.bodylib.vbody.viewmodel.RxViewModel
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs a Room write on the io thread; a failure is only printed in debug. */
fun Completable.runAsync(): Disposable =
    subscribeOn(Schedulers.io()).subscribe({}, { it.printIfDebug() })

/** Reads a Room query on the io thread and hands each result to onNext on the main thread until the view model ends. */
fun <T : Any> Flowable<T>.loadFlowable(model: RxViewModel, onNext: (T?) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(model.bindUntilEvent<T>(ViewModelEvent.DESTROY))
        .subscribe({ onNext(it) }, { onError(it) })
