package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class EglPixelReader(eglCore: EglCore, eglSurface: EglSurfaceWrapper) : BaseEglSurface(eglCore, eglSurface) {
    /**
     * Captures the current surface into a [ByteArray] using the specified compression parameters.
     */
    fun compressToBytes(format: Bitmap.CompressFormat): ByteArray {
        ByteArrayOutputStream().use {
            compressTo(it, format)
            return it.toByteArray()
        }
    }

    /**
     * Captures the current surface, and arranges to have it written to the specified
     * [OutputStream].  The data will be compressed per the supplied Android
     * constants.
     */
    fun compressTo(stream: OutputStream, format: Bitmap.CompressFormat) {
        // glReadPixels reads from whatever surface is current, so another surface would be
        // captured silently.
        if (!isSurfaceCurrent) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        // read the pixel data out
        val width = this.width
        val height = this.height
        // Four bytes per RGBA pixel, e.g. 100×50 needs 20000 bytes.
        val buf = ByteBuffer.allocateDirect(width * height * 4)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        GLES20.glReadPixels(
            0, 0, width, height,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf
        )
        GlUtils.checkGlError("glReadPixels")
        // Return to position 0 so the bitmap copy starts at the first pixel.
        buf.rewind()

        // dump to bitmap
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.copyPixelsFromBuffer(buf)
        // Quality 90 matters only for lossy formats.
        bmp.compress(format, 90, stream)
        bmp.recycle()
    }
}
