/*
 * Wraps a nullable EGLDisplay with value equality: two wrappers are equal when their native
 * handles are equal, and a null handle hashes to 0.
 */
package unnamed

import android.opengl.EGLDisplay

class EglDisplay(
        val native: EGLDisplay?
) {
    override fun hashCode(): Int {
        return native?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglDisplay) return false

        if (native != other.native) return false

        return true
    }

    override fun toString(): String = "EglDisplay(native=$native)"
}
