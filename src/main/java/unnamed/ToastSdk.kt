package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows short toasts from any thread, with the application given to init. */
object ToastSdk {
    private var application: Application? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        this.application = application
    }

    fun show(msg: CharSequence?) {
        val app = application ?: return
        mainHandler.post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
    }
}
