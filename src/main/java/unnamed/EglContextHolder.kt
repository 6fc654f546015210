/*
 * Wraps a possibly null EGLContext, with equality following the wrapped context.
 */
package unnamed

import android.opengl.EGLContext

/**
 * eglContext 持有类
 */
data class EglContextHolder(val eglContext: EGLContext?) {
    override fun toString(): String {
        return "EglContext(native=$eglContext)"
    }
}
