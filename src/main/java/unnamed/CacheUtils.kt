/*
 * Clears and measures the app's caches: the image disk and memory caches through
 * GlideRequestFactory, the external "ad" folder, and the image cache folder under cacheDir.
 * Clearing is split by thread: on the main thread, disk clearing is handed to ClearDiskCacheTask,
 * and off it, memory clearing is posted to the main looper. Most methods catch exceptions, log
 * them in debug builds and return a fallback value instead of throwing.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.util.Util
import java.io.File
import java.math.BigDecimal
import java.security.MessageDigest

object CacheUtils {

    @JvmStatic
    fun toSha256Key(url: String): String? {
        // Feeds an empty signature and then the URL into one SHA-256 digest, and appends ".0" to
        // the hex result; any exception yields null.
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val signature = EmptySignature.obtain()
            signature.updateDiskCacheKey(messageDigest)

            val glideUrl = GlideUrl(url)
            glideUrl.updateDiskCacheKey(messageDigest)
            Util.sha256BytesToHex(messageDigest.digest()) + ".0"
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 清空所有类型的缓存
     */
    fun clearAllCache(otherClear: () -> Unit): Boolean {
        // Order: the ad folder, the image disk cache, the image memory cache, the caller's extra
        // clearing, then the image cache folder; the result reflects only that last deletion.
        val adDir = AppUtils2.getApplication().getExternalFilesDir("ad")
        deleteFile(adDir?.absolutePath)
        clearDiskCache2()
        clearMemoryCache()
        otherClear.invoke()
        val cacheDir = AppUtils2.getApplication().cacheDir
        return deleteFile(cacheDir.path + "/" + ImageCacheConfig.CACHE_NAME)
    }

    fun clearDiskCache2(): Boolean {
        try {
            // True means the clearing was dispatched or ran; the disk cache need not be empty when
            // this returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 在主线程执行
                MainThreadExecutor.execute(ClearDiskCacheTask)
            } else {
                // 删除本地缓存图片， 在子线程中执行
                GlideRequestFactory.get(AppUtils2.getApplication()).clearDiskCache()
            }
            return true
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        return false
    }

    /**
     * 清除内存缓存的图片
     */
    fun clearMemoryCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 在主线程执行
                GlideRequestFactory.get(AppUtils2.getApplication()).clearMemory()
            } else {
                Handler(Looper.getMainLooper()).post(ClearMemoryCacheTask)
            }
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * 删除指定路径下的文件和文件夹
     *
     * @param path 路径
     */
    fun deleteFile(path: String?): Boolean {
        // Returns true after walking the tree even when individual deletes fail; only a null or
        // blank path, or an exception, gives false.
        if (path == null || path.isBlank()) {
            return false
        }
        try {
            val file = File(path)
            if (file.isDirectory) {
                val listFiles = file.listFiles()
                listFiles?.forEach {
                    deleteFile(it.absolutePath)
                }
            }
            // A folder is removed only once it lists as empty. For example, with a folder holding
            // one file, the recursion deletes the file, listFiles() returns an empty array, and
            // then the folder is deleted.
            if (!file.isDirectory) {
                file.delete()
            } else {
                val listFiles = file.listFiles()
                if (listFiles != null && listFiles.isEmpty()) {
                    file.delete()
                }
            }
            return true
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        return false
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(): String {
        try {
            val cacheDir = AppUtils2.getApplication().cacheDir
            val cacheSizeByte =
                getFileSize(File(cacheDir.path + "/" + ImageCacheConfig.CACHE_NAME))
            val cacheSizeFlash =
                AppUtils2.getApplication().getExternalFilesDir("ad")?.let { getFileSize(it) } ?: 0L
            // Both folders are summed in bytes before formatting, and a missing ad folder counts
            // as 0.
            return formatSize((cacheSizeByte + cacheSizeFlash).toDouble())
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        return "获取失败"
    }

    /**
     * 取得文件大小
     */
    @Throws(Exception::class)
    fun getFileSize(directory: File): Long {
        var size: Long = 0
        try {
            // For a path that isn't a readable directory, listFiles() returns null; assigning that
            // to the non-null type throws, and the catch turns it into a size of 0.
            val flist: Array<File> = directory.listFiles()
            for (file in flist) {
                size += if (file.isDirectory) {
                    getFileSize(file)
                } else {
                    file.length()
                }
            }
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
        return size
    }

    /**
     * 转换文件大小
     */
    fun formatSize(size: Double): String {
        // Divides by 1024 at each step and stops at the first unit below 1. For example, 1536.0
        // gives 1.5 KB, rounded half up to "1.50KB", while 512.0 gives "512.0Byte" without
        // rounding.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
