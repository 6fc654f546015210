package unnamed

import android.app.Application

/** The running application, as AppUtils2 holds it. */
fun getApplication(): Application = AppUtils2.getApplication()
