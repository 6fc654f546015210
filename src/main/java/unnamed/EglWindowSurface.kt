/*
 * Abstract EglPixelReader subtype with no members of its own; both constructor arguments pass
 * straight to the parent.
 */
package unnamed

abstract class EglWindowSurface(eglCore: EglCore, eglSurface: EglSurfaceWrapper): EglPixelReader(eglCore, eglSurface) {
}
