/*
 * Returns a CurrentThreadScheduler bound to whichever thread calls it.
 */
package unnamed

/**
 * 创建绑定当前线程的 Scheduler
 */
fun getCurrentThreadScheduler(): Scheduler {
    return CurrentThreadScheduler(Thread.currentThread())
}
