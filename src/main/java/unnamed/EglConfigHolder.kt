/*
 * Wraps an EGLConfig so that equality and hash code defer to the wrapped config, letting two
 * holders of one config compare equal in sets and maps.
 */
package unnamed

import android.opengl.EGLConfig

class EglConfigHolder(val eglConfig: EGLConfig) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglConfigHolder) return false
        if (eglConfig != other.eglConfig) return false
        return true
    }

    override fun hashCode(): Int {
        return eglConfig.hashCode()
    }

    override fun toString(): String {
        return "EglConfig(native=$eglConfig)"
    }
}
