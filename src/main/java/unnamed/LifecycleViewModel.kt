package unnamed

import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import io.reactivex.subjects.BehaviorSubject

@Deprecated("不再维护")
abstract class LifecycleViewModel : k00<ViewModelEvent> {


    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a late subscriber still
     * sees DESTROY once it has been sent.
     */
    private val lifecycleSubject: BehaviorSubject<ViewModelEvent> = BehaviorSubject.create()



    @CheckResult
    override fun <T> bindUntilEvent(event: ViewModelEvent): l00<T> {

        return m00.c(lifecycleSubject, event)

    }



    /**
     * Overrides must call super, otherwise DESTROY is never emitted.
     */
    @CallSuper
    open fun dispatchDestroy() {
        lifecycleSubject.onNext(ViewModelEvent.DESTROY)
    }

}
