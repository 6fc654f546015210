package unnamed

import android.app.Application

/**
 * Holds the application and the listener passed in by [setup].
 */
object ApplicationHolder {
    var application: Application? = null
        private set
    var dialogLauncher: DialogLauncher? = null
        private set
    /**
     * Both properties stay null until this runs; a later call replaces both.
     */
    fun setup(application: Application, listener: DialogLauncher) {
        this.application = application
        dialogLauncher = listener
    }
}
