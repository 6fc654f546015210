/*
 * Loads, compresses, rotates, measures and scales bitmaps, and publishes image files to the device
 * gallery. loadBitmap decodes a content URI and applies its EXIF rotation through getExifRotation.
 * compressUriToFile builds on it: it lowers JPEG quality in steps of 10 until the size fits,
 * writes the bytes to a file and frees the decoded bitmap. The object holds no state, so its
 * methods can be called in any order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageCompressor {
    @JvmField
    val instance: ImageCompressor = this

    /**
     * Lowers JPEG quality by 10 from 100 until the output is within maxSizeKb or quality reaches 0,
     * and returns the bitmap decoded from those JPEG bytes (null if they can't be decoded).
     */
    fun compressToSize(bitmap: Bitmap, maxSizeKb: Int): Bitmap? {
        val stream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        // Size is counted in whole kilobytes by integer division, so with maxSizeKb 500 an output
        // of 512,999 bytes (500 KB) already passes. At most 11 encodings run, at qualities 100
        // down to 0.
        while (stream.toByteArray().size / 1024 > maxSizeKb && quality > 0) {
            // Without the reset, each new encoding would be appended to the previous bytes.
            stream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
    }

    /**
     * Returns newFile only when the bitmap loaded and the bytes were written. A URI that cannot be
     * opened or decoded, or an IOException while writing, yields null.
     */
    fun compressUriToFile(context: Context, inputUri: Uri, newFile: File, maxSizeKb: Int = 500): File? {
        val bitmap = loadBitmap(context, inputUri) ?: return null
        val stream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        while (stream.toByteArray().size / 1024 > maxSizeKb && quality > 0) {
            stream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }

        val success = try {
            FileOutputStream(newFile).use { fileStream ->
                fileStream.write(stream.toByteArray())
                fileStream.flush()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        // Runs on both outcomes, so the loaded bitmap must not be used after this point.
        recycleBitmap(bitmap)
        return if (success) newFile else null
    }

    /**
     * Reads only the image header via inJustDecodeBounds, so no pixels are allocated. The uri's
     * path is used as a file system path.
     */
    fun getImageDimensions(uri: Uri?): Point? {
        uri ?: return null
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(uri.path, options)
            Point(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps only the three plain rotation orientations to degrees. A null interface, a missing tag
     * or any other orientation, flipped ones included, gives 0.
     */
    fun getExifRotation(ei: ExifInterface?): Int {
        var rotation = 0
        if (ei != null) {
            when (ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        }
        return rotation
    }

    /**
     * A failure in either step is only logged and never reaches the caller.
     */
    fun addToGallery(tempFile: File) {
        try {
            MediaStore.Images.Media.insertImage(
                AppUtils.getApplication().contentResolver,
                tempFile.absolutePath,
                tempFile.name,
                null
            )
            AppUtils.getApplication().sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(tempFile)
                )
            )
        } catch (e: Exception) {
            Logger2.toLogger2("插入相册异常")
        }
    }

    /**
     * Returns null when the stream cannot be opened, the URI has no path or the file is not found.
     * Other exceptions propagate.
     */
    fun loadBitmap(context: Context, inputUri: Uri): Bitmap? {
        try {
            context.contentResolver.openInputStream(inputUri)?.use { stream ->
                if (inputUri.path == null) {
                    return null
                }
                val bitmap = BitmapFactory.decodeStream(stream)
                // decoding used up the stream, so EXIF is read from a fresh one
                val exif = context.contentResolver.openInputStream(inputUri)?.use { exifStream -> ExifInterface(exifStream) }
                val exifRotation = getExifRotation(exif)
                if (exifRotation == 0) return bitmap
                val matrix = Matrix()
                matrix.postRotate(exifRotation.toFloat())
                // For 90 or 270 degrees the copy has width and height swapped, so 4000x3000
                // becomes 3000x4000. Filtering smooths the rotated pixels.
                val rotateBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                // The caller receives only the rotated copy, so the decoded original is freed
                // here.
                recycleBitmap(bitmap)
                return rotateBitmap
            }
        } catch (e: FileNotFoundException) {
            e.printIfDebug()
        }
        return null
    }

    /**
     * Does nothing for a null or already recycled bitmap, so it can safely run twice on the same
     * one.
     */
    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap?.isRecycled == false) bitmap.recycle()
    }

    fun scaleBitmap(bitmap: Bitmap?, targetWidth: Int, targetHeight: Int): Bitmap? {
        bitmap ?: return null
        val height = bitmap.height
        val width = bitmap.width
        /*根据实际要展示的宽高计算缩放比例*/
        val matrix = Matrix()
        // The axes are scaled independently, so aspect ratio is not kept: scaling 200x100 to
        // 100x100 gives an xScale of 0.5 and a yScale of 1.0. The input is not recycled and still
        // belongs to the caller.
        val xScale = targetWidth.toFloat() / width
        val yScale = targetHeight.toFloat() / height
        matrix.postScale(xScale, yScale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }
}
