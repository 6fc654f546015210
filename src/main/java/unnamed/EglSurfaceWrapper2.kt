package unnamed

open class EglSurfaceWrapper2(
    // EGL core used to manipulate this surface
    var eglCore: EglCore,
    // The wrapped EGL surface
    var eglSurface: EglSurfaceWrapper
) {


    // Cached width/height
    private var cachedWidth = -1
    private var cachedHeight = -1

    /**
     * Gets width of surface
     *
     * @return Width in pixels of surface
     */
    val width: Int
        get() = if (cachedHeight < 0) eglCore.querySurface(eglSurface, EglConstants.eglWidth()) else cachedHeight

    /**
     * Gets height of surface
     *
     * @return Height in pixels of surface
     */
    val height: Int
        get() = if (cachedWidth < 0) eglCore.querySurface(eglSurface, EglConstants.eglHeight()) else cachedWidth

    /**
     * Checks if this is the current surface
     *
     * @return True if this is the current surface, false otherwise
     */
    val isSurfaceCurrent: Boolean
        get() = eglCore.isCurrent(eglSurface)

    /**
     * Makes this the current surface
     */
    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    /**
     * Destroys the surface
     */
    open fun release() {
        // The surface is released before the handle is replaced, so the real surface is the one
        // freed. Afterwards the wrapper holds the no-surface handle and the caches are cleared.
        eglCore.releaseSurface(eglSurface)
        eglSurface = EglConstants.noSurface()
        cachedHeight = -1
        cachedWidth = -1
    }

}
