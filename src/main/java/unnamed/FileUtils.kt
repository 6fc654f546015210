package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import kotlin.io.use

/** Files the app keeps in its cache folder, and reading of streams and assets. */
object FileUtils {
    @JvmField
    val instance: FileUtils = this

    /** Writes text to cacheDir/dir/name, replacing what was there. */
    @JvmStatic
    fun writeText(text: String?, dir: String, name: String) {
        try {
            val folder = File(AppUtils2.getApplication().cacheDir, dir).apply { mkdirs() }
            File(folder, name).writeText(text ?: "")
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    @JvmStatic fun writeToFile(text: String?, dir: String, name: String) = writeText(text, dir, name)
    @JvmStatic fun trackEvent(text: String?, dir: String, name: String) = writeText(text, dir, name)

    /** Deletes the file, or the folder with all it holds. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean = path != null && File(path).deleteRecursively()

    @JvmStatic fun deleteDirectory(path: String?): Boolean = deleteFile(path)

    @JvmStatic
    fun isFileExists(path: String?): Boolean = path != null && File(path).exists()

    @JvmStatic
    fun readStream(input: InputStream): String = input.bufferedReader().readText()

    @JvmStatic
    fun readAssetFile(context: Context, name: String): String = context.assets.open(name).use { readStream(it) }

    /** Copies the content at uri to the file at destination; its path, or null when the copy fails. */
    @JvmStatic
    fun saveFile(uri: Uri, destination: Uri): String? = try {
        val target = File(destination.path!!)
        target.parentFile?.mkdirs()
        AppUtils2.getApplication().contentResolver.openInputStream(uri)!!.use { input ->
            target.outputStream().use { input.copyTo(it) }
        }
        target.absolutePath
    } catch (e: Exception) {
        ThrowableLogger.printIfDebug(e)
        null
    }
}
