/*
 * Process-wide holder for a cached thread pool, which runs background work, and a Handler that
 * posts work to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final ExecutorService executor;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile AppExecutors instance;
    /**
     * Static but assigned in the constructor, so it is set once getInstance has created the
     * instance.
     */
    public static Handler mainHandler;

    public AppExecutors() {
        // A cached pool reuses idle threads and creates new ones when all are busy.
        executor = Executors.newCachedThreadPool();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static AppExecutors getInstance() {


        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }

        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
