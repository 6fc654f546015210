package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs work on the main thread (at once when already there, else posted), off it in the
 * background pool (execute, runOnBackground), or on the single thread kept for file work.
 */
object MainThreadExecutor {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val background = Executors.newCachedThreadPool()
    private val fileThread = Executors.newSingleThreadExecutor()

    @JvmStatic fun execute(runnable: Runnable) = background.execute(runnable)

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    /** Always queued on the main thread, even when called there. */
    @JvmStatic fun post(runnable: Runnable) { mainHandler.post(runnable) }
    @JvmStatic fun sendRunnable(runnable: Runnable) { mainHandler.post(runnable) }

    @JvmStatic fun runOnBackground(runnable: Runnable) = background.execute(runnable)
    @JvmStatic fun runOnFileThread(runnable: Runnable) = fileThread.execute(runnable)
}
