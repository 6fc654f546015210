/*
 * Runs a countdown toward an end time held in a TimerModule. startCountDown stores the end time
 * and picks a tick period from the time type. scheduleTicks then runs an RxJava interval on a new
 * thread and handles each tick on the main thread. Each tick either tells the timer the time
 * changed or, once the end time is reached, calls finish and then the caller's callback. An owner
 * passed to a constructor (activity, fragment, dialog fragment or view model) ends the ticks on
 * its DESTROY event; only one tick subscription is kept at a time.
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
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import com.vv.bodylib.vbody.viewmodel.ViewModelEvent
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

/**
 * 倒计时控制器，随绑定的生命周期自动取消订阅
 */
class CountDownController {
    /**
     * The live interval subscription; scheduleTicks replaces it and finish clears it.
     */
    private var timerSubscription: Disposable? = null

    /**
     * 取消订阅
     */
    fun cancelSubscription() {
        // Stops ticks only: the timer state is left as is, no end event is posted and the
        // reference is kept.
        timerSubscription?.dispose()
    }

    /**
     * Typed Any so one field can hold whichever owner type a constructor received; bindLifecycle
     * reads it back with type checks.
     */
    private var mContext: Any? = null
    var timer: TimerModule? = null
    val timerModule get() = timer

    /**
     * With no owner the ticks are not bound to any lifecycle; a null timeType falls back to HHMMSS
     * in every constructor.
     */
    constructor(timeType: TimeType? = null, endEvent: EventType? = null) {
        timer = TimerModule(timeType = timeType ?: TimeType.HHMMSS, endEvent = endEvent)
    }

    constructor(mContext: RxAppCompatActivity, timeType: TimeType? = null, endEvent: EventType? = null) {
        this.mContext = mContext
        timer = TimerModule(timeType = timeType ?: TimeType.HHMMSS, endEvent = endEvent)
    }

    constructor(mContext: RxFragment, timeType: TimeType? = null, endEvent: EventType? = null) {
        this.mContext = mContext
        timer = TimerModule(timeType = timeType ?: TimeType.HHMMSS, endEvent = endEvent)
    }

    constructor(mContext: BaseDialogFragment<*>, timeType: TimeType? = null, endEvent: EventType? = null) {
        this.mContext = mContext
        timer = TimerModule(timeType = timeType ?: TimeType.HHMMSS, endEvent = endEvent)
    }

    constructor(mContext: RxViewModel, timeType: TimeType? = null, endEvent: EventType? = null) {
        this.mContext = mContext
        timer = TimerModule(timeType = timeType ?: TimeType.HHMMSS, endEvent = endEvent)
    }

    fun finish() {
        /**
         *  通知结束事件，取消订阅并重置计时器
         */
        timer?.endEvent?.let { event ->
            EventBusUtils.notifyEvent(
                event,
            "",
            ""
            )
        }
        // The subscription is disposed and dropped before the timer is reset, so no later tick
        // calls finish a second time. The end time is then zeroed and the status set to END.
        timerSubscription?.dispose()
        timerSubscription = null
        timer?.reset()
        timer?.setMEndTime(0)
        timer?.timeCountDownEnd?.set(CountDownStatus.END)
    }

    /**
     * 设置计时类型
     */
    fun setTimeType(type: TimeType?) {
        type?.let {
            timer?.setTimeType(it)
        }
    }

    /**
     * 设置结束时间并开始倒计时
     */
    fun startCountDown(endTime: Long, f: () -> Unit) {
        // The end time must use the unit that onTick compares against: milliseconds for HHMMSSMS
        // and seconds for every other type.
        timer?.setMEndTime(endTime)
        val timeType = timer?.getTimeType()
        // HHMMSSMS ticks every 100 ms so the millisecond display can move; all other types tick
        // once a second.
        when (timeType) {
            TimeType.HHMMSSMS -> {
                scheduleTicks(100, TimeUnit.MILLISECONDS, f)
            }
            else ->
                scheduleTicks(1, TimeUnit.SECONDS, f)
        }
    }

    /**
     * 绑定生命周期
     * @param flowable Flowable<Long>
     * @return Flowable<Long>
     */
    private fun bindLifecycle(flowable: Flowable<Long>): Flowable<Long> {
        var bindFlowable: Flowable<Long>
        // bindUntilEvent ends the stream when the owner reaches DESTROY, so ticks stop without an
        // explicit cancel.
        when (mContext) {
            is RxAppCompatActivity -> {
                bindFlowable = flowable.compose(
                    (mContext as RxAppCompatActivity).bindUntilEvent(
                        ActivityEvent.DESTROY
                    )
                )
            }
            is RxFragment -> {
                bindFlowable = flowable.compose(
                    (mContext as RxFragment).bindUntilEvent(
                        FragmentEvent.DESTROY
                    )
                )
            }
            is BaseDialogFragment<*> -> {
                bindFlowable = flowable.compose(
                    (mContext as BaseDialogFragment<*>).bindUntilEvent(
                        FragmentEvent.DESTROY
                    )
                )
            }
            is RxViewModel -> {
                bindFlowable = flowable.compose(
                    (mContext as RxViewModel).bindUntilEvent(
                        ViewModelEvent.DESTROY
                    )
                )
            }
            else -> {
                // A null or unrecognised owner gets no binding.
                bindFlowable = flowable
            }
        }

        return bindFlowable
    }

    /**
     * 开启任务
     * @param period Long
     * @param unit TimeUnit
     * @param endEvent Function0<Unit>
     */
    private fun scheduleTicks(
        period: Long,
        unit: TimeUnit,
        endEvent: () -> Unit
    ) {
        // Any earlier interval is disposed first, so two streams never drive the same timer.
        if (timerSubscription != null) {
            timerSubscription?.dispose()
        }
        /**
         *  定时任务开始，将倒计时结束状态变为 START
         */
        timer?.timeCountDownEnd?.set(CountDownStatus.START)

        // An initial delay of 0 makes the first tick fire at once, so an end time already in the
        // past finishes immediately.
        val flowable: Flowable<Long> = Flowable.interval(0, period, unit)

        // The interval runs on a new thread and is observed on the main thread, so onTimeChanged,
        // finish and the callback all run there.
        timerSubscription = bindLifecycle(flowable.subscribeOn(Schedulers.newThread()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long>() {

                override fun onNext(t: Long) {
                    onTick(t)
                }

                override fun onError(t: Throwable?) {
                }

                override fun onComplete() {
                }

                fun onTick(t: Long) {
                    // Divides by 1000 for second-based types so the current time is in the same
                    // unit as the stored end time.
                    val currentTime = when (timer?.getTimeType()) {
                        TimeType.HHMMSSMS -> {
                            System.currentTimeMillis()
                        }
                        else -> {
                            System.currentTimeMillis() / 1000
                        }
                    }
                    // A missing timer counts as end time 0, which ends at once. Example for
                    // HHMMSS: end 1000, now 999400 ms gives 999, so onTimeChanged runs; at 1000000
                    // ms it gives 1000 and finishes.
                    if (timer?.getMEndTime() ?: 0L > currentTime) {
                        timer?.onTimeChanged()
                    } else {
                        // finish runs before the caller's callback, so the callback sees status
                        // END and a reset timer.
                        finish()
                        endEvent()
                    }
                }
            })
    }
}
