/*
 * Saves images into the app's external "image" directory under an MD5 of their URL, and can add
 * them to the gallery. downloadImage is called on the UI thread and may answer at once from an
 * existing file whose MD5 equals expectedMd5. Otherwise it starts a DownloadTask, which calls the
 * blocking downloadImageFile in the background and hands the path, or null, to the callback on the
 * UI thread.
 */
package com.ixviria.android.utils

import android.os.AsyncTask
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import unnamed.ApiFactory
import unnamed.AppUtils2
import unnamed.ImageCompressor
import unnamed.Md5Utils
import unnamed.UrlUtils

object ImageDownloadUtil {


    /**
     * @param imageUrl    Download path.
     * @param scanMedia   True: have the downloaded file scanned.
     * @param expectedMd5 Expected file md5.
     * @param callback    file absolutePath or null.
     */
    @UiThread
    fun downloadImage(
        imageUrl: String?,
        scanMedia: Boolean = true,
        expectedMd5: String? = null,
        callback: ((String?) -> Unit)? = null
    ) {
        if (imageUrl.isNullOrBlank()) {
            // A blank URL answers null synchronously, before any disk or network work.
            callback?.invoke(null)
            return
        }

        val rootFile = AppUtils2.getApplication().getExternalFilesDir("image")

        if (rootFile?.exists() == false) {
            rootFile.mkdirs()
        }

        if (!expectedMd5.isNullOrBlank()) {
            val name = Md5Utils.getStringMd5(imageUrl)
            val file = File(rootFile, name)
            if (file.exists() && file.length() > 0) {
                val md5 = Md5Utils.getFileMd5(file)
                if (expectedMd5 == md5) {
                    callback?.invoke(file.absolutePath)
                    return
                }
            }
        }


        // The URL is passed through refactorUrl here, and downloadImageFile applies it again.
        DownloadTask(scanMedia, expectedMd5) {
            callback?.invoke(it)
        }.execute(UrlUtils.refactorUrl(imageUrl))

    }

    class DownloadTask(
        private val scanMedia: Boolean,
        private val expectedMd5: String?,
        val callback: ((String?) -> Unit)?
    ) : AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String? {
            // Only the first parameter is used. If it is missing, the URL is null and the result
            // is null.
            val url = params.getOrNull(0)
            val file = downloadImageFile(url, scanMedia, expectedMd5)
            return file?.absolutePath
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            callback?.invoke(result)
        }

    }

    /**
     * No UI Thread.
     *
     * @return
     * The downloaded file or null;
     */
    @WorkerThread
    fun downloadImageFile(imageUrl: String?, scanMedia: Boolean = true, expectedMd5: String? = null): File? {
        if (imageUrl.isNullOrBlank()) {
            return null
        }

        val rootFile = AppUtils2.getApplication().getExternalFilesDir("image")

        if (rootFile?.exists() == false) {
            rootFile.mkdirs()
        }

        val index = imageUrl.lastIndexOf('.')

        // The extension is kept only when the text after the last dot is 2 to 5 characters long
        // and contains no slash. For example, "…/a.png" keeps ".png", while "…/img.host.com/pic"
        // gives ".com/pic", which contains a slash, so ".jpeg" is used.
        val name = Md5Utils.getStringMd5(imageUrl) + if (imageUrl.length - index in 2..5 && '/' !in imageUrl.substring(index)) {
            imageUrl.substring(index)
        } else {
            ".jpeg"
        }

        val file = File(rootFile, name)

        //已经下载过，直接返回
        if (!expectedMd5.isNullOrBlank()) {
            // With no expectedMd5, any existing file is downloaded again and overwritten.
            if (file.exists() && file.length() > 0) {
                val md5 = Md5Utils.getFileMd5(file)
                if (expectedMd5 == md5) {
                    return file
                }
            }
        }


        var input: InputStream? = null
        var out: FileOutputStream? = null
        var result: File? = null
        try {

            val shopApi = ApiFactory.getInstance().getShopApi()
            val url = UrlUtils.refactorUrl(imageUrl)
            // execute() blocks the calling thread for the whole request.
            val response = shopApi.downloadFile(url).execute()
            val body = response.body()
            input = if (response.isSuccessful && body != null) {
                body.byteStream()
            } else {
                null
            }
            // A failed response or an empty body returns null after the body is closed, and no
            // file is created.
            if (input == null) {
                body?.close()
                return null
            }

            out = FileOutputStream(file)
            val buf = ByteArray(1024 * 4)
            var count = -1

            // Copies the stream in 4 KB chunks. also() stores each read count so that the write
            // uses only the bytes actually read.
            while ((input?.read(buf) ?: -1).also { count = it } != -1) {
                out.write(buf, 0, count)
            }
            body?.close()
            out.flush()

            result = file

        } catch (ex: Exception) {
            // a failed download leaves result null
        } finally {
            input?.close()
            out?.close()
        }
        // Only a non-empty downloaded file is added to the gallery, and only when scanMedia is
        // set.
        if (scanMedia && result != null && result.length() > 0) {

            ImageCompressor.addToGallery(result)

        }

        return result
    }


}
