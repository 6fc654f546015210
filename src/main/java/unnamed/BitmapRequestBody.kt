/*
 * Sends an Android Bitmap as an OkHttp request body, compressing it straight into the request
 * stream at quality 100 each time the body is written.
 */
package unnamed

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class BitmapRequestBody(
    val bitmap: Bitmap,
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
) : RequestBody() {

    override fun contentType(): MediaType? {
        // Formats other than WEBP and PNG are labelled image/jpeg.
        val type = when (format) {
            Bitmap.CompressFormat.WEBP -> "image/webp"

            Bitmap.CompressFormat.PNG -> "image/png"

            else -> "image/jpeg"
        }

        return MediaType.parse(type)
    }

    override fun writeTo(sink: BufferedSink) {
        bitmap.compress(format, 100, sink.outputStream())
    }
}
