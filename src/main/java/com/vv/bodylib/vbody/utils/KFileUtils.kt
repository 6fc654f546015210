package com.vv.bodylib.vbody.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.net.Uri
import com.vv.bodylib.vbody.api.ApiCallback
import com.vv.bodylib.vbody.api.ObservableHelper
import com.vv.bodylib.vbody.net.observer.BaseObserver
import com.vv.rootlib.log.ErrorLogger
import com.vv.rootlib.utils.Dispatcher
import com.vv.rootlib.utils.KPhotoUtils
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.constant.VovaConstant
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object KFileUtils {
    /**
     * Deletes three cache subtrees with all their contents; deleteDirectory skips any that are
     * missing.
     */
    fun clearMainCache(){
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/index_navigation_dir")
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/" + VovaConstant.CacheKey.HOME_LIST_DIR)
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/" + VovaConstant.CacheKey.MINE_ACCOUNT_DIR)
    }

    /**
     * Shares HOME_LIST_DIR with clearMainCache, so after one of them runs the other finds that
     * directory absent and skips it.
     */
    fun clearHomeCache(){
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/" + VovaConstant.CacheKey.HOME_LIST_DIR)
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/" + VovaConstant.CacheKey.FLASHSALE_CACHE_DIR)
    }
    /**
     * Runs writeCache inside Observable.map, so the write happens only when the observable is
     * subscribed; through ?.subscribe, nothing is written if attach returns null. The emitted
     * strings are placeholders, and both observer callbacks are empty, so the caller never learns
     * whether the write succeeded.
     */
    fun aysnWriteCache(context: Any?,data: String, cacheDir: String, file: String) {
        val obs = Observable.just("1")
                .map {
                    writeCache(data, cacheDir, file)
                    "111"
                }
        ObservableHelper.attach(obs, context)?.subscribe(object :
            BaseObserver<String>() {
            override fun onResult(value: String) {
            }

            override fun onFailure(code: Int, message: String?) {
            }
        })
    }

    /**
     * Reads on the calling thread; a missing file yields an empty string, the same result as an
     * empty file.
     */
    fun readCache(file: String, cacheDir: String): String {
        val cacheFile = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + file)
        return if (cacheFile.exists()) {
            cacheFile.readText(Charsets.UTF_8)
        } else ""
    }

    /**
     * Returns the LiveData at once with no value. The Runnable given to Dispatcher.readCache later
     * reads the file, and postValue delivers the text, or an empty string for a missing file, to
     * observers on the main thread.
     */
    fun asyncReadCache(file: String, cacheDir: String): LiveData<String> {
        val mutableData = MutableLiveData<String>()
        Dispatcher.readCache(Runnable {
            val cacheFile = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + file)
            val text = if (cacheFile.exists()) {
                cacheFile.readText(Charsets.UTF_8)
            } else ""
            mutableData.postValue(text)
        })
        return mutableData
    }

    /**
     * Synchronized on the KFileUtils object, so concurrent string writes run one at a time. It
     * creates any missing parent directories and the file, then writeText replaces earlier
     * contents. Exceptions are reported, not rethrown.
     */
    @Synchronized fun writeCache(data: String, cacheDir: String, file: String) {
        try {
            val cacheFile = File(VovaUIUtil.appContext.cacheDir.toString() + File.separator + cacheDir + File.separator + file)
            if (!cacheFile.exists()) {
                if (!cacheFile.parentFile.exists()) {
                    cacheFile.parentFile.mkdirs()
                }
                cacheFile.createNewFile()
            }
            if (cacheFile.exists()) {
                cacheFile.writeText(data, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            ErrorLogger.reporter.report(e)
        }
    }

    /**
     * Copies the stream in chunks of at most 2048 bytes until read returns -1; for example, a
     * 5000-byte stream can arrive as 2048, 2048 and 904. use closes both streams. This overload
     * does not create the directory, so it must already exist. Returns false for a null stream or
     * any exception.
     */
    fun writeCache(ipt: InputStream?, cacheDir: String, file: String): Boolean {
        if (ipt != null) {
            try {
                val buff = ByteArray(2048)
                var len: Int
                val destFile = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + file)
                ipt.use {
                FileOutputStream(destFile).use { fileOutputStream ->
                do {
                    len = ipt!!.read(buff)
                    if (len != -1) {
                        fileOutputStream.write(buff, 0, len)
                    }
                } while (len != -1)
                fileOutputStream.flush()
                return true
                }
                }
            } catch (e: Exception) {
                ErrorLogger.reporter.report(e)
                return false
            }

        }
        return false
    }

    /**
     * Uses the same chunked copy as the stream writeCache, but creates the target directory first
     * and returns the written File, or null for a null stream or a failure. FileOutputStream
     * overwrites any existing file of that name.
     */
    fun getDownloadFile(ipt: InputStream?,cacheDir: String,fileName: String):File?{
        if (ipt != null){
            try {
                val bytes = ByteArray(2*1024)
                var len = -1
                val filestr = "${VovaUIUtil.appContext.cacheDir}/${cacheDir}"
                val file = File(filestr)
                if (!file.exists()){
                    file.mkdirs()
                }
                val destFile = File(file,fileName)
                ipt.use {
                FileOutputStream(destFile).use { fos ->
                do {
                    len = ipt.read(bytes)
                    if (len != -1) {
                        fos.write(bytes,0,len)
                    }
                }while (len != -1)
                fos.flush()
                return destFile
                }
                }
            }catch (e: java.lang.Exception){
                ErrorLogger.reporter.report(e)
                return null
            }
        }
        return null
    }

    fun clearCache(cacheDir: String) {
        deleteDirectory(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir)
    }

    /**
     * Removes only a regular file and leaves a directory at that path untouched.
     */
    fun clearCache(cacheDir: String, fileName: String) {
        val file = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + fileName)
        if (file.isFile) {
            file.delete()
        }
    }

    /**
     * Deletes depth-first: each child is handled recursively before the directory itself is
     * removed, because File.delete fails on a non-empty directory. A path naming a plain file is
     * deleted directly, and a missing path does nothing.
     */
    fun deleteDirectory(filePath: String) {
        try {
            val file = File(filePath)
            if (!file.exists()) return

            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                if (files == null || files.isEmpty()) file.delete()
                if (files != null && files.isNotEmpty()) {
                    for (f in files) {
                        deleteDirectory(f.absolutePath)
                    }
                }
                file.delete()
            }
        } catch (e: Exception) {
            ErrorLogger.reporter.report(e)
        }
    }

    /**
     * Reads from the app's internal files directory, not the cache, and returns an empty string
     * when the file is absent.
     */
    fun readFilesDir(filesDir: String, file: String): String {
        val dataFile = File(VovaUIUtil.appContext.filesDir.toString() +"/" + filesDir + "/" + file)
        return if (dataFile.exists()) {
            dataFile.readText(Charsets.UTF_8)
        }else ""
    }

    /**
     * mkdir creates only one level, so filesDir must be a direct child or its parent must already
     * exist. IO exceptions are not caught here.
     */
    fun writeFilesDir(data: String, filesDir: String, file: String) {
        val dir = File(VovaUIUtil.appContext.filesDir.toString()+"/" + filesDir)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val targetFile = File(VovaUIUtil.appContext.filesDir.toString()+"/" + filesDir + "/" + file)
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        targetFile.writeText(data, Charsets.UTF_8)
    }

    /**
     * The returned stream is open and belongs to the caller, who must close it; null means the
     * file does not exist.
     */
    fun getCacheFileInputStream(cacheDir: String,file: String):InputStream? {
        val cacheFile = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + file)
        return if (cacheFile.exists()) FileInputStream(cacheFile) else null
    }

    fun isCacheFileExists(cacheDir: String,file: String) : Boolean{
        val cacheFile = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir + "/" + file)
        return cacheFile.exists()
    }

    fun isCacheExists(cacheDir: String): Boolean {
        return try {
            val file = File(VovaUIUtil.appContext.cacheDir.toString() + "/" + cacheDir)
            file.exists()
        }catch (e: Exception){
            ErrorLogger.reporter.report(e)
            false
        }
    }

    /**
     * Returns null when the asset cannot be opened; otherwise returns the text from
     * convertStreamToString.
     */
    fun loadFromAssets(context: Context, name: String): String? {
        var json: String? = null
        var `is`: InputStream? = null
        try {
            `is` = context.assets.open(name)
        } catch (e: IOException) {
            ErrorLogger.reporter.report(e)
        }

        if (`is` != null) {
            json = convertStreamToString(`is`)
        }
        return json
    }

    /**
     * Decodes with InputStreamReader's default charset and rebuilds the text line by line, so
     * every line ends with one newline: "a\r\nb" becomes "a\nb\n". The finally block closes the
     * stream, and a read error returns the lines read so far.
     */
    fun convertStreamToString(`is`: InputStream): String {
        val reader = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String?
        try {
            line = reader.readLine()
            while (line != null) {
                sb.append(line + "\n")
                line = reader.readLine()
            }
        } catch (e: IOException) {
            ErrorLogger.reporter.report(e)
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
                ErrorLogger.reporter.report(e)
            }
        }
        return sb.toString()
    }

    /**
     * Sizes one buffer from available(), fills it with a single read and decodes it as UTF-8; an
     * IOException yields an empty string.
     */
    fun getContentFromAssets(context: Context, path: String): String {
        try {
            context.assets.open(path).use { `is` ->
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            return String(buffer, kotlin.text.Charsets.UTF_8)
            }
        } catch (e: IOException) {
            ErrorLogger.reporter.report(e)
            return ""
        }

    }
    /**
     * A null path calls f(null) at once on the calling thread. Otherwise compression runs inside
     * map on the io scheduler. f then receives a file Uri for the compressed result, or null when
     * the result is null or onError fires.
     */
    fun compressFile(context: Context, path: String?, maxByte: Int, f: (Uri?) -> Unit){
        if (path == null){
            f(null)
            return
        }
        val observable = Observable.just("").subscribeOn(Schedulers.io())
                .map {
                    L.v("uploadsFile ${Thread.currentThread().name}")
                    val file = File(path)
                    KPhotoUtils.compressImg(file,maxByte)
                }
        ObservableHelper.attach(observable,context,object : ApiCallback<File?> {
            override fun sucess(data: File?) {
                if (data != null){ f(Uri.fromFile(data)) }
                else f(null)
            }

            override fun onError(code: Int, message: String?) {
                f( null)
            }
        })
    }

    /**
     * Any exception during the check is treated as the file not existing.
     */
    fun fileIsExists(strFile: String): Boolean {
        return try {
            val f = File(strFile)
            f.exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reads the fixed path VovaConstant.Path.APPCHANNELPATH; a missing file or any error gives an
     * empty string.
     */
    fun readFilesFromData(): String {
        return try {
            val file = File(VovaConstant.Path.APPCHANNELPATH)
            if (file.exists()) {
                file.readText(Charsets.UTF_8)
            }else ""
        } catch (e: Exception) {
            ErrorLogger.reporter.report(e)
            ""
        }
    }

}
