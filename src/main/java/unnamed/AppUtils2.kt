/*
 * Holds one process-wide Application reference and a main-thread Handler. When no Application has
 * been stored, it finds one through reflection on the platform's ActivityThread. getApplication
 * returns the cached value or calls getApplicationFromActivityThread. That method gets the
 * ActivityThread instance by trying a static field, then a static method, then a field reached
 * through the Application's loaded-APK object, and calls its getApplication. The result passes
 * through setApplication, which ignores null. runOnUiThread and runOnUiThreadDelayed share the
 * single Handler bound to the main Looper.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.reflect.InvocationTargetException

object AppUtils2 {

    /**
     * 判断utils是否初始化
     */
    @JvmStatic
    var isInitialized: Boolean = false
        internal set

    @JvmStatic
    fun getApplication(): Application {
        // Once an instance is stored, it is returned with no reflection.
        application?.let { return it }
        setApplication(getApplicationFromActivityThread())
        // If reflection yields null, setApplication leaves the field unset, so this throws and the
        // next call repeats the lookup.
        return application ?: throw NullPointerException("reflect failed.")
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run()
        else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis:Long) {
        // This always posts, even from the main thread, so the runnable never runs before this
        // call returns.
        mainHandler.postDelayed(runnable, delayMillis)
    }
    /**
     * Each strategy returns null on failure, so the elvis chain falls through to the next one; the
     * result is null only when all three fail.
     */
    fun getActivityThread(): Any? =
        getActivityThreadFromStaticField()
            ?: getActivityThreadFromStaticMethod()
            ?: getActivityThreadFromLoadedApk()

    fun getActivityThreadFromStaticField(): Any? {
        var activityThread: Any? = null
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val atField = activityThreadClass.getDeclaredField("sCurrentActivityThread")
            // The field is not public, so access must be enabled before reading it; get(null)
            // reads it as a static field.
            atField.isAccessible = true
            activityThread = atField.get(null)
        } catch (e: Exception) {
            Log.e("Utils", "getActivityThreadInActivityThreadStaticField: ${e.message}")
        }
        return activityThread
    }

    fun getActivityThreadFromStaticMethod(): Any? {
        var activityThread: Any? = null
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            // currentActivityThread is static, so it is invoked with a null receiver.
            activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        } catch (e: Exception) {
            Log.e("Utils", "getActivityThreadInActivityThreadStaticMethod: ${e.message}")
        }
        return activityThread
    }

    fun getActivityThreadFromLoadedApk(): Any? {
        return try {
            // Reads the Application's mLoadedApk field, then that object's mActivityThread field,
            // and needs an Application from getApplication to start.
            val mLoadedApk = Application::class.java.getDeclaredField("mLoadedApk").run {
                isAccessible = true
                get(getApplication())
            }
            mLoadedApk.javaClass.getDeclaredField("mActivityThread").run {
                isAccessible = true
                get(mLoadedApk)
            }
        } catch (e: Exception) {
            Log.e("Utils", "getActivityThreadInLoadedApkField: ${e.message}")
            null
        }
    }

    fun getApplicationFromActivityThread(): Application? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = getActivityThread()
            // The four caught exception types are printed and lead to a null return.
            return activityThreadClass.getMethod("getApplication")
                .invoke(activityThread) as Application?
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Written only through setApplication, which never stores null.
     */
    private var application: Application? = null

    /**
     * Set application to utils.
     *
     * @param application The application.
     */
    fun setApplication(application: Application?) {
        // Null input is logged and ignored, so a failed lookup never clears a stored Application.
        if (application == null) {
            Log.e("Utils", "app is null.")
            return
        }
        // An equal value returns early; any other non-null value is stored, so the field ends up
        // holding the latest non-null argument.
        if (AppUtils2.application == null) {
            AppUtils2.application = application
        } else if (AppUtils2.application == application) {
            return
        } else {
            AppUtils2.application = application
        }
    }

    /**
     * Bound to the main Looper, so posts from any thread run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
}
