/*
 * Turns an image Uri into an AnalysedImage by reading the image's dimensions with ImageCompressor;
 * a null size throws. The dimensions come from the mapped Uri, but the result carries the
 * constructor Uri.
 */
package com.ixviria.android.photoshopping.camera

import android.graphics.Point
import android.net.Uri
import com.ixviria.android.photoshopping.result.AnalysedImage
import io.reactivex.functions.Function
import unnamed.ImageCompressor

class AnalysedImageMapper(private val uri: Uri) : Function<Uri, AnalysedImage> {
    override fun apply(mappedUri: Uri): AnalysedImage {
        val point: Point = ImageCompressor.getImageDimensions(mappedUri)
            ?: throw Exception("Get image size error")
        return AnalysedImage(
            uri, point
        )
    }
}
