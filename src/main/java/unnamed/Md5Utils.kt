package unnamed

import java.io.File
import java.security.MessageDigest
import kotlin.io.use

/** MD5 digests as 32 lowercase hex characters. */
object Md5Utils {
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun md5(text: String?): String = hex(MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8)))

    @JvmStatic fun getStringMd5(text: String?): String = md5(text)

    /** The digest of a file's bytes; null when it cannot be read. */
    @JvmStatic
    fun getFileMd5(file: File?): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file!!.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        hex(digest.digest())
    } catch (e: Exception) {
        null
    }
}
