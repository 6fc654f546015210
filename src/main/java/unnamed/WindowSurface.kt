/*
 * EGL window surface created from a SurfaceTexture; on release it also releases the attached
 * Surface only when ownsSurface is set, then clears it.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

open class WindowSurface(eglCore: EglCore, surfaceTexture: SurfaceTexture)
    : EglWindowSurface(eglCore, eglCore.createWindowSurface(surfaceTexture)) {
  var surface: Surface? = null
  var ownsSurface = false

  override fun release() {
    super.release()
    if (ownsSurface && surface != null) {
      surface!!.release()
      surface = null
    }
  }
}
