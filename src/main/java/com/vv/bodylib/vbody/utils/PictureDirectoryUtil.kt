/*
 * Resolves and creates picture folders on external storage, and compresses an image Uri into one
 * of them off the main thread. compressFile gets a folder from makePictureFile, runs
 * ImageCompressor.compressUriToFile on the io scheduler, and reports the outcome through a
 * RequestCallback handed to runPlain. initCacheFile posts a lookup of the app-specific Pictures
 * folder to MainThreadExecutor and stores the result in APP_IMAGE_CACHE_DIR. makePictureDirectory
 * reads that cached path when it is set and otherwise asks the Context, so it works whether or not
 * initCacheFile has run yet.
 */
package com.vv.bodylib.vbody.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.ImageCompressor
import unnamed.Logger2
import unnamed.MainThreadExecutor
import unnamed.RequestCallback
import unnamed.ThrowableLogger
import unnamed.runPlain

object PictureDirectoryUtil {

    private const val TAG = "PictureDirectoryUtil"

    /**
     * Absolute path of the app-specific Pictures folder; it stays null until the posted lookup in
     * initCacheFile has run and returned a folder.
     */
    private var APP_IMAGE_CACHE_DIR: String? = null

    /**
     * f gets null when uri is null, when external storage is not mounted, when the request fails
     * or when the result is null; otherwise it gets a file Uri of the compressed output.
     */
    fun compressFile(context: Context, uri: Uri?, maxByte: Int, f: (Uri?) -> Unit) {
        if (uri == null) {
            f.invoke(null)
            return
        }
        val file = makePictureFile("h5")
        if (file == null) {
            f.invoke(null)
            return
        }
        file?.let {
            // The emitted item is only a trigger that starts the chain on the io scheduler; map
            // ignores its value.
            Observable.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    Logger2.info("uploadsFile ${Thread.currentThread().name}")
                    // The !! turns a null result into an exception in the stream, because RxJava 2
                    // forbids null values from map.
                    ImageCompressor.compressUriToFile(context, uri, file, maxByte)!!
                }
                .runPlain(context, object : RequestCallback<File> {
                    override fun onFailure(code: Int, msg: String?) {
                        f.invoke(null)
                    }

                    override fun success(data: File?) {
                        if (data != null) {
                            f.invoke(Uri.fromFile(data))
                        } else {
                            f.invoke(null)
                        }
                    }
                })
        }
    }

    /**
     * Caches the path of the app's own pictures directory.
     */
    fun initCacheFile(context: Context) {
        // getExternalFilesDir can return null when storage is unavailable, and then the cached
        // path stays null.
        MainThreadExecutor.execute {
            try {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.apply {
                    APP_IMAGE_CACHE_DIR = absolutePath
                }
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    /**
     * 创建文件夹用于存储图片
     */
    fun makePictureDirectory(context: Context, directoryName: String?): String {
        val appImgCacheDir = try {
            // Any exception here gives null, and the next step then returns an empty path.
            if (APP_IMAGE_CACHE_DIR == null) context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ) else File(APP_IMAGE_CACHE_DIR!!)
        } catch (e: Exception) {
            null
        }

        var dir: File = appImgCacheDir ?: return ""
        // With directoryName "avatar" the result is the Pictures folder plus "/avatar"; with null
        // or empty it is the Pictures folder itself.
        if (!directoryName.isNullOrEmpty()) {
            dir = File(dir, directoryName)
        }

        // A failed mkdirs is ignored, so the path is returned even if the folder does not exist.
        if (dir != null && !dir.exists()) {
            try {
                dir.mkdirs()
            } catch (e: Exception) {

            }
        }
        return dir.path
    }

    //创建文件夹
    fun makePictureFile(myDirName: String?): File? {
        // A null or blank name throws IllegalArgumentException before storage is checked.
        require(!myDirName.isNullOrBlank()) { "创建文件夹名字不能为空" }
        val state = Environment.getExternalStorageState()
        // Returns null unless external storage is mounted; otherwise returns the folder under the
        // public Pictures directory, even if creating it failed.
        return if (state == Environment.MEDIA_MOUNTED) {
            val publicPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val myDir = File(publicPath, myDirName) //创建文件夹
            if (!myDir.exists()) {
                //如果不存在文件夹
                try {
                    myDir.mkdirs()
                    Logger2.debug(TAG, "mkdir success")
                } catch (e: Exception) {
                    Logger2.error(TAG, "exception->$e")
                }
            }
            myDir
        } else null
    }
}
