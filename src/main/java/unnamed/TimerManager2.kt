/*
 * Drives a set of countdown TimerModules from one shared RxJava interval whose ticks are handled
 * on the main thread. Each tick calls onTimeChanged on every module whose end time, in seconds, is
 * still ahead, and finishes the others. Finishing posts the module's end event through
 * EventBusUtils at most once per event ordinal and original end time; notifiedEvents records the
 * keys already posted. startTicking must run once before registerTimer can restart ticking,
 * because a restart needs a non-null, disposed timerDisposable. A host that is an Rx lifecycle
 * activity, fragment or dialog stops the interval on its destroy event.
 */
package unnamed

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import com.ixviria.android.model.time.CountDownStatus
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.model.time.TimerModule
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment
import com.vv.eventbus.EventBusUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * 全局倒计时管理器
 */
class TimerManager2() {

    /**
     * Read by bindLifecycle only when the interval is built, so a change has no effect on a stream
     * that is already running.
     */
    var host: Any? = null

    /**
     * Null until startTicking first runs; registerTimer never starts ticking while this is null.
     */
    var timerDisposable: Disposable? = null

    /**
     * Keyed by caller id; registering an id again replaces the earlier module.
     */
    val timerModules = ConcurrentHashMap<String, TimerModule>()

    // Keys "eventOrdinal,originalEndTime" of end events already posted
    private val notifiedEvents = mutableListOf<String>()

    fun registerTimer(id: String, timerModule: TimerModule) {
        // A live stream means the new module is marked START at once, since scheduleTicks marks
        // only the modules present when it starts.
        timerDisposable?.let {
            if (!it.isDisposed) {
                timerModule.timeCountDownEnd.set(CountDownStatus.START)
            }
        }
        // Removing the key lets a module re-registered with the same event and end time post its
        // end event again.
        timerModule.endEvent?.let {
            this@TimerManager2.notifiedEvents.let { list ->
                val key = "${it.ordinal},${timerModule.originalEndTime}"
                if (list.contains(key)) {
                    list.remove(key)
                }
            }
        }

        timerModules[id] = timerModule
        timerDisposable?.let {
            if (it.isDisposed) {
                startTicking()
            }
        }
    }

    /**
     * The END check stops a finished module from being reset or notified again on each later tick.
     */
    private fun finishTimer(module: TimerModule) {
        if (module.timeCountDownEnd.get() == CountDownStatus.END) {
            return
        }
        module.endEvent?.let {
            notifiedEvents.let { list ->
                val key = "${it.ordinal},${module.originalEndTime}"
                if (!list.contains(key)) {
                    list.add(key)
                    EventBusUtils.notifyEvent(
                        it,
                        module.originalEndTime.toString(),
                        ""
                    )
                }
            }
        }
        module.reset()
        // Zero keeps mEndTime below the current time, so every later tick routes the module back
        // here, where the END check returns early.
        module.mEndTime = 0
        module.timeCountDownEnd.set(CountDownStatus.END)
    }

    fun startTicking(type: TimeType? = null) {
        // The type comes from the argument, else from whichever module the map yields first, else
        // HHMMSS. Only HHMMSSMS ticks every 100 ms; every other type ticks once a second.
        val timeType = type ?: run {
            timerModules.values.firstOrNull()?.timeType
        } ?: TimeType.HHMMSS
        when (timeType) {
            TimeType.HHMMSSMS -> {
                scheduleTicks(100, TimeUnit.MILLISECONDS)
            }
            else -> {
                scheduleTicks(1, TimeUnit.SECONDS)
            }
        }
    }

    private fun scheduleTicks(interval: Long, timeUnit: TimeUnit) {
        // Disposing the old stream first keeps one interval per manager.
        timerDisposable?.dispose()
        timerModules.forEach {
            it.value.timeCountDownEnd.set(CountDownStatus.START)
        }
        // An initial delay of 0 makes the first tick run at once.
        timerDisposable = Flowable.interval(0, interval, timeUnit)
            .subscribeOn(Schedulers.newThread())
            .bindLifecycle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long>() {

                override fun onNext(t: Long) {
                    // Seconds are compared here, so mEndTime must hold epoch seconds.
                    val currentTime = System.currentTimeMillis() / 1000
                    timerModules.forEach {
                        if (it.value.mEndTime > currentTime) {
                            it.value.onTimeChanged()
                        } else {
                            finishTimer(it.value)
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onError(t: Throwable?) {
                }
            })
    }

    /**
     * A null host or another host type returns the stream unbound, and only timerDisposable can
     * stop it.
     */
    private fun Flowable<Long>.bindLifecycle(): Flowable<Long> {
        return when (host) {
            is RxAppCompatActivity -> {
                compose((host as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            }
            is RxFragment -> {
                compose((host as RxFragment).bindUntilEvent(FragmentEvent.DESTROY))
            }
            is BaseDialogFragment<*> -> {
                compose((host as BaseDialogFragment<*>).bindUntilEvent(FragmentEvent.DESTROY))
            }
            else -> this
        }
    }

}
