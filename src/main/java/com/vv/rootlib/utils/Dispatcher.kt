package com.vv.rootlib.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread in the order it was queued: enqueue for general work, readCache
 * for reading the caches, each on its own worker thread.
 */
object Dispatcher {
    private val queue: ExecutorService = Executors.newSingleThreadExecutor()
    private val cache: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun enqueue(task: Runnable) {
        queue.execute(task)
    }

    @JvmStatic
    fun readCache(task: Runnable) {
        cache.execute(task)
    }
}
