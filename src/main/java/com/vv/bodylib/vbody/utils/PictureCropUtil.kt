package com.vv.bodylib.vbody.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.vv.rootlib.utils.VovaUIUtil
import java.io.File

/** Where picked and captured photos go, and the picked photo as a shareable Uri or as a file. */
object PictureCropUtil {
    /** Makes the directory (the app's pictures directory when none is given) and returns its path. */
    fun mkdirMyPetRootDirectory(dir: String?): String {
        val file = if (dir.isNullOrEmpty()) VovaUIUtil.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: VovaUIUtil.appContext.filesDir else File(dir)
        file.mkdirs()
        return file.absolutePath
    }

    /** The picked image; a file Uri is turned into a content Uri of the given FileProvider. */
    fun getImageUri(context: Context, data: Intent?, authority: String): Uri? {
        val uri = data?.data ?: return null
        return if (uri.scheme == ContentResolver.SCHEME_FILE) FileProvider.getUriForFile(context, authority, File(uri.path!!)) else uri
    }

    /** The file behind uri; a content Uri is copied into the cache directory first. */
    fun getFileByUri(context: Context, uri: Uri?): File? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file
    }
}
