package com.vv.rootlib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/** Re-encodes a photo as JPEG, lowering the quality until it fits the byte limit. */
object KPhotoUtils {
    /** The upload limit when the caller names only the output file. */
    private const val DEFAULT_MAX_BYTE = 1024 * 1024

    fun compressImg(file: File, maxByte: Int): File? =
        compressImg(file, File(VovaUIUtil.appContext.cacheDir, "compress_" + file.name), maxByte)

    fun compressImg(file: File, dest: File): File? = compressImg(file, dest, DEFAULT_MAX_BYTE)

    private fun compressImg(file: File, dest: File, maxByte: Int): File? {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        val out = ByteArrayOutputStream()
        var quality = 100
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > maxByte && quality > 0)
        dest.writeBytes(out.toByteArray())
        return dest
    }
}
