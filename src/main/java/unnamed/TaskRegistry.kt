/*
 * Keeps an in-memory record of active tasks by identity and by canonical file path. register
 * rejects a task when either one is already taken, and unregister frees both. Both methods are
 * synchronized on the object, so the check and the insert happen together.
 */
package unnamed

import java.io.IOException
import zlc.season.rxdownload4.utils.d

object TaskRegistry : TaskResultStore {
    private val taskIds = linkedMapOf<String, String>()
    private val occupiedPaths = linkedMapOf<String, String>()

    @Synchronized
    override fun register(key: LocalizedNameKey) {
        // Both checks run before any insert, so an exception leaves both maps unchanged.
        if (taskIds[key.identity()] != null) {
            throw IllegalStateException("Task [${key.identity()} is exists!")
        }
        // Canonical paths let different spellings of the same file location compare as equal.
        val path = d(key).canonicalPath
        if (occupiedPaths[path] != null) {
            throw IllegalStateException("File [$path] is occupied!")
        }
        taskIds[key.identity()] = key.identity()
        occupiedPaths[path] = path
    }

    @Synchronized
    @Throws(IOException::class)
    override fun unregister(key: LocalizedNameKey) {
        taskIds.remove(key.identity())
        // Removing a key that is not there has no effect.
        occupiedPaths.remove(d(key).canonicalPath)
    }
}
