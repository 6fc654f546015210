/*
 * Wraps a possibly null EGL surface handle so that two wrappers are equal and hash alike exactly
 * when their handles are equal; a null handle hashes to zero.
 */
package unnamed

import android.opengl.EGLSurface

class EglSurface(val native: EGLSurface?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglSurface) return false

        if (native != other.native) return false

        return true
    }

    override fun hashCode(): Int {
        return native?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglSurface(native=$native)"
    }
}
