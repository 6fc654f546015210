/*
 * As an RxJava mapping step, reads the dimensions of the URI given at construction and wraps both
 * in an AnalysedImage; unreadable dimensions throw, failing the stream.
 */
package com.ixviria.android.photoshopping.history

import android.net.Uri
import com.ixviria.android.photoshopping.result.AnalysedImage
import io.reactivex.functions.Function
import unnamed.ImageCompressor

class ImageSizeMapper(private val uri: Uri) : Function<Uri, AnalysedImage> {
    override fun apply(t: Uri): AnalysedImage {
        val size =
            ImageCompressor.getImageDimensions(uri) ?: throw Exception("Get image size error")
        return AnalysedImage(uri, size)
    }
}
