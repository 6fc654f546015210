/*
 * Computes an axis-aligned bounding rectangle over a float buffer of interleaved x,y pairs, with
 * two floats per point.
 */
package unnamed

import android.graphics.RectF
import java.nio.Buffer

abstract class FloatPointsRectBase : BufferSource() {

    final override fun getStride() = STRIDE

    // Even positions hold x values, odd positions hold y values
    fun computeBounds(rect: RectF) {
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        var i = 0
        // Reads from the buffer's current position up to its limit. On an empty buffer, the
        // minimums stay at Float.MAX_VALUE and the maximums at -Float.MAX_VALUE.
        while (buffer.hasRemaining()) {
            val num = buffer.get()
            if (i % 2 == 0) {
                minX = Math.min(minX, num)
                maxX = Math.max(maxX, num)
            } else {
                maxY = Math.max(maxY, num)
                minY = Math.min(minY, num)
            }
            i++
        }
        (buffer as Buffer).rewind()
        // Top gets the largest y and bottom the smallest, so points (1,5) and (3,2) give left 1,
        // top 5, right 3 and bottom 2.
        rect.set(minX, maxY, maxX, minY)
    }

    companion object {
        const val STRIDE = 2
    }

}
