/*
 * Lets Rx streams follow a view model's lifecycle: a BehaviorSubject carries ViewModelEvent
 * values, and streams composed with bindUntilEvent stop when the chosen event is pushed.
 */
package unnamed

import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.subjects.BehaviorSubject

@Deprecated("不再维护")
abstract class LifecycleViewModel : LifecycleProvider<ViewModelEvent> {


    private val lifecycleSubject: BehaviorSubject<ViewModelEvent> = BehaviorSubject.create()



    @CheckResult
    override fun <T> bindUntilEvent(event: ViewModelEvent): LifecycleTransformer<T> {

        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    }



    /**
     * Pushes DESTROY, which ends the streams bound to it. Overrides must call super.
     */
    @CallSuper
    open fun dispatchDestroy() {
        lifecycleSubject.onNext(ViewModelEvent.DESTROY)
    }

}
